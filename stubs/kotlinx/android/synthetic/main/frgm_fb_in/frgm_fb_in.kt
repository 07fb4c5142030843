// Stand-in: kotlinx.android.synthetic.main.frgm_fb_in (Kotlin Android Extensions, not available to Maven).
// Only the view properties that app/fbin/FBInFragment.kt reads, each a findViewById on the
// fragment's view with com.pelvaro.vits.R.id.<same name>.
package kotlinx.android.synthetic.main.frgm_fb_in

import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelvaro.vits.R

/**
 * Each getter calls findViewById again. It throws NullPointerException when the fragment has no
 * view or the id is missing. The plugin's property caches the view per fragment and yields null in
 * those cases.
 */
val Fragment.btn_complete: Button get() = view!!.findViewById<Button>(R.id.btn_complete)!!
val Fragment.edt_km_reading: EditText get() = view!!.findViewById<EditText>(R.id.edt_km_reading)!!
val Fragment.edt_remark: EditText get() = view!!.findViewById<EditText>(R.id.edt_remark)!!
val Fragment.rab_fuel_reading: RatingBar get() = view!!.findViewById<RatingBar>(R.id.rab_fuel_reading)!!
val Fragment.spn_antennae: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_antennae)!!
val Fragment.spn_fuses: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_fuses)!!
val Fragment.spn_keys: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_keys)!!
val Fragment.spn_kit_parts: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_kit_parts)!!
val Fragment.spn_lighter: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_lighter)!!
val Fragment.spn_shipping: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_shipping)!!
val Fragment.spn_tools: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_tools)!!
val Fragment.spn_wheel: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_wheel)!!
val Fragment.swi_damage: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.swi_damage)!!
val Fragment.txt_vin_value: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value)!!
