/*
 * Converts a GInAppPurchaseManagerInfoParcel to and from an Android Parcel as a header-framed list
 * of tagged fields. writeParcel writes an int version as field 1 and wraps four objects as binders
 * in fields 3 to 6. createFromParcel reads fields back in any order and passes them to the parcel
 * constructor. Field 2 is neither written nor read.
 */
package billing.purchase;

import app.ads.overlay.PurchaseHandler;
import app.common.Preconditions;
import app.dynamic.ObjectBinderWrapper;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.purchase.GInAppPurchaseManagerInfoParcel;

public class PurchaseInfoCreator
  implements Parcelable.Creator
{
  public static void writeParcel(GInAppPurchaseManagerInfoParcel instance, Parcel dest)
  {
    // The returned position must be passed to finishObjectHeader so the header can record the
    // final length.
    int start = Preconditions.beginObjectHeader(dest);
    Preconditions.writeInt(dest, 1, instance.d);
    PurchaseVerifier purchaseVerifier = instance.e;
        Preconditions.writeIBinder(dest, 3, new ObjectBinderWrapper(purchaseVerifier).asBinder(), false);
        PurchaseHandler paramsEvaluator = instance.f;
        Preconditions.writeIBinder(dest, 4, new ObjectBinderWrapper(paramsEvaluator).asBinder(), false);
        Context context = instance.g;
        Preconditions.writeIBinder(dest, 5, new ObjectBinderWrapper(context).asBinder(), false);
        PurchaseResultListener ourRefreshError = instance.h;
        Preconditions.writeIBinder(dest, 6, new ObjectBinderWrapper(ourRefreshError).asBinder(), false);
    Preconditions.finishObjectHeader(dest, start);
  }

  @Override
  public Object createFromParcel(Parcel source)
  {
    // Returns the end position of this object's data, which bounds the read loop below.
    int size8 = Preconditions.validateObjectHeader(source);
    IBinder binder7 = null;
    IBinder binder5 = null;
    IBinder binder3 = null;
    IBinder binder1 = null;
    int n = 0;

    while (source.dataPosition() < size8) {
      
  int i = source.readInt();
      // The low 16 bits of each field header hold the field id, e.g. a header of 0x00040005
      // selects case 5.
      int key = 0xFFFF & i;
      switch(key)
      {
      case 1:
        n = Preconditions.readInt(source, i);
        break;
      case 3:
        binder7 = Preconditions.readIBinder(source, i);
        break;
      case 4:
        binder5 = Preconditions.readIBinder(source, i);
        break;
      case 5:
        binder3 = Preconditions.readIBinder(source, i);
        break;
      case 6:
        binder1 = Preconditions.readIBinder(source, i);
        break;
      default:
        // Unknown ids are skipped rather than rejected, so added fields do not break reading.
        Preconditions.skipUnknownField(source, i);
        break;
      }
    }
    
  // Stopping past the recorded end means a field read ran beyond this object's data.
  if (source.dataPosition() != size8) {
      throw new app.common.parcel.ParcelReadException(app.text.Constants_fb.concatInt("Overread allowed size end=", size8), source);
    }
    // Binders from fields 3, 4, 5 and 6 are passed in that order, matching how writeParcel wrote
    // instance fields e, f, g and h.
    return new GInAppPurchaseManagerInfoParcel(n, binder7, binder5, binder3, binder1);
  }

  @Override
  public Object[] newArray(int size)
  {
    return new GInAppPurchaseManagerInfoParcel[size];
  }
}
