/*
 * Hosts a tabbed damage-and-repair screen whose state lives in an activity-scoped view model; the
 * activity observes that model's event stream and routes each UiEvent through handleCommand. The
 * tabs come from a lazily built pager adapter that onCreate wires to a TabLayout. A RepairFragment
 * dialog is found by its class-name tag: OpenDamageDetail opens it, and a refresh or Up navigation
 * closes it. Scan results become the remark, and photos go to every attached DamageReportFragment,
 * but only while a VIN is loaded.
 */
package com.pelvaro.vits.ui.activity.pip_damage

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
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.binding.BaseViewModel2 as UserViewModel
import app.binding.ViewIds
import app.databinding.TabsBinding
import app.event.UiEvent
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.LocalPhoto
import com.pelvaro.vits.obj.RemoteDamage
import com.pelvaro.vits.obj.S3
import app.damage.ui.DamageReportTabsAdapter
import app.ui.damagereport.DamageReportFragment
import app.dialog.MessageDialogFragment
import app.repair.RepairFragment
import app.yard.handlers.DamageViewModel as DamageActivityVM
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class DamageActivity : ScannableActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Built lazily on first access in onCreate, once the activity exists to pass as its argument.
     */
    private val pagerAdapter: DamageReportTabsAdapter by lazy { DamageReportTabsAdapter(this) }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    /**
     * ViewModelProvider scopes the model to this activity, so the same instance survives
     * configuration changes.
     */
    override fun createViewModel(): ViewModel =
        ViewModelProvider(this, factory).get(DamageActivityVM::class.java)

    override fun handleCommand(command: UiEvent) {
        when (command) {
            is UiEvent.OpenDamageDetail -> {
                // The class name is used as the tag because RefreshDamages and Up navigation look
                // the dialog up by that same string.
                RepairFragment.newInstance().show(supportFragmentManager, RepairFragment::class.java.name)
            }

            is UiEvent.ClearMessages -> {
                // Clears both the visible remark field and the model's messages, so the two stay
                // in step.
                findViewById<EditText>(ViewIds.edt_remark).setText("")
                (viewModel as DamageActivityVM).clearMessages()
            }

            is UiEvent.RefreshDamages -> {
                val vm = viewModel as DamageActivityVM
                vm.clearMessages()

                val tag = RepairFragment::class.java.name
                val fragmentPopup = supportFragmentManager.findFragmentByTag(tag)

                // findFragmentByTag returns null if the dialog was never shown; the isAdded check
                // skips a found fragment that is no longer attached.
                if (fragmentPopup != null && fragmentPopup.isAdded)
                    (fragmentPopup as RepairFragment).closeFragment(false, false)
            }

            else -> super.handleCommand(command)
        }
    }

    override fun showStatus(status: String) {
        statusHelper().showStatus(status)
    }

    override fun onBackPressed() {
        // While a VIN is loaded, back shows a confirmation dialog instead of leaving; with no VIN
        // the screen finishes directly.
        if ((viewModel as DamageActivityVM).vinLiveData.value != null) {
            MessageDialogFragment.newInstance(102)
                    .show(supportFragmentManager, MessageDialogFragment::class.java.name)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Dagger requires injection before super.onCreate, so fragments restored during super can
        // already be injected through androidInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding: TabsBinding = DataBindingUtil.setContentView(this, R.layout.activity_damage)
        binding.viewModel = viewModel as DamageActivityVM
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        (viewModel as UserViewModel).events.observe(this, Observer<UiEvent> { handleCommand(it) })

        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        val txtBarTitle = findViewById<TextView>(ViewIds.txtBarTitle)
        txtBarTitle.setText(R.string.damage_repair)

        val txtSubBarTitle = findViewById<TextView>(ViewIds.txtSubBarTitle)
        txtSubBarTitle.text = CurrentUser.facilityName()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        findViewById<ViewPager>(ViewIds.vpg_damage).adapter = pagerAdapter
        // The TabLayout takes its tabs and their titles from the pager's adapter, so the adapter
        // must be set first.
        findViewById<TabLayout>(ViewIds.tab_damage).setupWithViewPager(findViewById(ViewIds.vpg_damage))

        // Non-Zebra builds: show a barcode icon on the VIN field and handle clicks on it
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            // apply returns the TextView, so the barcode icon is set before clicks are observed;
            // the subscription joins disposables to be released with the others.
            disposables.add(RxView.clicks((findViewById<TextView>(ViewIds.txt_vin_value)).apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            }).subscribe(VinScanHandler(this)))
        }
    }

    override fun onScanResult(data: String) {
        (viewModel as DamageActivityVM).setRemark(data)
    }

    /**
     * Up closes an open RepairFragment first and consumes the event; otherwise the default
     * handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                val fragmentPopup = supportFragmentManager.findFragmentByTag(RepairFragment::class.java.name)

                if (fragmentPopup != null && fragmentPopup.isAdded) {
                    (fragmentPopup as RepairFragment).closeFragment(false, false)
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun completeAndClose() {
        (viewModel as DamageActivityVM).complete()
        // complete runs before finish, so the model sees completion while the activity is still
        // alive.
        finish()
    }

    /**
     * Sends a photo to the damage report fragments.
     * Nothing is sent while no damage is selected; if S3 is not initialized a message is shown instead.
     */
    fun sendPhotoToFragments(photo: LocalPhoto) {
        if ((viewModel as DamageActivityVM).vinLiveData.value == null) return

        if (!S3.isInitialized()) {
            handleCommand(UiEvent.ShowMessage(messageRes = R.string.msg_missing_s3))
            return
        }

        // Fragments of other types are skipped; if no DamageReportFragment is attached, the photo
        // is dropped silently.
        for (frag: Fragment in supportFragmentManager.fragments) {
            if (frag is DamageReportFragment) {
                frag.onPhotoChanged(photo)
            }
        }
    }

    /**
     * Sets the selected damage.
     */
    fun setRemoteDamage(damage: RemoteDamage) {
        (viewModel as DamageActivityVM).setDamage(damage)
    }
}
