/*
 * Sends a maintenance record to the server through a queued task and reports the result.
 * saveMaintenance only enqueues a SaveMaintenanceTask on the mission queue. When the task runs, it
 * builds the request from the current user's facility id and token and turns the response into a
 * MaintenanceItem. That item goes to getMaintenanceEvents() and its message to the UI events. A
 * failure is logged and mapped to a UI message instead. The resulting handle is kept in
 * getDisposables().
 */
package app.maintenance2;

import app.api.ApiClient;
import app.api.VitsApi;
import app.binding.BaseViewModel;
import app.damage.sync.PrefsHolder;
import app.event.UiEvent;

import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.Maintenance;

import q.p.q_2;

import w.h0;

public class MaintenanceViewModel extends BaseViewModel {

  public PrefsHolder maintenanceRepo;

  /**
   * Subclasses cannot reach this field, but they can override getMaintenanceEvents to replace it
   * as the target.
   */
  private q_2<MaintenanceItem> maintenanceEvents = new q_2<>();

  /**
   * selectedDate becomes the task's dueDate and is sent unchanged as the due date argument.
   */
  public final void saveMaintenance(Maintenance maintenance, long selectedDate) {
    getMissionQueue().enqueue(new SaveMaintenanceTask(maintenance, selectedDate));
  }

  public final PrefsHolder getMaintenanceRepo() {
    return maintenanceRepo;
  }

  public q_2<MaintenanceItem> getMaintenanceEvents() {
    return maintenanceEvents;
  }

  public final class SaveMaintenanceTask implements Runnable {
    public final Maintenance maintenance;
    public final long dueDate;

    public SaveMaintenanceTask(Maintenance maintenance, long dueDate) {
      this.maintenance = maintenance;
      this.dueDate = dueDate;
    }

    @Override
    public void run() {
      // The repo is read when the task runs, not when it is enqueued, so its value at run time is
      // the one that counts.
      PrefsHolder repo = getMaintenanceRepo();
      ApiClient apiClient = repo.apiClient;
      long facilityId = CurrentUser.INSTANCE.facilityId();
      String token = CurrentUser.INSTANCE.token();
      VitsApi api = apiClient.service;
      // Arguments go in this order: the record, the fixed name string, the due date, the facility
      // id, then the token.
      s.a.s.b disposable = api.saveMaintenance(maintenance, "P_SPC_09_Vehicle_Maintenance", dueDate, facilityId, token)
          .d(new s.a.u.c() {
            @Override
            public Object apply(Object o) {
              h0 response = (h0) o;
              MaintenanceItem res = (MaintenanceItem) a.b.a.a.a_2.a(getErrorMapper().responseToJson(response),
                  MaintenanceItem.class);
              // This overwrites whatever "disable" value the response carried, so returned items
              // always have disabled set to true.
              res.disabled = true;
              return res;
            }
          })
          .b(s.a.x.b.a())
          .a(s.a.r.b.a_2.a())
          .b(new s.a.u.a_2() {
            @Override
            public final void run() {
              // This callback asks the mission queue to process its next entry.
              getMissionQueue().processNext();
            }
          })
          .a(new s.a.u.b() {
            @Override
            public void a(Object o) {
              MaintenanceItem item = (MaintenanceItem) o;
              getMaintenanceEvents().b(item);
              // Only item.message is shown; maintenanceId, maintenanceType and dueDate reach
              // observers only through the events instance.
              getUiEvents().b(new UiEvent.ShowMessage(item.message, null, true, false, 10));
            }
          }, new s.a.u.b() {
            @Override
            public void a(Object o) {
              Throwable e = (Throwable) o;
              getLogHelper().e(e);
              // The throwable is logged first, then converted by the error mapper into the message
              // the UI receives.
              getUiEvents().b(getErrorMapper().toShowMessage(e));
            }
          });
      getDisposables().c(disposable);
    }
  }

  /**
   * SerializedName maps each field to a snake_case JSON key, for example maintenanceId to
   * "maintenance_id" and disabled to "disable".
   */
  public static final class MaintenanceItem {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    public String message;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("maintenance_id")
    public long maintenanceId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("maintenance_type")
    public String maintenanceType;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("due_date")
    public long dueDate;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("disable")
    public boolean disabled;
  }
}
