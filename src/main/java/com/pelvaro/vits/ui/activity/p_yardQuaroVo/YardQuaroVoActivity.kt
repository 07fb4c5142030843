/*
 * A screen that shows lane pages in a tabbed pager and sends scanned barcodes to them. onCreate
 * binds the layout to the yard view model, sets up the toolbar, pager, tab strip and complete
 * button, then asks the view model to load transporters. Events from the view model go through
 * handleCommand: a clear-trailer event empties the current lane's trailer field and its VINs, and
 * any other event goes to the parent class. Each scan is checked against every lane page before it
 * reaches the page the pager is showing.
 */
package com.pelvaro.vits.ui.activity.p_yardQuaroVo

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
import com.jakewharton.rxbinding2.view.RxView
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.binding.BaseViewModel2 as UserViewModel
import app.binding.ViewIds
import app.databinding.AbstractLaneBinding
import app.event.UiEvent
import com.pelvaro.vits.obj.CurrentUser
import app.damage.ui.DamagePagerAdapter as LanePageAdpt
import app.dialog.MessageDialogFragment
import app.ui.factory.LanePageFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import app.ui.yardgate.YardViewModel as YardQuaroVoVM
import app.ui.yardgate.LaneSwitchHandler
import app.util.onClick

class YardQuaroVoActivity : ScannableActivity(), HasSupportFragmentInjector {

    private val title: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        intent?.getStringExtra(PARAM_TITLE).orEmpty()
    }

    val proCardId: Long by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Falls back to -1 when the extra is absent or the intent is null. onScanResult passes
        // this value unchanged with every barcode it submits.
        intent?.getLongExtra(PARAM_PROCESS_CARD_ID, -1L) ?: -1L
    }

    companion object {

        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_PROCESS_CARD_ID = "PARAM_PROCESS_CARD_ID"

        /**
         * Launch the screen through this method so that both extras read by the lazy properties
         * are present.
         */
        fun createIntent(context: Context, title: String, proCardId: Long): Intent =
            Intent(context, YardQuaroVoActivity::class.java).apply {
                putExtra(PARAM_TITLE, title)
                putExtra(PARAM_PROCESS_CARD_ID, proCardId)
            }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    private val pagerAdapter: LanePageAdpt by lazy { LanePageAdpt(this) }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    fun closeScreen() {
        finish()
    }

    override fun showStatus(status: String) {
        statusHelper().showStatus(status)
    }

    override fun onBackPressed() {
        // Back never calls super, so pressing it does not finish the activity. It only shows the
        // message dialog, and closeScreen is the method here that calls finish.
        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection happens before super.onCreate, as dagger.android expects for activities. This
        // sets the injected fields before any base-class setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding: AbstractLaneBinding = DataBindingUtil.setContentView(this, R.layout.activity_yard_gate_out)
        binding.setVm(viewModel as YardQuaroVoVM)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        (viewModel as UserViewModel).events.observe(this, Observer<UiEvent> { handleCommand(it) })

        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        val txtBarTitle = findViewById<TextView>(ViewIds.txtBarTitle)
        txtBarTitle.text = title

        val txtSubBarTitle = findViewById<TextView>(ViewIds.txtSubBarTitle)
        txtSubBarTitle.text = CurrentUser.facilityName()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        findViewById<ViewPager>(ViewIds.vpg_lane).adapter = pagerAdapter
        // Keeps up to nine pages on each side of the current one alive. Their fragments can then
        // still be found by index in the duplicate check in onScanResult.
        findViewById<ViewPager>(ViewIds.vpg_lane).offscreenPageLimit = 9
        findViewById<TabLayout>(ViewIds.tab_lane).setupWithViewPager(findViewById(ViewIds.vpg_lane))

        // The subscription is kept in disposables with the screen's other subscriptions. Each
        // click builds a new LaneSwitchHandler around this activity.
        disposables.add(findViewById<Button>(ViewIds.btn_complete).onClick { LaneSwitchHandler(this).invoke(it) })

        (viewModel as YardQuaroVoVM).loadTransporters()
    }

    override fun createViewModel(): ViewModel = ViewModelProvider(this, factory).get(YardQuaroVoVM::class.java)

    override fun handleCommand(command: UiEvent) {
        when (command) {
            is UiEvent.ClearTrailerCommand -> {
                // Does nothing when no LanePageFragment is current.
                currentLaneFragment?.let {
                    it.requireView().findViewById<EditText>(ViewIds.edt_trailer).setText("")
                    it.receivingFragment.clearAllVins()
                }
            }

            else -> super.handleCommand(command)
        }
    }

    val currentLaneFragment: LanePageFragment?
        get() {
            val pageIndex = findViewById<ViewPager>(ViewIds.vpg_lane).currentItem
            // The safe cast gives null when the adapter has no LanePageFragment at that index.
            return pagerAdapter.getFragmentAt(pageIndex) as? LanePageFragment
        }

    // With force, the pending VIN view is applied and the VIN reset before the pending view is cleared.
    fun clearLaneState(force: Boolean) {
        currentLaneFragment?.let {
            if (force) {
                it.pendingVinView?.let { view -> it.selectVinSlot(view) }
                it.receivingFragment.clearCurrentVin()
            }
            it.pendingVinView = null
        }
    }

    // Rejects a VIN that any bay already holds; otherwise hands it to the current bay.
    override fun onScanResult(data: String) {
        // Bays are shown counting from one. For example, with three lanes and the VIN already held
        // at index 1, the message reads "Bay 2" and the scan is not submitted.
        for (i in 0 until pagerAdapter.count) {
            val laneFrag = pagerAdapter.getFragmentAt(i) as? LanePageFragment
            if (laneFrag?.containsVin(data) == true) {
                handleCommand(
                    UiEvent.ShowMessage(
                        "VIN $data already scanned in Bay ${i + 1}",
                        isSuccess = false
                    )
                )
                return
            }
        }
        // If no lane page is current, the scan is dropped with no message.
        currentLaneFragment?.submitBarcode(data, proCardId)
    }
}
