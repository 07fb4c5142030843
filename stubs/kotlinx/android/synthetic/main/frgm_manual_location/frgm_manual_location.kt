// Stand-in: kotlinx.android.synthetic.main.frgm_manual_location (Kotlin Android Extensions, not available to Maven).
// Only the view properties that app/ui/manuallocation/ManualLocationFragment.kt reads, each a findViewById on the
// fragment's view with com.pelvaro.vits.R.id.<same name>.
package kotlinx.android.synthetic.main.frgm_manual_location

import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelvaro.vits.R

val Fragment.btn_save: Button get() = view!!.findViewById<Button>(R.id.btn_save)!!
val Fragment.spn_lane: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_lane)!!
val Fragment.spn_location: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_location)!!
val Fragment.spn_storage: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_storage)!!
val Fragment.txt_vin_value: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value)!!
