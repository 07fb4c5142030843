/*
 * Holds the port damage screen's state: the VIN, the picked damage, the damage history, the photos
 * not yet reported and a loading flag. It also exposes cached lists of areas, types, severities,
 * positions and repair types taken from DamageRepository2. A scanned VIN is validated by the
 * backend first. History is read by VIN, and picking an unrepaired damage opens the repair dialog,
 * whose completeRepair posts the repair. submitDamage stores the damage locally with a copy of the
 * photos, uploads the photos, and only after that posts the VIN's damages.
 */
package app.yard.handlers;

import app.api.VitsApi;
import app.binding.BaseViewModel2;
import app.damage.sync.DamageRepository2;
import app.event.UiEvent;
import app.shipping.data.DamageItem;
import app.shipping.data.RepairType;

import androidx.lifecycle.LiveData;

import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.LocalDamage;
import com.pelvaro.vits.obj.LocalPhoto;
import com.pelvaro.vits.obj.RemoteDamage;
import com.pelvaro.vits.obj.RemoteDamageList;
import com.pelvaro.vits.obj.RepairToSend;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.util.EditTextUtil;
import app.vehicle.damage.FileDeleter;

import q.p.q_2;
import q.y.w_2;

import w.h0;

// The PIP (port) damage & repair screen (DamageActivity and its tabs): VIN, damage report with photos, history, repair.
public final class DamageViewModel extends BaseViewModel2 {
    private static final String SCREEN = "P_PRT_02_Damage";

    public final DamageRepository2 damageRepo;
    public final q_2<String> vin = new q_2<>();
    public final q_2<Boolean> loading = new q_2<>(false);
    public final q_2<RemoteDamage> damage = new q_2<>();
    public final q_2<List<RemoteDamage>> damages = new q_2<>();
    public final q_2<ArrayList<LocalPhoto>> photos = new q_2<>(new ArrayList<>());
    private LiveData<List<DamageItem>> areas, types, severities, positions;
    private LiveData<List<RepairType>> repairTypes;

    /**
     * Starts the damage item download as soon as the view model is built; a null Completable from
     * the repository is skipped and nothing is subscribed.
     */
    public DamageViewModel(DamageRepository2 damageRepo) {
        this.damageRepo = damageRepo;
        Completable download = damageRepo.downloadDamageItems();
        if (download != null) {
            disposables.add(download.observeOn(AndroidSchedulers.mainThread()).subscribe(() -> { }, new ErrorHandler<>(this)));
        }
    }

    public final q_2<String> getVinLiveData() {
        return vin;
    }

    public final q_2<Boolean> getLoading() {
        return loading;
    }

    public final q_2<RemoteDamage> getDamage() {
        return damage;
    }

    public final q_2<List<RemoteDamage>> getDamages() {
        return damages;
    }

    public final q_2<ArrayList<LocalPhoto>> getPhotos() {
        return photos;
    }

    public final LiveData<List<DamageItem>> getAreas() {
        // Looked up once and cached, so every caller gets the same LiveData instead of a new query
        // per call.
        if (areas == null) areas = damageRepo.getAreas();
        return areas;
    }

    public final LiveData<List<DamageItem>> getTypes() {
        if (types == null) types = damageRepo.getTypes();
        return types;
    }

    public final LiveData<List<DamageItem>> getSeverities() {
        if (severities == null) severities = damageRepo.getSeverities();
        return severities;
    }

    public final LiveData<List<DamageItem>> getPositions() {
        if (positions == null) positions = damageRepo.getPositions();
        return positions;
    }

    public final LiveData<List<RepairType>> getRepairTypes() {
        // Read from the database's repair type table, which loadRepairTypes refreshes.
        if (repairTypes == null) repairTypes = damageRepo.db.repairTypeDao().observeAll();
        return repairTypes;
    }

    private VitsApi api() {
        return damageRepo.apiClient.service;
    }

    /**
     * Shared by the chains that show progress; it clears loading in their finally step, after
     * success or error.
     */
    private final Action loadingDone = () -> loading.setValue(false);

    // The scan hook of DamageActivity hands the scanned VIN here: validated by the backend, then kept (VinSaver).
    public final void setRemark(String scanned) {
        // The scanned value is sent with the facility id from CurrentUser; VinSaver gets the
        // response together with that same scanned value.
        disposables.add(api().validateDamageVin(scanned, SCREEN, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token())
                .map(new ResponseMapper<h0, Boolean>(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ProgressFlagSetter<>(this))
                .doFinally(loadingDone)
                .subscribe(new VinSaver<>(this, scanned), new ErrorHandler<>(this)));
    }

    public final void loadDamageHistory() {
        String vinValue = vin.getValue();
        // With no VIN yet, no history request is made and damages keeps its previous value.
        if (vinValue == null) {
            return;
        }
        disposables.add(api().getDamagesByVin(vinValue, CurrentUser.INSTANCE.token())
                .map(new Function<h0, List<RemoteDamage>>() {
                    @Override
                    public List<RemoteDamage> apply(h0 response) {
                        RemoteDamageList list = (RemoteDamageList) EditTextUtil.fromJson(getErrorHelper().parseResponse(response), RemoteDamageList.class);
                        List<RemoteDamage> result = new ArrayList<>();
                        // Each list entry is unwrapped to its RemoteDamage, keeping the response
                        // order.
                        for (RemoteDamageList.Damage item : list.getDamageLst()) {
                            result.add(item.getRemoteDamage());
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(damages::setValue, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        getLogHelper().log(e);
                        getEvents().post(getErrorHelper().parse(e));
                        // On failure the history is replaced by an empty list, so rows from an
                        // earlier load do not stay on screen.
                        damages.setValue(new ArrayList<>());
                    }
                }));
    }

    // A damage picked in the history opens the repair dialog; a repaired one is left alone.
    public final void setDamage(RemoteDamage picked) {
        // A damage already repaired is ignored: it is not selected and no dialog opens.
        if (picked.isRepair()) {
            return;
        }
        damage.setValue(picked);
        getEvents().post(new UiEvent.OpenDamageDetail());
    }

    public final void loadRepairTypes() {
        Completable download = damageRepo.downloadRepairTypes();
        if (download != null) {
            disposables.add(download.observeOn(AndroidSchedulers.mainThread()).subscribe(() -> { }, new ErrorHandler<>(this)));
        }
    }

    public final void completeRepair(int repairTypeId, String remark) {
        // Needs a damage to be selected first through setDamage, since its id is read here.
        RemoteDamage selected = damage.getValue();
        disposables.add(api().updateHoldDamageRepair(selected.getId(), new RepairToSend(repairTypeId, remark), SCREEN,
                        CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token())
                .map(new ResponseMapper<h0, Boolean>(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ProgressFlagSetter<>(this))
                .doFinally(loadingDone)
                .subscribe(done -> getEvents().post(new UiEvent.RefreshDamages()), new ErrorHandler<>(this)));
    }

    // Adds the photo taken by the camera (compressed first).
    public final void setPath(final String path) {
        // The file at the path goes through FileDeleter off the main thread; only when that
        // succeeds is a LocalPhoto for the path added to photos.
        disposables.add(Single.just(true).map(new FileDeleter(path))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> w_2.a(photos, new LocalPhoto(path, "")), new ErrorHandler<>(this)));
    }

    // The damage is kept offline with its photos, the photos go to S3, then the damages of the VIN are posted.
    public final void submitDamage(int areaId, int typeId, int severityId, int positionId, String remark) {
        final String vinValue = vin.getValue();
        List<LocalDamage> saved = w_2.d();
        // The photos are copied into the new LocalDamage, so later changes to the photos list do
        // not alter the stored damage.
        saved.add(new LocalDamage(vinValue, areaId, typeId, severityId, positionId, remark, new ArrayList<>(photos.getValue())));
        // The local list is stored before any upload starts, so the damage is kept even if every
        // upload fails.
        w_2.b(saved);
        // sendDamages runs only after all photos upload; a photo failure goes to ErrorVinReporter
        // and no damages are posted.
        disposables.add(damageRepo.uploadPhotos(vinValue)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ProgressFlagSetter<>(this))
                .doFinally(loadingDone)
                .subscribe(() -> sendDamages(vinValue), new ErrorVinReporter<>(this)));
    }

    private void sendDamages(final String vinValue) {
        // onErrorReturn hands failures to ConflictRecovery, which can turn a failure into a result
        // so the chain goes on; when the chain completes, w_2.d is called with the VIN.
        disposables.add(damageRepo.uploadDamages(vinValue, SCREEN)
                .onErrorReturn(new ConflictRecovery<>(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new DoneFlagSetter<>(this))
                .doFinally(loadingDone)
                .subscribe(new PhotoListReset<>(this), new ErrorVinHandler<>(this), () -> w_2.d(vinValue)));
    }

    // After a report or a repair: the selection goes and the history is read again.
    public final void clearMessages() {
        // Dropping the selection before the reload means the history is read again with no damage
        // picked.
        damage.setValue(null);
        loadDamageHistory();
    }

    // Leaving the screen: the photos not reported are deleted.
    public final void complete() {
        for (LocalPhoto photo : photos.getValue()) {
            // Only entries with a non-empty path have a file to delete; afterwards the list is
            // replaced by a new empty one.
            if (!photo.getLocalPath().isEmpty()) {
                new File(photo.getLocalPath()).delete();
            }
        }
        photos.setValue(new ArrayList<>());
    }
}
