/*
 * Concrete binding for the PDI input cell that shows an item's remark in an edit text, its name as
 * the input hint and a label whose visibility depends on the item id, and writes edited text back
 * to the item. setItem and setClickListener each set a dirty bit, and a() later refreshes only the
 * views those bits cover. The write-back runs through textChangedCallback, which is attached to
 * the edit text on a full rebind. No LiveData is observed, so a(int, Object, int) has nothing to
 * route.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

public class PdiInputBinding extends PdiExtraBinding {
  public static final SparseIntArray sViewsWithIds = null;

  public final RelativeLayout rootLayout;

  public final TextInputEditText editText;

  // bit 0: item set, bit 1: click listener set, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public PdiInputBinding(q.k.e bindingComponent, View root) {
    // The count of 4 matches slots 0 to 3 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sViewsWithIds));
  }

  private PdiInputBinding(q.k.e bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextInputLayout) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.editText = (TextInputEditText) bindings[3];
    this.editText.setTag(null);
    this.inputLayout.setTag(null);
    this.label.setTag(null);
    root.setTag(q.k.l.a_2.dataBinding, this);
    // Instance field initializers run after super() returns and before this body, so
    // textChangedCallback already exists when this first rebind request is made.
    initBindings();
  }

  @Override
  public void setItem(InputPDIVM.PDIItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= (long) 1;
    }
    a(2);
    super.d();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= (long) 2;
    }
    a(8);
    super.d();
  }

  @Override
  public boolean c() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  public void initBindings() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    d();
  }

  @Override
  public boolean a(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void a() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ItemgetRemark = null;
    java.lang.Long ItemgetId = null;
    java.lang.String ItemgetName = null;
    boolean ItemgetIdJavaLangObjectNull = false;
    InputPDIVM.PDIItem item = mItem;
    android.view.View.OnClickListener clickListener = mClickListener;
    int itemId4NullLabelVISIBLELabelGONE = 0;

    // 0x5 covers item set or full rebind; with no item, remark and name stay null and the id check
    // is true, so the label is VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        ItemgetId = item.getPdiDetailId();
        ItemgetName = item.getPdiName();
        ItemgetRemark = item.getRemark();
      }


      ItemgetIdJavaLangObjectNull = (ItemgetId) == (null);
      if ((dirtyFlags & 0x5L) != 0) {
        if (ItemgetIdJavaLangObjectNull) {
          dirtyFlags |= (long) 16;
        }
        else {
          dirtyFlags |= (long) 8;
        }
      }

        // the label is only shown for items without an id
        itemId4NullLabelVISIBLELabelGONE = ItemgetIdJavaLangObjectNull ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      p.a.a.a.a_2.a(this.editText, ItemgetRemark);
      this.inputLayout.setHint(ItemgetName);
      this.label.setVisibility(itemId4NullLabelVISIBLELabelGONE);
    }
    // Only the full-rebind bit attaches the callback, so setItem or setClickListener alone does
    // not attach it again.
    if ((dirtyFlags & 0x4L) != 0) {
      p.a.a.a.a_2.a(this.editText, null, null, null, textChangedCallback);
    }
    // 0x6 covers listener set or full rebind; after setClickListener the flags are 2, and 2 & 0x5
    // is 0, so text and hint are left alone while the listener is applied.
    if ((dirtyFlags & 0x6L) != 0) {
      this.label.setOnClickListener(clickListener);
    }
  }
  // writes the edited text back into the bound item
  public q.k.g textChangedCallback = new q.k.g() {
    @Override
    public void a() {
      java.lang.String item = p.a.a.a.a_2.c(editText);
      InputPDIVM.PDIItem itemJavaLangObjectNull = mItem;
      boolean itemJavaLangObjectNull_ = false;
      itemJavaLangObjectNull_ = (itemJavaLangObjectNull) != (null);
      // With no item bound, the edited text is dropped.
      if (itemJavaLangObjectNull_) {
        itemJavaLangObjectNull.setRemark(item);
      }
    }
    };
}
