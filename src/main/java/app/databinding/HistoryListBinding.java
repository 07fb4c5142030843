/*
 * Abstract base binding that keeps the history RecyclerView, passed in by subclasses such as
 * HistoryBinding, as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryListBinding extends ViewDataBinding {
    public final RecyclerView rclvHistory;
    public HistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rclvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rclvHistory = rclvHistory;
    }
}
