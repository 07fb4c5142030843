/*
 * Keeps a DynamicItem's inputValue in step with a switch, storing the switch state as the text
 * "true" or "false".
 */
package app.damage.ui.dynamic

import android.widget.CompoundButton
import app.databinding.ItemDynamicSwitchBinding
import com.pelvaro.vits.obj.DynamicItem

class DynamicSwitchListener(val binding: ItemDynamicSwitchBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The tag on loutCheck must hold a DynamicItem, else the cast throws.
        val dynamicItem = binding.loutCheck.tag as DynamicItem
        dynamicItem.inputValue = binding.swiValue.isChecked.toString()
    }
}
