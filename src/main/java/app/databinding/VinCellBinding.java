/*
 * Declares the abstract binding for one VIN cell, holding its text view and the VIN data that
 * subclasses set through setVinData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteTrip;

public abstract class VinCellBinding extends ViewDataBinding {

    public final TextView vinText;

    public RemoteTrip.RemoteTripData.RemoteVINData vinData;

    public VinCellBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vinText = vinText;
    }

    public abstract void setVinData(RemoteTrip.RemoteTripData.RemoteVINData data);

    /**
     * Inflates R.layout.cell_vin into root, attaching it only when attachToRoot is true, and casts
     * the resulting binding to this type.
     */
    public static VinCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (VinCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_vin, root, attachToRoot, q.k.f.b);
    }

}
