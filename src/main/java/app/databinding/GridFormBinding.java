/*
 * Abstract binding for a grid form layout that keeps final references to a search field, an item
 * list, a toggle, header and footer texts and fifteen value texts, plus a VelbeNixViewModel slot.
 * A subclass supplies every view through the constructor and implements setViewModel, while
 * getViewModel only reads mViewModel back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenix.VelbeNixViewModel;

public abstract class GridFormBinding extends ViewDataBinding {
  public final EditText searchField;

  public final RecyclerView itemList;

  public final Switch toggle;

  public final TextView headerText;

  public final TextView footerText;

  public final TextView valueText1;

  public final TextView valueText2;

  public final TextView valueText3;

  public final TextView valueText4;

  public final TextView valueText5;

  public final TextView valueText6;

  public final TextView valueText7;

  public final TextView valueText8;

  public final TextView valueText9;

  public final TextView valueText10;

  public final TextView valueText11;

  public final TextView valueText12;

  public final TextView valueText13;

  public final TextView valueText14;

  public final TextView valueText15;

  /**
   * Public and not written by this class, so getViewModel returns null until a subclass or caller
   * assigns it.
   */
  public VelbeNixViewModel mViewModel;

  /**
   * Views arrive by position, so a subclass that swaps two TextView arguments still compiles but
   * binds the wrong views; each valueTextN field takes the parameter of the same name, and those
   * parameters are interleaved with header and footer parameters rather than grouped together.
   */
  public GridFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDelete,
      Button btnSubmit, EditText searchField, Guideline textGuideline, Guideline textGuideline2,
      GridLayout gLayout1, GridLayout gLayout2, RecyclerView itemList, Switch toggle,
      TextView headerValueText, TextView headerText, TextView headerValueText2,
      TextView footerText, TextView headerValueText3, TextView valueText1, TextView footerValueText,
      TextView valueText2, TextView footerValueText2, TextView valueText3,
      TextView footerValueText3, TextView valueText4, TextView footerValueText4,
      TextView valueText5, TextView footerValueText5, TextView headerValueText4,
      TextView headerValueText5, TextView valueText6, TextView headerValueText6,
      TextView valueText7, TextView headerValueText7, TextView valueText8,
      TextView headerValueText8, TextView valueText9, TextView headerValueText9,
      TextView headerValueText10, TextView headerValueText11,
      TextView valueText10, TextView headerValueText13, TextView valueText11,
      TextView headerValueText14, TextView valueText12, TextView headerValueText15,
      TextView valueText13, TextView headerValueText16, TextView valueText14,
      TextView headerValueText17, TextView valueText15, TextView headerValueText18) {
    // The fields are final, so these assignments are the only place the view references are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchField = searchField;
    this.itemList = itemList;
    this.toggle = toggle;
    this.headerText = headerText;
    this.footerText = footerText;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.valueText14 = valueText14;
    this.valueText15 = valueText15;
  }

  public abstract void setViewModel(VelbeNixViewModel viewModel);

  public VelbeNixViewModel getViewModel() {
    return mViewModel;
  }
}
