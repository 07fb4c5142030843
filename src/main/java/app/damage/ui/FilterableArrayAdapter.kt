/*
 * Starts with an empty ArrayAdapter and fills it from allItems through its Filter. Filtering keeps
 * items whose toString begins with the typed text, and publishing replaces the adapter's contents
 * with that result.
 */
package app.damage.ui

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class FilterableArrayAdapter<T>(context: Context, resource: Int, val allItems: List<T>)
    : ArrayAdapter<T>(context, resource, ArrayList<T>()) {

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val rs = FilterResults()
                // Matching ignores case: with constraint "ab", an item printing as "Abc" is kept
                // and "xab" is not; a null constraint keeps every item.
                if (constraint != null) {
                    val d = allItems.filter {
                        it.toString().startsWith(
                            constraint.toString(), ignoreCase = true)
                    }
                    rs.values = d
                    rs.count = d.size
                } else {
                    rs.values = allItems
                    rs.count = allItems.size
                }
                return rs
            }

            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                clear()
                // When nothing matches, the adapter is left cleared.
                if (results != null && results.count > 0) {
                    @Suppress("UNCHECKED_CAST")
                    addAll(results.values as ArrayList<T>)
                }
                notifyDataSetChanged()
            }
        }
    }
}
