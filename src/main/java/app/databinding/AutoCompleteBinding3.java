/*
 * Abstract data-binding class for a layout whose only retained view is an AutoCompleteTextView. It
 * also carries a SuggestionItem variable that subclasses apply through setSuggestion.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.trip.SuggestionItem;

public abstract class AutoCompleteBinding3 extends ViewDataBinding {

    // views
    public final android.widget.AutoCompleteTextView dropdown;
    // variables
    public SuggestionItem mSuggestion;

    // setters
    public abstract void setSuggestion(SuggestionItem Suggestion);

    /**
     * Of the eight views passed in, only autoCompleteText is kept, as dropdown. The button, two
     * guidelines, RecyclerView, Spinner and two labels are accepted but not stored.
     */
    public AutoCompleteBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.AutoCompleteTextView autoCompleteText
        , android.widget.Button confirmButton
        , androidx.constraintlayout.widget.Guideline lineLeft
        , androidx.constraintlayout.widget.Guideline lineRight
        , androidx.recyclerview.widget.RecyclerView rclvDropDown
        , android.widget.Spinner spnFilter
        , android.widget.TextView txtLabel1
        , android.widget.TextView txtLabel2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dropdown = autoCompleteText;
    }
}
