/*
 * Shows a list of DynamicItem entries in a RecyclerView, one row per item, as either a switch row
 * or a text-entry row. getItemViewType returns each item's answer-type code, onCreateViewHolder
 * turns that code into the matching holder, and onBindViewHolder fills the row from the item at
 * that position and attaches a listener built from the row's binding. The item list is the only
 * state, and both the type lookup and the binding index it by adapter position.
 */
package app.damage.ui.dynamic;

import app.databinding.ItemDynamicSwitchBinding;
import app.databinding.DynamicTextBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.vits.obj.AnswerType;
import com.pelvaro.vits.obj.DynamicItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import q.y.w_2;

public final class DynamicItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed in, so later changes to this list show only after the adapter is notified.
     */
    public final List<DynamicItem> items;

    public DynamicItemAdapter(List<DynamicItem> list) {
        if (list == null) {
            u.u.c.h.a("items");
            throw null;
        }
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        if (viewGroup != null) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            // The view type is the item's answer-type code; only the boolean code gets a switch
            // row.
            if (i == AnswerType.ANSWER_TYPE_BOOLEAN.getCode()) {
                ItemDynamicSwitchBinding inflate = ItemDynamicSwitchBinding.inflate(from, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemDynamicSwitchBinding…lse\n                    )");
                holder = new SwitchViewHolder(inflate);
            } else {
                DynamicTextBinding inflate2 = DynamicTextBinding.inflate(from, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate2, "ItemDynamicTextBinding.i…lse\n                    )");
                holder = new TextViewHolder(inflate2);
            }
            return holder;
        }
        u.u.c.h.a("parent");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder != null) {
            // The holder was made from this position's type code, so the holder class matches the
            // item; a null entry in the list throws.
            DynamicItem dynamicItem = this.items.get(i);
            if (viewHolder instanceof SwitchViewHolder) {
                SwitchViewHolder switchViewHolder = (SwitchViewHolder) viewHolder;
                if (dynamicItem != null) {
                    ItemDynamicSwitchBinding itemDynamicSwitchBinding = switchViewHolder.binding;
                    ViewGroup checkLayout = itemDynamicSwitchBinding.loutCheck;
                    Intrinsics.checkExpressionValueIsNotNull(checkLayout, "loutCheck");
                    // The item is stored as the layout's tag, tying the recycled row to the item
                    // it now shows.
                    checkLayout.setTag(dynamicItem);
                    TextView textView = itemDynamicSwitchBinding.tvName;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tvName");
                    StringBuilder sb = new StringBuilder();
                    sb.append(dynamicItem.getName());
                    sb.append(":");
                    textView.setText(sb.toString());
                    Switch valueSwitch = itemDynamicSwitchBinding.swiValue;
                    Intrinsics.checkExpressionValueIsNotNull(valueSwitch, "swiValue");
                    // The switch's checked state comes from w_2.a applied to the item's default
                    // value and "true"; the item's input value is not consulted here.
                    valueSwitch.setChecked(w_2.a(dynamicItem.getDefaultValue(), "true", false, 2));
                    // setOnCheckedChangeListener replaces any listener from an earlier bind, so
                    // one switch listener is attached at a time.
                    itemDynamicSwitchBinding.swiValue.setOnCheckedChangeListener(new DynamicSwitchListener(itemDynamicSwitchBinding));
                    return;
                }
                u.u.c.h.a("item");
                throw null;
            } else if (viewHolder instanceof TextViewHolder) {
                TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                if (dynamicItem != null) {
                    DynamicTextBinding itemDynamicTextBinding = textViewHolder.binding;
                    TextView textView2 = itemDynamicTextBinding.tvName;
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "tvName");
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(dynamicItem.getName());
                    sb2.append(":");
                    textView2.setText(sb2.toString());
                    EditText editText = itemDynamicTextBinding.edValue;
                    Intrinsics.checkExpressionValueIsNotNull(editText, "edValue");
                    editText.setTag(dynamicItem);
                    // A stored input value wins over the default; for example, input "12" with
                    // default "0" shows "12", and a null input shows "0".
                    editText.setText(dynamicItem.getInputValue() != null ? dynamicItem.getInputValue() : dynamicItem.getDefaultValue());
                    EditText editText2 = itemDynamicTextBinding.edValue;
                    Intrinsics.checkExpressionValueIsNotNull(editText2, "edValue");
                    // The watcher is created from the same binding whose EditText holds the item
                    // as its tag.
                    editText2.addTextChangedListener(new DynamicTextWatcher(itemDynamicTextBinding));
                    return;
                }
                u.u.c.h.a("item");
                throw null;
            }
        } else {
            u.u.c.h.a("viewHolder");
            throw null;
        }
    }

    @Override
    public int getItemViewType(int i) {
        // An item with no field type throws here, so every item must have one before the list is
        // shown.
        AnswerType fieldType = ((DynamicItem) this.items.get(i)).getFieldType();
        if (fieldType != null) {
            return fieldType.getCode();
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
