// Stand-in: kotlinx.android.synthetic.main.frgm_damage_report_gm (Kotlin Android Extensions, not available to Maven).
// Only the view properties that app/damage/gm/DamageReportFragment.kt reads, each a findViewById on the
// fragment's view with com.pelvaro.vits.R.id.<same name>.
package kotlinx.android.synthetic.main.frgm_damage_report_gm

import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.pelvaro.vits.R

val Fragment.btn_complete: Button get() = view!!.findViewById<Button>(R.id.btn_complete)!!
val Fragment.edt_location_remark: EditText get() = view!!.findViewById<EditText>(R.id.edt_location_remark)!!
val Fragment.edt_remark: EditText get() = view!!.findViewById<EditText>(R.id.edt_remark)!!
val Fragment.spn_cause: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_cause)!!
val Fragment.spn_code: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_code)!!
val Fragment.spn_location: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_location)!!
val Fragment.spn_parts: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_parts)!!
val Fragment.spn_point: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_point)!!
val Fragment.spn_severity: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_severity)!!
val Fragment.spn_zone: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_zone)!!
