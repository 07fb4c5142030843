/*
 * Binds a vehicle detail form with a location picker to a ChangeLocationViewModel, filling the
 * vehicle colour, model and VIN and showing the current location. Its location and vehicle
 * LiveData are read in a(), which copies and clears mDirtyFlags under the lock. a() then refreshes
 * only the location group (mask 0xd) or the vehicle group (mask 0xe) whose bits are set.
 * setViewModel and both change callbacks only add bits, and the constructor calls e() so the first
 * pass covers both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;

import app.changelocation.ChangeLocationViewModel;

public class VehicleDetailBindingImpl extends RepairFormBinding {

	/**
	 * Gives the listed ids fixed slots 7 to 15 in the 16-slot view array built by the public
	 * constructor; slot 0 is the root ConstraintLayout.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.line_left, 7);
		sViewsWithIds.put(R.id.txt_vin, 8);
		sViewsWithIds.put(R.id.txt_model, 9);
		sViewsWithIds.put(R.id.txt_colour, 10);
		sViewsWithIds.put(R.id.txt_details, 11);
		sViewsWithIds.put(R.id.txt_storage, 12);
		sViewsWithIds.put(R.id.spn_storage, 13);
		sViewsWithIds.put(R.id.txt_location, 14);
		sViewsWithIds.put(R.id.edit_location, 15);
	}
	// views
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public VehicleDetailBindingImpl(q.k.e bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 16, sViewsWithIds));
	}
	/**
	 * Passes each slot by position into RepairFormBinding's constructor with local field count 2,
	 * for the location (id 0) and the vehicle (id 1) routed in a(int, Object, int).
	 */
	private VehicleDetailBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
			, (android.widget.Button) bindings[6]
			, (android.widget.EditText) bindings[15]
			, (androidx.constraintlayout.widget.Guideline) bindings[7]
			, (android.widget.Spinner) bindings[13]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[1]
			);
		this.submitButton.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.colourEdit.setTag(null);
		this.locationTitle.setTag(null);
		this.locationValue.setTag(null);
		this.modelText.setTag(null);
		this.vinText.setTag(null);
		root.setTag(q.k.l.a_2.dataBinding, this);
		e();
	}

	/**
	 * Replaces all pending bits with 8, which both masks 0xd and 0xe contain, so the next a()
	 * refreshes the location views and the vehicle views.
	 */
	public void e() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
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
	public void setViewModel(ChangeLocationViewModel ViewModel) {
		// Bit 4 lies in both masks, so replacing the view model, or clearing it to null, refreshes
		// both groups on the next pass.
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		a(7);
		super.d();
	}

	@Override
	public boolean a(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				q.p.q_2 ViewModelLocation = (q.p.q_2) object;
				return onLocationChanged(fieldId);
			case 1 :
				q.p.q_2 ViewModelVehicle = (q.p.q_2) object;
				return onVehicleChanged(fieldId);
		}
		return false;
	}
	public final boolean onLocationChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onVehicleChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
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
		com.pelvaro.vits.obj.RemoteLocation viewModelLocationGet = null;
		com.pelvaro.vits.obj.RemotePMSVehicle viewModelVehicleGet = null;
		int viewModelLocationViewVISIBLEInvisible = 0;
		boolean viewModelVehicleNotNull = false;
		LiveData viewModelLocation = null;
		LiveData viewModelVehicle = null;
		java.lang.String viewModelLocationLocation = null;
		java.lang.String viewModelVehicleColour = null;
		java.lang.String viewModelVehicleVin = null;
		java.lang.String viewModelVehicleModel = null;
		ChangeLocationViewModel viewModel = this.viewModel;
		boolean viewModelLocationNotNull = false;

		if ((dirtyFlags & 0xfL) != 0) {


				// Location group, run for bit 1, 4 or 8. A null view model, LiveData or value
				// leaves the location text null and its views INVISIBLE.
				if ((dirtyFlags & 0xdL) != 0) {

						if (viewModel != null) {
							viewModelLocation = viewModel.getLocation();
						}
						a(0, viewModelLocation);


						if (viewModelLocation != null) {
							viewModelLocationGet = (com.pelvaro.vits.obj.RemoteLocation) viewModelLocation.getValue();
						}


						viewModelLocationNotNull = (viewModelLocationGet) != (null);
					if((dirtyFlags & 0xdL) != 0) {
						if(viewModelLocationNotNull) {
								dirtyFlags |= 0x20L;
						}
						else {
								dirtyFlags |= 0x10L;
						}
					}


						if (viewModelLocationGet != null) {
							viewModelLocationLocation = viewModelLocationGet.getLocation();
						}


						// the location views are hidden but keep their space while no location is set
						viewModelLocationViewVISIBLEInvisible = ((viewModelLocationNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
				}
				// Vehicle group, run for bit 2, 4 or 8. With no vehicle value, the colour, model
				// and VIN stay null and the submit button is disabled.
				if ((dirtyFlags & 0xeL) != 0) {

						if (viewModel != null) {
							viewModelVehicle = viewModel.getVehicle();
						}
						a(1, viewModelVehicle);


						if (viewModelVehicle != null) {
							viewModelVehicleGet = (com.pelvaro.vits.obj.RemotePMSVehicle) viewModelVehicle.getValue();
						}


						viewModelVehicleNotNull = (viewModelVehicleGet) != (null);
						if (viewModelVehicleGet != null) {
							viewModelVehicleColour = viewModelVehicleGet.getColour();
							viewModelVehicleVin = viewModelVehicleGet.getVin();
							viewModelVehicleModel = viewModelVehicleGet.getModel();
						}
				}
		}
		// Example: after only a location change (bit 1) this block is skipped, since 1 & 0xe is 0,
		// and only the location views below are written.
		if ((dirtyFlags & 0xeL) != 0) {

			this.submitButton.setEnabled(viewModelVehicleNotNull);
			p.a.a.a.a_2.a(this.colourEdit, viewModelVehicleColour);
			p.a.a.a.a_2.a(this.modelText, viewModelVehicleModel);
			p.a.a.a.a_2.a(this.vinText, viewModelVehicleVin);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			this.locationTitle.setVisibility(viewModelLocationViewVISIBLEInvisible);
			this.locationValue.setVisibility(viewModelLocationViewVISIBLEInvisible);
			p.a.a.a.a_2.a(this.locationValue, viewModelLocationLocation);
		}
	}
	// dirty bits: 1 = location, 2 = vehicle, 4 = view model, 8 = everything
	public long mDirtyFlags = 0xffffffffffffffffL;
}
