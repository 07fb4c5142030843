/*
 * Supplies nine pages of LanePageFragment through the activity's support fragment manager, titled
 * "1" to "9", and records which page fragments are currently instantiated so callers can reach
 * them by position.
 */
package app.damage.ui

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.factory.LanePageFragment

/**
 * The context must be an AppCompatActivity, or the cast throws ClassCastException.
 */
class DamagePagerAdapter(context: Context) : FragmentStatePagerAdapter(
        (context as AppCompatActivity).supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Filled in instantiateItem and emptied in destroyItem, so it holds only pages the pager
     * currently keeps alive.
     */
    private val fragments = SparseArray<Fragment>()

    override fun getPageTitle(position: Int): CharSequence {
        return (position + 1).toString()
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            in 0..8 -> return LanePageFragment.newInstance()
            else -> return Fragment()
        }
    }

    /**
     * Throws NullPointerException when no fragment is recorded at that position, for example a
     * page destroyed after scrolling away.
     */
    fun getFragmentAt(position: Int): Fragment {
        return fragments.get(position)!!
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val frm = super.instantiateItem(container, position) as Fragment
        fragments.put(position, frm)
        return frm
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return 9
    }
}
