/*
 * Shows a damage screen for one VIN and picks which damage fragment goes into the holder from a
 * facility code passed in the intent. createIntent stores the VIN and the code. onCreate adds a
 * ScanDetailFragment for Fastlane, or a ScanListFragment for Unload and Lane_L that differs only
 * by its boolean flag. After that the Activity acts as a hub: dispatchPhoto forwards photos to
 * whichever of these fragments are attached, and finishWithCleanup resets their view models before
 * closing. View-model events go to handleCommand, which finishes on a close command.
 */
package com.pelvaro.vits.ui.activity.com_damageLocal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseActivity
import com.pelvaro.vits.R
import app.binding.BaseViewModel2 as UserViewModel
import app.databinding.AppBarBinding as ActivityDamageLocalBinding
import app.event.UiEvent
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.LocalPhoto
import com.pelvaro.vits.obj.S3
import app.dialog.MessageDialogFragment
import app.damage.ScanDetailFragment
import app.vehicle.damage.ScanListFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class DamageLocalActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    override fun createViewModel(): ViewModel =
        ViewModelProvider(this, viewModelFactory)[DamageLocalActivityVM::class.java]

    override fun onBackPressed() {
        // Back does not finish here; it only shows a MessageDialogFragment created with code 102.
        MessageDialogFragment.newInstance(102)
            .show(supportFragmentManager, MessageDialogFragment::class.java.name)
    }

    /**
     * Null when the extra is missing. LazyThreadSafetyMode.NONE does no locking, so concurrent
     * first reads could each run the initializer.
     */
    val vin: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(Param_vin) }
    /**
     * Defaults to 0, which matches none of Fastlane, Unload or Lane_L, so in that case onCreate
     * adds no fragment.
     */
    private val facility: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra(Param_Facility, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityDamageLocalBinding>(this, R.layout.activity_damage_local)
            .apply {
                viewModel = this@DamageLocalActivity.viewModel as DamageLocalActivityVM
                lifecycleOwner = this@DamageLocalActivity
            }

        (viewModel as UserViewModel).events.observe(this, Observer { handleCommand(it) })

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<TextView>(R.id.txtBarTitle).setText(R.string.damage)
        findViewById<TextView>(R.id.txtSubBarTitle).text = CurrentUser.facilityName()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Only on first creation: after recreation the FragmentManager restores the existing
        // fragment, and adding again would stack a second one in lout_holder.
        if (savedInstanceState == null) {
            when (facility) {
                Fastlane -> {
                    supportFragmentManager.beginTransaction().apply {
                        // vin!! throws a NullPointerException if the VIN extra was not supplied.
                        add(R.id.lout_holder,
                            ScanDetailFragment.newInstance(vin!!),
                            ScanDetailFragment::class.java.name)
                        commit()
                    }
                }
                Unload -> {
                    supportFragmentManager.beginTransaction().apply {
                        // Unload passes false to ScanListFragment, while Lane_L below passes true;
                        // that flag is the only difference between the two branches.
                        add(R.id.lout_holder,
                            ScanListFragment.newInstance(vin!!, false),
                            ScanListFragment::class.java.name)
                        commit()
                    }
                }
                Lane_L -> {
                    supportFragmentManager.beginTransaction().apply {
                        add(R.id.lout_holder,
                            ScanListFragment.newInstance(vin!!, true),
                            ScanListFragment::class.java.name)
                        commit()
                    }
                }
            }
        }
    }

    /**
     * Delivers the [LocalPhoto] to every live child damage fragment.
     * Shows an error instead when S3 is not initialized.
     */
    fun dispatchPhoto(photo: LocalPhoto) {
        // Without a VIN the photo is dropped with no message.
        if (vin == null) return

        // The S3 check comes before any fragment sees the photo, so without S3 no fragment
        // receives it.
        if (!S3.isInitialized()) {
            handleCommand(UiEvent.ShowMessage(messageRes = R.string.msg_missing_s3))
            return
        }

        // Every attached fragment of either damage type gets the photo; any other fragment is
        // ignored.
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is ScanListFragment -> fragment.dispatchPhoto(photo)
                is ScanDetailFragment -> fragment.dispatchPhoto(photo)
            }
        }
    }

    override fun handleCommand(command: UiEvent) {
        when (command) {
            is UiEvent.CloseCommand -> finish()
            else -> super.handleCommand(command)
        }
    }

    /**
     * Clears the view model state of every live child damage fragment, then finishes the Activity.
     */
    fun finishWithCleanup() {
        // List fragments reset their photos and detail fragments reset their state, and both
        // happen before finish is called; other fragments are left as they are.
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is ScanListFragment -> fragment.viewModel.resetPhotos()
                is ScanDetailFragment -> fragment.viewModel.resetState()
            }
        }
        finish()
    }

    companion object {
        const val Param_vin         = "Param_vin"
        const val Param_Facility    = "Param_Facility"
        /**
         * These are the facilityCode values for createIntent; any other value leaves the holder
         * empty.
         */
        const val Fastlane = 1
        const val Unload = 2
        const val Lane_L = 3

        /**
         * Callers must pass one of the three facility codes for a fragment to appear.
         */
        fun createIntent(context: Context, vin: String, facilityCode: Int): Intent =
            Intent(context, DamageLocalActivity::class.java).apply {
                putExtra(Param_vin, vin)
                putExtra(Param_Facility, facilityCode)
            }
    }
}
