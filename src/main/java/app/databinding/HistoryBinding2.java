/*
 * Abstract binding whose one kept view is the history RecyclerView, passed in through the
 * constructor and exposed as a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HistoryBinding2 extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView historyList;

    public HistoryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView historyList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
    }
}
