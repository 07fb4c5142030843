// Stand-in: kotlinx.android.synthetic.main.frgm_receiving (Kotlin Android Extensions, not available to Maven).
// Only the view properties that app/receiving/viewmodel/ReceivingFragment.kt reads, each a findViewById on the
// fragment's view with com.pelvaro.vits.R.id.<same name>.
package kotlinx.android.synthetic.main.frgm_receiving

import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelvaro.vits.R

val Fragment.btn_complete: Button get() = view!!.findViewById<Button>(R.id.btn_complete)!!
val Fragment.btn_reset_count: Button get() = view!!.findViewById<Button>(R.id.btn_reset_count)!!
val Fragment.edt_remark: EditText get() = view!!.findViewById<EditText>(R.id.edt_remark)!!
val Fragment.swi_damage: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.swi_damage)!!
val Fragment.txt_vin_value: TextView get() = view!!.findViewById<TextView>(R.id.txt_vin_value)!!
