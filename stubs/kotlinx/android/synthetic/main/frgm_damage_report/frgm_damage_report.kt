// Stand-in: kotlinx.android.synthetic.main.frgm_damage_report (Kotlin Android Extensions, not available to Maven).
// Only the view properties that app/ui/damagereport/DamageReportFragment.kt reads, each a findViewById on the
// fragment's view with com.pelvaro.vits.R.id.<same name>.
package kotlinx.android.synthetic.main.frgm_damage_report

import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.pelvaro.vits.R

val Fragment.btn_complete: Button get() = view!!.findViewById<Button>(R.id.btn_complete)!!
val Fragment.edt_remark: EditText get() = view!!.findViewById<EditText>(R.id.edt_remark)!!
val Fragment.spn_area: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_area)!!
val Fragment.spn_position: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_position)!!
val Fragment.spn_severity: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_severity)!!
val Fragment.spn_type: Spinner get() = view!!.findViewById<Spinner>(R.id.spn_type)!!
