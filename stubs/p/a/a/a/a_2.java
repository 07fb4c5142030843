// Adapter: R8-merged static holder p.a.a.a.a_2. One meaning per overload (read from the callers):
//   a(LiveData, androidx.arch.core.util.Function) = androidx.lifecycle.Transformations.switchMap
//       (app/shipment/ShipmentViewModel.java, app/damage/DamageViewModel.java; the mappers return LiveData)
//   a(Cursor, String)                              = androidx.room.util.CursorUtil.getColumnIndexOrThrow (app/shipping/data/*DaoImpl)
//   a(TextView, CharSequence)                      = androidx.databinding.adapters.TextViewBindingAdapter.setText
//   a(TextView, BeforeTextChanged, OnTextChanged, AfterTextChanged, InverseBindingListener) = TextViewBindingAdapter.setTextWatcher
//   c(TextView)                                    = TextViewBindingAdapter.getTextString
//   a(CompoundButton, OnCheckedChangeListener, InverseBindingListener) = CompoundButtonBindingAdapter.setListeners
//   a(CompoundButton, boolean)                     = CompoundButtonBindingAdapter.setChecked
package p.a.a.a;

import android.database.Cursor;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LiveData a(LiveData source, Function switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction);
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void a(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static String c(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void a(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }

    public static void a(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
