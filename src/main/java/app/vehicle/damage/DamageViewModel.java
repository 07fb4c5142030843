/*
 * Backs damage entry: construction starts a download of damage items from the repository, and the
 * four lookup lists are exposed through Lazy values built from DamageListInit. The VIN and photo
 * list held in vin and photos are read by saveDamageOffline, which builds a LocalDamage and stores
 * it unless a matching entry already exists. Feedback to the UI goes out as UiEvent objects on
 * errorEvents. b() runs disposables.b() and then clearPhotos.
 */
package app.vehicle.damage;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.damage.sync.DamageRepository2;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.shipping.data.DamageItem;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.LocalDamage;
import com.pelvaro.vits.obj.LocalPhoto;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import q.p.q_2;
import q.p.w_2;

public final class DamageViewModel extends w_2 {

    /**
     * app, logHelper and errorHelper are not set by the constructor; DamageViewModelFactory
     * assigns them right after construction.
     */
    public Application app;

    public LogHelper logHelper;

    public ErrorMapper errorHelper;

    public final DamageRepository2 damageRepo;

    public final EventLiveData<UiEvent> errorEvents;

    public final s.a.s.a_2 disposables;

    public final Application getApp() {
        return this.app;
    }

    public final EventLiveData<UiEvent> getErrorEvents() {
        return this.errorEvents;
    }

    public final DamageRepository2 getDamageRepo() {
        return this.damageRepo;
    }

    public final ErrorMapper getErrorHelper() {
        return this.errorHelper;
    }

    public final LogHelper getLogHelper() {
        return this.logHelper;
    }

    public final Lazy damageAreaLazy = q.y.w_2.a(new DamageListInit(0, this));

    public final Lazy damageTypeLazy = q.y.w_2.a(new DamageListInit(3, this));

    public final Lazy damageSeverityLazy = q.y.w_2.a(new DamageListInit(2, this));

    public final Lazy damagePositionLazy = q.y.w_2.a(new DamageListInit(1, this));

    public final q_2<String> vin;

    public final q_2<ArrayList<LocalPhoto>> photos;

    public final q_2<String> getVin() {
        return this.vin;
    }

    public final q_2<ArrayList<LocalPhoto>> getPhotos() {
        return this.photos;
    }

    public DamageViewModel(DamageRepository2 damageRepo) {
        this.damageRepo = damageRepo;
        this.errorEvents = new EventLiveData<>();
        this.disposables = new s.a.s.a_2();
        this.vin = new q_2<>();
        this.vin.b((String) null);
        this.photos = new q_2<>();
        this.photos.b(new ArrayList<>());
        Disposable disposable = null;
        // A null Completable or a null observed stream leaves disposable null, so nothing is added
        // to disposables.
        Completable download = this.damageRepo.downloadDamageItems();
        if (download != null) {
            Completable observed = download.observeOn(AndroidSchedulers.mainThread());
            if (observed != null) {
                // The error callback reads logHelper and app, which the factory assigns only after
                // this constructor returns; observeOn(mainThread) posts the error to the main
                // thread instead of running the callback inside this call.
                disposable = observed.subscribe(EmptyAction.instance, new Consumer() {
                    @Override
                    public final void accept(Object error) {
                        Throwable it = (Throwable) error;
                        DamageViewModel.this.getLogHelper().log(it);
                        // Duration 1 equals Toast.LENGTH_LONG.
                        Toast.makeText(DamageViewModel.this.getApp(), "Download DamageItem Error", 1).show();
                    }
                });
            }
        }

        if (disposable != null) {
            this.disposables.c(disposable);
        }
    }

    public final LiveData<List<DamageItem>> getDamageAreaItems() {
        return (LiveData) this.damageAreaLazy.getValue();
    }

    public final LiveData<List<DamageItem>> getDamageTypeItems() {
        return (LiveData) this.damageTypeLazy.getValue();
    }

    public final LiveData<List<DamageItem>> getDamageSeverityItems() {
        return (LiveData) this.damageSeverityLazy.getValue();
    }

    public final LiveData<List<DamageItem>> getDamagePositionItems() {
        return (LiveData) this.damagePositionLazy.getValue();
    }

    // Stores the damage locally unless the same damage is already saved for this VIN
    public final void saveDamageOffline(int damageAreaId, int damageTypeId, int damageSeverityId, int damagePositionId, String remark) {
        // The list from q.y.w_2.d() is searched for duplicates and, if none is found, extended and
        // passed to q.y.w_2.b.
        List<LocalDamage> savedDamages = q.y.w_2.d();
        String vin = this.vin.a();
        // A null VIN or photo list aborts the save with a NullPointerException before anything is
        // stored.
        if (vin == null) {
            throw new NullPointerException();
        }
        ArrayList<LocalPhoto> currentPhotos = this.photos.a();
        if (currentPhotos == null) {
            throw new NullPointerException();
        }
        List photosSaving = u.q.d.b(currentPhotos);
        LocalDamage damage = new LocalDamage(vin, damageAreaId, damageTypeId, damageSeverityId, damagePositionId, remark, photosSaving);
        boolean duplicated = false;
        Iterator<LocalDamage> iterator = savedDamages.iterator();

        boolean found;
        while (true) {
            if (iterator.hasNext()) {
                LocalDamage it = iterator.next();
                // An entry matches only if its VIN is equal (null-safe through
                // Intrinsics.areEqual) and all four ids are equal; remark and photos are not
                // compared. For example, a stored entry with area 1, type 2, severity 3 and
                // position 4 blocks a new one with the same VIN and ids but a different remark.
                if (!Intrinsics.areEqual((Object) it.getVin(), (Object) damage.getVin()) || it.getDamage_area_id() != damage.getDamage_area_id() || it.getDamage_type_id() != damage.getDamage_type_id() || it.getDamage_severity_id() != damage.getDamage_severity_id() || it.getDamage_position_id() != damage.getDamage_position_id()) {
                    continue;
                }

                // The first match ends the scan; an empty list ends with found false.
                found = true;
                break;
            }

            found = false;
            break;
        }

        if (found) {
            duplicated = true;
        }

        if (duplicated) {
            // The message is formatted with the VIN, and nothing is stored or cleared.
            String message = this.app.getString(R.string.msg_duplicated_damage, damage.getVin());
            this.errorEvents.send(new UiEvent.ShowMessage(message, null, false, false, 10));
        } else {
            savedDamages.add(damage);
            q.y.w_2.b(savedDamages);
            ArrayList<LocalPhoto> savedPhotos = this.photos.a();
            if (savedPhotos != null) {
                // The list is cleared in place rather than through clearPhotos, so the photo files
                // stay on disk.
                savedPhotos.clear();
            }

            this.errorEvents.send(new UiEvent.ShowMessage((String) null, Integer.valueOf(R.string.save_damage_offline_success), true, false, 9));
            this.errorEvents.send(new UiEvent.CloseCommand());
        }
    }

    public final void resetState() {
        this.clearPhotos();
    }

    public final void removePhoto(final String filepath) {
        // true is mapped through FileDeleter, which hands filepath to q.y.w_2.h on an io thread,
        // and the result is observed on the main thread. If the subscription is disposed before it
        // finishes, doOnDispose deletes the file directly and logs any exception.
        Disposable disposable = Single.just(Boolean.valueOf(true)).map(new FileDeleter(filepath)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnDispose(new Action() {
            @Override
            public final void run() {
                try {
                    new File(filepath).delete();
                } catch (Exception e) {
                    getLogHelper().log(e);
                }

            }
        }).subscribe(new Consumer() {
            @Override
            public final void accept(Object it) {
                // On success a LocalPhoto built from filepath with an empty second argument is
                // passed along with the photos holder to q.y.w_2.a.
                q.y.w_2.a(DamageViewModel.this.getPhotos(), new LocalPhoto(filepath, ""));
            }
        }, new Consumer() {
            @Override
            public final void accept(Object error) {
                // The failure is logged, then turned into a UiEvent by errorHelper and sent on
                // errorEvents.
                Throwable e = (Throwable) error;
                getLogHelper().log(e);
                EventLiveData<UiEvent> events = getErrorEvents();
                ErrorMapper mapper = getErrorHelper();
                events.send(mapper.parse(e));
            }
        });
        this.disposables.c(disposable);
    }

    // Deletes the local files of the photos that have one, then empties the list
    public final void clearPhotos() {
        ArrayList<LocalPhoto> items = this.photos.a();
        if (items != null) {
            ArrayList<LocalPhoto> withLocalFile = new ArrayList<>();
            for (LocalPhoto photo : items) {
                String localPath = photo.getLocalPath();
                // Photos with a null or empty local path have no file to delete and are skipped.
                if (localPath != null && localPath.length() != 0) {
                    withLocalFile.add(photo);
                }
            }

            for (LocalPhoto photo : withLocalFile) {
                // A failed delete just returns false and is ignored; the photo still leaves the
                // list below.
                new File(photo.getLocalPath()).delete();
            }
        }

        ArrayList<LocalPhoto> current = this.photos.a();
        if (current != null) {
            current.clear();
        }

    }

    @Override
    public void b() {
        // disposables.b() runs before clearPhotos, so files of photos still listed are deleted
        // whenever this method runs.
        this.disposables.b();
        this.clearPhotos();
    }
}
