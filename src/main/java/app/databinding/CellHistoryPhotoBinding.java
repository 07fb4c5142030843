/*
 * Abstract binding for the cell_history_photo layout, exposing its ImageView as imgPhoto and a
 * RemotePhoto variable that subclasses apply through setPhoto.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemotePhoto;

public abstract class CellHistoryPhotoBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView imgPhoto;
    // variables
    public RemotePhoto mPhoto;

    // setters
    public abstract void setPhoto(RemotePhoto Photo);

    public CellHistoryPhotoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgPhoto = imageView;
    }
    /**
     * Inflates R.layout.cell_history_photo through ViewDataBinding.a and casts the result, so the
     * binding produced for that layout must be a CellHistoryPhotoBinding subclass or the cast
     * throws ClassCastException.
     */
    public static CellHistoryPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CellHistoryPhotoBinding) ViewDataBinding.a(inflater, R.layout.cell_history_photo, root, attachToRoot, q.k.f.b);
    }

}
