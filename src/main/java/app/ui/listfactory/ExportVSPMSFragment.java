/*
 * Lets the user pick a shipment from a spinner and export it to a text file once a permission
 * request succeeds. The view model supplies the shipment list and UI commands through observed
 * live data, and spinner choices go back to it through selectShipment. The callback attached to
 * the send button requests permissions with code 3001. When they are granted, API level 29 and
 * above opens a document-creation picker under code 4001 and exports to the Uri it returns, while
 * older levels export straight away with no Uri. View lookups go through a cache that is emptied
 * when the view is destroyed.
 */
package app.ui.listfactory;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.databinding.ButtonSpinnerBinding;
import app.event.UiEvent;
import app.printer.PermissionHelper;
import app.shipping.data.PmsShipment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelvaro.vits.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import q.y.w_2;

public final class ExportVSPMSFragment extends BaseFragment implements PermissionHelper.PermissionCallback {
   /**
    * Callers build the fragment through this factory so the title and card id are always set as
    * arguments.
    */
   public static final ExportVSPMSFragment.ExportVSPMSFactory Companion = new ExportVSPMSFragment.ExportVSPMSFactory();
   public HashMap<Integer, View> viewCache;
   public final Lazy<ExportVSPMSVM> viewModel$delegate;
   public final Lazy<PermissionHelper> permissionHelper$delegate;

   public ExportVSPMSFragment() {
      // The provider is consulted only on first use, so the view model is not requested while the
      // fragment is still being constructed.
      viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
              () -> new ViewModelProvider(this, getViewModelFactory()).get(ExportVSPMSVM.class));
      permissionHelper$delegate = LazyKt.lazy(() -> new PermissionHelper(this));
   }

   public static final ExportVSPMSVM viewModelOf(ExportVSPMSFragment fragment) {
      return fragment.getViewModel();
   }

   @Override
   public void onPermissionDenied(int requestCode) {
      // Every denied request code shows the same permission-required message.
      this.handleCommand(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.permission_required), false, false, 13));
   }

   /**
    * Returns null while the fragment has no view. A lookup that finds nothing stores null, which
    * reads back as a miss, so it is retried on the next call.
    */
   public View findCachedView(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = this.viewCache.get(viewId);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ButtonSpinnerBinding binding = DataBindingUtil.inflate(inflater, R.layout.frgm_export_vessel_pms, container, false);
      binding.setLifecycleOwner(this);
      binding.setViewModel(this.getViewModel());
      // Observing with the view lifecycle owner detaches these observers when the view is
      // destroyed, so they are not registered twice after recreation.
      this.getViewModel().getCommands().observe(this.getViewLifecycleOwner(), command -> {
         this.handleCommand(command);
      });
      // Each emission replaces the whole adapter.
      this.getViewModel().getLstShipment().observe(this.getViewLifecycleOwner(), shipments -> {
         Spinner spinner = (Spinner) this.findCachedView(ViewIds.spn_shipment);
         Context context = this.getContext();
         spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, shipments));
         // The selection listener only forwards non-null shipments, so without this an empty list
         // would leave the previous choice in place.
         if (shipments == null || shipments.isEmpty()) {
            ExportVSPMSFragment.viewModelOf(this).selectShipment(null);
         }
      });
      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Button button = (Button) this.findCachedView(ViewIds.btn_send);
      Disposable clicks = w_2.a(button, it -> {
         this.getPermissionHelper().requestPermissions(3001);
         return Unit.INSTANCE;
      });
      // Kept in the fragment's disposables collection rather than discarded.
      this.disposables.add(clicks);
      Spinner spinner = (Spinner) this.findCachedView(ViewIds.spn_shipment);
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            Spinner spinner = (Spinner) ExportVSPMSFragment.this.findCachedView(ViewIds.spn_shipment);
            Object selectedItem = spinner.getSelectedItem();
            // Anything that is not a PmsShipment counts as no selection, and the listener never
            // clears a selection itself.
            if (!(selectedItem instanceof PmsShipment)) {
               selectedItem = null;
            }

            PmsShipment shipment = (PmsShipment) selectedItem;
            if (shipment != null) {
               ExportVSPMSFragment.this.getViewModel().selectShipment(shipment);
            }
         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {
         }
      });
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // The helper was built with this fragment as its callback, and it receives the raw result.
      this.getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   public void onPermissionGranted(int requestCode) {
      // Only the send request code leads to an export.
      if (requestCode == 3001) {
         if (Build.VERSION.SDK_INT >= 29) {
            // A shipment is required first because its number forms the suggested file name.
            if (this.getViewModel().getSelectedShipment().getValue() == null) {
               this.handleCommand(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.msg_select_shipment_pls), false, false, 13));
               return;
            }

            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent.setType("*/*");
            StringBuilder builder = new StringBuilder();
            PmsShipment shipment = this.getViewModel().getSelectedShipment().getValue();
            // For shipmentNo "S12" at time 1700000000000, this suggests "S12_1700000000000.txt".
            intent.putExtra("android.intent.extra.TITLE", builder.append(shipment.shipmentNo).append('_').append(System.currentTimeMillis()).append(".txt").toString());
            this.startActivityForResult(intent, 4001);
         } else {
            // Below API level 29 the export runs without a picker, passing no document Uri.
            ExportVSPMSVM.exportShipments$default(this.getViewModel(), null, this.getProCardId(), 1);
         }
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only 4001 is the picker's result; every other code is handed to the permission helper.
      if (requestCode != 4001) {
         this.getPermissionHelper().onActivityResult(requestCode);
      } else if (resultCode == -1) {
         if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
               this.getViewModel().exportShipments(uri, this.getProCardId());
            }
         }
      } else {
         // A cancelled picker asks the user to choose a location instead.
         this.handleCommand(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.select_location_for_backup), false, false, 13));
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cached views belong to the destroyed hierarchy and must not be returned after the view is
      // recreated.
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap<Integer, View> cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   public final ExportVSPMSVM getViewModel() {
      return this.viewModel$delegate.getValue();
   }

   public final PermissionHelper getPermissionHelper() {
      return this.permissionHelper$delegate.getValue();
   }

   public static final class ExportVSPMSFactory {
      public final ExportVSPMSFragment newInstance(String title, long proCardId) {
         ExportVSPMSFragment fragment = new ExportVSPMSFragment();
         BaseFragment.setArguments$default(fragment, title, proCardId, null, 4, null);
         return fragment;
      }

      private ExportVSPMSFactory() {
      }
   }
}
