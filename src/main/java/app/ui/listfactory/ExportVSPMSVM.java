/*
 * A view model that lets the user pick a shipment, watches that shipment's loading items, and
 * exports them. Selecting a shipment switches the item list, from which the updated and total
 * counts are derived. An export runs as a chain of Runnables queued on the mission repository: a
 * JSON backup, then upload pages of 300 items, then local deletion of the shipment. Each step
 * calls processNext in doFinally and enqueues the next step only on success, so the order holds
 * and the chain stops at the first failure, which is logged and turned into a UI message.
 */
package app.ui.listfactory;

import app.binding.BaseViewModel;
import app.api.ApiResult;
import app.event.UiEvent;
import app.damage.sync.PmsShipmentSync;
import app.damage.sync.ShipmentDeliveryRepository;
import app.shipping.data.PmsLoadingItem;
import app.shipping.data.PmsShipment;
import app.ui.util.EditTextUtil;

import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExportVSPMSVM extends BaseViewModel {

  /**
   * Not set by the constructor; these must be assigned before the shipment list, a selection or an
   * export is used, because the lambdas below read them through the getters.
   */
  public PmsShipmentSync shipmentRepo;
  public ShipmentDeliveryRepository pmsVSRepo;
  public Application app;

  /**
   * Lazy, so pmsShipments() runs on the first getLstShipment() call, after shipmentRepo has been
   * assigned, rather than during construction.
   */
  public final Lazy<LiveData<List<PmsShipment>>> shipmentsLazy;

  /**
   * Starts as null, so shipments emits an empty list and both counts are 0 until a shipment is
   * selected.
   */
  public final MutableLiveData<PmsShipment> selectedShipment;

  public final LiveData<List<PmsLoadingItem>> shipments;

  public final LiveData<Integer> updatedCount;

  public final LiveData<Integer> shipmentCount;

  public ExportVSPMSVM() {
    shipmentsLazy = LazyKt.lazy(() -> getShipmentRepo().pmsShipments());

    selectedShipment = new MutableLiveData<>(null);

    // switchMap drops the previous shipment's source whenever the selection changes, so only the
    // current shipment's items are observed.
    shipments = Transformations.<PmsShipment, List<PmsLoadingItem>>switchMap(selectedShipment, shipment -> {
      if (shipment != null) {
        return getPmsVSRepo().getShipmentsByFacility(shipment.id);
      }
      return new MutableLiveData<List<PmsLoadingItem>>(Collections.<PmsLoadingItem>emptyList());
    });

    // number of items that carry an update
    updatedCount = Transformations.<List<PmsLoadingItem>, Integer>switchMap(shipments, lst -> {
      MutableLiveData<Integer> data = new MutableLiveData<>();
      int count = 0;
      for (PmsLoadingItem item : lst) {
        // Only items with a positive updatedNumber count; for example, values 0, 2 and 1 give 2.
        if (item.updatedNumber > 0) {
          count++;
        }
      }
      data.setValue(count);
      return data;
    });

    shipmentCount = Transformations.<List<PmsLoadingItem>, Integer>switchMap(shipments, lst -> {
      MutableLiveData<Integer> data = new MutableLiveData<>();
      // A null list reports 0 instead of failing.
      data.setValue(lst != null ? lst.size() : 0);
      return data;
    });
  }

  /**
   * Bit 1 of mask replaces the uri with null, so the backup goes to the Downloads folder; for
   * example, mask 1 ignores uri and mask 0 keeps it.
   */
  public static void exportShipments$default(ExportVSPMSVM viewModel, Uri uri, long stamp, int mask) {
    viewModel.exportShipments((mask & 1) != 0 ? null : uri, stamp);
  }

  public final Application getApp() {
    return app;
  }

  public final LiveData<Integer> getUpdatedCount() {
    return updatedCount;
  }

  public final LiveData<List<PmsLoadingItem>> getShipments() {
    return shipments;
  }

  public final ShipmentDeliveryRepository getPmsVSRepo() {
    return pmsVSRepo;
  }

  public final MutableLiveData<PmsShipment> getSelectedShipment() {
    return selectedShipment;
  }

  public final PmsShipmentSync getShipmentRepo() {
    return shipmentRepo;
  }

  public final LiveData<Integer> getShipmentCount() {
    return shipmentCount;
  }

  public final void exportShipments(Uri uri, long stamp) {
    // With no selection, only a message is shown and nothing is queued, so the upload pages never
    // see a null shipment.
    if (selectedShipment.getValue() == null) {
      getCommands().setValue(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.msg_select_shipment_pls), false,
          false, 13));
      return;
    }

    // The backup is the first step; it enqueues the first upload page itself once it succeeds.
    getMissionRepo().enqueue(new ExportBackupRunnable(uri, stamp));
  }

  public final void selectShipment(PmsShipment shipment) {
    selectedShipment.setValue(shipment);
  }

  public final LiveData<List<PmsShipment>> getLstShipment() {
    return shipmentsLazy.getValue();
  }

  /**
   * The unchecked cast to T lets a checked exception be thrown without being declared; callers
   * write "throw rethrow(e)" so the compiler treats the call as ending the method.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // sends the vehicles of the selected shipment in pages of 300
  public final class ShipmentPageLoader implements Runnable {
    public final int startIndex;
    public final long stamp;
    private final PmsShipment shipment;
    private final List<PmsLoadingItem> items;

    /**
     * Captures the selection and item list at the moment the first page is built; later pages
     * reuse them through the private constructor, so a selection change mid-export does not alter
     * the batch.
     */
    public ShipmentPageLoader(int startIndex, long stamp) {
      this(startIndex, stamp, getSelectedShipment().getValue(), getShipments().getValue());
    }

    private ShipmentPageLoader(int startIndex, long stamp, PmsShipment shipment, List<PmsLoadingItem> items) {
      this.startIndex = startIndex;
      this.stamp = stamp;
      this.shipment = shipment;
      this.items = items;
    }

    @Override
    public void run() {
      try {
        // Clamps the page end to the list size; with 650 items and startIndex 600, 900 becomes 650
        // and subList(600, 650) sends the last 50.
        int endIndex = startIndex + 300;
        int size = this.items.size();
        if (endIndex > size) {
          endIndex = size;
        }

        List<PmsLoadingItem> sublist = items != null ? items.subList(startIndex, endIndex) : null;

        JSONObject json = new JSONObject();
        JSONArray vehArray = new JSONArray();

        if (sublist != null) {
          for (PmsLoadingItem vehicle : sublist) {
            vehArray.put(vehicle.toJson());
          }
        }

        json.put("vehicles", vehArray);

        long shipmentId = shipment.id;
        // Effectively-final copy of the clamped end so the success lambda can use it as the next
        // page's start.
        final int pageEnd = endIndex;

        // The response body is parsed into ApiResult on the io thread, and the result is handled
        // on the main thread.
        Disposable subscription = getPmsVSRepo().apiClient
            .exportShipmentNumber(shipmentId, json, "P_MMB_07_Export_VS", stamp,
                CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token())
            .map(response -> (ApiResult) EditTextUtil.fromJson(response.string(), ApiResult.class))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> getMissionRepo().processNext())
            .subscribe(result -> {
              // With 650 items the pages are 0–300, 300–600 and 600–650; only after the last one
              // is the shipment deleted and the server's message shown.
              if (pageEnd < items.size()) {
                getMissionRepo().enqueue(new ShipmentPageLoader(pageEnd, stamp, shipment, items));
              } else {
                getMissionRepo().enqueue(new DeleteShipmentRunnable(shipment));
                getCommands().setValue(new UiEvent.ShowMessage(result.message, null, true, false, 10));
              }
            }, e -> {
              // On failure no next step is enqueued, so the remaining pages and the deletion are
              // skipped.
              getLogHelper().e(e);
              // show user friendly error
              getCommands().setValue(getErrorHelper().parse(e));
            });

        // Registered so that clearing the view model disposes any pending request.
        getDisposables().add(subscription);
      } catch (JSONException e) {
        // JSONException is checked, so it is rethrown unchecked to escape Runnable.run.
        throw rethrow(e);
      }
    }
  }

  public final class ExportBackupRunnable implements Runnable {
    public final Uri uri;
    public final long stamp;

    public ExportBackupRunnable(Uri uri, long stamp) {
      this.uri = uri;
      this.stamp = stamp;
    }

    @Override
    public void run() {
      // The write runs on the io thread; on success the first page loader is built on the main
      // thread with startIndex 0, taking its snapshot of the selection and items at that point.
      Disposable subscription = Completable.fromAction(new ExportBackupAction())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(() -> getMissionRepo().processNext())
          .subscribe(() -> getMissionRepo().enqueue(new ShipmentPageLoader(0, stamp)), e -> {
            getLogHelper().e(e);
            // show user friendly error
            getCommands().setValue(getErrorHelper().parse(e));
          });

      getDisposables().add(subscription);
    }

    // writes all vehicles as a local backup before they are sent
    private final class ExportBackupAction implements Action {

      @Override
      public void run() throws Exception {
        // Each backup entry gets a user_id field, which the paged upload payload does not add.
        long userId = CurrentUser.INSTANCE.userId();
        JSONObject json = new JSONObject();
        JSONArray vehArray = new JSONArray();

        List<PmsLoadingItem> items = getShipments().getValue();
        if (items != null) {
          for (PmsLoadingItem vehicle : items) {
            JSONObject vehicleObj = vehicle.toJson();
            vehicleObj.put("user_id", userId);
            vehArray.put(vehicleObj);
          }
        }

        json.put("vehicles", vehArray);

        if (uri == null) {
          // A null uri means no document was chosen, so a fixed public Downloads subfolder is
          // created if needed.
          File folder = Environment
              .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/vits_backup/shipments");
          if (!folder.exists()) {
            folder.mkdirs();
          }

          PmsShipment shipment = getSelectedShipment().getValue();
          // The name is shipmentNo, an underscore, the current milliseconds and ".txt"; with no
          // selection StringBuilder appends the text "null" as the prefix.
          String filename = new StringBuilder().append(shipment != null ? shipment.shipmentNo : null)
              .append('_').append(System.currentTimeMillis()).append(".txt").toString();
          File file = new File(folder, filename);
          FilesKt.writeText(file, json.toString(), Charsets.UTF_8);
        } else {
          // Opened in "w" mode; a null descriptor skips the write without error, and
          // try-with-resources closes the stream before the descriptor.
          ParcelFileDescriptor descriptor = getApp().getContentResolver().openFileDescriptor(uri, "w");
          if (descriptor != null) {
            try (ParcelFileDescriptor fd = descriptor;
                 FileOutputStream stream = new FileOutputStream(fd.getFileDescriptor())) {
              stream.write(json.toString().getBytes(Charsets.UTF_8));
            }
          }
        }
      }
    }
  }

  /**
   * Final step of the export chain; it removes the uploaded shipment locally, and its errors are
   * only logged, with no message shown to the user.
   */
  public final class DeleteShipmentRunnable implements Runnable {
    public final PmsShipment shipment;

    public DeleteShipmentRunnable(PmsShipment shipment) {
      this.shipment = shipment;
    }

    @Override
    public void run() {
      Disposable subscription = getPmsVSRepo()
          .deleteShipment(shipment)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(() -> getMissionRepo().processNext())
          .subscribe(() -> { }, e -> getLogHelper().e(e));

      getDisposables().add(subscription);
    }
  }
}
