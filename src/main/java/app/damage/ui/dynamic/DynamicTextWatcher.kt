/*
 * Copies an edit field's text into the DynamicItem held in edValue's tag after every change; the
 * other two callbacks do nothing.
 */
package app.damage.ui.dynamic

import android.text.Editable
import android.text.TextWatcher
import app.databinding.DynamicTextBinding
import com.pelvaro.vits.obj.DynamicItem

class DynamicTextWatcher(val binding: DynamicTextBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The tag is read again on each change, so retagging the field sends later text to the new
        // item.
        val dynamicItem = binding.edValue.tag as DynamicItem
        dynamicItem.inputValue = s.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
