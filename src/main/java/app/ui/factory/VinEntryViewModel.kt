/*
 * Keeps eight VIN slots keyed 0 to 7 plus an active index; inputVin fills the active slot, then
 * moves the index to the nearest empty slot at or after it, wrapping to the start.
 */
package app.ui.factory

import android.text.TextUtils
import q.p.q_2 as MutableLiveData
import androidx.lifecycle.ViewModel

class VinEntryViewModel : ViewModel() {

    /**
     * Keys must run contiguously from 0, because the search loops walk index ranges up to the map
     * size.
     */
    private val vinFields: Map<Int, MutableLiveData<String>> = mapOf(
        0 to MutableLiveData(""),
        1 to MutableLiveData(""),
        2 to MutableLiveData(""),
        3 to MutableLiveData(""),
        4 to MutableLiveData(""),
        5 to MutableLiveData(""),
        6 to MutableLiveData(""),
        7 to MutableLiveData("")
    )

    private val currentIndex = MutableLiveData(0)

    fun setCurrentIndex(index: Int) {
        currentIndex.value = index
    }

    fun getCurrentIndex() = currentIndex

    fun getVinFields() = vinFields

    /**
     * The non-null assertion holds because every slot starts as an empty string and is only reset
     * to one.
     */
    fun getVinValues() = vinFields.mapValues { it.value.value!! }

    fun inputVin(vin: String) {
        vinFields[currentIndex.value]!!.value = vin
        advanceToNextEmpty()
    }

    /**
     * The search starts at the current index itself, so an empty active slot keeps focus. With
     * only slot 1 empty and index 6, the first loop finds nothing and the second selects 1.
     */
    fun advanceToNextEmpty() {
        if (vinFields.values.any { TextUtils.isEmpty(it.value) }) {
            //There is an empty field

            //Search after current index
            for (i in currentIndex.value!! until vinFields.size) {
                val obsval = vinFields[i]
                if (TextUtils.isEmpty(obsval?.value)) {
                    setCurrentIndex(i)
                    return
                }
            }

            //Search before current index
            for (i in 0 until currentIndex.value!!) {
                val obsval = vinFields[i]
                if (TextUtils.isEmpty(obsval?.value)) {
                    setCurrentIndex(i)
                    return
                }
            }
        }
        //All fields are full
        //Do not change current index
    }

    fun clearAllVins() {
        setCurrentIndex(0)
        vinFields[0]!!.value = ""
        vinFields[1]!!.value = ""
        vinFields[2]!!.value = ""
        vinFields[3]!!.value = ""
        vinFields[4]!!.value = ""
        vinFields[5]!!.value = ""
        vinFields[6]!!.value = ""
        vinFields[7]!!.value = ""
    }
    fun clearCurrentVin(){
        vinFields[currentIndex.value]!!.value = ""
    }

}
