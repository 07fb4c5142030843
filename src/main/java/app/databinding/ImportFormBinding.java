/*
 * Abstract binding base that stores the ProgressBar it is handed and exposes a public
 * MissionViewModel field, leaving setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.mission.vm.MissionViewModel;

public abstract class ImportFormBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    /**
     * Not assigned in this class, so it stays null unless other code sets it.
     */
    public MissionViewModel viewModel;

    public ImportFormBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbar,
                             FrameLayout contentLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(MissionViewModel viewModel);
}
