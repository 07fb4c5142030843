package com.pelvaro.vits.obj

/** A paired printer; stored as JSON in PREF_KEY_SELECTED_PRINTER. */
data class BluetoothPrinter(
    val name: String?,
    val address: String?
) {
    /** list and status text */
    override fun toString(): String = "$name ($address)"
}
