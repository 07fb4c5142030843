/*
 * Backs a screen where a scanned vehicle is given a manual yard location: the user scans a VIN,
 * picks a yard, then a lane, then a slot, and saves, and the saved location is printed as a
 * ticket. Yards load once in the constructor, choosing a yard queues a lane fetch, and choosing a
 * lane queues a slot fetch; each result lands in an ObservableValue the view watches. Network work
 * is wrapped in Runnable tasks placed on the mission queue; each runs its call on the IO
 * scheduler, delivers on the main thread, and calls processNext in doFinally so the queue moves on
 * after success or error. Errors are logged and posted as UI events through the error mapper, and
 * every subscription is added to the shared disposables.
 */
package app.ui.manuallocation;

import app.binding.BaseViewModel;
import app.event.EventLiveData;
import support.lifecycle.ObservableValue;
import app.event.UiEvent;
import app.damage.sync.ApiClientCarrier;
import app.api.ApiClient;
import app.printer.ErrorMapper;
import app.printer.PrintHelper;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.ManualLocationToSend;
import com.pelvaro.vits.obj.RemoteLane;
import com.pelvaro.vits.obj.RemoteLocation;
import com.pelvaro.vits.obj.RemotePMSVehicle;
import com.pelvaro.vits.obj.RemoteSlot;
import com.pelvaro.vits.obj.RemoteYard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.ui.util.EditTextUtil;

import okhttp3.ResponseBody;

public final class ManualLocationViewModel extends BaseViewModel {

    /**
     * Filled by field injection after the object is built, so the constructor cannot use it;
     * printTicket and printLocation read it only when they run.
     */
    @Inject
    public PrintHelper printHelper;

    /**
     * Lanes of the selected yard, sorted by LaneNameComparator; starts as an empty list and is
     * replaced as a whole by FetchLaneTask.
     */
    @NotNull
    public final ObservableValue<List<RemoteLane.RemoteLaneItem>> lanes;

    /**
     * Location returned by the last successful save. While it is non-null, validateSelection
     * refuses a new save, and onScanned uses its printed flag to decide whether a new scan may
     * replace the current vehicle; onScanned and reload reset it to null.
     */
    @NotNull
    public final ObservableValue<RemoteLocation> selectedLocation;
    /**
     * Holds the ApiClient that every request in this class goes through.
     */
    @NotNull
    public final ApiClientCarrier repo;

    @NotNull
    public final ObservableValue<RemoteLane.RemoteLaneItem> getSelectedLane() {
        return this.selectedLane;
    }

    @NotNull
    public final ObservableValue<RemoteSlot.RemoteSlotItem> getSelectedSlot() {
        return this.selectedSlot;
    }

    @NotNull
    public final ObservableValue<RemoteYard.RemoteYardItem> getSelectedYard() {
        return this.selectedYard;
    }

    @NotNull
    public final ObservableValue<List<RemoteSlot.RemoteSlotItem>> getSlots() {
        return this.slots;
    }

    /**
     * The yard, lane and slot choices form a chain: selectYard clears lane and slot, selectLane
     * clears slot, and all three must be set before validateSelection queues a save.
     */
    @NotNull
    public final ObservableValue<RemoteLane.RemoteLaneItem> selectedLane;
    @NotNull
    public final ObservableValue<RemoteSlot.RemoteSlotItem> selectedSlot;
    @NotNull
    public final ObservableValue<RemoteYard.RemoteYardItem> selectedYard;

    /**
     * Slots of the selected lane, sorted by SlotNumberComparator and stored as a mutable copy.
     */
    @NotNull
    public final ObservableValue<List<RemoteSlot.RemoteSlotItem>> slots;
    /**
     * VIN scanned while the current location's ticket was not yet printed; it waits here until
     * reload picks it up, and every path that starts a vehicle fetch clears it first.
     */
    @Nullable
    public String pendingVin;

    @NotNull
    // RootActivity asks for the loaded vehicle under this name
    public final ObservableValue<RemotePMSVehicle> vehicle() {
        return selectedVehicle;
    }

    public final ObservableValue<RemotePMSVehicle> getSelectedVehicle() {
        return this.selectedVehicle;
    }

    /**
     * Vehicle loaded for the last accepted scan; SaveLocationTask takes both the VIN and the id it
     * sends from this value.
     */
    @NotNull
    public final ObservableValue<RemotePMSVehicle> selectedVehicle;

    /**
     * Yards of the user's facility, filled only by the request started in the constructor.
     */
    @NotNull
    public final ObservableValue<List<RemoteYard.RemoteYardItem>> yards;

    @NotNull
    public final ObservableValue<List<RemoteYard.RemoteYardItem>> getYards() {
        return this.yards;
    }

    /**
     * Accepts a scanned VIN and starts loading its vehicle. A VIN outside 7 to 25 characters is
     * rejected with a message: a 6-character VIN fails, 7 and 25 pass, and 26 fails.
     */
    public final void onScanned(@NotNull String vin, long userId) {
        int messageId;
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        messageId = -1;
        if (vin.length() < 7 || vin.length() > 25) {
            messageId = R.string.invalid_vin_or_barcode;
        }
        // messageId stays -1 unless the length check set a string resource, so a positive value
        // means the scan is rejected.
        if (messageId > 0) {
            this.getEvents().post(new UiEvent.ShowMessage(null, messageId, false, false, 13));
            return;
        }
        // With a vehicle and a saved location already on screen, the new scan only goes ahead once
        // that location's ticket has printed.
        if (this.selectedVehicle.getValue() != null && this.selectedLocation.getValue() != null) {
            RemoteLocation location = this.selectedLocation.getValue();
            if (location == null) {
                throw null;
            }

            RemoteLocation remoteLocation = (RemoteLocation) location;
            // Unprinted ticket: the VIN is parked in pendingVin and ShowScannerCommand is posted,
            // leaving the current vehicle and location in place until reload is called.
            if (!remoteLocation.isPrinted()) {
                this.pendingVin = vin;
                this.getEvents().post(new UiEvent.ShowScannerCommand());
                return;
            }

            // Printed ticket: a slot refresh for the yard and lane still selected is queued ahead
            // of the vehicle fetch, and control then falls through to the reset below.
            // FetchSlotsTask needs both the yard and the lane to be set.
            this.getMissionQueue().enqueue((Runnable) (new FetchSlotsTask()));
        }

        // This point is reached on a first scan and after the printed-ticket branch. Clearing the
        // old vehicle and location here reopens the save guard in validateSelection, and only then
        // is the fetch queued.
        this.pendingVin = null;
        this.selectedLocation.setValue((RemoteLocation) null);
        this.selectedVehicle.setValue((RemotePMSVehicle) null);
        this.getMissionQueue().enqueue((Runnable) (new FetchVehicleTask(vin, userId)));
    }

    /**
     * Prints a ticket with no VIN and no location name. Success does nothing; on failure the error
     * is logged and a NavigateCommand is posted.
     */
    public final void printTicket() {
        Disposable disposable = this.printHelper.printTicket((String) null, (String) null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(NoOpAction.INSTANCE, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                ManualLocationViewModel.this.getLogHelper().log(e);
                ManualLocationViewModel.this.getEvents().post(new UiEvent.NavigateCommand());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "printHelper.printTicket(…rNoAvailable()\n        })");
        ManualLocationViewModel.this.getDisposables().add(disposable);
    }

    @NotNull
    public final ObservableValue<List<RemoteLane.RemoteLaneItem>> getLanes() {
        return this.lanes;
    }

    @NotNull
    public final ObservableValue<RemoteLocation> getSelectedLocation() {
        return this.selectedLocation;
    }

    @NotNull
    public final ApiClientCarrier getRepo() {
        return this.repo;
    }

    /**
     * Queued task that loads the vehicle record for one VIN and user through getScreenData and
     * publishes it to selectedVehicle.
     */
    public final class FetchVehicleTask implements Runnable {
        public final long userId;

        @Override
        public void run() {
            // The body is read to a string through the error mapper and parsed from JSON into
            // RemotePMSVehicle inside map. That step sits before observeOn, so parsing happens on
            // the IO thread, not the main thread.
            Disposable disposable = repo.apiClient.getScreenData(this.vin, "P_TLG_07_Manual_Location", this.userId, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token()).map(new Function<ResponseBody, RemotePMSVehicle>() {
                @Override
                public RemotePMSVehicle apply(@NotNull ResponseBody response) {
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    String re = getErrorMapper().readBody(response);
                    return (RemotePMSVehicle) EditTextUtil.fromJson(re, RemotePMSVehicle.class);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public final void run() {
                    // Lets the mission queue start its next task whether the fetch succeeded or
                    // failed.
                    ManualLocationViewModel.this.getMissionQueue().processNext();
                }
            }).subscribe(new Consumer<RemotePMSVehicle>() {
                @Override
                public final void accept(RemotePMSVehicle it) {
                    // Replaces the shown vehicle; onScanned and reload clear it before queueing,
                    // so it stays null while the request runs.
                    ManualLocationViewModel.this.getSelectedVehicle().setValue(it);
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(@NotNull Throwable e) {
                    // On failure selectedVehicle stays null, and the error mapper turns the
                    // throwable into the UI event that is posted.
                    ManualLocationViewModel.this.getLogHelper().log(e);
                    EventLiveData<UiEvent> events = ManualLocationViewModel.this.getEvents();
                    ErrorMapper errorMapper = ManualLocationViewModel.this.getErrorMapper();
                    Intrinsics.checkExpressionValueIsNotNull(e, "e");
                    events.post(errorMapper.map(e));
                }
            });
            ManualLocationViewModel.this.getDisposables().add(disposable);
        }

        public FetchVehicleTask(@NotNull String vin, long userId) {
            this.vin = vin;
            this.userId = userId;
        }

        @NotNull
        public final String vin;

    }

    /**
     * Loads the slots of the selected yard and lane. Both ids are read when the task runs, not
     * when it is queued, so a selection made in between is the one used; if either id is missing
     * it throws before any request is made.
     */
    public final class FetchSlotsTask implements Runnable {
        @Override
        public void run() {
            RemoteYard.RemoteYardItem yard = ManualLocationViewModel.this.getSelectedYard().getValue();
            RemoteYard.RemoteYardItem.Attributes yardAttributes;
            Long yardId;
            if (yard != null && (yardAttributes = yard.getAttributes()) != null) {
                yardId = yardAttributes.getId();
            } else {
                yardId = null;
            }
            if (yardId == null) {
                Intrinsics.throwNpe();
            }
            RemoteLane.RemoteLaneItem lane = ManualLocationViewModel.this.getSelectedLane().getValue();
            RemoteLane.RemoteLaneItem.Attributes laneAttributes;
            Long laneId;
            if (lane != null && (laneAttributes = lane.getAttributes()) != null) {
                laneId = laneAttributes.getId();
            } else {
                laneId = null;
            }
            if (laneId == null) {
                Intrinsics.throwNpe();
            }
            // Sent with the yard id, the lane id, the screen id, and the current user's facility
            // id and token.
            Disposable disposable = repo.apiClient.service.getLaneSlots(yardId, laneId, "P_TLG_07_Manual_Location", CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token()).map(new Function<ResponseBody, RemoteSlot>() {
                @Override
                public RemoteSlot apply(@NotNull ResponseBody response) {
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    String re = getErrorMapper().readBody(response);
                    return (RemoteSlot) EditTextUtil.fromJson(re, RemoteSlot.class);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public final void run() {
                    ManualLocationViewModel.this.getMissionQueue().processNext();
                }
            }).subscribe(new Consumer<RemoteSlot>() {
                @Override
                public final void accept(@NotNull RemoteSlot it) {
                    ObservableValue<List<RemoteSlot.RemoteSlotItem>> slots = ManualLocationViewModel.this.getSlots();
                    // Sorts by SlotNumberComparator, then copies the result into a mutable list
                    // before publishing it.
                    List<RemoteSlot.RemoteSlotItem> local = CollectionsKt.sortedWith(it.getItemList(), new SlotNumberComparator<RemoteSlot.RemoteSlotItem>());
                    slots.setValue(CollectionsKt.toMutableList((Collection<RemoteSlot.RemoteSlotItem>) local));
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(@NotNull Throwable e) {
                    ManualLocationViewModel.this.getLogHelper().log(e);
                    EventLiveData<UiEvent> events = ManualLocationViewModel.this.getEvents();
                    ErrorMapper errorMapper = ManualLocationViewModel.this.getErrorMapper();
                    Intrinsics.checkExpressionValueIsNotNull(e, "e");
                    events.post(errorMapper.map(e));
                }
            });
            ManualLocationViewModel.this.getDisposables().add(disposable);
        }
    }

    /**
     * Loads the lanes of the selected yard. Only the yard id is needed, and a missing yard id
     * makes the task throw before the request is made.
     */
    public final class FetchLaneTask implements Runnable {
        @Override
        public void run() {
            RemoteYard.RemoteYardItem yard = ManualLocationViewModel.this.getSelectedYard().getValue();
            RemoteYard.RemoteYardItem.Attributes yardAttributes;
            Long yardId;
            if (yard != null && (yardAttributes = yard.getAttributes()) != null) {
                yardId = yardAttributes.getId();
            } else {
                yardId = null;
            }
            if (yardId == null) {
                Intrinsics.throwNpe();
            }
            Disposable disposable = repo.apiClient.service.getLanes(yardId, "P_TLG_07_Manual_Location", CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token()).map(new Function<ResponseBody, RemoteLane>() {
                @Override
                public RemoteLane apply(@NotNull ResponseBody response) {
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    String re = getErrorMapper().readBody(response);
                    return (RemoteLane) EditTextUtil.fromJson(re, RemoteLane.class);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public final void run() {
                    ManualLocationViewModel.this.getMissionQueue().processNext();
                }
            }).subscribe(new Consumer<RemoteLane>() {
                @Override
                public final void accept(@NotNull RemoteLane it) {
                    // Lanes are published sorted by LaneNameComparator, without the mutable copy
                    // made for slots.
                    getLanes().setValue(CollectionsKt.sortedWith(it.getItemList(), new LaneNameComparator<RemoteLane.RemoteLaneItem>()));
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(@NotNull Throwable e) {
                    getLogHelper().log(e);
                    EventLiveData<UiEvent> events = ManualLocationViewModel.this.getEvents();
                    ErrorMapper errorMapper = ManualLocationViewModel.this.getErrorMapper();
                    Intrinsics.checkExpressionValueIsNotNull(e, "e");
                    events.post(errorMapper.map(e));
                }
            });
            ManualLocationViewModel.this.getDisposables().add(disposable);
        }
    }

    /**
     * Sends the chosen slot for the loaded vehicle. The VIN and id come from selectedVehicle and
     * the slot id from selectedSlot. For example, a vehicle with VIN V and id 42 plus a slot with
     * id 7 sends ManualLocationToSend(V, 7) to updateManualLocation under id 42. A missing VIN,
     * slot id or vehicle id throws before the request.
     */
    public final class SaveLocationTask implements Runnable {
        @Override
        public void run() {
            Long taskIdValue;
            RemotePMSVehicle vehicle = (RemotePMSVehicle)selectedVehicle.getValue();
            String vin = vehicle != null?vehicle.getVin():null;
            if(vin == null) {
                throw null;
            } else {
                RemoteSlot.RemoteSlotItem slotItem = (RemoteSlot.RemoteSlotItem)selectedSlot.getValue();
                RemoteSlot.RemoteSlotItem.Attributes slotAttributes;
                Long slotId;
                if (slotItem != null && (slotAttributes = slotItem.getAttributes()) != null) {
                    slotId = slotAttributes.getId();
                } else {
                    slotId = null;
                }
                if(slotId == null) {
                    throw null;
                } else {
                    long slot = slotId.longValue();
                    ManualLocationToSend newLoc = new ManualLocationToSend(vin, slot);
                    ApiClientCarrier carrier = ManualLocationViewModel.this.getRepo();
                    RemotePMSVehicle task = (RemotePMSVehicle)selectedVehicle.getValue();
                    if(task != null) {
                        taskIdValue = task.getId();
                    } else {
                        taskIdValue = null;
                    }

                    if(taskIdValue == null) {
                        throw null;
                    } else {
                        long taskId = taskIdValue.longValue();
                        ApiClient apiClient = carrier.apiClient;
                        Disposable disposable = apiClient.service.updateManualLocation(taskId, newLoc, "P_TLG_07_Manual_Location", CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token()).map(new Function<ResponseBody, RemoteLocation>() {
                            @Override
                            public final RemoteLocation apply(@NotNull ResponseBody response) {
                                Intrinsics.checkParameterIsNotNull(response, "response");
                                String re = getErrorMapper().readBody(response);
                                return (RemoteLocation) EditTextUtil.fromJson(re, RemoteLocation.class);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                            @Override
                            public final void run() {
                                ManualLocationViewModel.this.getMissionQueue().processNext();
                            }
                        }).subscribe(new Consumer<RemoteLocation>() {
                            @Override
                            public final void accept(@NotNull RemoteLocation it) {
                                // Storing the location closes validateSelection against a second
                                // save until the next scan or reload clears it.
                                ManualLocationViewModel.this.getSelectedLocation().setValue(it);
                                ManualLocationViewModel.this.getEvents().post(new UiEvent.ShowMessage(null, R.string.msg_record_save_success, true, false, 9));
                                // Printing starts right after the success message; whether it
                                // succeeds decides if the next scan is accepted directly or held
                                // in pendingVin.
                                printLocation();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(@NotNull Throwable e) {
                                ManualLocationViewModel.this.getLogHelper().log(e);
                                EventLiveData<UiEvent> events = ManualLocationViewModel.this.getEvents();
                                ErrorMapper errorMapper = ManualLocationViewModel.this.getErrorMapper();
                                Intrinsics.checkExpressionValueIsNotNull(e, "e");
                                events.post(errorMapper.map(e));
                            }
                        });
                        ManualLocationViewModel.this.getDisposables().add(disposable);
                    }
                }
            }
        }

    }

    /**
     * Prints the saved location's VIN and location name as a ticket. With no saved location it
     * posts a message and prints nothing.
     */
    public final void printLocation() {
        if((RemoteLocation)selectedLocation.getValue() == null) {
            EventLiveData<UiEvent> events = this.getEvents();
            int messageId = R.string.msg_no_info_to_print;
            events.post(new UiEvent.ShowMessage((String)null, messageId, false, false, 13));
        } else {
            PrintHelper helper = printHelper;
            RemoteLocation location = (RemoteLocation)selectedLocation.getValue();
            String vin;
            if(location == null) {
                throw null;
            } else {
                vin = location.getVin();
                location = (RemoteLocation)selectedLocation.getValue();
                if(location == null) {
                    throw null;
                } else {
                    String locationName = location.getLocation();
                    final RemoteLocation printedLocation = location;
                    // The printer call runs on the IO scheduler, and both callbacks run on the
                    // main thread.
                    Disposable disposable = helper.printTicket(vin, locationName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                        @Override
                        public final void run() {
                            // Marks the object that was actually printed, even if selectedLocation
                            // has changed since; onScanned reads this flag. A failed print only
                            // logs the error, so the flag stays false and the next scan is held in
                            // pendingVin.
                            printedLocation.setPrinted(true);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(@NotNull Throwable error) {
                            ManualLocationViewModel.this.getLogHelper().log(error);
                        }
                    });
                    Intrinsics.checkExpressionValueIsNotNull(disposable, "printHelper.printTicket(\u2026w error VM-590\n        })");
                    ManualLocationViewModel.this.getDisposables().add(disposable);
                }
            }
        }
    }

    /**
     * Checks in order for a saved location already present, then a missing yard, lane or slot; the
     * first hit is shown as a message and nothing is queued. For example, with a yard chosen and
     * no lane, the lane message appears whatever the slot holds. Only when all checks pass is
     * SaveLocationTask queued.
     */
    public final void validateSelection() {
        Integer messageId = selectedLocation.getValue() != null?Integer.valueOf(R.string.processing_another_vin):(selectedYard.getValue() == null?Integer.valueOf(R.string.msg_please_choose_storage_site):(selectedLane.getValue() == null?Integer.valueOf(R.string.msg_please_choose_lane):(selectedSlot.getValue() == null?Integer.valueOf(R.string.msg_please_choose_location):null)));
        if(messageId != null) {
            this.getEvents().post(new UiEvent.ShowMessage((String)null, messageId.intValue(), false, false, 13));
        } else {
            this.getMissionQueue().enqueue(new SaveLocationTask());
        }

    }

    /**
     * Sets the yard and clears lane and slot, so a lane or slot picked under another yard cannot
     * reach a save. A non-null yard queues FetchLaneTask; a null yard only clears the selections.
     */
    public final void selectYard(@Nullable RemoteYard.RemoteYardItem yard) {
        this.selectedYard.setValue(yard);
        this.selectedLane.setValue((RemoteLane.RemoteLaneItem)null);
        this.selectedSlot.setValue((RemoteSlot.RemoteSlotItem)null);
        if(this.selectedYard.getValue() != null) {
            this.getMissionQueue().enqueue((Runnable)(new ManualLocationViewModel.FetchLaneTask()));
        }

    }

    /**
     * Sets the lane and clears the slot; a non-null lane queues FetchSlotsTask, which also reads
     * the selected yard when it runs.
     */
    public final void selectLane(@Nullable RemoteLane.RemoteLaneItem lane) {
        this.selectedLane.setValue(lane);
        this.selectedSlot.setValue((RemoteSlot.RemoteSlotItem)null);
        if(this.selectedLane.getValue() != null) {
            this.getMissionQueue().enqueue((Runnable)(new ManualLocationViewModel.FetchSlotsTask()));
        }

    }

    /**
     * Choosing a slot needs no fetch; it is the last value validateSelection checks.
     */
    public final void selectSlot(@Nullable RemoteSlot.RemoteSlotItem slot) {
        this.selectedSlot.setValue(slot);
    }

    /**
     * Resumes a scan that onScanned held back while a ticket was unprinted. With no pending VIN it
     * does nothing. Otherwise it clears the VIN, the location and the vehicle, then queues a slot
     * refresh followed by the vehicle fetch, the same order onScanned uses after a printed ticket.
     */
    public final void reload(long userId) {
        String vin = this.pendingVin;
        if(vin != null) {
            this.pendingVin = null;
            this.selectedLocation.setValue((RemoteLocation)null);
            this.selectedVehicle.setValue((RemotePMSVehicle)null);
            this.getMissionQueue().enqueue((Runnable)(new ManualLocationViewModel.FetchSlotsTask()));
            this.getMissionQueue().enqueue((Runnable)(new ManualLocationViewModel.FetchVehicleTask(vin, userId)));
        }

    }

    /**
     * Starts every observable empty, with null selections and empty lists, then at once requests
     * the yards of the current facility, so the yard list fills in only after that request
     * completes.
     */
    public ManualLocationViewModel(@NotNull ApiClientCarrier repo) {
        super();
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        this.repo = repo;
        this.selectedVehicle = new ObservableValue<RemotePMSVehicle>(null);
        this.selectedLocation = new ObservableValue<RemoteLocation>(null);
        this.selectedYard = new ObservableValue<RemoteYard.RemoteYardItem>(null);
        this.selectedLane = new ObservableValue<RemoteLane.RemoteLaneItem>(null);
        this.selectedSlot = new ObservableValue<RemoteSlot.RemoteSlotItem>(null);
        List<RemoteYard.RemoteYardItem> yardList = new ArrayList<>();
        this.yards = new ObservableValue<List<RemoteYard.RemoteYardItem>>(yardList);
        List<RemoteLane.RemoteLaneItem> laneList = new ArrayList<>();
        this.lanes = new ObservableValue<List<RemoteLane.RemoteLaneItem>>(laneList);
        List<RemoteSlot.RemoteSlotItem> slotList = new ArrayList<>();
        this.slots = new ObservableValue<List<RemoteSlot.RemoteSlotItem>>(slotList);
        long facilityId = CurrentUser.INSTANCE.facilityId();
        // Each API request in this class sends the same screen id string together with the current
        // user's facility id and token.
        Disposable disposable = this.repo.apiClient.service.getYards("P_TLG_07_Manual_Location", facilityId, CurrentUser.INSTANCE.token()).map(new Function<ResponseBody, RemoteYard>() {
            @Override
            public final RemoteYard apply(@NotNull ResponseBody response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                String re = getErrorMapper().readBody(response);
                return (RemoteYard) EditTextUtil.fromJson(re, RemoteYard.class);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public final void run() {
                // The constructor's request also calls processNext when it finishes, in the same
                // way as the queued tasks.
                getMissionQueue().processNext();
            }
        }).subscribe(new Consumer<RemoteYard>() {
            @Override
            public final void accept(@NotNull RemoteYard it) {
                ObservableValue<List<RemoteYard.RemoteYardItem>> yards = getYards();
                List<RemoteYard.RemoteYardItem> local = it.getItemList();
                // Yards are published sorted by YardNameComparator.
                local = CollectionsKt.sortedWith(local, new YardNameComparator<RemoteYard.RemoteYardItem>());
                yards.setValue(local);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(@NotNull Throwable e) {
                getLogHelper().log(e);
                EventLiveData<UiEvent> events = ManualLocationViewModel.this.getEvents();
                ErrorMapper errorMapper = ManualLocationViewModel.this.getErrorMapper();
                Intrinsics.checkExpressionValueIsNotNull(e, "e");
                events.post(errorMapper.map(e));
            }
        });
        this.getDisposables().add(disposable);
    }

    /**
     * Shared Action that does nothing, used as the success callback of printTicket.
     */
    public static final class NoOpAction implements Action {

        public static final ManualLocationViewModel.NoOpAction INSTANCE;

        @Override
        public final void run() {
        }

        private NoOpAction() {
        }

        static {
            INSTANCE = new ManualLocationViewModel.NoOpAction();
        }
    }
}
