/*
 * Hosts a tabbed, swipeable set of lane pages for a scanning workflow, bound to a lane view model
 * that is asked to load transporters once the screen is built. The title and a process card id
 * arrive as intent extras written by createIntent and read lazily. Each scan is first checked
 * against every page, so a VIN already present in any bay is reported instead of being submitted
 * to the current page together with the id. View-model events go to handleCommand, which clears
 * the trailer on the active page itself and passes every other event to the base class.
 */
package com.pelvaro.vits.ui.activity.bna_yardQuaroVo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.binding.BaseViewModel2 as UserViewModel
import app.databinding.ProgressTabBinding as ActivityYardQuaroVoBnaBinding
import app.event.UiEvent
import com.pelvaro.vits.obj.CurrentUser
import app.damage.ui.DamagePagerAdapter as LanePageAdpt
import app.dialog.MessageDialogFragment
import app.ui.factory.LanePageFragment
import app.util.onClick
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import app.viewmodel.lane.LaneViewModel as YardQuaroVoBNAVM
import app.viewmodel.lane.LaneChangeListener

class YardQuaroVoBNAActivity : ScannableActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    override fun createViewModel(): ViewModel =
        ViewModelProvider(this, viewModelFactory)[YardQuaroVoBNAVM::class.java]

    /** Adapter holding one LanePageFragment per bay */
    val pagerAdapter by lazy { LanePageAdpt(this) }
    /**
     * A missing extra or a null intent gives an empty title.
     */
    private val title: String by lazy { intent?.getStringExtra(PARAM_TITLE) ?: "" }
    /**
     * Falls back to -1 when the extra is absent, and that -1 is still passed to submitBarcode with
     * each scan.
     */
    val proCardId: Long by lazy { intent?.getLongExtra(PARAM_PROCESS_CARD_ID, -1L) ?: -1L }

    fun close() { finish() }

    override fun showStatus(status: String) {
        statusHelper().showStatus(status)
    }

    override fun onBackPressed() {
        // Back never finishes directly: it only opens a MessageDialogFragment created with code
        // 102, so leaving the screen is up to that dialog.
        MessageDialogFragment.newInstance(102)
            .show(supportFragmentManager, MessageDialogFragment::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected members such as androidInjector
        // are set before the base class and any child fragments use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityYardQuaroVoBnaBinding>(this, R.layout.activity_yard_gate_out_bna)
        // The cast holds because createViewModel builds this same view model type.
        binding.setViewModel(viewModel as YardQuaroVoBNAVM)
        binding.lifecycleOwner = this

        (viewModel as UserViewModel).events.observe(this, Observer { handleCommand(it) })

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        findViewById<TextView>(R.id.txtBarTitle).text = title
        findViewById<TextView>(R.id.txtSubBarTitle).text = CurrentUser.facilityName()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Set up the ViewPager
        findViewById<ViewPager>(R.id.vpg_lane).adapter = pagerAdapter
        // With a limit of 9, ViewPager keeps up to nine pages on each side of the current one, so
        // the fragments of other bays stay alive for the loop in onScanResult.
        findViewById<ViewPager>(R.id.vpg_lane).offscreenPageLimit = MAX_LANES
        // Tabs are generated from the adapter's pages.
        findViewById<TabLayout>(R.id.tab_lane).setupWithViewPager(findViewById(R.id.vpg_lane))

        // Initialize button
        disposables.add(findViewById<Button>(R.id.btn_complete).onClick { LaneChangeListener(this).invoke(it) })
        (viewModel as YardQuaroVoBNAVM).loadTransporters()
    }

    /** Returns the currently active LanePageFragment, or null if not yet created */
    fun getCurrentLaneFragment(): LanePageFragment? =
        pagerAdapter.getFragmentAt(findViewById<ViewPager>(R.id.vpg_lane).currentItem) as? LanePageFragment

    override fun handleCommand(command: UiEvent) {
        if (command is UiEvent.ClearTrailerCommand) {
            // Clear the trailer field of the active bay and reset its scanner.
            val lane = getCurrentLaneFragment() ?: return
            // requireView throws if the page's view has not been created yet.
            lane.requireView().findViewById<EditText>(R.id.edt_trailer).setText("")
            lane.receivingFragment.clearAllVins()
        } else {
            super.handleCommand(command)
        }
    }

    /**
     * Handles the pending VIN slot of the current bay.
     * [clearTrailer]=true  → the pending slot is selected again and scanning is re-enabled.
     * The pending reference is cleared in any case.
     */
    fun clearPendingTrailer(clearTrailer: Boolean) {
        // With no current page nothing is changed, not even the pending reference.
        val fragment = getCurrentLaneFragment() ?: return
        if (clearTrailer) {
            // The pending slot is selected before clearCurrentVin runs, so the clear happens with
            // that slot as the selection.
            fragment.pendingVinView?.let { fragment.selectVinSlot(it) }
            fragment.receivingFragment.clearCurrentVin()
        }
        fragment.pendingVinView = null
    }

    /**
     * Checks every bay for a duplicate of the scanned VIN:
     *  - Not found → forward the scan to the current bay.
     *  - Found     → show an error message naming the bay where the VIN was already scanned.
     */
    override fun onScanResult(data: String) {
        var bay = 0
        while (bay < pagerAdapter.count) {
            // Pages whose fragment is missing or is not a LanePageFragment are skipped rather than
            // stopping the check.
            val lane = pagerAdapter.getFragmentAt(bay) as? LanePageFragment
            if (lane != null && lane.containsVin(data)) {
                // Bay numbers in the message are 1-based: a match at index 0 reads "Bay 1".
                handleCommand(UiEvent.ShowMessage("VIN $data already scanned in Bay ${bay + 1}", null, false))
                return
            }
            bay++
        }
        // Reached only when no bay holds the VIN; if no current page exists, the scan is dropped.
        getCurrentLaneFragment()?.submitBarcode(data, proCardId)
    }

    companion object {
        const val PARAM_TITLE = "PARAM_TITLE"
        const val PARAM_PROCESS_CARD_ID = "PARAM_PROCESS_CARD_ID"
        /**
         * Also used as the ViewPager off-screen page limit.
         */
        private const val MAX_LANES = 9

        /**
         * Both extras written here are read lazily by the title and proCardId properties.
         */
        fun createIntent(context: Context, title: String, proCardId: Long): Intent =
                Intent(context, YardQuaroVoBNAActivity::class.java)
                        .putExtra(PARAM_TITLE, title)
                        .putExtra(PARAM_PROCESS_CARD_ID, proCardId)
    }
}
