/*
 * Hosts a tabbed damage-repair screen driven by GmDamageViewModel, optionally locked to a VIN
 * passed in the launching intent. onCreate binds the layout and view model, sets up the toolbar
 * and tab pager, and sends view-model events to handleCommand. handleCommand opens or closes the
 * repair dialog and reloads the damage list. Scans go to the view model, and attached photos go to
 * every DamageReportFragment. While a VIN is loaded, back navigation asks for confirmation instead
 * of finishing.
 */
package com.pelvaro.vits.ui.activity.gm_damage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.binding.BaseViewModel2
import app.binding.ScannableActivity
import app.binding.ViewIds
import app.databinding.PagerBaseBinding
import app.event.UiEvent
import app.damage.ui.DamageGmTabsAdapter
import app.dialog.MessageDialogFragment
import app.ui.repair.gm.RepairGmDialogFragment
import app.damage.gm.DamageReportFragment
import app.damage.gm.viewmodel.DamageActivityClickListener
import app.damage.gm.viewmodel.GmDamageViewModel
import com.google.android.material.tabs.TabLayout
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.LocalPhoto
import com.pelvaro.vits.obj.RemoteDamagePMS
import com.pelvaro.vits.obj.S3
import javax.inject.Inject
import q.y.w_2
import r.b.c
import r.b.i.b

class DamageGMActivity : ScannableActivity(), b {

    @Inject
    internal lateinit var androidInjector: c<Fragment>

    /**
     * Lazy, so the adapter is built the first time onCreate assigns it to the pager.
     */
    private val pagerAdapter: DamageGmTabsAdapter by lazy {
        DamageGmTabsAdapter(this)
    }
    /**
     * Null when the intent carried no VIN. A non-null value disables the VIN field and makes
     * onScanResult ignore scans.
     */
    private val defaultVIN by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        intent?.getStringExtra(PARAM_VIN_NO)
    }

    override fun onCreate(state: Bundle?) {
        w_2.a(this)
        super.onCreate(state)
        val binding = DataBindingUtil.setContentView<PagerBaseBinding>(this, R.layout.activity_damage_gm)
        // The cast holds because createViewModel always returns a GmDamageViewModel.
        binding.viewModel = viewModel as GmDamageViewModel
        binding.setLifecycleOwner(this)

        (viewModel as BaseViewModel2).events.observe(this, Observer { handleCommand(it) })
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        findViewById<TextView>(ViewIds.txtBarTitle).setText(R.string.damage_repair)
        findViewById<TextView>(ViewIds.txtSubBarTitle).text = CurrentUser.facilityName()
        // action bar home display flags
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        findViewById<ViewPager>(ViewIds.vpg_damage).adapter = pagerAdapter
        findViewById<TabLayout>(ViewIds.tab_damage).setupWithViewPager(findViewById(ViewIds.vpg_damage))

        // build flavor check: barcode scanning on the VIN field for non-Zebra builds
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            findViewById<TextView>(ViewIds.txt_vin_value).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)

            disposables.c(w_2.a(findViewById<TextView>(ViewIds.txt_vin_value), DamageActivityClickListener(this) as (android.view.View) -> Unit))
        }

        // Editable only when no VIN was supplied, so a preset VIN cannot be replaced by typing.
        findViewById<TextView>(ViewIds.txt_vin_value).isEnabled = defaultVIN == null

        // Skipping the search when state is non-null avoids repeating it on recreation, because
        // the provider hands back the same view model with its loaded data.
        if (state == null && defaultVIN != null) {
            (viewModel as GmDamageViewModel).searchDamageByVin(defaultVIN!!)
        }
    }

    /**
     * Scans are dropped for a screen opened on a fixed VIN.
     */
    override fun onScanResult(vin: String) {
        if (defaultVIN == null) {
            (viewModel as GmDamageViewModel).searchDamageByVin(vin)
        }
    }

    /**
     * RefreshDamages reloads the list and closes any visible repair dialog with refreshDamages
     * false, so the close does not start a second reload. Unmatched events go to the base class.
     */
    override fun handleCommand(command: UiEvent) {
        if (command is UiEvent.OpenDamageDetail) {
            RepairGmDialogFragment.newInstance().show(supportFragmentManager, RepairGmDialogFragment::class.java.name)
        } else if (command is UiEvent.ClearMessages) {
            findViewById<EditText>(ViewIds.edt_remark).setText("")
            (viewModel as GmDamageViewModel).loadDamages()
        } else if (command is UiEvent.RefreshDamages) {
            (viewModel as GmDamageViewModel).loadDamages()
            // Looked up by the same tag that OpenDamageDetail uses when showing it.
            val dialog =
                supportFragmentManager.findFragmentByTag(RepairGmDialogFragment::class.java.name) as RepairGmDialogFragment?
            if (dialog != null && dialog.y()) {
                dialog.close(refreshDamages = false, isClickDone = false)
            }
        } else {
            super.handleCommand(command)
        }
    }

    override fun showStatus(errMsg: String) {
        statusHelper().showStatus(errMsg)
    }

    fun submitDamage(damagePms: RemoteDamagePMS) {
        (viewModel as GmDamageViewModel).selectDamage(damagePms)
    }

    override fun onBackPressed() {
        // With a VIN loaded, message dialog 102 is shown instead of finishing. Otherwise the
        // activity finishes at once.
        if ((viewModel as GmDamageViewModel).vin.value != null) {
            MessageDialogFragment.newInstance(102)
                .show(supportFragmentManager, MessageDialogFragment::class.java.name)
        } else finish()
    }

    fun closeScreen() {
        (viewModel as GmDamageViewModel).discardPhotos()
        finish()
    }

    fun attachPhoto(localPhoto: LocalPhoto) {
        // Photos are ignored until a VIN is loaded. Without S3 initialized, a message is shown and
        // nothing is forwarded.
        if ((viewModel as GmDamageViewModel).vin.value == null) return
        if (!S3.isInitialized()) {
            handleCommand(UiEvent.ShowMessage(null, R.string.msg_missing_s3))
            return
        }
        // Every attached DamageReportFragment receives the photo, not just the visible tab.
        for (frg in supportFragmentManager.fragments) {
            if (frg is DamageReportFragment) {
                frg.onPhotoUpdated(localPhoto)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up button first closes a visible repair dialog and returns true to consume the
        // click. Otherwise it falls through to default handling.
        if (item?.itemId == android.R.id.home) {
            val dialog =
                supportFragmentManager.findFragmentByTag(RepairGmDialogFragment::class.java.name) as RepairGmDialogFragment?
            if (dialog != null && dialog.y()) {
                dialog.close(false, false)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    override fun createViewModel(): ViewModel =
        ViewModelProvider(this, viewModelFactory)[GmDamageViewModel::class.java]

    companion object {
        val PARAM_VIN_NO = "PARAM_VIN_NO"

        /**
         * A null vin leaves defaultVIN null, which enables manual entry and scanning.
         */
        fun newIntent(context: Context, isMumbaiFacility: Boolean, vin: String?): Intent {
            return Intent(context, DamageGMActivity::class.java).apply {
                putExtra("KEY_IS_MUMBAI_FACILITY", isMumbaiFacility)
                putExtra(PARAM_VIN_NO, vin)
            }
        }
    }

    /**
     * Exposes the injected androidInjector through the override e.
     */
    override fun e(): c<Fragment> {
        return androidInjector
    }
}
