/*
 * Abstract binding for a damage photo cell: one ImageView, plus a LocalPhoto and a click listener
 * that subclasses receive through the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.LocalPhoto;

public abstract class DamagePhotoCellBinding extends ViewDataBinding {
  public LocalPhoto photo;

  public final ImageView imageView;

  public View.OnClickListener clickListener;

  public DamagePhotoCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setPhoto(LocalPhoto photo);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * The result of ViewDataBinding.a for the cell_damage_photo layout is cast, so a binding of any
   * other type there throws ClassCastException.
   */
  public static DamagePhotoCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DamagePhotoCellBinding) ViewDataBinding.a(inflater, R.layout.cell_damage_photo, root, attachToRoot, q.k.f.b);
  }
}
