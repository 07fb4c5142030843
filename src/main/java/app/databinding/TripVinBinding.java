/*
 * Binds a VinEntryViewModel to eight text views, fieldOne to fieldEight: field k+1 shows the value
 * of the LiveData under key k of getVinFields(), and the field at position getCurrentIndex() gets
 * the green background while the rest get the grey one. Each of these nine LiveData values owns a
 * local observer slot and a dirty bit. onFieldChange routes a change in a slot to its onChange
 * method, which sets that bit. executeBindings then rebuilds only the views whose bit, or the
 * view-model bit 0x200 or the invalidation bit 0x400, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;

import java.util.Map;

import app.ui.factory.VinEntryViewModel;

public class TripVinBinding extends AbstractFieldsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit layout: 0x1 key 7, 0x2 key 3, 0x4 current index, 0x8 key 4, 0x10 key 0, 0x20 key 1, 0x40
     * key 5, 0x80 key 6, 0x100 key 2, 0x200 view model set, 0x400 full invalidation. The -1L start
     * value is replaced by 0x400 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView mboundView0;

    static {
        // Layout ids fill slots 9 to 22 of the 23-slot bindings array; slots 1 to 8 are not listed
        // and are passed as the last eight TextView arguments, with slot 0 read as the root
        // ScrollView.
        sViewsWithIds.put(R.id.line_left, 9);
        sViewsWithIds.put(R.id.line_right, 10);
        sViewsWithIds.put(R.id.txt_trailer, 11);
        sViewsWithIds.put(R.id.edt_trailer, 12);
        sViewsWithIds.put(R.id.txt_trip, 13);
        sViewsWithIds.put(R.id.spn_transporter, 14);
        sViewsWithIds.put(R.id.txt_vin_1, 15);
        sViewsWithIds.put(R.id.txt_vin_2, 16);
        sViewsWithIds.put(R.id.txt_vin_3, 17);
        sViewsWithIds.put(R.id.txt_vin_4, 18);
        sViewsWithIds.put(R.id.txt_vin_5, 19);
        sViewsWithIds.put(R.id.txt_vin_6, 20);
        sViewsWithIds.put(R.id.txt_vin_7, 21);
        sViewsWithIds.put(R.id.txt_vin_8, 22);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public TripVinBinding(q.k.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 23, sViewsWithIds));
    }
    private TripVinBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 gives one slot to the current index and one to each of the
        // eight VIN field LiveData values.
        super(bindingComponent, root, 9
            , (EditText) bindings[12]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Spinner) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.fieldOne.setTag(null);
        this.fieldTwo.setTag(null);
        this.fieldThree.setTag(null);
        this.fieldFour.setTag(null);
        this.fieldFive.setTag(null);
        this.fieldSix.setTag(null);
        this.fieldSeven.setTag(null);
        this.fieldEight.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x400 is part of every mask that executeBindings tests, so a full invalidation re-reads the
     * index and all eight fields; the flags are replaced here, not ORed.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    // A field id of 0 means that all properties of the observed value changed.
    public final boolean onChangeField0(int fieldId) {
        // Handles key 0 of the VIN map, observed in slot 4: bit 0x10 makes the next pass refresh
        // fieldOne's text. Other field ids return false and leave the flags alone, as in each
        // onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Key 1, slot 5: bit 0x20 refreshes fieldTwo's text.
     */
    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Key 2, slot 8: bit 0x100 refreshes fieldThree's text.
     */
    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Key 3, slot 1: bit 0x2 refreshes fieldFour's text.
     */
    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Key 4, slot 3: bit 0x8 refreshes fieldFive's text.
     */
    public final boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Key 5, slot 6: bit 0x40 refreshes fieldSix's text.
     */
    public final boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Key 6, slot 7: bit 0x80 refreshes fieldSeven's text.
     */
    public final boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Key 7, slot 0: bit 0x1 refreshes fieldEight's text.
     */
    public final boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 makes the next pass recompute all eight backgrounds but not the texts,
     * because the text mask 0x7fb leaves this bit out.
     */
    public final boolean onChangeCurrentIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order of updateLiveDataRegistration calls in executeBindings,
        // not the map keys, so slot 0 is key 7 and slot 4 is key 0; any change to that
        // registration order must be mirrored here. Ids of 9 and above return false.
        switch (localFieldId) {
            case 0 : {
                q.p.q_2 value = (q.p.q_2) object;
                return onChangeField7(fieldId);
            }
            case 1 : {
                q.p.q_2 value = (q.p.q_2) object;
                return onChangeField3(fieldId);
            }
            case 2 : {
                q.p.q_2 value = (q.p.q_2) object;
                return onChangeCurrentIndex(fieldId);
            }
            case 3 : {
                q.p.q_2 value = (q.p.q_2) object;
                return onChangeField4(fieldId);
            }
            case 4 : {
                q.p.q_2 value = (q.p.q_2) object;
                return onChangeField0(fieldId);
            }
            case 5 : {
                q.p.q_2 value = (q.p.q_2) object;
                return onChangeField1(fieldId);
            }
            case 6 : {
                q.p.q_2 value = (q.p.q_2) object;
                return onChangeField5(fieldId);
            }
            case 7 : {
                q.p.q_2 value = (q.p.q_2) object;
                return onChangeField6(fieldId);
            }
            case 8 : {
                q.p.q_2 value = (q.p.q_2) object;
                return onChangeField2(fieldId);
            }
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; bits set by changes during this pass stay for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VinEntryViewModel viewModel = mViewModel;
        Drawable fieldOneDrawable = null;
        Drawable fieldTwoDrawable = null;
        Drawable fieldThreeDrawable = null;
        Drawable fieldFourDrawable = null;
        Drawable fieldFiveDrawable = null;
        Drawable fieldSixDrawable = null;
        Drawable fieldSevenDrawable = null;
        Drawable fieldEightDrawable = null;
        String fieldOneText = null;
        String fieldTwoText = null;
        String fieldThreeText = null;
        String fieldFourText = null;
        String fieldFiveText = null;
        String fieldSixText = null;
        String fieldSevenText = null;
        String fieldEightText = null;

        // 0x7ff is the union of all eleven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x604 combines the index bit with the view-model and invalidation bits.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData viewModelCurrentIndex = null;
                if (viewModel != null) {
                    viewModelCurrentIndex = viewModel.getCurrentIndex();
                }
                updateLiveDataRegistration(2, viewModelCurrentIndex);

                Integer viewModelCurrentIndexValue = null;
                if (viewModelCurrentIndex != null) {
                    viewModelCurrentIndexValue = (Integer) viewModelCurrentIndex.getValue();
                }
                // safeUnbox turns a null Integer into 0, so with no view model or no index value
                // the first field is highlighted.
                int currentIndex = ViewDataBinding.safeUnbox(viewModelCurrentIndexValue);

                // Each flag tests one position and index i selects field i+1: an index of 3 makes
                // only fieldFour green, while a value outside 0 to 7 matches none and leaves all
                // eight grey.
                boolean currentIndexInt1 = currentIndex == 1;
                boolean currentIndexInt5 = currentIndex == 5;
                boolean currentIndexInt2 = currentIndex == 2;
                boolean currentIndexInt6 = currentIndex == 6;
                boolean currentIndexInt3 = currentIndex == 3;
                boolean currentIndexInt7 = currentIndex == 7;
                boolean currentIndexInt4 = currentIndex == 4;
                boolean currentIndexInt0 = currentIndex == 0;
                if((dirtyFlags & 0x604L) != 0) {
                    if(currentIndexInt1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(currentIndexInt5) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(currentIndexInt2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(currentIndexInt6) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(currentIndexInt3) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(currentIndexInt7) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(currentIndexInt4) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(currentIndexInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // The field at the current index is highlighted, the others are grey.
                fieldTwoDrawable = currentIndexInt1 ? getDrawableFromResource(fieldTwo, R.drawable.bg_green_square_2) : getDrawableFromResource(fieldTwo, R.drawable.bg_grey_square_2);
                fieldSixDrawable = currentIndexInt5 ? getDrawableFromResource(fieldSix, R.drawable.bg_green_square_2) : getDrawableFromResource(fieldSix, R.drawable.bg_grey_square_2);
                fieldThreeDrawable = currentIndexInt2 ? getDrawableFromResource(fieldThree, R.drawable.bg_green_square_2) : getDrawableFromResource(fieldThree, R.drawable.bg_grey_square_2);
                fieldSevenDrawable = currentIndexInt6 ? getDrawableFromResource(fieldSeven, R.drawable.bg_green_square_2) : getDrawableFromResource(fieldSeven, R.drawable.bg_grey_square_2);
                fieldFourDrawable = currentIndexInt3 ? getDrawableFromResource(fieldFour, R.drawable.bg_green_square_2) : getDrawableFromResource(fieldFour, R.drawable.bg_grey_square_2);
                fieldEightDrawable = currentIndexInt7 ? getDrawableFromResource(fieldEight, R.drawable.bg_green_square_2) : getDrawableFromResource(fieldEight, R.drawable.bg_grey_square_2);
                fieldFiveDrawable = currentIndexInt4 ? getDrawableFromResource(fieldFive, R.drawable.bg_green_square_2) : getDrawableFromResource(fieldFive, R.drawable.bg_grey_square_2);
                fieldOneDrawable = currentIndexInt0 ? getDrawableFromResource(fieldOne, R.drawable.bg_green_square_2) : getDrawableFromResource(fieldOne, R.drawable.bg_grey_square_2);
            }

            // 0x7fb is every bit except the index bit 0x4, so an index change on its own skips
            // re-reading the texts.
            if ((dirtyFlags & 0x7fbL) != 0) {

                    Map<Integer, q.p.q_2<String>> vinFields = null;
                    if (viewModel != null) {
                        // With no view model or a null map, every LiveData below is null and each
                        // text computed here stays null.
                        vinFields = viewModel.getVinFields();
                    }

                    // Each block needs its own bit or one of 0x200 and 0x400: 0x601 is key 7's bit
                    // 0x1 plus those two, so a change to key 7 alone rebuilds only fieldEight.
                    if ((dirtyFlags & 0x601L) != 0) {
                            LiveData vinField7 = null;
                            if (vinFields != null) {
                                vinField7 = vinFields.get(7);
                            }
                            // Re-registering slot 0 on every pass makes it follow the LiveData now
                            // stored in the map; the slot chosen here is what onFieldChange case 0
                            // expects.
                            updateLiveDataRegistration(0, vinField7);
                            if (vinField7 != null) {
                                fieldEightText = (String) vinField7.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x602L) != 0) {
                            LiveData vinField3 = null;
                            if (vinFields != null) {
                                vinField3 = vinFields.get(3);
                            }
                            // Slot 1 holds key 3, which onFieldChange case 1 sends back to
                            // onChangeField3.
                            updateLiveDataRegistration(1, vinField3);
                            if (vinField3 != null) {
                                fieldFourText = (String) vinField3.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x608L) != 0) {
                            LiveData vinField4 = null;
                            if (vinFields != null) {
                                vinField4 = vinFields.get(4);
                            }
                            updateLiveDataRegistration(3, vinField4);
                            if (vinField4 != null) {
                                fieldFiveText = (String) vinField4.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x610L) != 0) {
                            LiveData vinField0 = null;
                            if (vinFields != null) {
                                vinField0 = vinFields.get(0);
                            }
                            updateLiveDataRegistration(4, vinField0);
                            if (vinField0 != null) {
                                fieldOneText = (String) vinField0.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x620L) != 0) {
                            LiveData vinField1 = null;
                            if (vinFields != null) {
                                vinField1 = vinFields.get(1);
                            }
                            updateLiveDataRegistration(5, vinField1);
                            if (vinField1 != null) {
                                fieldTwoText = (String) vinField1.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x640L) != 0) {
                            LiveData vinField5 = null;
                            if (vinFields != null) {
                                vinField5 = vinFields.get(5);
                            }
                            updateLiveDataRegistration(6, vinField5);
                            if (vinField5 != null) {
                                fieldSixText = (String) vinField5.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x680L) != 0) {
                            LiveData vinField6 = null;
                            if (vinFields != null) {
                                vinField6 = vinFields.get(6);
                            }
                            updateLiveDataRegistration(7, vinField6);
                            if (vinField6 != null) {
                                fieldSevenText = (String) vinField6.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x700L) != 0) {
                            LiveData vinField2 = null;
                            if (vinFields != null) {
                                vinField2 = vinFields.get(2);
                            }
                            // Key 2 takes the last slot, 8, and the 0x700 mask.
                            updateLiveDataRegistration(8, vinField2);
                            if (vinField2 != null) {
                                fieldThreeText = (String) vinField2.getValue();
                            }
                    }
            }
        }
        // Each write mask matches the mask that computed its value; a looser mask here would write
        // the null default over text that was not recomputed in this pass.
        if ((dirtyFlags & 0x610L) != 0) {
            p.a.a.a.a_2.a(this.fieldOne, fieldOneText);
        }
        // All eight backgrounds are set together because a move of the index changes two of them
        // at once, the field that loses the highlight and the one that gains it.
        if ((dirtyFlags & 0x604L) != 0) {
            this.fieldOne.setBackground(fieldOneDrawable);
            this.fieldTwo.setBackground(fieldTwoDrawable);
            this.fieldThree.setBackground(fieldThreeDrawable);
            this.fieldFour.setBackground(fieldFourDrawable);
            this.fieldFive.setBackground(fieldFiveDrawable);
            this.fieldSix.setBackground(fieldSixDrawable);
            this.fieldSeven.setBackground(fieldSevenDrawable);
            this.fieldEight.setBackground(fieldEightDrawable);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            p.a.a.a.a_2.a(this.fieldTwo, fieldTwoText);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            p.a.a.a.a_2.a(this.fieldThree, fieldThreeText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            p.a.a.a.a_2.a(this.fieldFour, fieldFourText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            p.a.a.a.a_2.a(this.fieldFive, fieldFiveText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            p.a.a.a.a_2.a(this.fieldSix, fieldSixText);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            p.a.a.a.a_2.a(this.fieldSeven, fieldSevenText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            p.a.a.a.a_2.a(this.fieldEight, fieldEightText);
        }
    }

    @Override
    public void setViewModel(VinEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in the index mask and in every field mask, so a new view model makes the
            // next pass re-read its index and its whole VIN map.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
