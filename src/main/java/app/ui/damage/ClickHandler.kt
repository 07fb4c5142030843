package app.ui.damage

import android.view.View
import app.binding.ScannableActivity
import com.pelvaro.vits.obj.InspectionToSend
import kotlinx.android.synthetic.main.frgm_gamadia_in.*

class ClickHandler(val kind: Int, val fragment: GamadiaInFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 ->
                (fragment.activity as ScannableActivity).startScan()

            1 ->
                fragment.frgmVM.apply {
                    // without stored inspection data the form values are sent, otherwise the stored ones
                    sendInspection(if (vehicleLiveData.value?.numberKeys == null) {
                        InspectionToSend(
                            vin = vehicleLiveData.value?.vin
                                ?: throw NullPointerException(),
                            numberKeys = fragment.spn_keys.selectedItem.toString(),
                            spareWheel = fragment.spn_wheel.selectedItem.toString(),
                            electricalFuses = fragment.spn_fuses.selectedItem.toString(),
                            kmReading = fragment.edt_km_reading.text.trim().toString(),
                            fuelReading = fragment.rab_fuel_reading.rating.toInt().toString(),
                            antenae = fragment.spn_antennae.selectedItem.toString(),
                            cigaretteLighter = fragment.spn_lighter.selectedItem.toString(),
                            accessories = fragment.spn_tools.selectedItem.toString(),
                            kitParts = fragment.spn_kit_parts.selectedItem.toString(),
                            shippingMark = fragment.spn_shipping.selectedItem.toString(),
                            inspectionRemarks = fragment.edt_remark.text.trim().toString(),
                            damageArrived = false,
                            damageGenerated = fragment.swi_damage.isChecked,
                            requestedLocation = fragment.spn_location.selectedItem.toString(),
                            requestedLocationRemark = fragment.edt_location_remark.text.trim().toString()
                        )
                    } else {
                        InspectionToSend(
                            vin = vehicleLiveData.value?.vin
                                ?: throw NullPointerException(),
                            numberKeys = vehicleLiveData.value?.numberKeys
                                ?: throw NullPointerException(),
                            spareWheel = vehicleLiveData.value?.spareWheel
                                ?: throw NullPointerException(),
                            electricalFuses = vehicleLiveData.value?.electricalFuses
                                ?: throw NullPointerException(),
                            kmReading = vehicleLiveData.value?.kmReading
                                ?: throw NullPointerException(),
                            fuelReading = vehicleLiveData.value?.fuelReading?.toFloat()?.toInt().toString(),
                            antenae = vehicleLiveData.value?.antennae
                                ?: throw NullPointerException(),
                            cigaretteLighter = vehicleLiveData.value?.cigaretteLighter
                                ?: throw NullPointerException(),
                            accessories = vehicleLiveData.value?.accessories
                                ?: throw NullPointerException(),
                            kitParts = vehicleLiveData.value?.kitParts
                                ?: throw NullPointerException(),
                            shippingMark = vehicleLiveData.value?.shippingMark
                                ?: throw NullPointerException(),
                            inspectionRemarks = vehicleLiveData.value?.inspectionRemarks
                                ?: "",
                            damageArrived = false,
                            damageGenerated = fragment.swi_damage.isChecked,
                            requestedLocation = fragment.spn_location.selectedItem.toString(),
                            requestedLocationRemark = fragment.edt_location_remark.text.trim().toString()
                        )
                    }, fragment.argumentId())

                }


            else -> throw NullPointerException()
        }
    }
}
