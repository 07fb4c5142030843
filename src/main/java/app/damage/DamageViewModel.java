/*
 * Keeps the state of a damage-entry screen: a VIN, six lookup lists whose delegates are built from
 * LazyListProvider over DamageRepository, a selected part from which points is derived, a location
 * flag, and a list of photos. onLocationSelected and onPartSelected turn a selected index into the
 * "Other" flag or a part name by reading the matching lookup list. addPhoto appends photos through
 * an asynchronous chain tied to disposables. saveDamage joins the VIN, nine field values and the
 * photos into one LocalDamagePMS, then empties the photo list and posts a message and a close
 * command. The overridden b() calls into disposables and then clearPhotos, which deletes the
 * stored photo files.
 */
package app.damage;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.damage.sync.DamageRepository;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.LocalDamagePMS;
import com.pelvaro.vits.obj.LocalPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q.p.q_2;
import q.p.w_2;

import s.a.p_2;

import u.n;
import u.q.d;
import u.u.c.h;
import u.u.c.i;
import u.u.c.k;
import u.u.c.o;
import u.x.f;

public final class DamageViewModel extends w_2 {

    /**
     * Six property descriptors filled in the static block, in the slot order location, zone, part,
     * severity, code, cause. Each getLst… getter reads the slot for its own list, while the list
     * itself comes from the matching delegate field.
     */
    public static final f[] $$delegatedProperties;

    /**
     * Event stream for the screen: addPhoto's error callback posts parsed errors here, and
     * saveDamage posts its success message and CloseCommand.
     */
    public final EventLiveData<UiEvent> messages;
    /**
     * logHelper, errorHelper and application are not set by the constructor;
     * DamageViewModelFactory assigns them right after it. getLogHelper and getErrorHelper end in
     * throw null while their field is still null.
     */
    public LogHelper logHelper;
    public ErrorMapper errorHelper;
    public final s.a.s.a_2 disposables;
    public Application application;
    public final DamageRepository damageRepo;
    /**
     * Given null at construction; saveDamage needs a value here, otherwise it ends in throw null
     * before any record is built.
     */
    public final q_2<String> vin;
    /**
     * Built in the constructor from LazyListProvider(2, this); getLstLocation returns its
     * getValue() result.
     */
    public final u.c lstLocation$delegate;
    /**
     * Starts false; onLocationSelected sets it from whether the chosen location entry is "Other".
     */
    public final q_2<Boolean> locationOther;
    public final u.c lstZone$delegate;
    public final u.c lstPart$delegate;
    /**
     * Selected part name, null until onPartSelected gives one; points is built from this holder.
     */
    public final q_2<String> part;
    public final LiveData<List<String>> points;
    public final u.c lstSeverity$delegate;
    public final u.c lstCode$delegate;
    public final u.c lstCause$delegate;
    /**
     * Starts holding an empty ArrayList; addPhoto adds entries, while clearPhotos and saveDamage
     * clear the same list object rather than replacing it.
     */
    public final q_2<ArrayList<LocalPhoto>> photos;

    public final EventLiveData<UiEvent> getMessages() {
        return this.messages;
    }

    public final DamageRepository getDamageRepo() {
        return this.damageRepo;
    }

    public final ErrorMapper getErrorHelper() {
        ErrorMapper helper = this.errorHelper;
        if (helper == null) {
            h.b("errorHelper");
            throw null;
        } else {
            return helper;
        }
    }

    public final LogHelper getLogHelper() {
        LogHelper helper = this.logHelper;
        if (helper == null) {
            h.b("logHelper");
            throw null;
        } else {
            return helper;
        }
    }

    public final q_2<String> getVin() {
        return this.vin;
    }

    public final q_2<ArrayList<LocalPhoto>> getPhotos() {
        return this.photos;
    }

    public final LiveData<List<String>> getPoints() {
        return this.points;
    }

    public final q_2<Boolean> getLocationOther() {
        return this.locationOther;
    }

    /**
     * val is an index into the list from getLstLocation; null yields false without reading the
     * list, and a missing list passes null instead of an entry. Example: with locations [Yard,
     * Other], val 1 passes the entry "Other" to the check against "Other". An index past the end
     * makes List.get throw IndexOutOfBoundsException.
     */
    public final void onLocationSelected(Integer val) {
        q_2<Boolean> other = this.locationOther;
        boolean isOther;
        if (val == null) {
            isOther = false;
        } else {
            List<String> locations = (List) this.getLstLocation().a();
            isOther = h.a(locations != null ? (Object) locations.get(val.intValue()) : null, (Object) "Other");
        }

        Boolean isOtherValue = isOther;
        other.b(isOtherValue);
    }

    /**
     * Maps an index to a part name. Example: with parts [Door, Hood], val 1 gives "Hood", while a
     * null val or a missing list gives null. The result goes to part, from which points is built;
     * an index past the end makes List.get throw.
     */
    public final void onPartSelected(Integer val) {
        q_2<String> selectedPart = this.part;
        String partName = null;
        if (val != null) {
            List<String> parts = (List) this.getLstPart().a();
            if (parts != null) {
                partName = parts.get(val.intValue());
            }
        }

        selectedPart.b(partName);
    }

    /**
     * Teardown override: disposables are handled before clearPhotos, which deletes each photo file
     * with a non-empty path and empties the list.
     */
    @Override
    public void b() {
        this.disposables.b();
        this.clearPhotos();
    }

    /**
     * Works in two passes: first it collects entries whose local path is non-empty, then it
     * deletes the file behind each one; a null list skips both. The list is then fetched again and
     * cleared in place, so entries with empty paths are removed too, just without touching any
     * file.
     */
    public final void clearPhotos() {
        ArrayList<LocalPhoto> current = this.photos.a();
        if (current != null) {
            ArrayList<LocalPhoto> stored = new ArrayList<>();
            Iterator<LocalPhoto> photoIterator = current.iterator();

            LocalPhoto photo;
            while (photoIterator.hasNext()) {
                photo = photoIterator.next();
                CharSequence localPath = photo.getLocalPath();
                boolean isEmpty;
                // Null and zero-length paths both count as empty, so new File is never handed a
                // null path below.
                if (localPath != null && localPath.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    stored.add(photo);
                }
            }

            Iterator<LocalPhoto> storedIterator = stored.iterator();

            while (storedIterator.hasNext()) {
                LocalPhoto storedPhoto = storedIterator.next();
                (new File(storedPhoto.getLocalPath())).delete();
            }
        }

        ArrayList<LocalPhoto> remaining = this.photos.a();
        if (remaining != null) {
            remaining.clear();
        }

    }

    /**
     * Same as clearPhotos, so the files are deleted, not only the list entries.
     */
    public final void resetPhotos() {
        this.clearPhotos();
    }

    /**
     * filepath is required; null is rejected before any work starts.
     */
    public final void addPhoto(final String filepath) {
        if (filepath == null) {
            h.a("filepath");
            throw null;
        } else {
            // The chain starts from the value true and maps it through FileDeleteMapper(filepath).
            // It then adds a callback that deletes the file at filepath and logs any exception
            // instead of letting it escape. The last call takes the success callback and the error
            // callback.
            s.a.s.b subscription = p_2.a(true).a(new FileDeleteMapper(filepath)).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).a(new s.a.u.a_2() {
                @Override
                public final void run() {
                    try {
                        (new File(filepath)).delete();
                    } catch (Exception error) {
                        getLogHelper().log(error);
                    }

                }
            }).a(new s.a.u.b() {
                @Override
                public void a(Object o) {
                    kotlin.Unit it = (kotlin.Unit) o;
                    // On success, a LocalPhoto made from filepath and an empty second value is
                    // passed, together with the photos holder, to q.y.w_2.a.
                    q.y.w_2.a(getPhotos(), new LocalPhoto(filepath, ""));
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object o) {
                    Throwable e = (Throwable) o;
                    // The error is logged and also turned by ErrorMapper.parse into a UiEvent
                    // posted on messages for the screen.
                    getLogHelper().log(e);
                    EventLiveData<UiEvent> events = getMessages();
                    ErrorMapper mapper = getErrorHelper();
                    h.a((Object) e, "e");
                    events.b(mapper.parse(e));
                }
            });
            h.a((Object) subscription, "Single.just(true).map {\n\u2026elper.parse(e)\n        })");
            // The subscription is kept in disposables, the same object the overridden b() calls
            // into.
            this.disposables.c(subscription);
        }
    }

    /**
     * Delegate built from LazyListProvider(2, this), so the list comes from
     * DamageRepository.getLocationTypes; onLocationSelected reads it.
     */
    public final q_2<List<String>> getLstLocation() {
        u.c delegate = this.lstLocation$delegate;
        f property = $$delegatedProperties[0];
        return (q_2) delegate.getValue();
    }

    /**
     * Delegate built from LazyListProvider(5, this), so the list comes from
     * DamageRepository.getZones.
     */
    public final q_2<List<String>> getLstZone() {
        u.c delegate = this.lstZone$delegate;
        f property = $$delegatedProperties[1];
        return (q_2) delegate.getValue();
    }

    /**
     * Delegate built from LazyListProvider(3, this), so the list comes from
     * DamageRepository.getParts; onPartSelected reads it.
     */
    public final q_2<List<String>> getLstPart() {
        u.c delegate = this.lstPart$delegate;
        f property = $$delegatedProperties[2];
        return (q_2) delegate.getValue();
    }

    /**
     * Delegate built from LazyListProvider(4, this), so the list comes from
     * DamageRepository.getSeverities.
     */
    public final q_2<List<String>> getLstSeverity() {
        u.c delegate = this.lstSeverity$delegate;
        f property = $$delegatedProperties[3];
        return (q_2) delegate.getValue();
    }

    /**
     * Delegate built from LazyListProvider(1, this), so the list comes from
     * DamageRepository.getDamageTypes.
     */
    public final q_2<List<String>> getLstCode() {
        u.c delegate = this.lstCode$delegate;
        f property = $$delegatedProperties[4];
        return (q_2) delegate.getValue();
    }

    /**
     * Delegate built from LazyListProvider(0, this), so the list comes from
     * DamageRepository.getCauses.
     */
    public final q_2<List<String>> getLstCause() {
        u.c delegate = this.lstCause$delegate;
        f property = $$delegatedProperties[5];
        return (q_2) delegate.getValue();
    }

    static {
        // Slot order here must match the indices the getLst… getters read, and that order differs
        // from the LazyListProvider index order used in the constructor. For example, lstCause
        // sits in slot 5 but uses provider index 0.
        f[] properties = new f[6];
        k lstLocation = new k(o.a(DamageViewModel.class), "lstLocation", "getLstLocation()Landroidx/lifecycle/MutableLiveData;");
        o.a.a(lstLocation);
        properties[0] = lstLocation;
        k lstZone = new k(o.a(DamageViewModel.class), "lstZone", "getLstZone()Landroidx/lifecycle/MutableLiveData;");
        o.a.a(lstZone);
        properties[1] = lstZone;
        k lstPart = new k(o.a(DamageViewModel.class), "lstPart", "getLstPart()Landroidx/lifecycle/MutableLiveData;");
        o.a.a(lstPart);
        properties[2] = lstPart;
        k lstSeverity = new k(o.a(DamageViewModel.class), "lstSeverity", "getLstSeverity()Landroidx/lifecycle/MutableLiveData;");
        o.a.a(lstSeverity);
        properties[3] = lstSeverity;
        k lstCode = new k(o.a(DamageViewModel.class), "lstCode", "getLstCode()Landroidx/lifecycle/MutableLiveData;");
        o.a.a(lstCode);
        properties[4] = lstCode;
        k lstCause = new k(o.a(DamageViewModel.class), "lstCause", "getLstCause()Landroidx/lifecycle/MutableLiveData;");
        o.a.a(lstCause);
        properties[5] = lstCause;
        $$delegatedProperties = properties;
    }

    /**
     * Only damageRepo comes in through the constructor; a null value is rejected before any field
     * is set.
     */
    public DamageViewModel(DamageRepository damageRepo) {
        super();
        if (damageRepo == null) {
            h.a("damageRepo");
            throw null;
        } else {
            this.damageRepo = damageRepo;
            this.messages = new EventLiveData<UiEvent>();
            this.disposables = new s.a.s.a_2();
            q_2<String> vinValue = new q_2<String>();
            vinValue.b(null);
            this.vin = vinValue;
            // The LazyListProvider index picks the repository list: 0 causes, 1 damage types, 2
            // location types, 3 parts, 4 severities, 5 zones. Each delegate must keep the index
            // that matches its field.
            this.lstLocation$delegate = q.y.w_2.a(new LazyListProvider(2, this));
            this.locationOther = new q_2<Boolean>(false);
            this.lstZone$delegate = q.y.w_2.a(new LazyListProvider(5, this));
            this.lstPart$delegate = q.y.w_2.a(new LazyListProvider(3, this));
            q_2<String> partValue = new q_2<String>();
            partValue.b(null);
            this.part = partValue;
            // points is built from part and a function that asks damageRepo.getPartLocations for
            // the part value, so points depends on what is set in part.
            LiveData pointsOfPart = p.a.a.a.a_2.a(this.part, new q.c.a.c.a_2() {
                @Override
                public Object apply(Object it) {
                    return damageRepo.getPartLocations((String) it);
                }
            });
            h.a(pointsOfPart, "Transformations.switchMa…eRepo.getPoints(part)\n  }");
            this.points = pointsOfPart;
            this.lstSeverity$delegate = q.y.w_2.a(new LazyListProvider(4, this));
            this.lstCode$delegate = q.y.w_2.a(new LazyListProvider(1, this));
            this.lstCause$delegate = q.y.w_2.a(new LazyListProvider(0, this));
            // photos is given an empty ArrayList up front, so addPhoto, clearPhotos and saveDamage
            // start from an empty list.
            q_2<ArrayList<LocalPhoto>> photoList = new q_2<ArrayList<LocalPhoto>>();
            photoList.b(new ArrayList<LocalPhoto>());
            this.photos = photoList;
        }
    }

    /**
     * All nine strings are required and checked in order, so the first null one rejects the call.
     * vin and photos must then hold values too, otherwise the call ends in throw null before any
     * LocalDamagePMS is built.
     */
    public final void saveDamage(String location, String locationRemark,
            String zone, String part, String point, String severity,
            String code, String remark, String cause) {
        if (location == null) {
            h.a("location");
            throw null;
        } else if (locationRemark == null) {
            h.a("locationRemark");
            throw null;
        } else if (zone == null) {
            h.a("zone");
            throw null;
        } else if (part == null) {
            h.a("part");
            throw null;
        } else if (point == null) {
            h.a("point");
            throw null;
        } else if (severity == null) {
            h.a("severity");
            throw null;
        } else if (code == null) {
            h.a("code");
            throw null;
        } else if (remark == null) {
            h.a("remark");
            throw null;
        } else if (cause == null) {
            h.a("cause");
            throw null;
        } else {
            List<LocalDamagePMS> damages = q.y.w_2.e();
            Object value = this.vin.a();
            if (value == null) {
                h.a();
                throw null;
            } else {
                h.a(value, "vin.value!!");
                String vin = (String) value;
                value = this.photos.a();
                if (value == null) {
                    h.a();
                    throw null;
                } else {
                    h.a(value, "lstPhoto.value!!");
                    List photos = d.b((Iterable) value);
                    // One record carries vin, the nine fields in parameter order and the photo
                    // list derived by d.b. It is added to the list from q.y.w_2.e(), which is then
                    // passed to q.y.w_2.c.
                    damages.add(new LocalDamagePMS(vin, location, locationRemark, zone, part, point, severity, code, remark, cause, photos));
                    q.y.w_2.c(damages);
                    // Unlike clearPhotos, this empties the list without deleting any photo file.
                    ArrayList<LocalPhoto> current = this.photos.a();
                    if (current != null) {
                        current.clear();
                    }

                    // The success message is posted before CloseCommand, so both reach messages in
                    // that order.
                    this.messages.b(new UiEvent.ShowMessage(null, R.string.save_damage_offline_success, true, false, 9));
                    this.messages.b(new UiEvent.CloseCommand());
                }
            }
        }
    }

    /**
     * Map step used by addPhoto: it requires a non-null input, passes path to q.y.w_2.h and yields
     * n.a as its kotlin.Unit result.
     */
    public static final class FileDeleteMapper implements s.a.u.c<Boolean, kotlin.Unit> {

        public final String path;

        public FileDeleteMapper(String path) {
            this.path = path;
        }

        @Override
        public kotlin.Unit apply(Boolean it) {
            if (it == null) {
                h.a("it");
                throw null;
            } else {
                q.y.w_2.h(path);
                return n.a;
            }
        }
    }

    // Loads one of the lookup lists from the repository; index selects which list
    public static final class LazyListProvider extends i implements u.u.b.a_2 {

        /**
         * Chooses which DamageRepository list invoke returns; only 0 to 5 are handled, and any
         * other value ends in throw null.
         */
        public final int index;
        /**
         * The DamageViewModel whose repository is read, held as Object and cast on each invoke.
         */
        public final Object receiver;

        public LazyListProvider(int index, Object receiver) {
            super(0);
            this.index = index;
            this.receiver = receiver;
        }

        @Override
        public final Object invoke() {
            switch(index) {
                case 0:
                    return ((DamageViewModel) receiver).getDamageRepo().getCauses();
                case 1:
                    return ((DamageViewModel) receiver).getDamageRepo().getDamageTypes();
                case 2:
                    return ((DamageViewModel) receiver).getDamageRepo().getLocationTypes();
                case 3:
                    return ((DamageViewModel) receiver).getDamageRepo().getParts();
                case 4:
                    return ((DamageViewModel) receiver).getDamageRepo().getSeverities();
                case 5:
                    return ((DamageViewModel) receiver).getDamageRepo().getZones();
                default:
                    throw null;
            }
        }

    }
}
