/*
 * Each time the facility selection in FacilityViewModel changes, the list is rebuilt from
 * CurrentUser.accessLevel(), keeping only screens whose code is a key of routes. A tap is resolved
 * against the same filtered list: an index inside it opens that screen, and the index just past it
 * logs out. open() first matches the five activity codes and starts an Intent; any other code runs
 * its routes entry to build the fragment handed to RootActivity.showFragment. The host must be a
 * RootActivity for fragment screens and a BaseActivity for the update item.
 */
package app.mainmenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseActivity
import app.binding.BaseFragment
import app.dialog.MessageDialogFragment
import app.ui.operations.facility.FacilityViewModel
import app.ui.printer.PrinterStatusFragment
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.RemoteAccessLevel
import com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity
import com.pelvaro.vits.ui.activity.com_root.RootActivity
import com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity
import com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity
import com.pelvaro.vits.ui.activity.pip_damage.DamageActivity

/**
 * The main menu in RootActivity: one entry per screen the user may open in the chosen facility
 * (CurrentUser.accessLevel(), by screen code), then "Log out". A fragment screen is shown in RootActivity, the yard
 * gate-out and damage screens are activities. Its toolbar menu (menu_root) changes the facility, picks the printer,
 * checks for an app update and logs out.
 */
class MainMenuFragment : BaseFragment() {

    /**
     * Takes no arguments: everything the menu shows is read at view creation from CurrentUser and
     * the activity's FacilityViewModel.
     */
    companion object {
        fun newInstance(): MainMenuFragment = MainMenuFragment()
    }

    /**
     * Created in onCreateView; showEntries and the click handler use it, so neither may run before
     * the view exists.
     */
    private lateinit var listView: ListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this, onCreateOptionsMenu is not called and the toolbar lacks the facility,
        // printer, update and logout items.
        setHasOptionsMenu(true)
        listView = ListView(requireContext())
        listView.setOnItemClickListener { _, _, position, _ ->
            val screens = screens()
            // The list is recomputed here by the same filter as the titles, so positions 0 to
            // size-1 match a screen and position size is the trailing Log out entry.
            if (position < screens.size) open(screens[position]) else logout()
        }
        // the facility dialog keeps the screens of the chosen facility: show them
        ViewModelProvider(requireActivity(), viewModelFactory)[FacilityViewModel::class.java].selected
            .observe(viewLifecycleOwner, Observer { showEntries() })
        // Filled at once as well, so the menu shows entries even when selected has no value yet to
        // deliver to the observer.
        showEntries()
        return listView
    }

    /**
     * The five activity codes map to null lambdas in routes only so they pass this filter; a
     * permitted code absent from routes never appears. Order follows accessLevel().
     */
    private fun screens(): List<RemoteAccessLevel> = CurrentUser.accessLevel().filter { it.screenCode in routes }

    private fun showEntries() {
        // Log out is appended last: with three permitted screens the titles are those three, then
        // Log out, at positions 0 to 3.
        val titles = screens().map { it.title } + getString(R.string.logout)
        // A new adapter replaces the old one on every refresh instead of updating it in place.
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, titles)
    }

    private fun open(screen: RemoteAccessLevel) {
        val title = screen.title
        // processCardId is passed along as the Long proc argument to the gate-out activity intents
        // and to every routes lambda.
        val proc = screen.processCardId
        val context = requireContext()
        // Activity screens are matched by code first; for example P_TLG_06_Damage and
        // P_MMB_09_Damage open the same DamageGMActivity, differing only in the boolean passed
        // (false, then true).
        val intent: Intent? = when (screen.screenCode) {
            "P_TLG_04_Yard_Gate_OUT" -> YardQuaroVoActivity.createIntent(context, title, proc)
            "P_BNA_04_Yard_Gate_OUT" -> YardQuaroVoBNAActivity.createIntent(context, title, proc)
            "P_TLG_06_Damage" -> DamageGMActivity.newIntent(context, false, null)
            "P_MMB_09_Damage" -> DamageGMActivity.newIntent(context, true, null)
            "P_PRT_02_Damage" -> Intent(context, DamageActivity::class.java)
            else -> null
        }
        if (intent != null) {
            startActivity(intent)
            // Returning here keeps an activity code from reaching routes, whose lambdas for these
            // codes give null.
            return
        }
        // getValue cannot miss, since screens() only lists codes present in routes; the code
        // itself goes in as the third argument, which only the two WelteMex receiving entries use.
        val fragment: Fragment = routes.getValue(screen.screenCode)(title, proc, screen.screenCode) ?: return
        (activity as RootActivity).showFragment(fragment)
    }

    private fun logout() {
        // Nothing is signed out here; this only shows a MessageDialogFragment tagged with its
        // class name, and what follows is up to that dialog.
        MessageDialogFragment.newInstance(100).show(requireFragmentManager(), MessageDialogFragment::class.java.name)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates menu_root, whose item ids are handled in onOptionsItemSelected below.
        inflater.inflate(R.menu.menu_root, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // a new RootActivity asks for the facility, as after sign-in
            R.id.item_facility -> {
                // Finishing the current activity right after leaves only the new RootActivity, so
                // back does not return to the old facility's menu.
                startActivity(RootActivity.createIntent(requireContext(), true))
                requireActivity().finish()
            }
            // The printer picker is a dialog fragment shown over the menu, not a screen swapped
            // into RootActivity.
            R.id.item_printer -> PrinterStatusFragment().show(requireFragmentManager(), PrinterStatusFragment::class.java.name)
            // Requires the host to be a BaseActivity; the update check itself runs there.
            R.id.item_update -> (activity as BaseActivity).checkForUpdate()
            R.id.item_logout -> logout()
            else -> return super.onOptionsItemSelected(item)
        }
        // Every id matched above is reported as handled; unmatched ids return through super in the
        // else branch.
        return true
    }

    // screen code -> the screen (null for the activities above)
    private val routes: Map<String, (String, Long, String) -> Fragment?> = mapOf<String, (String, Long, String) -> Fragment?>(
        "P_TLG_02_FG_Gate_IN" to { t, p, _ -> app.gatein.GateInFragment.newInstance(t, p) },
        "P_BNA_02_FG_Gate_IN" to { t, p, _ -> a.a.a.a.a.gatein.GateInFragment.newInstance(t, p) },
        "P_MMB_01_FB_IN" to { t, p, _ -> app.fbin.FBInFragment.newInstance(t, p) },
        "P_MMB_04_Gamadia_IN" to { t, p, _ -> app.ui.damage.GamadiaInFragment.newInstance(t, p) },
        "P_MMB_03_PDI_OUT" to { t, p, _ -> app.parking.pdi.PdiOutFragment.newInstance(t, p) },
        "P_TLG_08_BackToPlant" to { t, p, _ -> a.a.a.a.a.backtoplant.BackToPlantFragment.newInstance(t, p) },
        "P_TLG_03_Change_Location" to { t, p, _ -> app.changelocation.ChangeLocationFragment.newInstance(t, p) },
        "P_TLG_07_Manual_Location" to { t, p, _ -> app.ui.manuallocation.ManualLocationFragment.newInstance(t, p) },
        "P_TLG_07_Scanning_Location" to { t, p, _ -> app.location.ScanningLocationFragment.createInstance(t, p) },
        "P_TLG_07_Parking_Validation" to { t, p, _ -> app.parking.validation.ParkingValidationFragment.newInstance(t, p) },
        "P_PRT_01_Inspection_Dynamic" to { t, p, _ -> app.velbenix.VelbeNixReceivingFragment.newInstance(t, p) },
        "P_PRT_01_Inspection_Dynamic_WithPL" to { t, p, _ -> app.welmerio.VelbeNixParkingFragment.newInstance(t, p) },
        "P_PRT_01_Receiving_BNA" to { t, p, c -> app.weltemex.factory.WelteMexFragment.newInstance(t, p, c) },
        "P_PRT_01_Receiving_WithPL" to { t, p, c -> app.weltemex.factory.WelteMexFragment.newInstance(t, p, c) },
        "P_PRT_02_InputPDIDetails" to { t, p, _ -> app.ui.inputpdi.InputPdiFragment.Companion(null).create(t, p) },
        "P_PRT_03_PostPDIIn" to { t, p, _ -> app.ui.postpdiin.PostPDIInFragment.Companion(null).newInstance(t, p) },
        "P_SPC_09_Vehicle_Maintenance" to { t, p, _ -> app.maintenance.MaintenanceFrgm.newInstance(t, p) },
        "P_HLD_03_NEW" to { t, p, _ -> app.ui.newentry.NewEntryFragment.Companion(null).newInstance(t, p) },
        "P_GATE_01_Gate_IN_FenlaVik" to { t, p, _ -> app.fenlavik.GateInFenlaVikFragment.createInstance(t, p) },
        "P_GATE_02_Gate_OUT" to { t, p, _ -> app.quarovo.QuaroVoFragment.Companion(null).newInstance(t, p) },
        "P_MMB_06_Import_VS" to { t, p, _ -> app.shipment.vsimport.ImportVesselFragment.Companion(null).newInstance(t, p) },
        "P_PRT_07_ExportVesselLoading" to { t, p, _ -> (app.shipment.ExportVesselFragment.Companion as app.shipment.ExportVesselFragment.Companion).newInstance(t, p) },
        "P_MMB_07_Export_VS" to { t, p, _ -> app.ui.listfactory.ExportVSPMSFragment.Companion.newInstance(t, p) },
        "P_MMB_02_FB_OUT" to { t, p, _ -> app.vehicle.fbout.FbOutFragment.newInstance(t, p) },
        "P_MMB_05_Gamadia_OUT" to { t, p, _ -> app.vehicle.gamadiaout.GamadiaOutFragment.newInstance(t, p) },
        "P_TLG_05_BuyOff_Inspection" to { t, p, _ -> a.a.a.a.a.buyoffinspection.BuyOffInspectionFragment.newInstance(t, p) },
        "P_PRT_01_Receiving" to { t, p, _ -> app.receiving.viewmodel.ReceivingFragment.newInstance(t, p) },
        "P_PRT_05_PostPDIOut" to { t, p, _ -> app.velsaren.VelsaRenFragment.newInstance(t, p) },
        "P_HLD_02_Hold_Release" to { t, p, _ -> app.ui.holdrelease.HoldReleaseFragment.Companion(null).newInstance(t, p) },
        "P_PRT_04_Return_To_Plant" to { t, p, _ -> app.minonia.MinoNiaFragment.newInstance(t, p) },
        "P_PRT_08_VesselLoading" to { t, p, _ -> app.shipment2.VesselLoadingFragment.newInstance(t, p) },
        "P_MMB_08_VesselLoading_PMS" to { t, p, _ -> app.factory.VesselLoadingPMSFragment.newInstance(t, p) },
        "P_PRT_06_ImportVesselLoading" to { t, p, _ -> app.mobile.core.ui.fragment.importvessel.ImportVesselFragment.Companion(null).newInstance(t, p) },
        "P_TLG_04_Yard_Gate_OUT" to { _, _, _ -> null },
        "P_BNA_04_Yard_Gate_OUT" to { _, _, _ -> null },
        "P_TLG_06_Damage" to { _, _, _ -> null },
        "P_MMB_09_Damage" to { _, _, _ -> null },
        "P_PRT_02_Damage" to { _, _, _ -> null }
    )
}
