/*
 * Declares an abstract ViewDataBinding for a layout holding an AutoCompleteTextView; of the views
 * passed to the constructor it keeps that one as edtOs, and subclasses must implement setViewModel
 * to take an OsUrlViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import app.settings.vm.OsUrlViewModel;

public abstract class AutoCompleteBinding2 extends ViewDataBinding  {

    public final AutoCompleteTextView edtOs;
    public AutoCompleteBinding2(Object bindingComponent, View root, int localFieldCount
        , View view, Button completeButton, AutoCompleteTextView autoCompleteText) {
        super(bindingComponent, root, localFieldCount);
        this.edtOs = autoCompleteText;
    }
    public abstract void setViewModel(OsUrlViewModel viewModel);
}
