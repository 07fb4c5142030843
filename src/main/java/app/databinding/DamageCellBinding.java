/*
 * Declares the abstract binding for the damage cell layout: it keeps the image, the photo list and
 * five value text views, plus the damage item and click listener the layout works with. A subclass
 * must supply setDamage and setClickListener. Instances come from the static inflate method, which
 * passes the cell_damage layout id along with the caller's parent and attach flag and casts what
 * comes back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteDamage;

public abstract class DamageCellBinding extends ViewDataBinding {
    public final android.widget.ImageView image;
    public final androidx.recyclerview.widget.RecyclerView photoList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView priceText;
    /**
     * The constructor leaves this and clickListener null, and nothing in this class assigns them.
     */
    public RemoteDamage damage;
    public android.view.View.OnClickListener clickListener;

    public abstract void setDamage(RemoteDamage Damage);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public static DamageCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    	// The cast throws ClassCastException if the call returns a binding of any other type.
    	return (DamageCellBinding) ViewDataBinding.a(inflater, R.layout.cell_damage, root, attachToRoot, q.k.f.b);
    }

    /**
     * Receives every view of the layout in declaration order but keeps only seven. The add icon,
     * guidelines and label views are accepted and dropped, so the parameter order must match each
     * caller's arguments exactly.
     */
    public DamageCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView add
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.Guideline headerEnd
        , androidx.constraintlayout.widget.Guideline headerStart
        , androidx.constraintlayout.widget.Guideline footerStart
        , androidx.constraintlayout.widget.Guideline imageStart
        , androidx.constraintlayout.widget.Guideline imageEnd
        , androidx.recyclerview.widget.RecyclerView photoList
        , android.widget.TextView title
        , android.widget.TextView titleText
        , android.widget.TextView detail
        , android.widget.TextView detailText
        , android.widget.TextView date
        , android.widget.TextView dateText
        , android.widget.TextView status
        , android.widget.TextView statusText
        , android.widget.TextView price
        , android.widget.TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.photoList = photoList;
        this.titleText = titleText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.priceText = priceText;
    }
}
