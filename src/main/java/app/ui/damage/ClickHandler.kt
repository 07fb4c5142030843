/*
 * A click listener that, depending on its kind, either asks the hosting activity to start a scan
 * or builds an inspection record and submits it through the fragment's view model together with
 * the fragment's pro card id. The inspection comes from the form widgets when the loaded vehicle
 * has no stored key count, and otherwise mostly from the stored vehicle data.
 */
package app.ui.damage

import android.view.View
import app.binding.ScannableActivity
import com.pelvaro.vits.obj.InspectionToSend
import kotlinx.android.synthetic.main.frgm_gamadia_in.*

class ClickHandler(val kind: Int, val fragment: GamadiaInFragment) : (View) -> Unit {
    // The view argument is ignored; the result depends only on kind and on the fragment's current
    // state when the click happens.
    override fun invoke(view: View) {
        // Only 0 and 1 are handled; any other kind throws NullPointerException on every click.
        when (kind) {
            // The fragment's activity must be a ScannableActivity, otherwise the cast throws.
            0 ->
                (fragment.activity as ScannableActivity).startScan()

            // A null numberKeys on the loaded vehicle selects the form branch. In both branches a
            // missing vehicle or VIN throws NullPointerException before anything is submitted.
            1 ->
                fragment.frgmVM.apply {
                    // without stored inspection data the form values are sent, otherwise the stored ones
                    submitInspection(if (vehicleLiveData.value?.numberKeys == null) {
                        // Text fields are trimmed, and the fuel rating is truncated to a whole
                        // number, so a rating of 3.5 is sent as "3".
                        InspectionToSend(
                            vehicleLiveData.value?.vin
                                ?: throw NullPointerException(),
                            fragment.spn_keys.selectedItem.toString(),
                            fragment.spn_wheel.selectedItem.toString(),
                            fragment.spn_fuses.selectedItem.toString(),
                            fragment.edt_km_reading.text.trim().toString(),
                            fragment.rab_fuel_reading.rating.toInt().toString(),
                            fragment.spn_antennae.selectedItem.toString(),
                            fragment.spn_lighter.selectedItem.toString(),
                            fragment.spn_tools.selectedItem.toString(),
                            fragment.spn_kit_parts.selectedItem.toString(),
                            fragment.spn_shipping.selectedItem.toString(),
                            fragment.edt_remark.text.trim().toString(),
                            false,
                            fragment.swi_damage.isChecked,
                            fragment.spn_location.selectedItem.toString(),
                            fragment.edt_location_remark.text.trim().toString()
                        )
                    } else {
                        // Every stored field except the remarks must be non-null or
                        // NullPointerException is thrown; missing remarks become "". The damage
                        // switch, location spinner and location remark are still read from the
                        // form.
                        InspectionToSend(
                            vehicleLiveData.value?.vin
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.numberKeys
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.spareWheel
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.electricalFuses
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.kmReading
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.fuelReading?.toFloat()?.toInt().toString(),
                            vehicleLiveData.value?.antennae
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.cigaretteLighter
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.accessories
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.kitParts
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.shippingMark
                                ?: throw NullPointerException(),
                            vehicleLiveData.value?.inspectionRemarks
                                ?: "",
                            false,
                            fragment.swi_damage.isChecked,
                            fragment.spn_location.selectedItem.toString(),
                            fragment.edt_location_remark.text.trim().toString()
                        )
                    }, fragment.getProCardId())

                }


            else -> throw NullPointerException()
        }
    }
}
