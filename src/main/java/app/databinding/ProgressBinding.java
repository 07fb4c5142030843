/*
 * Abstract binding for a login layout that holds a LoginViewModel and exposes its progress bar and
 * status text view; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

public abstract class ProgressBinding extends ViewDataBinding {
    /**
     * Only progressBar and statusText are stored from the many views passed; the edit texts,
     * image, guidelines, button and other text views are accepted but reach no field.
     */
    public ProgressBinding(Object bindingComponent, View root, int localFieldCount, Button button, EditText customerIdEdt, EditText customerPwdEdt, ImageView deviceloginImg, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ProgressBar progressBar, TextView textView, TextView textView5, TextView textView6, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    public LoginViewModel mViewModel;

    public final ProgressBar progressBar;

    public final TextView statusText;

}
