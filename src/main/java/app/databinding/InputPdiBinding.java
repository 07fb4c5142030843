/*
 * Declares the abstract binding for a screen built around two RecyclerViews and several text
 * views, so screen code can reach those views directly. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the two lists and five text
 * views as public final fields. A subclass supplies setViewModel for the InputPDIVM held in
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

public abstract class InputPdiBinding extends ViewDataBinding {
  public final RecyclerView historyList;

  public final RecyclerView detailList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView countText;

  public final TextView statusText;

  public InputPDIVM mViewModel;

  /**
   * Views are matched only by position, and many parameters share the TextView type, so swapping
   * two of them still compiles but stores the wrong view in a field.
   */
  public InputPdiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, Button submitButton, RecyclerView historyList, RecyclerView detailList,
      TextInputLayout inputLayout, TextView titleText, TextView titleLabel, TextView subtitleText,
      TextView subtitleLabel, TextView hintText, TextView countText, TextView countLabel,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.detailList = detailList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.countText = countText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(InputPDIVM viewModel);
}
