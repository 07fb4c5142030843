/*
 * Binds a single VIN text view. setVinData stores the VIN data and marks bit 1, and e() sets bit 2
 * as the initial refresh. a() takes and clears the bits under the lock and reads the VIN only when
 * mask 3 is pending. No LiveData is observed: the superclass gets a local field count of 0, and
 * a(int, Object, int) returns false for every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.obj.RemoteTrip;

public class VinBinding extends VinCellBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        // A null map means no view is looked up by id; the single view comes from slot 0 of a
        // one-slot array.
        viewIndexMap = null;
    }

    public long dirtyFlags = -1L;

    public VinBinding(@Nullable q.k.e bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.a(bindingComponent, root, 1, viewIndexMap)[0]);
        this.vinText.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        this.e();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        String vinToString = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RemoteTrip.RemoteTripData.RemoteVINData vinData = this.vinData;
        // Mask 3 covers bit 1 (setVinData) and bit 2 (initial refresh). With no data set, the view
        // receives null.
        if ((dirtyFlags & 3) != 0 && vinData != null) {
            vinToString = vinData.getVin();
        }

        if ((dirtyFlags & 3) != 0) {
            p.a.a.a.a_2.a(this.vinText, vinToString);
        }

    }

    public void e() {
        synchronized(this) {
            dirtyFlags = 2L;
        }

        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setVinData(@Nullable RemoteTrip.RemoteTripData.RemoteVINData vinData) {
        this.vinData = vinData;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        a(2);
        super.d();
    }
}
