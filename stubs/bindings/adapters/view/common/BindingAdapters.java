// Adapter: the data-binding baseAdapters statics TextViewBindingAdapter.setText and
// CompoundButtonBindingAdapter.setChecked under the invented holder bindings.adapters.view.common.BindingAdapters
// (imported by 4 recovered bindings).
package bindings.adapters.view.common;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
