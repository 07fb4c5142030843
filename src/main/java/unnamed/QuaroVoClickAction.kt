/*
 * Shared click handler of QuaroVoFragment. Position 0 opens the clicked AutoCompleteTextView's
 * dropdown. Position 1 trims the fragment's trailer field and submits it with the pro card ID. Any
 * other position throws NullPointerException.
 */
package unnamed

import android.view.View
import android.widget.AutoCompleteTextView
import app.binding.ViewIds
import app.quarovo.QuaroVoFragment

/** Click handler of [QuaroVoFragment]; [position] selects which action runs. */
class QuaroVoClickAction(
        val position: Int,
        val owner: Any
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (position) {
            0 -> (view as AutoCompleteTextView).showDropDown()

            1 -> (owner as QuaroVoFragment).run {
                val trailerNo = requireView().findViewById<AutoCompleteTextView>(ViewIds.atxt_trailer_value).text.toString().trim()
                getFrgmVM().submitTrailer(trailerNo, getProCardId())
            }

            else -> throw NullPointerException()
        }
    }
}
