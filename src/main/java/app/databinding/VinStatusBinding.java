/*
 * Shows a progress bar and a VIN title for a GmDamageViewModel by observing its submitting and VIN
 * LiveData. Field handlers and setViewModel OR bits into dirtyFlags. a() takes and clears them
 * under the lock, reads only the LiveData whose masks are pending, and writes the bar's visibility
 * and the title under the same masks. The other views (app bar, tab layout, VIN row, pager) are
 * passed to the superclass, and nothing here writes a value to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvaro.vits.R;

import app.damage.gm.viewmodel.GmDamageViewModel;

public class VinStatusBinding extends PagerBaseBinding  {

    /**
     * Covers slots 3 to 7 only. Slots 0 to 2 have no entry and are read directly by the
     * constructor, where slot 0 becomes rootLayout.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.appbar, 3);
        viewIndexMap.put(R.id.tab_damage, 4);
        viewIndexMap.put(R.id.lout_vinno, 5);
        viewIndexMap.put(R.id.txt_vin, 6);
        viewIndexMap.put(R.id.vpg_damage, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bit 1 means submitting changed, 2 VIN changed, 4 view model replaced and 8 full refresh;
     * bits 16 and 32 are derived on a()'s local copy. The initial -1 is replaced by 8 when the
     * constructor calls e().
     */
    public long dirtyFlags = -1L;

    public VinStatusBinding(@Nullable q.k.e bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, viewIndexMap));
    }

    // Views are mapped once and handed over, since the super call must come first.
    private VinStatusBinding(q.k.e bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 of a(int, Object,
        // int).
        super(bindingComponent, root, 2, (View) bindings[3], (LinearLayout) bindings[5], (ProgressBar) bindings[2], (TabLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (ViewPager) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        this.e();
    }

    /**
     * Routes observed slot 0 (the submitting LiveData) to onStatusChanged and slot 1 (the VIN
     * LiveData) to onVinChanged, matching the slots a() passes them under. The cast object is
     * unused.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData submitting = (androidx.lifecycle.MutableLiveData) object;
                return this.onStatusChanged(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData vin = (androidx.lifecycle.MutableLiveData) object;
                return this.onVinChanged(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public void a() {
        String vinText = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GmDamageViewModel viewModel2 = this.viewModel;
        // 0 equals View.VISIBLE, so the bar shows unless the submitting value resolves to false.
        int progressVisibility = 0;
        // 15 means any of bits 1, 2, 4 or 8. Mask 13 (bits 1, 4, 8) drives the progress bar and
        // mask 14 (bits 2, 4, 8) drives the VIN title, so a VIN change alone leaves the bar
        // untouched.
        if ((15L & dirtyFlags) != 0L) {
            if ((13L & dirtyFlags) != 0L) {
                LiveData<Boolean> viewModelShowProgress = null;
                if (viewModel2 != null) {
                    viewModelShowProgress = viewModel2.getSubmitting();
                }

                a(0, viewModelShowProgress);

                Boolean showProgress = null;
                if (viewModelShowProgress != null) {
                    showProgress = viewModelShowProgress.getValue();
                }

                boolean viewModelShowProgressGetValue = ViewDataBinding.a(showProgress);
                if ((13L & dirtyFlags) != 0L) {
                    if (viewModelShowProgressGetValue) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // Example: submitting true keeps visibility 0 and sets bit 32. False sets bit 16
                // and hides the bar with GONE, which also removes it from layout.
                if (!viewModelShowProgressGetValue) {
                    progressVisibility = View.GONE;
                }
            }

            if ((14L & dirtyFlags) != 0L) {
                LiveData<String> viewModelVin = null;
                if (viewModel2 != null) {
                    viewModelVin = viewModel2.getVin();
                }

                a(1, viewModelVin);

                if (viewModelVin != null) {
                    vinText = viewModelVin.getValue();
                }
            }
        }

        if ((13L & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((14L & dirtyFlags) != 0) {
            p.a.a.a.a_2.a(this.titleView, vinText);
        }

    }

    /**
     * Marks bit 1 and returns true only for fieldId 0; other ids return false and mark nothing.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule, marking bit 2 for the VIN.
     */
    public final boolean onVinChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the pending bits with 8, which masks 13, 14 and 15 all include, so one pass
     * refreshes both views; then d() is called.
     */
    public void e() {
        synchronized(this) {
            dirtyFlags = 8L;
        }

        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stores the model and sets bit 4, which masks 13 and 14 both include, so the bar and the
     * title are recomputed from the new model's LiveData. Then a(3) and super.d() run.
     */
    @Override
    public void setViewModel(@Nullable GmDamageViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 4;
        }

        a(3);
        super.d();
    }
}
