/*
 * Declares the views and view-model slot for a list screen that switches between a list, a
 * progress bar, a message text and a title. The constructor keeps five of the seven views it
 * receives and drops the two guidelines. setViewModel is left to subclasses;
 * MaintenanceBindingImpl2 implements it in this document.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ListScreenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Typed as a plain TextView. MaintenanceBindingImpl2 writes the loading or ready title into
     * it.
     */
    @NonNull
    public final android.widget.TextView textInputEditText;
    // variables
    @Bindable
    public app.maintenance.dialog.DialogListMaintenanceModuleVM mViewModel;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.Guideline lineLeft
        , @NonNull androidx.constraintlayout.widget.Guideline lineRight
        , @NonNull android.widget.RelativeLayout container
        , @NonNull android.widget.ListView listView
        , @NonNull android.widget.ProgressBar progressBar
        , @NonNull android.widget.TextView textView
        , @NonNull android.widget.TextView textInputEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listView = listView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textInputEditText = textInputEditText;
    }
    /**
     * Accepts null; subclasses store the model and recompute the views.
     */
    public abstract void setViewModel(@Nullable app.maintenance.dialog.DialogListMaintenanceModuleVM ViewModel);
}
