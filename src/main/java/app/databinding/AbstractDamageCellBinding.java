/*
 * Declares the typed view references and bound variables for a damage list cell. The static
 * inflate helper produces an instance from the cell_damage_gm layout, and the constructor keeps
 * the views a subclass hands it. The three abstract setters leave the binding of a selection flag,
 * a RemoteDamagePMS and a click listener to that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteDamagePMS;

public abstract class AbstractDamageCellBinding extends ViewDataBinding {

    /**
     * Returns whatever ViewDataBinding.a yields for R.layout.cell_damage_gm, root and
     * attachToRoot, cast to this type; if that object is a different binding class, the cast
     * throws ClassCastException.
     */
    public static AbstractDamageCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AbstractDamageCellBinding) ViewDataBinding.a(inflater, R.layout.cell_damage_gm, root, attachToRoot, q.k.f.b);
    }
    // views
    
    public final ImageView mRepairImage;
    
    public final RecyclerView rclvPhoto;
    
    public final TextView mAreaText;
    
    public final TextView mPositionText;
    
    public final TextView mRemarkText;
    
    public final TextView mSeverityText;
    
    public final TextView mTypeText;
    
    public final TextView mDetailText;
    
    public final TextView mLocationText;
    
    public final TextView mStatusText;
    
    public final TextView mNumberText;
    // variables
    
    public Boolean mIsSelected;
    
    public RemoteDamagePMS mDamage;
    
    public View.OnClickListener mClickListener;

    /**
     * Subclasses implement these setters. Nothing in this class writes mIsSelected, mDamage or
     * mClickListener, so they start as null until something assigns them.
     */
    public abstract void setSelected(Boolean isSelected);
    public abstract void setDamage(RemoteDamagePMS damage);
    public abstract void setClickHandler(View.OnClickListener clickListener);

    /**
     * Each view is matched by position, so subclasses must pass the views in exactly this
     * parameter order. Only eleven are stored; the guidelines, areaImage and the remaining title
     * views are accepted but dropped.
     */
    public AbstractDamageCellBinding(Object _bindingComponent, View _root,
        int localFieldCount,
        ImageView areaImage,
        ImageView repairImage,
        Guideline lineBottom,
        Guideline lineLeft1,
        Guideline lineLeft2,
        Guideline lineRight,
        Guideline lineTop,
        RecyclerView photoList,
        TextView areaText,
        TextView areaTitle,
        TextView detailTitle,
        TextView remarkText,
        TextView remarkTitle,
        TextView severityText,
        TextView severityTitle,
        TextView typeText,
        TextView typeTitle,
        TextView detailText,
        TextView posTitle,
        TextView locationText,
        TextView locationTitle,
        TextView statusText,
        TextView statusTitle,
        TextView numberText) {
        super(_bindingComponent, _root, localFieldCount);
        this.mRepairImage = repairImage;
        this.rclvPhoto = photoList;
        this.mAreaText = areaText;
        this.mPositionText = areaTitle;
        this.mRemarkText = remarkText;
        this.mSeverityText = severityText;
        this.mTypeText = typeText;
        this.mDetailText = detailText;
        this.mLocationText = locationText;
        this.mStatusText = statusText;
        this.mNumberText = numberText;
    }

}
