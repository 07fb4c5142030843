/*
 * Binds a loading layout to a MissionViewModel so that its progress bar is shown or removed
 * according to the view model's mission-state LiveData. setViewModel and the change callback only
 * set bits in mDirtyFlags under the lock. a() takes and clears those bits and, when any of bits 1,
 * 2 or 4 is set, re-reads the state and sets the bar's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;

import app.mission.vm.MissionViewModel;

public class LoadingBindingImpl extends ImportFormBinding {
	public static final SparseIntArray sViewsWithIds;
	static {
		// The app bar and main holder take slots 2 and 3 of the 4-slot view array; slot 0 is the
		// root and slot 1 the progress bar.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appbar, 2);
		sViewsWithIds.put(R.id.lout_main_holder, 3);
	}

	// dirty bits: 1 = loading data, 2 = view model, 4 = everything
	public long mDirtyFlags = -1L;
	public final RelativeLayout mboundView0;

	public LoadingBindingImpl(q.k.e bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sViewsWithIds));
	}

	private LoadingBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (View) bindings[2], (FrameLayout) bindings[3], (ProgressBar) bindings[1]);
		mboundView0 = (RelativeLayout)bindings[0];
		mboundView0.setTag(null);
		progressBar.setTag(null);
		root.setTag(q.k.l.a_2.dataBinding, this);
		e();
	}

	public void e() {
		synchronized(this) {
			mDirtyFlags = 4L;
		}
		d();
	}

	@Override
	public boolean c() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(MissionViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 2L;
		}
		a(3);
		super.d();
	}

	@Override
	public boolean a(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				LiveData ViewModelLocation = (LiveData) object;
				return onLocationChanged(fieldId);
		}
		return false;
	}
	/**
	 * Handles changes of the mission-state LiveData that a() passes as local field 0; only fieldId
	 * 0 sets bit 1 and returns true.
	 */
	public final boolean onLocationChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void a() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Starts at 0, which equals View.VISIBLE, so the bar stays visible unless
		// ViewModelLocationUnboxed is false.
		int ViewModelLocationViewVISIBLEViewGONE = 0;
		MissionViewModel viewModel = this.viewModel;
		LiveData<Boolean> ViewModelLocation = null;
		Boolean ViewModelLocationGet = null;

		// Mask 7 covers all three request bits, so any pending change re-reads the state; with
		// none set, the bar is left untouched.
		if ((dirtyFlags & 7L) != 0) {


			if (viewModel != null) {
				ViewModelLocation = viewModel.getMissionState();
			}
			a(0, ViewModelLocation);


			if (ViewModelLocation != null) {
				ViewModelLocationGet = ViewModelLocation.getValue();
			}


			boolean ViewModelLocationUnboxed = ViewDataBinding.a(ViewModelLocationGet);
			if ((dirtyFlags & 7L) != 0) {
				dirtyFlags |= ViewModelLocationUnboxed ? 16L : 8L;
			}
			if (!ViewModelLocationUnboxed) {
				ViewModelLocationViewVISIBLEViewGONE = View.GONE;
			}
		}
		if ((dirtyFlags & 7L) != 0) {
			this.progressBar.setVisibility(ViewModelLocationViewVISIBLEViewGONE);
		}
	}
}
