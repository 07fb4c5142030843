/*
 * Maps layout ids and view tags to the binding objects that wrap inflated views, for sixty-five
 * layouts. A caller passes a layout id to getDataBinder, which turns it into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, picks a group of fifty from that number, checks that the
 * view's tag names the same layout, and then constructs the matching binding class. getLayoutId
 * runs the other way, from a tag string to a layout id, through the lazily built
 * InnerLayoutIdLookup table. convertBrIdToString resolves numeric binding-variable ids through
 * InnerBrLookup. The two layout tables and the switch cases must list the same layouts, because a
 * layout missing from any one of them yields null or 0 rather than an exception.
 */
package app.binding;

import app.databinding.AppBarBinding;
import app.databinding.CheckItemBinding;
import app.databinding.CheckItemBindingImpl;
import app.databinding.DamageCellBinding2;
import app.databinding.DamageDetailBinding2;
import app.databinding.DamageDetailBinding3;
import app.databinding.DamageDetailBindingImpl;
import app.databinding.DamageEntryBinding;
import app.databinding.DamageFormBinding3;
import app.databinding.DamageFormBindingImpl;
import app.databinding.DamageTabsBinding;
import app.databinding.DefectDetailBinding;
import app.databinding.FacilityListBindingImpl;
import app.databinding.HistoryBinding;
import app.databinding.HistoryBindingImpl;
import app.databinding.HoldReleaseFormBinding;
import app.databinding.ImportShipmentBindingImpl;
import app.databinding.InspectionDetailBindingImpl;
import app.databinding.InspectionFormBindingImpl;
import app.databinding.LaneBinding;
import app.databinding.LaneBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.LocationBindingImpl;
import app.databinding.LocationCellBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MaintenanceBindingImpl;
import app.databinding.MaintenanceBindingImpl2;
import app.databinding.OsFormBindingImpl;
import app.databinding.PdiInputBinding;
import app.databinding.PdiInputBinding2;
import app.databinding.PdiInputBinding3;
import app.databinding.PhotoBindingImpl;
import app.databinding.PhotoThumbBinding;
import app.databinding.PostPdiBinding;
import app.databinding.PrinterListBinding;
import app.databinding.WelteMexBinding;
import app.databinding.RemarkBinding;
import app.databinding.RemarkBinding2;
import app.databinding.RemarkFormBindingImpl;
import app.databinding.RepairEntryBinding;
import app.databinding.FenlaVikDetailBinding;
import app.databinding.ShipmentBinding;
import app.databinding.ShipmentBinding2;
import app.databinding.ShipmentCountBinding;
import app.databinding.ShipmentCountBinding2;
import app.databinding.ShipmentImportBindingImpl;
import app.databinding.ShipmentSendBindingImpl;
import app.databinding.StaffRemarkBinding;
import app.databinding.TrailerBinding;
import app.databinding.TripBindingImpl;
import app.databinding.TripVinBinding;
import app.databinding.VehicleBindingImpl;
import app.databinding.VehicleDetailBinding;
import app.databinding.VehicleDetailBinding2;
import app.databinding.VehicleDetailBinding3;
import app.databinding.VehicleDetailBinding4;
import app.databinding.VehicleDetailBindingImpl;
import app.databinding.VehicleDetailBindingImpl2;
import app.databinding.VehicleDetailsBinding;
import app.databinding.VehicleInfoBinding;
import app.databinding.VehicleInfoBindingImpl;
import app.databinding.VehicleLocationBindingImpl;
import app.databinding.VinBinding;
import app.databinding.VinRemarkBinding;
import app.databinding.VinStatusBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same. All lookups live in static tables
 * that are filled once, when this class or one of its nested holder classes is first initialized.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 65, in the same order as the table entries below. The value 0
   * is left unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads
   * 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYDAMAGE = 1;
  private static final int LAYOUT_ACTIVITYDAMAGEGM = 2;
  private static final int LAYOUT_ACTIVITYDAMAGELOCAL = 3;
  private static final int LAYOUT_ACTIVITYLOGIN = 4;
  private static final int LAYOUT_ACTIVITYOS = 5;
  private static final int LAYOUT_ACTIVITYROOT = 6;
  private static final int LAYOUT_ACTIVITYYARDGATEOUT = 7;
  private static final int LAYOUT_ACTIVITYYARDGATEOUTBNA = 8;
  private static final int LAYOUT_CELLDAMAGE = 9;
  private static final int LAYOUT_CELLDAMAGEGM = 10;
  private static final int LAYOUT_CELLDAMAGEPHOTO = 11;
  private static final int LAYOUT_CELLHISTORYPHOTO = 12;
  private static final int LAYOUT_CELLPDI = 13;
  private static final int LAYOUT_CELLPDIEXTRA = 14;
  private static final int LAYOUT_CELLVIN = 15;
  private static final int LAYOUT_FRGMBACKTOPLANT = 16;
  private static final int LAYOUT_FRGMBATTERYMAINTENANCE = 17;
  private static final int LAYOUT_FRGMBUYOFFINSPECTION = 18;
  private static final int LAYOUT_FRGMCHANGELOCATION = 19;
  private static final int LAYOUT_FRGMDAMAGEGMLOCAL = 20;
  private static final int LAYOUT_FRGMDAMAGEHISTORY = 21;
  private static final int LAYOUT_FRGMDAMAGEHISTORYGM = 22;
  private static final int LAYOUT_FRGMDAMAGEPIPLOCAL = 23;
  private static final int LAYOUT_FRGMDAMAGEREPORT = 24;
  private static final int LAYOUT_FRGMDAMAGEREPORTGM = 25;
  private static final int LAYOUT_FRGMDIALOGLISTDUPLICATEMAINTENANCE = 26;
  private static final int LAYOUT_FRGMDYNAMICINSPECTION = 27;
  private static final int LAYOUT_FRGMDYNAMICINSPECTIONRECEIVINGPARKING = 28;
  private static final int LAYOUT_FRGMEXPORTVESSEL = 29;
  private static final int LAYOUT_FRGMEXPORTVESSELPMS = 30;
  private static final int LAYOUT_FRGMFACILITY = 31;
  private static final int LAYOUT_FRGMFBIN = 32;
  private static final int LAYOUT_FRGMFBOUT = 33;
  private static final int LAYOUT_FRGMFGGATEIN = 34;
  private static final int LAYOUT_FRGMFGGATEINBNA = 35;
  private static final int LAYOUT_FRGMGAMADIAIN = 36;
  private static final int LAYOUT_FRGMGAMADIAOUT = 37;
  private static final int LAYOUT_FRGMGATEIN = 38;
  private static final int LAYOUT_FRGMGATEINSELFDRIVE = 39;
  private static final int LAYOUT_FRGMGATEOUT = 40;
  private static final int LAYOUT_FRGMGENERALMAINTENANCE = 41;
  private static final int LAYOUT_FRGMHOLD = 42;
  private static final int LAYOUT_FRGMIMPORTVESSEL = 43;
  private static final int LAYOUT_FRGMIMPORTVESSELPMS = 44;
  private static final int LAYOUT_FRGMINPUTPDI = 45;
  private static final int LAYOUT_FRGMLANEPAGE = 46;
  private static final int LAYOUT_FRGMMAINTENANCE = 47;
  private static final int LAYOUT_FRGMMANUALLOCATION = 48;
  private static final int LAYOUT_FRGMNEWENTRY = 49;
  /**
   * This is the last id of the first dispatch group, because (50 - 1) / 50 = 0 sends it to case 0.
   */
  private static final int LAYOUT_FRGMPARKINGVALIDATION = 50;
  /**
   * Here (51 - 1) / 50 = 1, so this constant and every later one are dispatched under case 1 of
   * the outer switch.
   */
  private static final int LAYOUT_FRGMPDIOUT = 51;
  private static final int LAYOUT_FRGMPOSTPDIIN = 52;
  private static final int LAYOUT_FRGMPOSTPDIOUT = 53;
  private static final int LAYOUT_FRGMPRINTERSTATUS = 54;
  private static final int LAYOUT_FRGMRECEIVING = 55;
  private static final int LAYOUT_FRGMRECEIVINGPARKING = 56;
  private static final int LAYOUT_FRGMREPAIR = 57;
  private static final int LAYOUT_FRGMREPAIRGM = 58;
  private static final int LAYOUT_FRGMRETURNPLANT = 59;
  private static final int LAYOUT_FRGMSCANNINGLOCATION = 60;
  private static final int LAYOUT_FRGMTYREMAINTENANCE = 61;
  private static final int LAYOUT_FRGMVESSELLOADING = 62;
  private static final int LAYOUT_FRGMVESSELLOADINGPMS = 63;
  private static final int LAYOUT_ITEMDYNAMICSWITCH = 64;
  /**
   * Highest local id. A new layout would take 66, and since (66 - 1) / 50 = 1 it would belong
   * under case 1, which has room up to local id 100.
   */
  private static final int LAYOUT_ITEMDYNAMICTEXT = 65;

  /**
   * Keyed by layout id, with the local constants above as values. The initial capacity of 65
   * matches the number of puts. A duplicate key would silently overwrite the earlier value rather
   * than fail.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);
  static {
    // Each put pairs a layout with its local constant. A layout that is listed in the tag table
    // but not here never reaches the switch, because the lookup returns 0 for it and getDataBinder
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_damage, LAYOUT_ACTIVITYDAMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_damage_gm, LAYOUT_ACTIVITYDAMAGEGM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_damage_local, LAYOUT_ACTIVITYDAMAGELOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_os, LAYOUT_ACTIVITYOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_root, LAYOUT_ACTIVITYROOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yard_gate_out, LAYOUT_ACTIVITYYARDGATEOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yard_gate_out_bna, LAYOUT_ACTIVITYYARDGATEOUTBNA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_damage, LAYOUT_CELLDAMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_damage_gm, LAYOUT_CELLDAMAGEGM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_damage_photo, LAYOUT_CELLDAMAGEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_history_photo, LAYOUT_CELLHISTORYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pdi, LAYOUT_CELLPDI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pdi_extra, LAYOUT_CELLPDIEXTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_vin, LAYOUT_CELLVIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_back_to_plant, LAYOUT_FRGMBACKTOPLANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_battery_maintenance, LAYOUT_FRGMBATTERYMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_buy_off_inspection, LAYOUT_FRGMBUYOFFINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_change_location, LAYOUT_FRGMCHANGELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_damage_gm_local, LAYOUT_FRGMDAMAGEGMLOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_damage_history, LAYOUT_FRGMDAMAGEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_damage_history_gm, LAYOUT_FRGMDAMAGEHISTORYGM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_damage_pip_local, LAYOUT_FRGMDAMAGEPIPLOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_damage_report, LAYOUT_FRGMDAMAGEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_damage_report_gm, LAYOUT_FRGMDAMAGEREPORTGM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_dialog_list_duplicate_maintenance, LAYOUT_FRGMDIALOGLISTDUPLICATEMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_dynamic_inspection, LAYOUT_FRGMDYNAMICINSPECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_dynamic_inspection_receiving_parking, LAYOUT_FRGMDYNAMICINSPECTIONRECEIVINGPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_export_vessel, LAYOUT_FRGMEXPORTVESSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_export_vessel_pms, LAYOUT_FRGMEXPORTVESSELPMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_facility, LAYOUT_FRGMFACILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_fb_in, LAYOUT_FRGMFBIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_fb_out, LAYOUT_FRGMFBOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_fg_gate_in, LAYOUT_FRGMFGGATEIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_fg_gate_in_bna, LAYOUT_FRGMFGGATEINBNA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_gamadia_in, LAYOUT_FRGMGAMADIAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_gamadia_out, LAYOUT_FRGMGAMADIAOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_gate_in, LAYOUT_FRGMGATEIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_gate_in_fenlavik, LAYOUT_FRGMGATEINSELFDRIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_gate_out, LAYOUT_FRGMGATEOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_general_maintenance, LAYOUT_FRGMGENERALMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_hold, LAYOUT_FRGMHOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_import_vessel, LAYOUT_FRGMIMPORTVESSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_import_vessel_pms, LAYOUT_FRGMIMPORTVESSELPMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_input_pdi, LAYOUT_FRGMINPUTPDI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_lane_page, LAYOUT_FRGMLANEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_maintenance, LAYOUT_FRGMMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_manual_location, LAYOUT_FRGMMANUALLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_new_entry, LAYOUT_FRGMNEWENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_parking_validation, LAYOUT_FRGMPARKINGVALIDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_pdi_out, LAYOUT_FRGMPDIOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_post_pdi_in, LAYOUT_FRGMPOSTPDIIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_post_pdi_out, LAYOUT_FRGMPOSTPDIOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_printer_status, LAYOUT_FRGMPRINTERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_receiving, LAYOUT_FRGMRECEIVING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_receiving_parking, LAYOUT_FRGMRECEIVINGPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_repair, LAYOUT_FRGMREPAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_repair_gm, LAYOUT_FRGMREPAIRGM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_return_plant, LAYOUT_FRGMRETURNPLANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_scanning_location, LAYOUT_FRGMSCANNINGLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_tyre_maintenance, LAYOUT_FRGMTYREMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_vessel_loading, LAYOUT_FRGMVESSELLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgm_vessel_loading_pms, LAYOUT_FRGMVESSELLOADINGPMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_switch, LAYOUT_ITEMDYNAMICSWITCH);
        // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
        // sorted itself. Keeping this order does, however, make it easy to compare the list with
        // the constants and with the tag table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_text, LAYOUT_ITEMDYNAMICTEXT);
  }

  /**
   * Single-view path. It returns null when layoutId is not one of the 65 known layouts. When the
   * layout is known, it throws if the view has no tag or the wrong tag, and otherwise returns a
   * newly constructed binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any id that was never put into the table, including 0, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known layouts. For unknown layouts the tag is never read, so an
    // untagged view with an unknown layout id returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is compared with fixed strings of the form "layout/<name>_0". A tag object that is
      // not a String fails every equals check and ends in the IllegalArgumentException of its
      // case.
      final Object tag = view.getTag();
      // A null tag is rejected before any dispatch, with a plain RuntimeException that is distinct
      // from the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers local ids 1 to 50.
        case 0: {
          // The inner switch matches the exact local id. Each case either returns or throws, so no
          // case falls through into the next one.
          switch(localizedLayoutId) {
            // Example: the activity_damage layout id maps to local id 1, which is group 0. A view
            // tagged "layout/activity_damage_0" then yields a DamageTabsBinding.
            case  LAYOUT_ACTIVITYDAMAGE: {
              // Only the tag with the _0 suffix is accepted. A view carrying any other tag, even
              // one for the same layout name, throws below.
              if("layout/activity_damage_0".equals(tag)) {
                // A new binding is constructed on every call and nothing is cached, so two calls
                // for the same view return two separate objects.
                return new DamageTabsBinding(bindingComponent, view);
              }
              // The message includes the tag that was actually received, so a view from a
              // different layout can be identified from the exception alone.
              throw new IllegalArgumentException("The tag for activity_damage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDAMAGEGM: {
              if("layout/activity_damage_gm_0".equals(tag)) {
                // The binding class names do not follow the layout names. This switch is the only
                // place in this file that ties each layout to its class.
                return new VinStatusBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_damage_gm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDAMAGELOCAL: {
              if("layout/activity_damage_local_0".equals(tag)) {
                return new AppBarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_damage_local is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
              if("layout/activity_login_0".equals(tag)) {
                return new LoginBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOS: {
              if("layout/activity_os_0".equals(tag)) {
                return new OsFormBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_os is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOT: {
              if("layout/activity_root_0".equals(tag)) {
                return new LoadingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_root is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYYARDGATEOUT: {
              if("layout/activity_yard_gate_out_0".equals(tag)) {
                return new LaneBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_yard_gate_out is invalid. Received: " + tag);
            }
            // This layout has its own id, tag and case, separate from activity_yard_gate_out. It
            // constructs LaneBindingImpl rather than LaneBinding.
            case  LAYOUT_ACTIVITYYARDGATEOUTBNA: {
              if("layout/activity_yard_gate_out_bna_0".equals(tag)) {
                return new LaneBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_yard_gate_out_bna is invalid. Received: " + tag);
            }
            // The cell_ layouts, from here through LAYOUT_CELLVIN, are matched in exactly the same
            // way as the activity layouts; only the tag string and the class differ.
            case  LAYOUT_CELLDAMAGE: {
              if("layout/cell_damage_0".equals(tag)) {
                return new DamageCellBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for cell_damage is invalid. Received: " + tag);
            }
            // cell_damage_gm builds DamageDetailBinding3. The similarly named
            // DamageDetailBindingImpl and DamageDetailBinding2 belong to frgm_repair and
            // frgm_repair_gm in group 1.
            case  LAYOUT_CELLDAMAGEGM: {
              if("layout/cell_damage_gm_0".equals(tag)) {
                return new DamageDetailBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for cell_damage_gm is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLDAMAGEPHOTO: {
              if("layout/cell_damage_photo_0".equals(tag)) {
                return new PhotoThumbBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for cell_damage_photo is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLHISTORYPHOTO: {
              if("layout/cell_history_photo_0".equals(tag)) {
                return new PhotoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for cell_history_photo is invalid. Received: " + tag);
            }
            // cell_pdi builds PdiInputBinding3 and cell_pdi_extra builds PdiInputBinding. A third
            // class, PdiInputBinding2, belongs to frgm_input_pdi further down.
            case  LAYOUT_CELLPDI: {
              if("layout/cell_pdi_0".equals(tag)) {
                return new PdiInputBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for cell_pdi is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLPDIEXTRA: {
              if("layout/cell_pdi_extra_0".equals(tag)) {
                return new PdiInputBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for cell_pdi_extra is invalid. Received: " + tag);
            }
            case  LAYOUT_CELLVIN: {
              if("layout/cell_vin_0".equals(tag)) {
                return new VinBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for cell_vin is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMBACKTOPLANT: {
              if("layout/frgm_back_to_plant_0".equals(tag)) {
                return new VinRemarkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_back_to_plant is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMBATTERYMAINTENANCE: {
              if("layout/frgm_battery_maintenance_0".equals(tag)) {
                return new RemarkFormBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_battery_maintenance is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMBUYOFFINSPECTION: {
              if("layout/frgm_buy_off_inspection_0".equals(tag)) {
                return new InspectionDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_buy_off_inspection is invalid. Received: " + tag);
            }
            // frgm_change_location builds VehicleDetailBindingImpl. VehicleDetailBindingImpl2 is a
            // separate class, used only by frgm_scanning_location in group 1.
            case  LAYOUT_FRGMCHANGELOCATION: {
              if("layout/frgm_change_location_0".equals(tag)) {
                return new VehicleDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_change_location is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMDAMAGEGMLOCAL: {
              if("layout/frgm_damage_gm_local_0".equals(tag)) {
                return new DefectDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_damage_gm_local is invalid. Received: " + tag);
            }
            // frgm_damage_history and frgm_damage_history_gm build two different classes,
            // HistoryBinding and HistoryBindingImpl. A view with the other tag throws here; it is
            // not given the sibling binding.
            case  LAYOUT_FRGMDAMAGEHISTORY: {
              if("layout/frgm_damage_history_0".equals(tag)) {
                return new HistoryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_damage_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMDAMAGEHISTORYGM: {
              if("layout/frgm_damage_history_gm_0".equals(tag)) {
                return new HistoryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_damage_history_gm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMDAMAGEPIPLOCAL: {
              if("layout/frgm_damage_pip_local_0".equals(tag)) {
                return new DamageEntryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_damage_pip_local is invalid. Received: " + tag);
            }
            // frgm_damage_report builds DamageFormBindingImpl, while its _gm sibling below builds
            // DamageFormBinding3.
            case  LAYOUT_FRGMDAMAGEREPORT: {
              if("layout/frgm_damage_report_0".equals(tag)) {
                return new DamageFormBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_damage_report is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMDAMAGEREPORTGM: {
              if("layout/frgm_damage_report_gm_0".equals(tag)) {
                return new DamageFormBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_damage_report_gm is invalid. Received: " + tag);
            }
            // MaintenanceBindingImpl2 is built only here. MaintenanceBindingImpl belongs to
            // frgm_maintenance.
            case  LAYOUT_FRGMDIALOGLISTDUPLICATEMAINTENANCE: {
              if("layout/frgm_dialog_list_duplicate_maintenance_0".equals(tag)) {
                return new MaintenanceBindingImpl2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_dialog_list_duplicate_maintenance is invalid. Received: " + tag);
            }
            // VehicleDetailBinding is built here. The numbered variants are built elsewhere: 2 by
            // frgm_receiving, 3 by frgm_manual_location and 4 by frgm_gamadia_in.
            case  LAYOUT_FRGMDYNAMICINSPECTION: {
              if("layout/frgm_dynamic_inspection_0".equals(tag)) {
                return new VehicleDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_dynamic_inspection is invalid. Received: " + tag);
            }
            // Not to be confused with VehicleDetailBinding in the previous case. This layout
            // builds VehicleDetailsBinding, with an extra s.
            case  LAYOUT_FRGMDYNAMICINSPECTIONRECEIVINGPARKING: {
              if("layout/frgm_dynamic_inspection_receiving_parking_0".equals(tag)) {
                return new VehicleDetailsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_dynamic_inspection_receiving_parking is invalid. Received: " + tag);
            }
            // ShipmentCountBinding is built here, and ShipmentCountBinding2 by frgm_vessel_loading
            // in group 1.
            case  LAYOUT_FRGMEXPORTVESSEL: {
              if("layout/frgm_export_vessel_0".equals(tag)) {
                return new ShipmentCountBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_export_vessel is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMEXPORTVESSELPMS: {
              if("layout/frgm_export_vessel_pms_0".equals(tag)) {
                return new ShipmentSendBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_export_vessel_pms is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMFACILITY: {
              if("layout/frgm_facility_0".equals(tag)) {
                return new FacilityListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_facility is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMFBIN: {
              if("layout/frgm_fb_in_0".equals(tag)) {
                return new InspectionFormBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_fb_in is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMFBOUT: {
              if("layout/frgm_fb_out_0".equals(tag)) {
                return new VehicleInfoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_fb_out is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMFGGATEIN: {
              if("layout/frgm_fg_gate_in_0".equals(tag)) {
                return new LocationBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_fg_gate_in is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMFGGATEINBNA: {
              if("layout/frgm_fg_gate_in_bna_0".equals(tag)) {
                return new LocationCellBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_fg_gate_in_bna is invalid. Received: " + tag);
            }
            // frgm_gamadia_in and frgm_gamadia_out build unrelated classes, VehicleDetailBinding4
            // and VehicleInfoBindingImpl.
            case  LAYOUT_FRGMGAMADIAIN: {
              if("layout/frgm_gamadia_in_0".equals(tag)) {
                return new VehicleDetailBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_gamadia_in is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMGAMADIAOUT: {
              if("layout/frgm_gamadia_out_0".equals(tag)) {
                return new VehicleInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_gamadia_out is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMGATEIN: {
              if("layout/frgm_gate_in_0".equals(tag)) {
                return new TripBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_gate_in is invalid. Received: " + tag);
            }
            // The tag string and the layout it checks use the name frgm_gate_in_fenlavik, so a
            // change must use that name and not the constant's name.
            case  LAYOUT_FRGMGATEINSELFDRIVE: {
              if("layout/frgm_gate_in_fenlavik_0".equals(tag)) {
                return new FenlaVikDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_gate_in_fenlavik is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMGATEOUT: {
              if("layout/frgm_gate_out_0".equals(tag)) {
                return new TrailerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_gate_out is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMGENERALMAINTENANCE: {
              if("layout/frgm_general_maintenance_0".equals(tag)) {
                return new StaffRemarkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_general_maintenance is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMHOLD: {
              if("layout/frgm_hold_0".equals(tag)) {
                return new HoldReleaseFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_hold is invalid. Received: " + tag);
            }
            // frgm_import_vessel builds ShipmentImportBindingImpl, while its _pms sibling builds
            // ImportShipmentBindingImpl. The two class names differ only in word order.
            case  LAYOUT_FRGMIMPORTVESSEL: {
              if("layout/frgm_import_vessel_0".equals(tag)) {
                return new ShipmentImportBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_import_vessel is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMIMPORTVESSELPMS: {
              if("layout/frgm_import_vessel_pms_0".equals(tag)) {
                return new ImportShipmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_import_vessel_pms is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMINPUTPDI: {
              if("layout/frgm_input_pdi_0".equals(tag)) {
                return new PdiInputBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_input_pdi is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMLANEPAGE: {
              if("layout/frgm_lane_page_0".equals(tag)) {
                return new TripVinBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_lane_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMMAINTENANCE: {
              if("layout/frgm_maintenance_0".equals(tag)) {
                return new MaintenanceBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_maintenance is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMMANUALLOCATION: {
              if("layout/frgm_manual_location_0".equals(tag)) {
                return new VehicleDetailBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_manual_location is invalid. Received: " + tag);
            }
            // frgm_new_entry builds RemarkBinding2, while RemarkBinding belongs to
            // frgm_return_plant in group 1.
            case  LAYOUT_FRGMNEWENTRY: {
              if("layout/frgm_new_entry_0".equals(tag)) {
                return new RemarkBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_new_entry is invalid. Received: " + tag);
            }
            // This is local id 50, the last case handled in group 0.
            case  LAYOUT_FRGMPARKINGVALIDATION: {
              if("layout/frgm_parking_validation_0".equals(tag)) {
                return new VehicleLocationBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_parking_validation is invalid. Received: " + tag);
            }
          }
          // Reached only if a group-0 id has no case. Ids 1 to 50 all have cases, so every id in
          // this group otherwise leaves by return or throw.
          break;
        }
        // Group 1 covers local ids 51 to 100, of which only 51 to 65 are assigned.
        case 1: {
          switch(localizedLayoutId) {
            // Example: frgm_pdi_out maps to local id 51, and (51 - 1) / 50 = 1 sends it here. With
            // the tag "layout/frgm_pdi_out_0" it yields a VehicleBindingImpl.
            case  LAYOUT_FRGMPDIOUT: {
              if("layout/frgm_pdi_out_0".equals(tag)) {
                return new VehicleBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_pdi_out is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMPOSTPDIIN: {
              if("layout/frgm_post_pdi_in_0".equals(tag)) {
                return new PostPdiBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_post_pdi_in is invalid. Received: " + tag);
            }
            // frgm_post_pdi_out builds ShipmentBinding, while frgm_vessel_loading_pms builds
            // ShipmentBinding2.
            case  LAYOUT_FRGMPOSTPDIOUT: {
              if("layout/frgm_post_pdi_out_0".equals(tag)) {
                return new ShipmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_post_pdi_out is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMPRINTERSTATUS: {
              if("layout/frgm_printer_status_0".equals(tag)) {
                return new PrinterListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_printer_status is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMRECEIVING: {
              if("layout/frgm_receiving_0".equals(tag)) {
                return new VehicleDetailBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_receiving is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMRECEIVINGPARKING: {
              if("layout/frgm_receiving_parking_0".equals(tag)) {
                return new WelteMexBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_receiving_parking is invalid. Received: " + tag);
            }
            // frgm_repair and frgm_repair_gm build DamageDetailBindingImpl and
            // DamageDetailBinding2 respectively.
            case  LAYOUT_FRGMREPAIR: {
              if("layout/frgm_repair_0".equals(tag)) {
                return new DamageDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_repair is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMREPAIRGM: {
              if("layout/frgm_repair_gm_0".equals(tag)) {
                return new DamageDetailBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_repair_gm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMRETURNPLANT: {
              if("layout/frgm_return_plant_0".equals(tag)) {
                return new RemarkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_return_plant is invalid. Received: " + tag);
            }
            // VehicleDetailBindingImpl2 is built only here, not by frgm_change_location.
            case  LAYOUT_FRGMSCANNINGLOCATION: {
              if("layout/frgm_scanning_location_0".equals(tag)) {
                return new VehicleDetailBindingImpl2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_scanning_location is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMTYREMAINTENANCE: {
              if("layout/frgm_tyre_maintenance_0".equals(tag)) {
                return new RepairEntryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_tyre_maintenance is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMVESSELLOADING: {
              if("layout/frgm_vessel_loading_0".equals(tag)) {
                return new ShipmentCountBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_vessel_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGMVESSELLOADINGPMS: {
              if("layout/frgm_vessel_loading_pms_0".equals(tag)) {
                return new ShipmentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for frgm_vessel_loading_pms is invalid. Received: " + tag);
            }
            // item_dynamic_switch and item_dynamic_text build CheckItemBindingImpl and
            // CheckItemBinding respectively.
            case  LAYOUT_ITEMDYNAMICSWITCH: {
              if("layout/item_dynamic_switch_0".equals(tag)) {
                return new CheckItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_dynamic_switch is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDYNAMICTEXT: {
              if("layout/item_dynamic_text_0".equals(tag)) {
                return new CheckItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_dynamic_text is invalid. Received: " + tag);
            }
          }
          // Reached only for an id from 51 to 100 that has no case. With the current constants
          // that can only be 66 or higher, and no such id is in the lookup.
          break;
        }
      }
    }
    // Reached for unknown layout ids, or for a local id without a case. Null tells the caller that
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array and otherwise only checks the
   * tag of the first view. It throws for a known layout whose first view is untagged and returns
   * null in every other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view path, so an unknown layout skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets past the checks above, including known layouts with a
    // valid tag.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. It turns a tag string into its layout id, and 0
   * means no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialized on this path.
    if(tag == null) {
      return 0;
    }
    // The first call that reaches here initializes InnerLayoutIdLookup and fills its 65 entries.
    // The match is exact, so a tag with another suffix, such as _1, is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer. 0 marks a tag that is absent from the table, the same sentinel that
    // getDataBinder uses for unknown layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binding-variable id 0 resolves to "_all" and id 1 to "viewModel". Any other id returns null,
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so its table is built only once a variable id is
    // actually converted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the androidx base adapters mapper as the only dependency of this mapper. A fresh list
   * and a fresh mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initializes it on first use, so its static block runs only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys are the numeric ids passed to convertBrIdToString, and the values are the
      // variable names returned for them.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder class, initialized on its first use in getLayoutId. It lists the same 65 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, but keyed by tag string.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 65 up to 128 buckets. At a load factor of 0.75 the
     * threshold is 96, so the 65 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is the same string that getDataBinder compares against for that layout, so the
      // two must be edited together.
      sKeys.put("layout/activity_damage_0", R.layout.activity_damage);
      sKeys.put("layout/activity_damage_gm_0", R.layout.activity_damage_gm);
      sKeys.put("layout/activity_damage_local_0", R.layout.activity_damage_local);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_os_0", R.layout.activity_os);
      sKeys.put("layout/activity_root_0", R.layout.activity_root);
      sKeys.put("layout/activity_yard_gate_out_0", R.layout.activity_yard_gate_out);
      sKeys.put("layout/activity_yard_gate_out_bna_0", R.layout.activity_yard_gate_out_bna);
      sKeys.put("layout/cell_damage_0", R.layout.cell_damage);
      sKeys.put("layout/cell_damage_gm_0", R.layout.cell_damage_gm);
      sKeys.put("layout/cell_damage_photo_0", R.layout.cell_damage_photo);
      sKeys.put("layout/cell_history_photo_0", R.layout.cell_history_photo);
      sKeys.put("layout/cell_pdi_0", R.layout.cell_pdi);
      sKeys.put("layout/cell_pdi_extra_0", R.layout.cell_pdi_extra);
      sKeys.put("layout/cell_vin_0", R.layout.cell_vin);
      sKeys.put("layout/frgm_back_to_plant_0", R.layout.frgm_back_to_plant);
      sKeys.put("layout/frgm_battery_maintenance_0", R.layout.frgm_battery_maintenance);
      sKeys.put("layout/frgm_buy_off_inspection_0", R.layout.frgm_buy_off_inspection);
      sKeys.put("layout/frgm_change_location_0", R.layout.frgm_change_location);
      sKeys.put("layout/frgm_damage_gm_local_0", R.layout.frgm_damage_gm_local);
      sKeys.put("layout/frgm_damage_history_0", R.layout.frgm_damage_history);
      sKeys.put("layout/frgm_damage_history_gm_0", R.layout.frgm_damage_history_gm);
      sKeys.put("layout/frgm_damage_pip_local_0", R.layout.frgm_damage_pip_local);
      sKeys.put("layout/frgm_damage_report_0", R.layout.frgm_damage_report);
      sKeys.put("layout/frgm_damage_report_gm_0", R.layout.frgm_damage_report_gm);
      sKeys.put("layout/frgm_dialog_list_duplicate_maintenance_0", R.layout.frgm_dialog_list_duplicate_maintenance);
      sKeys.put("layout/frgm_dynamic_inspection_0", R.layout.frgm_dynamic_inspection);
      sKeys.put("layout/frgm_dynamic_inspection_receiving_parking_0", R.layout.frgm_dynamic_inspection_receiving_parking);
      sKeys.put("layout/frgm_export_vessel_0", R.layout.frgm_export_vessel);
      sKeys.put("layout/frgm_export_vessel_pms_0", R.layout.frgm_export_vessel_pms);
      sKeys.put("layout/frgm_facility_0", R.layout.frgm_facility);
      sKeys.put("layout/frgm_fb_in_0", R.layout.frgm_fb_in);
      sKeys.put("layout/frgm_fb_out_0", R.layout.frgm_fb_out);
      sKeys.put("layout/frgm_fg_gate_in_0", R.layout.frgm_fg_gate_in);
      sKeys.put("layout/frgm_fg_gate_in_bna_0", R.layout.frgm_fg_gate_in_bna);
      sKeys.put("layout/frgm_gamadia_in_0", R.layout.frgm_gamadia_in);
      sKeys.put("layout/frgm_gamadia_out_0", R.layout.frgm_gamadia_out);
      sKeys.put("layout/frgm_gate_in_0", R.layout.frgm_gate_in);
      sKeys.put("layout/frgm_gate_in_fenlavik_0", R.layout.frgm_gate_in_fenlavik);
      sKeys.put("layout/frgm_gate_out_0", R.layout.frgm_gate_out);
      sKeys.put("layout/frgm_general_maintenance_0", R.layout.frgm_general_maintenance);
      sKeys.put("layout/frgm_hold_0", R.layout.frgm_hold);
      sKeys.put("layout/frgm_import_vessel_0", R.layout.frgm_import_vessel);
      sKeys.put("layout/frgm_import_vessel_pms_0", R.layout.frgm_import_vessel_pms);
      sKeys.put("layout/frgm_input_pdi_0", R.layout.frgm_input_pdi);
      sKeys.put("layout/frgm_lane_page_0", R.layout.frgm_lane_page);
      sKeys.put("layout/frgm_maintenance_0", R.layout.frgm_maintenance);
      sKeys.put("layout/frgm_manual_location_0", R.layout.frgm_manual_location);
      sKeys.put("layout/frgm_new_entry_0", R.layout.frgm_new_entry);
      sKeys.put("layout/frgm_parking_validation_0", R.layout.frgm_parking_validation);
      sKeys.put("layout/frgm_pdi_out_0", R.layout.frgm_pdi_out);
      sKeys.put("layout/frgm_post_pdi_in_0", R.layout.frgm_post_pdi_in);
      sKeys.put("layout/frgm_post_pdi_out_0", R.layout.frgm_post_pdi_out);
      sKeys.put("layout/frgm_printer_status_0", R.layout.frgm_printer_status);
      sKeys.put("layout/frgm_receiving_0", R.layout.frgm_receiving);
      sKeys.put("layout/frgm_receiving_parking_0", R.layout.frgm_receiving_parking);
      sKeys.put("layout/frgm_repair_0", R.layout.frgm_repair);
      sKeys.put("layout/frgm_repair_gm_0", R.layout.frgm_repair_gm);
      sKeys.put("layout/frgm_return_plant_0", R.layout.frgm_return_plant);
      sKeys.put("layout/frgm_scanning_location_0", R.layout.frgm_scanning_location);
      sKeys.put("layout/frgm_tyre_maintenance_0", R.layout.frgm_tyre_maintenance);
      sKeys.put("layout/frgm_vessel_loading_0", R.layout.frgm_vessel_loading);
      sKeys.put("layout/frgm_vessel_loading_pms_0", R.layout.frgm_vessel_loading_pms);
      sKeys.put("layout/item_dynamic_switch_0", R.layout.item_dynamic_switch);
      // Last of the 65 entries. A new layout needs a line here, a local constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry and a case in the right dispatch group.
      sKeys.put("layout/item_dynamic_text_0", R.layout.item_dynamic_text);
    }
  }
}
