/*
 * Abstract binding for one extra PDI cell, holding a text input layout and a label along with the
 * item and click listener a subclass binds to them; inflate builds it from
 * R.layout.cell_pdi_extra.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvaro.vits.R;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

public abstract class PdiExtraBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;

  public final TextView label;

  public InputPDIVM.PDIItem mItem;

  public View.OnClickListener mClickListener;

  public PdiExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.label = label;
  }

  public abstract void setItem(InputPDIVM.PDIItem item);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static PdiExtraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // PdiExtraBinding.
    return (PdiExtraBinding) ViewDataBinding.a(inflater, R.layout.cell_pdi_extra, parent, attachToParent, q.k.f.b);
  }
}
