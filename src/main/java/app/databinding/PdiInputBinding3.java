/*
 * Binds one PDI item to a material text field: the item's name becomes the field hint and its
 * remark the text. Edits are written back into the remark through textWatcherCallback. setItem
 * stores the item and marks it dirty, and executeBindings applies it on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

public class PdiInputBinding3 extends PdiCellBinding  {

    /**
     * No views are looked up by id, so both of the 2 slots are bound views: the text input layout
     * at 0 and the edit text at 1.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final TextInputEditText editText;

    public PdiInputBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private PdiInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[0]
            );
        editText = (TextInputEditText) bindings[1];
        editText.setTag(null);
        this.pdiInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and is inside the 0x3 item mask, so the first pass shows
            // the item and also attaches the watcher.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
        final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputPDIVM.PDIItem item = mItem;
        long itemFlags = dirtyFlags & 0x3L;
        String itemItemName = null;
        String itemRemark = null;

        // With a null item, name and remark stay null and are still written, so the text and hint
        // are both set to null.
        if (itemFlags != 0 && item != null) {
            itemItemName = item.getPdiName();
            itemRemark = item.getRemark();
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.editText, itemRemark);
            this.pdiInput.setHint(itemItemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textWatcherCallback);
        }
    }
    // Writes the edited text back into the item's remark
    public InverseBindingListener textWatcherCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on each edit; with no item set, the text goes nowhere.
            String remark = TextViewBindingAdapter.getTextString(PdiInputBinding3.this.editText);
            InputPDIVM.PDIItem item = PdiInputBinding3.this.mItem;
            if (item != null) {
                item.setRemark(remark);
            }
        }
    };

    @Override
    public void setItem(InputPDIVM.PDIItem Item) {
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
