// Stand-in: kotlinx.android.synthetic.main.frgm_lane_page (Kotlin Android Extensions, not available to Maven).
// Only the view properties that app/ui/factory/LanePageFragment.kt reads, each a findViewById on the
// fragment's view with com.pelvaro.vits.R.id.<same name>.
package kotlinx.android.synthetic.main.frgm_lane_page

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelvaro.vits.R

/**
 * A fragment without a view, or a missing id, throws here. The plugin's synthetic property would
 * give null instead and reuse a cached lookup.
 */
val Fragment.edt_trailer: EditText get() = view!!.findViewById<EditText>(R.id.edt_trailer)!!
val Fragment.spn_transporter: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_transporter)!!
val Fragment.txt_vin_value_1: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value_1)!!
val Fragment.txt_vin_value_2: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value_2)!!
val Fragment.txt_vin_value_3: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value_3)!!
val Fragment.txt_vin_value_4: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value_4)!!
val Fragment.txt_vin_value_5: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value_5)!!
val Fragment.txt_vin_value_6: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value_6)!!
val Fragment.txt_vin_value_7: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value_7)!!
val Fragment.txt_vin_value_8: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value_8)!!
