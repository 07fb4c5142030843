/*
 * Abstract base for the damage form binding that keeps the submit button, remark input, photo list
 * and four spinners, and holds the DamageViewModel a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.yard.handlers.DamageViewModel;

public abstract class DamageFormBinding2 extends ViewDataBinding {
  public final Button submitButton;

  public final EditText remarkInput;

  public DamageViewModel mViewModel;

  public final RecyclerView photoList;

  public final Spinner typeSpinner;

  public final Spinner severitySpinner;

  public final Spinner areaSpinner;

  public final Spinner positionSpinner;

  /**
   * The two guidelines and five TextViews are accepted but not kept; only the inputs and the photo
   * list become fields.
   */
  public DamageFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText remarkInput, Guideline lineLeft2, Guideline lineRight2,
      RecyclerView photoList, Spinner typeSpinner, Spinner severitySpinner, Spinner areaSpinner,
      Spinner positionSpinner, TextView txtArea, TextView txtPosition, TextView txtRemark,
      TextView txtSeverity, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.remarkInput = remarkInput;
    this.photoList = photoList;
    this.typeSpinner = typeSpinner;
    this.severitySpinner = severitySpinner;
    this.areaSpinner = areaSpinner;
    this.positionSpinner = positionSpinner;
  }

  public DamageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * DamageFormBindingImpl stores the model in mViewModel, which getViewModel returns, and marks
   * the form for a refresh.
   */
  public abstract void setViewModel(DamageViewModel viewModel);
}
