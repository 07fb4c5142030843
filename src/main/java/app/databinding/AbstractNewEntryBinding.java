/*
 * Keeps a title view and a subtitle view for a new-entry screen, and declares an NEWEntryVM
 * variable whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.ui.fragment.pip_newEntry.NEWEntryVM;

public abstract class AbstractNewEntryBinding extends ViewDataBinding {

    // views
    
    public final TextView mTitleView;
    
    public final TextView mSubtitleView;
    // variables
    
    public NEWEntryVM mViewModel;

    public abstract void setViewModel(NEWEntryVM viewModel);

    /**
     * Of the eight views passed in, only two are stored: textView becomes mTitleView and textView4
     * becomes mSubtitleView.
     */
    public AbstractNewEntryBinding(Object _bindingComponent, View _root,
        int localFieldCount,
        Button button,
        EditText editText,
        Guideline guideline,
        Guideline guideline2,
        TextView textView,
        TextView textView2,
        TextView textView3,
        TextView textView4) {
        super(_bindingComponent, _root, localFieldCount);
        this.mTitleView = textView;
        this.mSubtitleView = textView4;
    }

}
