/*
 * Hosts the app's screens in one container and passes each scanned code to whichever screen is on
 * top. Screens are swapped into R.id.lout_main_holder by showFragment, which uses the fragment's
 * class name as both its tag and its back-stack entry name. onBackPressed, discardAndGoBack,
 * updateToolbar and onScanResult all depend on that: each reads the top entry's name and looks the
 * fragment up by the same tag. A back-stack listener keeps the toolbar's up button, title and
 * facility subtitle in step with the stack, and view-model events are handed to handleCommand.
 */
package com.pelvaro.vits.ui.activity.com_root

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.binding.BaseViewModel2 as UserViewModel
import app.shipping.data.Shipment
import app.databinding.ImportFormBinding as ActivityRootBinding
import app.mission.vm.MissionViewModel as RootActivityVM
import app.event.UiEvent
import com.pelvaro.vits.obj.CurrentUser
import app.dialog.MessageDialogFragment
import app.velbenix.VelbeNixReceivingFragment
import app.welmerio.VelbeNixParkingFragment
import com.pelvaro.vits.ui.fragment.facility.FacilityDialogFragment
import app.gatein.GateInFragment
import a.a.a.a.a.gatein.GateInFragment as GateInBFragment
import app.ui.holdrelease.HoldReleaseFragment
import app.ui.inputpdi.InputPdiFragment
import app.fbin.FBInFragment as FBInFrgm
import app.vehicle.fbout.FbOutFragment as FBOutFrgm
import app.ui.damage.GamadiaInFragment as GamadiaInFrgm
import app.vehicle.gamadiaout.GamadiaOutFragment as GamadiaOutFrgm
import app.parking.pdi.PdiOutFragment as PDIOutFrgm
import app.mainmenu.MainMenuFragment
import app.maintenance.MaintenanceFrgm
import app.ui.newentry.NewEntryFragment
import a.a.a.a.a.backtoplant.BackToPlantFragment as BackToPlantFrgm
import a.a.a.a.a.buyoffinspection.BuyOffInspectionFragment as BuyOffInspectionFrgm
import app.changelocation.ChangeLocationFragment as ChangeLocationFrgm
import app.ui.manuallocation.ManualLocationFragment as ManualLocationFrgm
import app.location.ScanningLocationFragment as ScanningLocationFrgm
import app.parking.validation.ParkingValidationFragment
import app.receiving.viewmodel.ReceivingFragment as ReceivingFrgm
import app.ui.postpdiin.PostPDIInFragment
import app.velsaren.VelsaRenFragment
import app.weltemex.factory.WelteMexFragment
import app.minonia.MinoNiaFragment
import app.fenlavik.GateInFenlaVikFragment
import app.shipment2.VesselLoadingFragment
import app.factory.VesselLoadingPMSFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.io.File
import javax.inject.Inject

/**
 * Implements HasSupportFragmentInjector so Dagger can inject fragments attached to this activity
 * through androidInjector.
 */
class RootActivity: ScannableActivity(), HasSupportFragmentInjector {
	@Inject
	lateinit var androidInjector: DispatchingAndroidInjector<Fragment>
	/**
	 * Lazy so the same listener instance is added in onCreate and removed in onDestroy; removal
	 * only matches that identical object.
	 */
	private val onBackstackChanged by lazy { FragmentManager.OnBackStackChangedListener { updateToolbar() } }
	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate so injected fields are set before the base class's
		// onCreate and any fragments it restores use them.
		AndroidInjection.inject(this)

		super.onCreate(savedInstanceState)

		val binding = DataBindingUtil.setContentView<ActivityRootBinding>(this, R.layout.activity_root)
		// The view model is cast here to RootActivityVM and below to UserViewModel; each cast
		// throws ClassCastException unless the returned object is of that type.
		val mViewModel = obtainViewModel() as RootActivityVM
		binding.setViewModel(mViewModel)
		// Without a lifecycle owner, LiveData bound in the layout would not update the views.
		binding.lifecycleOwner = this

		(obtainViewModel() as UserViewModel).events.observe(this, Observer {
			handleCommand(it)
		})

		// The toolbar must be the support action bar before updateToolbar runs, otherwise
		// supportActionBar is null and the up-button calls are skipped by the safe calls.
		setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
		supportFragmentManager.addOnBackStackChangedListener(onBackstackChanged)
		// Only on first creation: on recreation the FragmentManager restores its own fragments and
		// back stack, so replacing again would discard them; instead the toolbar is rebuilt from
		// the restored stack.
		if(savedInstanceState == null) {
			// The main menu is added without addToBackStack, so it is the stack's root: a
			// back-stack count of 0 means it is showing, and back from there leaves the activity.
			supportFragmentManager
					.beginTransaction()
					.replace(R.id.lout_main_holder, MainMenuFragment.newInstance(), MainMenuFragment::class.java.name)
					.commit()
			// Set directly because this replace adds no back-stack entry, so the listener that
			// would normally set the title never fires for it.
			this.findViewById<TextView>(R.id.txtBarTitle).setText(R.string.main_menu)
			updateSubtitle()

			// The extra defaults to false when the intent lacks it.
			if(intent.getBooleanExtra(PARAM_SHOW_FACILITY, false)) {
				FacilityDialogFragment.newInstance().show(supportFragmentManager, FacilityDialogFragment::class.java.name)
			}
		}
		else {
			updateToolbar()
		}

		// long click on the title copies the database file to Downloads/vits_backup
		findViewById<TextView>(R.id.txtBarTitle).setOnLongClickListener {

			// The subfolder is appended to the Downloads path and created if missing.
			val dstDirectory = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS + "/vits_backup")
			if(!dstDirectory.exists()) {
				dstDirectory.mkdirs()
			}

			// getDatabasePath only builds the path, so the file may not exist yet; in that case
			// nothing is copied.
			val dbFile = applicationContext.getDatabasePath("VITS.db")
			if(dbFile.exists()) {
				// Cuts at the first dot, so "VITS.db" becomes "VITS"; a name with no dot is kept
				// whole.
				val nameWithoutExt = dbFile.name.let {
					val indDot = it.indexOf(".")
					if(indDot == -1) it else it.substring(0, indDot)
				}

				// The copy is named like VITS_ followed by the current epoch milliseconds, with no
				// extension; copyTo with overwrite true replaces an existing file of the same
				// name.
				val dstFile = File(dstDirectory,"${nameWithoutExt}_${System.currentTimeMillis()}")
				dbFile.copyTo(dstFile, true)
			}

			// Shown whether or not a database file was found and copied.
			Toast.makeText(this@RootActivity, "Done", Toast.LENGTH_SHORT).show()

			// Returning false reports the long click as not consumed.
			false
		}

		(obtainViewModel() as RootActivityVM).initS3()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Removes the listener added in onCreate so the destroyed activity is not called on later
		// stack changes.
		supportFragmentManager.removeOnBackStackChangedListener(onBackstackChanged)
	}

	/**
	 * Clears the top screen's view model for the receiving, buy-off inspection, damage-in and
	 * FB-in screens, then pops one screen without the vehicle check that onBackPressed does; the
	 * safe casts skip the reset if the tagged fragment is missing or of another type.
	 */
	fun discardAndGoBack() {
		supportFragmentManager.apply {
			val count = backStackEntryCount
			if (count > 0) {
				// The entry name is the fragment class name given by showFragment, and it is also
				// the fragment's tag.
				val currentFrgmName = getBackStackEntryAt(count-1).name
				val currentFrgm = findFragmentByTag(currentFrgmName)

				if (currentFrgmName == ReceivingFrgm::class.java.name) {
					(currentFrgm as? ReceivingFrgm)?.frgmVM?.reset()
				}
				else if (currentFrgmName == BuyOffInspectionFrgm::class.java.name) {
					(currentFrgm as? BuyOffInspectionFrgm)?.viewModel?.reset()
				}
				else if (currentFrgmName == GamadiaInFrgm::class.java.name) {
					(currentFrgm as? GamadiaInFrgm)?.viewModel?.reset()
				}
				else if (currentFrgmName == FBInFrgm::class.java.name) {
					(currentFrgm as? FBInFrgm)?.viewModel?.reset()
				}
			}
			// popBackStack is asynchronous; the pop happens after this method returns, and the
			// back-stack listener then refreshes the toolbar.
			popBackStack()
		}
	}

	/**
	 * If the top screen still holds a loaded vehicle, shows MessageDialogFragment with argument
	 * 102 and stays put; otherwise falls through to the default back handling, which pops the back
	 * stack or, at the main menu, leaves the activity.
	 */
	override fun onBackPressed() {
		supportFragmentManager.apply {
			var currentFrgmName: String? = null
			// Stays null when the stack is empty, i.e. while the main menu is showing.
			if (backStackEntryCount > 0) currentFrgmName = getBackStackEntryAt(backStackEntryCount - 1).name
			if(currentFrgmName != null) {
				val currentFrgm = findFragmentByTag(currentFrgmName)

				if (currentFrgmName == ReceivingFrgm::class.java.name) {
					// A non-null vehicle value means a vehicle is loaded; the return skips
					// super.onBackPressed so the screen is not popped.
					if ((currentFrgm as ReceivingFrgm).frgmVM.vehicle().value != null) {
						MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
						return
					}
				}
                else if (currentFrgmName == BuyOffInspectionFrgm::class.java.name) {
                    if ((currentFrgm as BuyOffInspectionFrgm).viewModel.vehicle().value != null) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
                else if (currentFrgmName == GamadiaOutFrgm::class.java.name) {
                    if ((currentFrgm as GamadiaOutFrgm).viewModel.vehicle().value != null) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
                else if (currentFrgmName == GamadiaInFrgm::class.java.name) {
                    if ((currentFrgm as GamadiaInFrgm).viewModel.vehicle().value != null) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
                else if (currentFrgmName == FBInFrgm::class.java.name) {
                    if ((currentFrgm as FBInFrgm).viewModel.vehicle().value != null) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
                else if (currentFrgmName == BackToPlantFrgm::class.java.name) {
                    if ((currentFrgm as BackToPlantFrgm).viewModel.vehicle().value != null) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
                else if (currentFrgmName == ChangeLocationFrgm::class.java.name) {
                    if ((currentFrgm as ChangeLocationFrgm).viewModel.vehicle().value != null) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
                else if (currentFrgmName == FBOutFrgm::class.java.name) {
                    if ((currentFrgm as FBOutFrgm).viewModel.vehicle().value != null) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
                else if (currentFrgmName == ManualLocationFrgm::class.java.name) {
                    if ((currentFrgm as ManualLocationFrgm).viewModel.vehicle().value != null) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
                else if (currentFrgmName == PDIOutFrgm::class.java.name) {
                    // This screen answers through its own hasVehicle rather than a view-model
                    // vehicle value.
                    if ((currentFrgm as PDIOutFrgm).hasVehicle()) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
                else if (currentFrgmName == ScanningLocationFrgm::class.java.name) {
                    if ((currentFrgm as ScanningLocationFrgm).viewModel.vehicle().value != null) {
                        MessageDialogFragment.newInstance(102).show(supportFragmentManager, MessageDialogFragment::class.java.name)
                        return
                    }
                }
            }
		}

		// Reached when no screen, or no loaded vehicle, blocked the back press.
		super.onBackPressed()
	}

	override fun createViewModel(): ViewModel {
		// Scoped to the activity, so the provider hands back the same RootActivityVM across
		// configuration changes for this activity.
		return ViewModelProvider(this, viewModelFactory)[RootActivityVM::class.java]
	}

	override fun supportFragmentInjector() = androidInjector

    /**
     * Runs on every back-stack change: the up button is enabled only while a screen is stacked
     * above the main menu, and the title comes from the top fragment's title.
     */
    private fun updateToolbar() {
		supportFragmentManager.apply {
			val bcount = backStackEntryCount
			if (bcount > 0) {
				supportActionBar?.apply {
					setDisplayHomeAsUpEnabled(true)
					setHomeButtonEnabled(true)
				}
			} else {
				supportActionBar?.apply {
					setDisplayHomeAsUpEnabled(false)
					setHomeButtonEnabled(false)
				}
			}
			// CurrentUser.facilityName is read again on each change, so a facility chosen
			// meanwhile appears on the next navigation.
			updateSubtitle()

			if(bcount > 0) {
				val cfrgName = getBackStackEntryAt(bcount-1).name
				val cfrg = findFragmentByTag(cfrgName)
				// If the tagged fragment is not found or is not a BaseFragment, the previous title
				// is left as is.
				if(cfrg != null && cfrg is BaseFragment) {
					findViewById<TextView>(R.id.txtBarTitle).text = cfrg.title
				}
			}
			else {
				// Empty stack means the main menu is showing.
				this@RootActivity.findViewById<TextView>(R.id.txtBarTitle).setText(R.string.main_menu)
			}
		}
	}

	private fun updateSubtitle() {
		findViewById<TextView>(R.id.txtSubBarTitle).text = CurrentUser.facilityName()
	}

	override fun showStatus(status: String) {
		statusHelper().showStatus(status)
	}

	/**
	 * The class name must be both tag and entry name, since every lookup in this activity finds
	 * fragments by the top entry's name; commit is asynchronous and throws IllegalStateException
	 * if called after the activity's state is saved.
	 */
	fun showFragment(fragmentToShow: Fragment) {
		val name = fragmentToShow::class.java.name
		supportFragmentManager.beginTransaction()
				.replace(R.id.lout_main_holder, fragmentToShow, name)
				.addToBackStack(name)
				.commit()
	}

	/**
	 * Routes a scanned code to the top screen's handler; scans while the main menu is showing, or
	 * on screens not listed, are dropped, and the safe casts drop them if the tagged fragment is
	 * missing or of another type.
	 */
	override fun onScanResult(code: String) {
		supportFragmentManager.apply {
            var currentFrgmName: String? = null
            if (backStackEntryCount > 0) currentFrgmName = getBackStackEntryAt(backStackEntryCount - 1).name

            if(currentFrgmName != null) {
                val currentFrgm = findFragmentByTag(currentFrgmName)

                if (currentFrgmName == GamadiaInFrgm::class.java.name) {
                    (currentFrgm as? GamadiaInFrgm)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == PDIOutFrgm::class.java.name) {
                    (currentFrgm as? PDIOutFrgm)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == MinoNiaFragment::class.java.name) {
                    (currentFrgm as? MinoNiaFragment)?.let { it.frgmVM.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == ReceivingFrgm::class.java.name) {
                    (currentFrgm as? ReceivingFrgm)?.let { it.frgmVM.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == VelbeNixReceivingFragment::class.java.name) {
                    (currentFrgm as? VelbeNixReceivingFragment)?.let { it.viewModel.fetchVehicle(code, it.flag) }
                }
                else if (currentFrgmName == VelbeNixParkingFragment::class.java.name) {
                    (currentFrgm as? VelbeNixParkingFragment)?.let { it.frgmVM.submitVin(code, it.flag) }
                }
                else if (currentFrgmName == WelteMexFragment::class.java.name) {
                    (currentFrgm as? WelteMexFragment)?.let { it.frgmVM.submitVehicle(code, it.flag, it.flag2) }
                }
                else if (currentFrgmName == HoldReleaseFragment::class.java.name) {
                    (currentFrgm as? HoldReleaseFragment)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == PostPDIInFragment::class.java.name) {
                    (currentFrgm as? PostPDIInFragment)?.let { it.frgmVM.submitVin(code, it.flag) }
                }
                else if (currentFrgmName == NewEntryFragment::class.java.name) {
                    (currentFrgm as? NewEntryFragment)?.let { it.frgmVM.searchVehicle(code, it.flag) }
                }
                else if (currentFrgmName == VelsaRenFragment::class.java.name) {
                    // The scan is only submitted when a Shipment is selected in spn_shipment; its
                    // id goes along with the code.
                    val frgm = currentFrgm as? VelsaRenFragment
                    if(frgm != null) {
                        // view!! throws if the fragment's view has already been destroyed.
                        val spn = frgm.view!!.findViewById<Spinner>(R.id.spn_shipment)
                        val choosenShipment: Shipment? = spn.selectedItem as? Shipment
                        if(choosenShipment != null) {
                            frgm.viewModel.onScanned(code, choosenShipment.id, frgm.flag)
                        }
                    }
                }
                else if (currentFrgmName == VesselLoadingFragment::class.java.name) {
                    // Here the selected Shipment only gates the call; its id is not passed to
                    // scanVehicle.
                    val frgm = currentFrgm as? VesselLoadingFragment
                    if(frgm != null) {
                        val spn = frgm.view!!.findViewById<Spinner>(R.id.spn_shipment)
                        val choosenShipment: Shipment? = spn.selectedItem as? Shipment
                        if(choosenShipment != null) {
                            // Deck and hold are trimmed and may be empty strings, which are passed
                            // on as they are.
                            val deckId = frgm.view!!.findViewById<EditText>(R.id.edt_deck_value).text.toString().trim()
                            val holdId = frgm.view!!.findViewById<EditText>(R.id.edt_hold_value).text.toString().trim()

                            frgm.getViewModel().scanVehicle(code, deckId, holdId)
                        }
                    }
                }
                else if(currentFrgmName == VesselLoadingPMSFragment::class.java.name) {
                    val frgm = currentFrgm as? VesselLoadingPMSFragment
                    if (frgm != null) {
                        // Unlike most screens, no fragment flag is passed along with the code.
                        frgm.frgmVM.scanVin(code)
                    }
                }
                else if (currentFrgmName == GamadiaOutFrgm::class.java.name) {
                    (currentFrgm as? GamadiaOutFrgm)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == FBOutFrgm::class.java.name) {
                    (currentFrgm as? FBOutFrgm)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == ManualLocationFrgm::class.java.name) {
                    (currentFrgm as? ManualLocationFrgm)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == ChangeLocationFrgm::class.java.name) {
                    (currentFrgm as? ChangeLocationFrgm)?.viewModel?.onScanned(code)
                }
                else if (currentFrgmName == ScanningLocationFrgm::class.java.name) {
                    // The code is either a vehicle scan passed to onScanned or a location code
                    // stored in locationCode, chosen by build flavor and screen state.
                    val frgm = currentFrgm as? ScanningLocationFrgm
                    if(frgm != null) {
                        // always true here
                        if(BuildConfig.FLAVOR.contains("nonzebra")) {
                            // With scanning enabled the code is a vehicle scan; otherwise it is
                            // taken as a location code.
                            if(frgm.scanEnabled) {
                                frgm.viewModel.onScanned(code, frgm.flag)
                            }
                            else {
                                // a different code drops the loaded location
                                if(frgm.viewModel.locationCode.value != null && frgm.viewModel.locationCode.value!! != code) {
                                    frgm.viewModel.location.value = null
                                }

                                // Example: locationCode "A1" and scan "A2" clears location, then
                                // stores "A2"; scanning "A1" again keeps the loaded location.
                                frgm.viewModel.locationCode.value = code
                            }
                        }
                        else {
                            // a code containing '.' is only taken once a vehicle is set
                            if(code.contains(".")) {
                                // Without a vehicle the location code is not stored and a
                                // vin_can_not_be_blank message is raised instead.
                                if(frgm.viewModel.vehicle().value != null) {
                                    if (frgm.viewModel.locationCode.value != null && frgm.viewModel.locationCode.value!! != code) {
                                        frgm.viewModel.location.value = null
                                    }

                                    frgm.viewModel.locationCode.value = code
                                }
                                else {
                                    frgm.viewModel.commands.value = UiEvent.ShowMessage(messageRes = R.string.vin_can_not_be_blank)
                                }
                            }
                            else {
                                // Codes without a dot are treated as vehicle scans, so "B.12"
                                // would be stored as a location and "ABC123" passed to onScanned.
                                frgm.viewModel.onScanned(code, frgm.flag)
                            }
                        }
                    }
                }
                else if (currentFrgmName == ParkingValidationFragment::class.java.name) {
                    // Follows the same rules as the scanning-location branch, but uses accessor
                    // functions and clears parkingValidation instead of location.
                    val frgm = currentFrgm as? ParkingValidationFragment
                    if(frgm != null) {
                        // always true here
                        if(BuildConfig.FLAVOR.contains("nonzebra")) {
                            if(frgm.scanEnabled) {
                                frgm.viewModel.onScanned(code, frgm.flag)
                            }
                            else {
                                // a different code drops the loaded parking validation
                                if(frgm.viewModel.locationCode().value != null && frgm.viewModel.locationCode().value!! != code) {
                                    frgm.viewModel.parkingValidation().value = null
                                }

                                frgm.viewModel.locationCode().value = code
                            }
                        }
                        else {
                            // a code containing '.' is only taken once a vehicle is set
                            if(code.contains(".")) {
                                if(frgm.viewModel.vehicle().value != null) {
                                    if (frgm.viewModel.locationCode().value != null && frgm.viewModel.locationCode().value!! != code) {
                                        frgm.viewModel.parkingValidation().value = null
                                    }

                                    frgm.viewModel.locationCode().value = code
                                }
                                else {
                                    // This view model raises messages through uiEvent() rather
                                    // than commands.
                                    frgm.viewModel.uiEvent().value = UiEvent.ShowMessage(messageRes = R.string.vin_can_not_be_blank)
                                }
                            }
                            else {
                                frgm.viewModel.onScanned(code, frgm.flag)
                            }
                        }
                    }
                }
                else if (currentFrgmName == GateInFragment::class.java.name) {
                    (currentFrgm as? GateInFragment)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == BackToPlantFrgm::class.java.name) {
                    (currentFrgm as? BackToPlantFrgm)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == FBInFrgm::class.java.name) {
                    (currentFrgm as? FBInFrgm)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == BuyOffInspectionFrgm::class.java.name) {
                    (currentFrgm as? BuyOffInspectionFrgm)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == InputPdiFragment::class.java.name) {
                    (currentFrgm as? InputPdiFragment)?.let { it.frgmVM.searchVehicle(code, it.flag) }
                }
                else if (currentFrgmName == GateInBFragment::class.java.name) {
                    (currentFrgm as? GateInBFragment)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == GateInFenlaVikFragment::class.java.name) {
                    (currentFrgm as? GateInFenlaVikFragment)?.let { it.viewModel.onScanned(code, it.flag) }
                }
                else if (currentFrgmName == MaintenanceFrgm::class.java.name) {
                    (currentFrgm as? MaintenanceFrgm)?.also {
                        // The scanned code is kept on the fragment as vin as well as being passed
                        // to loadItem.
                        it.vin = code
                        it.frgmVM.loadItem(code, it.flag)
                    }
                }
            }
        }
	}

    companion object {
        /**
         * Shared key: createIntent writes it and onCreate reads it to decide whether to open the
         * facility dialog.
         */
        const val PARAM_SHOW_FACILITY = "PARAM_SHOW_FACILITY"

		/**
		 * Builds the launch intent; showFacility true makes a first-time onCreate show
		 * FacilityDialogFragment over the main menu.
		 */
		fun createIntent(context: Context, showFacility: Boolean): Intent {
			val intent = Intent(context, RootActivity::class.java)
            intent.putExtra(PARAM_SHOW_FACILITY, showFacility)
            return intent
		}
	}
}
