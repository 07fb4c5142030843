/*
 * Holds the shipment list and the vehicles of the selected shipment, exposes counts derived from
 * those vehicles, and runs a backup-then-export flow through the mission queue. The vehicle list
 * is built from selectedShipment by a function that queries the repository by shipment id, and
 * both counts are built from that list with ShipmentCountMapper. saveBackup enqueues
 * SaveBackupTask, which writes the vehicles as JSON and then enqueues ExportBatchTask at index 0.
 * Each batch enqueues the next one until every vehicle is sent, and the last batch enqueues
 * DeleteShipmentTask. vsLoadingRepo and app are assigned from outside and must be set before
 * shipments are read, a shipment is selected or a backup runs.
 */
package app.shipment;

import app.api.ApiClient;
import app.api.ApiResult;
import app.binding.BaseViewModel;
import app.damage.sync.ShipmentRepository;
import app.event.UiEvent;
import app.shipping.data.Shipment;
import app.shipping.data.VSLoadingItem;

import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.LiveData;

import com.pelvaro.vits.obj.CurrentUser;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.io.FilesKt;

import org.json.JSONArray;
import org.json.JSONObject;

import q.p.q_2;
import q.y.w_2;

import w.h0;

public final class ShipmentViewModel extends BaseViewModel {

  /**
   * Every repository call here reads this field through getVsLoadingRepo(), including the shipment
   * loader and the vehicle query, so it must be assigned before any of them runs.
   */
  public ShipmentRepository vsLoadingRepo;
  /**
   * Its content resolver opens the target document when a backup is written to a chosen Uri.
   */
  public Application app;

  /**
   * Wraps a function that calls the repository's getAllItems(); getShipments() casts its
   * getValue() result to the shipment list.
   */
  public final u.c shipmentsLazy;
  public final q_2<Shipment> selectedShipment;
  public final LiveData<List<VSLoadingItem>> vehicles;
  public final LiveData<Integer> updatedCount;
  public final LiveData<Integer> vehicleCount;

  public ShipmentViewModel() {
    shipmentsLazy = w_2.a(new u.u.b.a_2() {
      @Override
      public Object invoke() {
        return getVsLoadingRepo().getAllItems();
      }
    });
    selectedShipment = new q_2<>(null);
    LiveData items = p.a.a.a.a_2.a(selectedShipment, new q.c.a.c.a_2() {
      @Override
      public Object apply(Object o) {
        Shipment shipment = (Shipment) o;
        LiveData data;
        // With no selection the repository is not queried, and a new q_2 holding u.q.f.d is
        // returned instead.
        if (shipment != null) {
          data = getVsLoadingRepo().getItemsByFacility(shipment.id);
        } else {
          data = new q_2<>(u.q.f.d);
        }
        return data;
      }
    });
    vehicles = items;
    // Both counts are built from vehicles, so they follow the items of the selected shipment.
    LiveData updated = p.a.a.a.a_2.a(vehicles, ShipmentCountMapper.updatedCountMapper);
    updatedCount = updated;
    LiveData count = p.a.a.a.a_2.a(vehicles, ShipmentCountMapper.vehicleCountMapper);
    vehicleCount = count;
  }

  public final Application getApp() {
    return app;
  }

  public final LiveData<Integer> getUpdatedCount() {
    return updatedCount;
  }

  public final LiveData<List<VSLoadingItem>> getVehicles() {
    return vehicles;
  }

  public final q_2<Shipment> getSelectedShipment() {
    return selectedShipment;
  }

  public final LiveData<Integer> getVehicleCount() {
    return vehicleCount;
  }

  public final ShipmentRepository getVsLoadingRepo() {
    return vsLoadingRepo;
  }

  public final void saveBackup(long requestId) {
    // A null target sends the backup to a timestamped file under the public Downloads folder
    // instead of a chosen document.
    saveBackup(null, requestId);
  }

  public final void saveBackup(Uri targetUri, long requestId) {
    // Without a selected shipment nothing is enqueued and the user is asked to pick one; the
    // export later reads the selection again for its shipment id.
    if (selectedShipment.a() == null) {
      getUiEvents().b(new UiEvent.ShowMessage(null,
          Integer.valueOf(com.pelvaro.vits.R.string.msg_select_shipment_pls), false, false, 13));
      return;
    }
    getMissionQueue().enqueue(new SaveBackupTask(targetUri, requestId));
  }

  public final void selectShipment(Shipment shipment) {
    selectedShipment.b(shipment);
  }

  public final LiveData<List<Shipment>> getShipments() {
    return (LiveData) shipmentsLazy.getValue();
  }

  /**
   * Rethrows any Throwable, checked ones included, without declaring it. T is inferred as
   * RuntimeException at each throw sneakyThrow(e), so run() methods that cannot declare checked
   * exceptions still pass them on unwrapped; the method never actually returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /** Sends the vehicles to the server in batches of 100, then deletes the shipment. */
  public final class ExportBatchTask implements Runnable {
    public final int startIndex;
    public final long requestId;

    public ExportBatchTask(int startIndex, long requestId) {
      this.startIndex = startIndex;
      this.requestId = requestId;
    }

    @Override
    public void run() {
      try {
        // Clamps the batch end to the list size: with 250 vehicles and startIndex 200, endIndex
        // 300 becomes 250, so the batch holds the last 50.
        int endIndex = startIndex + 100;
        int size = getVehicles().getValue().size();
        if (endIndex > size) {
          endIndex = size;
        }
        List<VSLoadingItem> sub = getVehicles().getValue().subList(startIndex, endIndex);
        JSONObject json = new JSONObject();
        JSONArray jsonItems = new JSONArray();
        for (VSLoadingItem item : sub) {
          jsonItems.put(item.toJson());
        }
        json.put("vehicles", jsonItems);

        getLogHelper().d("Send:" + json);

        ShipmentRepository repo = getVsLoadingRepo();
        // The shipment id and the vehicle list are read again on every batch, so both must stay
        // unchanged while the export runs, or later batches use the new values.
        long shipmentId = getSelectedShipment().a().id;
        ApiClient apiClient = repo.apiClient;
        // Final copy of the clamped end, captured by the success handler as the start of the next
        // batch.
        final int sentUpTo = endIndex;
        s.a.s.b patchTask = apiClient.exportShipmentNumberV1(shipmentId, json, "P_PRT_07_ExportVesselLoading", requestId,
                CurrentUser.INSTANCE.token())
            .d(new s.a.u.c() {
              @Override
              public Object apply(Object o) {
                h0 response = (h0) o;
                return (ApiResult) a.b.a.a.a_2.a(response.m(), ApiResult.class);
              }
            })
            .b(s.a.x.b.a())
            .a(s.a.r.b.a_2.a())
            .b(new s.a.u.a_2() {
              @Override
              public final void run() {
                // Frees the mission queue for its next task, as step 1 of ShipmentBackupAction
                // does for the backup.
                getMissionQueue().processNext();
              }
            })
            .a(new s.a.u.b() {
              @Override
              public void a(Object o) {
                ApiResult result = (ApiResult) o;
                // The size is read again here. With 250 vehicles, batches end at 100, 200 and 250,
                // and only the batch ending at 250 enqueues the delete and shows the server's
                // message.
                if (sentUpTo < getVehicles().getValue().size()) {
                  getMissionQueue().enqueue(new ExportBatchTask(sentUpTo, requestId));
                } else {
                  getMissionQueue().enqueue(new DeleteShipmentTask(getSelectedShipment().a()));
                  getUiEvents().b(new UiEvent.ShowMessage(result.message, null, true, false, 10));
                }
              }
            }, new s.a.u.b() {
              @Override
              public void a(Object o) {
                // A failed batch is only logged and shown as a mapped error; no further batch and
                // no delete is enqueued, so the shipment is kept.
                Throwable e = (Throwable) o;
                getLogHelper().e(e);
                getUiEvents().b(getErrorMapper().toShowMessage(e));
              }
            });
        getDisposables().c(patchTask);
      } catch (Throwable e) {
        throw sneakyThrow(e);
      }
    }
  }

  public final class SaveBackupTask implements Runnable {
    public final Uri targetUri;
    public final long requestId;

    public SaveBackupTask(Uri targetUri, long requestId) {
      this.targetUri = targetUri;
      this.requestId = requestId;
    }

    @Override
    public void run() {
      // Step 0 starts the chain. Step 1 is registered in the same place where ExportBatchTask
      // registers its processNext call. Step 2 is the action paired with the error handler, so
      // this task enqueues the upload only through step 2.
      s.a.s.b saveTask = s.a.b.d(new ShipmentBackupAction(0))
          .b(s.a.x.b.a())
          .a(s.a.r.b.a_2.a())
          .b(new ShipmentBackupAction(1))
          .a(new ShipmentBackupAction(2), new s.a.u.b() {
            @Override
            public void a(Object o) {
              // A failed write is logged and shown to the user.
              Throwable e = (Throwable) o;
              getLogHelper().e(e);
              getUiEvents().b(getErrorMapper().toShowMessage(e));
            }
          });
      getDisposables().c(saveTask);
    }

    /** Step 0 writes the backup file, step 1 frees the queue, step 2 starts the upload. */
    private final class ShipmentBackupAction implements s.a.u.a_2 {
      private final int step;

      ShipmentBackupAction(int step) {
        this.step = step;
      }

      @Override
      public final void run() {
        try {
          switch (step) {
            case 0:
              writeBackup();
              break;
            case 1:
              getMissionQueue().processNext();
              break;
            case 2:
              // Every upload starts at index 0; from there the batches enqueue each other.
              getMissionQueue().enqueue(new ExportBatchTask(0, requestId));
              break;
          }
        } catch (Throwable e) {
          throw sneakyThrow(e);
        }
      }

      /**
       * Builds the same shape as an export batch, but over all vehicles and with user_id added to
       * each item; a null vehicle list yields an empty vehicles array.
       */
      private void writeBackup() throws Exception {
        long usrId = CurrentUser.INSTANCE.userId();
        JSONObject json = new JSONObject();
        JSONArray jsonItems = new JSONArray();
        List<VSLoadingItem> items = getVehicles().getValue();
        if (items != null) {
          for (VSLoadingItem item : items) {
            JSONObject itemJson = item.toJson();
            itemJson.put("user_id", usrId);
            jsonItems.put(itemJson);
          }
        }
        json.put("vehicles", jsonItems);
        if (targetUri == null) {
          File exportDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS
              + "/vits_backup/shipments");
          if (!exportDir.exists()) {
            exportDir.mkdirs();
          }
          Shipment shipment = getSelectedShipment().a();
          // The name is shipmentNo, an underscore and the current millisecond count, so SH12 at
          // 5000 gives SH12_5000.txt; with no selection the prefix is the text null.
          File file = new File(exportDir,
              (shipment != null ? shipment.shipmentNo : null) + "_" + System.currentTimeMillis() + ".txt");
          FilesKt.writeText(file, json.toString(), StandardCharsets.UTF_8);
        } else {
          ParcelFileDescriptor docDescriptor = getApp().getContentResolver().openFileDescriptor(targetUri, "w");
          // A null descriptor skips the write without error; otherwise try-with-resources closes
          // the stream and the descriptor even if the write throws.
          if (docDescriptor != null) {
            try (ParcelFileDescriptor pfd = docDescriptor;
                FileOutputStream fp = new FileOutputStream(pfd.getFileDescriptor())) {
              fp.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
          }
        }
      }
    }
  }

  public final class DeleteShipmentTask implements Runnable {
    public final Shipment shipment;

    public DeleteShipmentTask(Shipment shipment) {
      this.shipment = shipment;
    }

    @Override
    public void run() {
      // Runs after the final batch succeeds; the shipment was captured when this task was
      // enqueued, not read when it runs.
      s.a.s.b deleteTask = getVsLoadingRepo().deleteShipment(shipment)
          .b(s.a.x.b.a())
          .a(s.a.r.b.a_2.a())
          .b(new s.a.u.a_2() {
            @Override
            public final void run() {
              getMissionQueue().processNext();
            }
          })
          .a(new s.a.u.a_2() {
            @Override
            public final void run() {
              // nothing to do on completion
            }
          }, new s.a.u.b() {
            // Delete failures are only logged, and no message reaches the user.
            @Override
            public void a(Object o) {
              Throwable e = (Throwable) o;
              getLogHelper().e(e);
            }
          });
      getDisposables().c(deleteTask);
    }
  }

  /** Mode 0 counts the updated vehicles, mode 1 counts all vehicles. */
  private static final class ShipmentCountMapper implements q.c.a.c.a_2 {
    static final ShipmentCountMapper updatedCountMapper = new ShipmentCountMapper(0);
    static final ShipmentCountMapper vehicleCountMapper = new ShipmentCountMapper(1);

    private final int mode;

    private ShipmentCountMapper(int mode) {
      this.mode = mode;
    }

    @Override
    public final Object apply(Object o) {
      // Each call returns a new q_2 holding the count. For items with updatedNumber 0, 3 and 1,
      // mode 0 gives 2 and mode 1 gives 3; mode 1 maps a null list to 0.
      List lst = (List) o;
      q_2 result = new q_2<>();
      if (mode != 0) {
        result.b(Integer.valueOf(lst != null ? lst.size() : 0));
        return result;
      }
      int count = 0;
      for (Object item : lst) {
        if (((VSLoadingItem) item).updatedNumber > 0) {
          count++;
        }
      }
      result.b(Integer.valueOf(count));
      return result;
    }
  }
}
