/*
 * Binds the inspection form to an FbInViewModel: the view model's current-vehicle and damage-count
 * LiveData feed a rebuild method that fills, enables, shows or hides the form's views. Change
 * callbacks and setViewModel only set bits in mDirtyFlags under the instance lock. a() later takes
 * and clears those bits, then refreshes only the damage group (mask 0xd) or the vehicle group
 * (mask 0xe) that they touch. The constructor wires views from the array built for the layout,
 * then calls e() so the first rebuild covers everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.RemoteFBInGamadiaInVehicle;

import app.fbin.FbInViewModel;

public class InspectionFormBindingImpl extends InspectionFormBinding {
	/**
	 * Gives the label, guideline and divider ids fixed slots 26 to 43 of the 44-slot view array;
	 * a() never writes these views. Slots 0 to 25 hold the root and the bound views.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.line_left, 26);
		sViewsWithIds.put(R.id.txt_details, 27);
		sViewsWithIds.put(R.id.txt_vin, 28);
		sViewsWithIds.put(R.id.txt_colour, 29);
		sViewsWithIds.put(R.id.txt_model, 30);
		sViewsWithIds.put(R.id.view_line, 31);
		sViewsWithIds.put(R.id.txt_keys, 32);
		sViewsWithIds.put(R.id.txt_wheel, 33);
		sViewsWithIds.put(R.id.txt_fuses, 34);
		sViewsWithIds.put(R.id.txt_km_reading, 35);
		sViewsWithIds.put(R.id.txt_fuel_reading, 36);
		sViewsWithIds.put(R.id.txt_antennae, 37);
		sViewsWithIds.put(R.id.txt_lighter, 38);
		sViewsWithIds.put(R.id.txt_tools, 39);
		sViewsWithIds.put(R.id.txt_kit_parts, 40);
		sViewsWithIds.put(R.id.txt_shipping, 41);
		sViewsWithIds.put(R.id.txt_remark, 42);
		sViewsWithIds.put(R.id.txt_damage, 43);
	}

	// dirty bits: 1 = damage count, 2 = vehicle, 4 = view model, 8 = everything
	public long mDirtyFlags = -1L;
	public final ScrollView mboundView0;

	/**
	 * Passes root, the slot count 44 and sViewsWithIds to ViewDataBinding.a, and hands the
	 * resulting array to the private constructor.
	 */
	public InspectionFormBindingImpl(q.k.e bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 44, sViewsWithIds));
	}

	/**
	 * Local field count 2 matches the ids 0 (damage count) and 1 (vehicle) that a(int, Object,
	 * int) routes.
	 */
	private InspectionFormBindingImpl(q.k.e bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (Button) bindings[25], (EditText) bindings[10], (EditText) bindings[22], (Guideline) bindings[26], (RatingBar) bindings[11], (Spinner) bindings[12], (Spinner) bindings[8], (Spinner) bindings[4], (Spinner) bindings[18], (Spinner) bindings[14], (Spinner) bindings[20], (Spinner) bindings[16], (Spinner) bindings[6], (Switch) bindings[23], (TextView) bindings[37], (TextView) bindings[13], (TextView) bindings[29], (TextView) bindings[2], (TextView) bindings[43], (TextView) bindings[24], (TextView) bindings[27], (TextView) bindings[36], (TextView) bindings[34], (TextView) bindings[9], (TextView) bindings[32], (TextView) bindings[5], (TextView) bindings[40], (TextView) bindings[19], (TextView) bindings[35], (TextView) bindings[38], (TextView) bindings[15], (TextView) bindings[30], (TextView) bindings[3], (TextView) bindings[42], (TextView) bindings[41], (TextView) bindings[21], (TextView) bindings[39], (TextView) bindings[17], (TextView) bindings[28], (TextView) bindings[1], (TextView) bindings[33], (TextView) bindings[7], (View) bindings[31]);
		// Tags are cleared on the root content and on the 25 views that a() writes; the label
		// views from sViewsWithIds keep theirs.
		saveButton.setTag(null);
		kmEdit.setTag(null);
		remarkEdit.setTag(null);
		mboundView0 = (ScrollView)bindings[0];
		mboundView0.setTag(null);
		conditionBar.setTag(null);
		keysSpinner.setTag(null);
		wheelSpinner.setTag(null);
		toolsSpinner.setTag(null);
		partsSpinner.setTag(null);
		fusesSpinner.setTag(null);
		kitSpinner.setTag(null);
		lighterSpinner.setTag(null);
		antennaeSpinner.setTag(null);
		damageSwitch.setTag(null);
		antennaeText.setTag(null);
		colourText.setTag(null);
		damageText.setTag(null);
		fusesText.setTag(null);
		keysText.setTag(null);
		kitPartsText.setTag(null);
		lighterText.setTag(null);
		modelText.setTag(null);
		shippingText.setTag(null);
		accessoriesText.setTag(null);
		vinText.setTag(null);
		spareWheelText.setTag(null);
		root.setTag(q.k.l.a_2.dataBinding, this);
		// Runs after the field initializer, so the initial all-ones flag value is replaced by the
		// single everything bit before any rebuild.
		e();
	}

	/**
	 * Replaces every pending bit with 8, which lies in both the 0xd and 0xe masks, so the next a()
	 * refreshes the damage views and the vehicle views alike.
	 */
	public void e() {
		synchronized(this) {
			mDirtyFlags = 8L;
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
	public void setViewModel(FbInViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 4L;
		}
		a(7);
		super.d();
	}

	@Override
	public boolean a(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				q.p.q_2 ViewModelDamageCount = (q.p.q_2) object;
				return onDamageCountChanged(fieldId);
			case 1 :
				q.p.q_2 ViewModelVehicle = (q.p.q_2) object;
				return onVehicleChanged(fieldId);
		}
		return false;
	}
	/**
	 * Sets bit 1, which is in mask 0xd only, so just the damage switch state and the damage text
	 * are recomputed. A fieldId other than 0 returns false.
	 */
	public final boolean onDamageCountChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets bit 2, which is in mask 0xe only, so just the vehicle views are refreshed. A fieldId
	 * other than 0 returns false.
	 */
	public final boolean onVehicleChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 2L;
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
		FbInViewModel viewModel = this.mViewModel;
		java.lang.Integer viewModelDamageCountValue = null;
		boolean viewModelDamageCountIsZero = false;
		boolean viewModelDamageCountPositive = false;
		boolean viewModelVehicleNotNull = false;
		boolean viewModelVehicleEditable = false;
		boolean viewModelVehicleDidGamadiaInOrFbIn = false;
		boolean viewModelVehicleFuelReadingIsNull = false;
		int viewModelVehicleEditableVisibility = 0;
		int viewModelVehicleDoneVisibility = 0;
		java.lang.String viewModelVehicleAntennae = null;
		java.lang.String viewModelVehicleShippingMark = null;
		java.lang.String viewModelVehicleColour = null;
		java.lang.String viewModelVehicleKmReading = null;
		java.lang.String viewModelVehicleKitParts = null;
		java.lang.String viewModelVehicleNumberKeys = null;
		java.lang.String viewModelVehicleInspectionRemarks = null;
		java.lang.String viewModelVehicleCigaretteLighter = null;
		java.lang.String viewModelVehicleVin = null;
		java.lang.String viewModelVehicleElectricalFuses = null;
		java.lang.String viewModelVehicleAccessories = null;
		java.lang.String viewModelVehicleSpareWheel = null;
		java.lang.String viewModelVehicleFuelReading = null;
		java.lang.String viewModelVehicleModel = null;

		// 0xf is the union of all four request bits; with none set, no LiveData is read and every
		// write below is skipped, because each write is guarded by a subset of this mask.
		if ((dirtyFlags & 0xfL) != 0) {


			// Damage group, run for bit 1, 4 or 8. A null view model or LiveData leaves the value
			// null before it goes through ViewDataBinding.a.
			if ((dirtyFlags & 0xdL) != 0) {

					LiveData viewModelDamageCount = null;
					if (viewModel != null) {
						viewModelDamageCount = viewModel.getMatchCount();
					}
					a(0, viewModelDamageCount);


					if (viewModelDamageCount != null) {
						viewModelDamageCountValue = (java.lang.Integer) viewModelDamageCount.getValue();
					}
					int damageCount = ViewDataBinding.a(viewModelDamageCountValue);


					// Example: a count of 3 gives IsZero false and Positive true, so bits 0x40 and
					// 0x200 are set and the text later becomes "3 damage". A count of 0 sets 0x80
					// and 0x100, and the text becomes empty.
					viewModelDamageCountIsZero = damageCount == 0;
					viewModelDamageCountPositive = damageCount > 0;
				if((dirtyFlags & 0xdL) != 0) {
					if(viewModelDamageCountIsZero) {
							dirtyFlags |= 0x80L;
					}
					else {
							dirtyFlags |= 0x40L;
					}
				}
				if((dirtyFlags & 0xdL) != 0) {
					if(viewModelDamageCountPositive) {
							dirtyFlags |= 0x200L;
					}
					else {
							dirtyFlags |= 0x100L;
					}
				}
			}
			// Vehicle group, run for bit 2, 4 or 8. With no vehicle value, every text stays null
			// and didGamadiaInOrFbIn stays false, which counts as editable.
			if ((dirtyFlags & 0xeL) != 0) {

					LiveData viewModelVehicle = null;
					if (viewModel != null) {
						viewModelVehicle = viewModel.getCurrentVehicle();
					}
					a(1, viewModelVehicle);


					RemoteFBInGamadiaInVehicle viewModelVehicleValue = null;
					if (viewModelVehicle != null) {
						viewModelVehicleValue = (RemoteFBInGamadiaInVehicle) viewModelVehicle.getValue();
					}


					if (viewModelVehicleValue != null) {
						viewModelVehicleAntennae = viewModelVehicleValue.getAntennae();
						viewModelVehicleShippingMark = viewModelVehicleValue.getShippingMark();
						viewModelVehicleColour = viewModelVehicleValue.getColour();
						viewModelVehicleKmReading = viewModelVehicleValue.getKmReading();
						viewModelVehicleKitParts = viewModelVehicleValue.getKitParts();
						viewModelVehicleNumberKeys = viewModelVehicleValue.getNumberKeys();
						viewModelVehicleInspectionRemarks = viewModelVehicleValue.getInspectionRemarks();
						viewModelVehicleCigaretteLighter = viewModelVehicleValue.getCigaretteLighter();
						viewModelVehicleVin = viewModelVehicleValue.getVin();
						viewModelVehicleElectricalFuses = viewModelVehicleValue.getElectricalFuses();
						viewModelVehicleAccessories = viewModelVehicleValue.getAccessories();
						viewModelVehicleSpareWheel = viewModelVehicleValue.getSpareWheel();
						viewModelVehicleDidGamadiaInOrFbIn = viewModelVehicleValue.didGamadiaInOrFbIn();
						viewModelVehicleFuelReading = viewModelVehicleValue.getFuelReading();
						viewModelVehicleModel = viewModelVehicleValue.getModel();
					}
					viewModelVehicleNotNull = viewModelVehicleValue != null;
					viewModelVehicleEditable = !viewModelVehicleDidGamadiaInOrFbIn;
					viewModelVehicleFuelReadingIsNull = viewModelVehicleFuelReading == null;

				if((dirtyFlags & 0xeL) != 0) {
					if(viewModelVehicleEditable) {
							dirtyFlags |= 0x800L;
					}
					else {
							dirtyFlags |= 0x400L;
					}
				}
				if((dirtyFlags & 0xeL) != 0) {
					if(viewModelVehicleDidGamadiaInOrFbIn) {
							dirtyFlags |= 0x2000L;
					}
					else {
							dirtyFlags |= 0x1000L;
					}
				}
				if((dirtyFlags & 0xeL) != 0) {
					if(viewModelVehicleFuelReadingIsNull) {
							dirtyFlags |= 0x20L;
					}
					else {
							dirtyFlags |= 0x10L;
					}
				}
					// Example: a vehicle with didGamadiaInOrFbIn true makes the spinners INVISIBLE
					// (space kept) and the value texts VISIBLE. When it is false, or there is no
					// vehicle, the spinners are VISIBLE and those texts GONE.
					viewModelVehicleEditableVisibility = viewModelVehicleEditable ? View.VISIBLE : View.INVISIBLE;
					viewModelVehicleDoneVisibility = viewModelVehicleDidGamadiaInOrFbIn ? View.VISIBLE : View.GONE;
			}
		}
		// Bit 0x40 is set only when the damage group ran with a nonzero count, so this builds a
		// string such as "2 damage"; otherwise it starts as null.
		java.lang.String stringJavaLangDamageViewModelDamageCountView = (dirtyFlags & 0x40L) != 0 ? viewModelDamageCountValue + " damage" : null;
		// 0x10 is only set when a fuel reading is present
		float viewModelVehicleFuelReadingParsed = (dirtyFlags & 0x10L) != 0 ? Float.parseFloat(viewModelVehicleFuelReading) : 0.0F;
		float androidBaRatingBarOrViewModelDamageCountViewInt0 = 0.0F;
		// A null fuel reading gives a rating of 0; otherwise the parsed value is used, so "3.5"
		// gives 3.5.
		if ((dirtyFlags & 0xeL) != 0) {
			androidBaRatingBarOrViewModelDamageCountViewInt0 = viewModelVehicleFuelReadingIsNull ? 0.0F : viewModelVehicleFuelReadingParsed;
		}
		// A zero count turns the null text into an empty string. When the damage group did not
		// run, the text is forced to null, but the write below uses the same mask and is skipped.
		if ((dirtyFlags & 0xdL) != 0) {
			if (viewModelDamageCountIsZero) {
				stringJavaLangDamageViewModelDamageCountView = "";
			}
		} else {
			stringJavaLangDamageViewModelDamageCountView = null;
		}
		if ((dirtyFlags & 0xeL) != 0) {

			this.saveButton.setEnabled(viewModelVehicleNotNull);
			p.a.a.a.a_2.a(this.kmEdit, viewModelVehicleKmReading);
			this.kmEdit.setEnabled(viewModelVehicleEditable);
			this.remarkEdit.setEnabled(viewModelVehicleEditable);
			p.a.a.a.a_2.a(this.remarkEdit, viewModelVehicleInspectionRemarks);
			// Comparing with the bar's current rating first skips setRating when the value has not
			// changed.
			float rating = this.conditionBar.getRating();
			if (!(rating == androidBaRatingBarOrViewModelDamageCountViewInt0)) {
				this.conditionBar.setRating(androidBaRatingBarOrViewModelDamageCountViewInt0);
			}
			this.conditionBar.setIsIndicator(viewModelVehicleDidGamadiaInOrFbIn);
			this.keysSpinner.setVisibility(viewModelVehicleEditableVisibility);
			this.wheelSpinner.setVisibility(viewModelVehicleEditableVisibility);
			this.toolsSpinner.setVisibility(viewModelVehicleEditableVisibility);
			this.partsSpinner.setVisibility(viewModelVehicleEditableVisibility);
			this.fusesSpinner.setVisibility(viewModelVehicleEditableVisibility);
			this.kitSpinner.setVisibility(viewModelVehicleEditableVisibility);
			this.lighterSpinner.setVisibility(viewModelVehicleEditableVisibility);
			this.antennaeSpinner.setVisibility(viewModelVehicleEditableVisibility);
			this.damageSwitch.setEnabled(viewModelVehicleNotNull);
			this.antennaeText.setVisibility(viewModelVehicleDoneVisibility);
			p.a.a.a.a_2.a(this.antennaeText, viewModelVehicleAntennae);
			p.a.a.a.a_2.a(this.colourText, viewModelVehicleColour);
			this.fusesText.setVisibility(viewModelVehicleDoneVisibility);
			p.a.a.a.a_2.a(this.fusesText, viewModelVehicleElectricalFuses);
			this.keysText.setVisibility(viewModelVehicleDoneVisibility);
			p.a.a.a.a_2.a(this.keysText, viewModelVehicleNumberKeys);
			this.kitPartsText.setVisibility(viewModelVehicleDoneVisibility);
			p.a.a.a.a_2.a(this.kitPartsText, viewModelVehicleKitParts);
			this.lighterText.setVisibility(viewModelVehicleDoneVisibility);
			p.a.a.a.a_2.a(this.lighterText, viewModelVehicleCigaretteLighter);
			p.a.a.a.a_2.a(this.modelText, viewModelVehicleModel);
			this.shippingText.setVisibility(viewModelVehicleDoneVisibility);
			p.a.a.a.a_2.a(this.shippingText, viewModelVehicleShippingMark);
			this.accessoriesText.setVisibility(viewModelVehicleDoneVisibility);
			p.a.a.a.a_2.a(this.accessoriesText, viewModelVehicleAccessories);
			p.a.a.a.a_2.a(this.vinText, viewModelVehicleVin);
			this.spareWheelText.setVisibility(viewModelVehicleDoneVisibility);
			p.a.a.a.a_2.a(this.spareWheelText, viewModelVehicleSpareWheel);
		}
		// The switch receives whether the count is above zero. The damage text receives the count
		// string, or an empty string for zero.
		if ((dirtyFlags & 0xdL) != 0) {

			p.a.a.a.a_2.a(this.damageSwitch, viewModelDamageCountPositive);
			p.a.a.a.a_2.a(this.damageText, stringJavaLangDamageViewModelDamageCountView);
		}
	}
}
