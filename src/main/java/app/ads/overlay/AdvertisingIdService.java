/*
 * Binder interface for the advertising ID service. The stub's asInterface returns a same-process
 * implementation when queryLocalInterface finds one. Otherwise it returns a proxy that turns each
 * call into a Parcel transaction on the remote IBinder.
 */
package app.ads.overlay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface
{

    abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService {
        public static AdvertisingIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // The lookup and both transactions use the same interface descriptor; Binder checks
            // the token each call writes first against it.
            IInterface iin = obj.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            if (iin != null && iin instanceof AdvertisingIdService) {
                return (AdvertisingIdService) iin;
            }
            return new AdvertisingIdServiceProxy(obj);
        }

        public static class AdvertisingIdServiceProxy implements AdvertisingIdService {
            public IBinder remote;

            public AdvertisingIdServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends transaction code 1 with only the interface token and reads back a string;
             * reply.readException rethrows any exception the remote side wrote before the result.
             */
            public String getAdvertisingId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    String _result = reply.readString();
                    return _result;
                } finally {
                    // Both parcels come from Parcel.obtain's pool and are recycled in finally,
                    // even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends transaction code 2 with the boolean written as 1 or 0; any nonzero int in the
             * reply gives true, and zero gives false.
             */
            public boolean setAdTrackingLimited(boolean isTrackingLimited) throws RemoteException {
                boolean _result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    data.writeInt(isTrackingLimited ? 1 : 0);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
