package com.pelvaro.vits.ui.activity.pip_damage

import io.reactivex.functions.Consumer

/** Click on the VIN field of the PIP damage screen (non-Zebra builds): starts the barcode scanner. */
class VinScanHandler(private val activity: DamageActivity) : Consumer<Any> {
    override fun accept(click: Any) {
        activity.startScan()
    }
}
