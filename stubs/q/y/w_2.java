// Adapter/stand-in: q.y.w_2, an R8-merged static holder (catalogue 2.13). One overload per meaning:
// library calls mapped onto the real ones (kotlin LazyKt/CollectionsKt/ComparisonsKt/CharsKt/StringsKt, dagger-android
// injection, RxBinding clicks, RxJavaPlugins, Gson and dagger preconditions, Zebra SGD.GET through the Zebra stand-in,
// the Google-Ads main-thread check) and the app's own helpers it absorbed: the offline damage store (List<LocalDamage>
// and List<LocalDamagePMS> kept as JSON in the easyprefs store), processing a new photo file, appending to a LiveData
// list, and the bodies of the Room DAO default (@Transaction) methods.
// The project types of those helpers (LocalDamage, DAO impls, entities) are still on the excluded list, so the store
// works on JSON and class names, and the DAO bodies read the impls' public fields by name (database/db,
// insertionAdapter, deletionAdapter, deleteByShipmentStatement) and use the real Room types behind them.
package q.y;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.shipping.data.DamageDao;
import app.shipping.data.PmsLoadingItemDao;
import app.shipping.data.PmsShipmentDao;
import app.shipping.data.ShipmentDao;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class w_2 {
    // Prefs keys of the offline damage store (UserSessionStore removes the same keys on sign-out).
    static final String KEY_DAMAGES = "PREF_KEY_OFFLINE_DAMAGE_ARRAY";
    static final String KEY_DAMAGES_PMS = "PREF_KEY_OFFLINE_DAMAGE_PMS_ARRAY";
    static final String LOCAL_DAMAGE = "com.pelvaro.vits.obj.LocalDamage";
    static final String LOCAL_DAMAGE_PMS = "com.pelvaro.vits.obj.LocalDamagePMS";
    // A photo whose longer side is above this is scaled down and saved again as JPEG.
    static final int MAX_PHOTO_SIDE = 1600;

    private static final Gson GSON = new Gson();

    private w_2() {
    }

    // ---- kotlin.LazyKt.lazy

    public static <T> u.c<T> a(Function0<? extends T> initializer) {
        return u.c.a(LazyKt.lazy(initializer));
    }

    public static <T> u.c<T> a(u.e mode, Function0<? extends T> initializer) {
        return u.c.a(LazyKt.lazy(mode.getMode(), initializer));
    }

    // ---- dagger-android injection

    public static void a(Fragment fragment) {
        dagger.android.support.AndroidSupportInjection.inject(fragment);
    }

    public static void a(Activity activity) {
        dagger.android.AndroidInjection.inject(activity);
    }

    // ---- RxBinding / RxJava

    // The click helper: RxView.clicks(view).subscribe { onClick(view) }
    public static s.a.s.b a(final View view, final Function1<? super View, Unit> onClick) {
        return s.a.s.b.wrap(RxView.clicks(view).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object click) {
                onClick.invoke(view);
            }
        }));
    }

    // RxJavaPlugins.onAssembly(Maybe)
    public static <T> s.a.h<T> a(s.a.h<T> source) {
        return s.a.h.wrap(RxJavaPlugins.onAssembly(source));
    }

    // ---- preconditions

    // Gson's $Gson$Preconditions.checkArgument
    public static void a(boolean condition) {
        com.google.gson.internal.$Gson$Preconditions.checkArgument(condition);
    }

    // dagger.internal.Preconditions.checkNotNull(reference, errorMessage)
    public static <T> T c(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    // Google Ads Preconditions.checkMainThread(message)
    public static void q(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    // ---- kotlin collections / comparisons / text

    public static int a(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T extends Comparable<?>> int a(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static boolean a(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }

    public static boolean a(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    // StringsKt.equals$default: bit 2 of the mask means ignoreCase was left at its default (false)
    public static boolean a(String first, String second, boolean ignoreCase, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.equals(first, second, ignoreCase);
    }

    // ---- Zebra printer SDK (stand-in a.h.a.*)

    // the printer factory's check of the connection it is given
    public static void a(a.h.a.a.c connection) {
        if (connection == null) {
            throw new IllegalArgumentException("Connection is null");
        }
    }

    // SGD.GET(setting, connection)
    public static String a(String setting, a.h.a.a.c connection) throws a.h.a.a.e {
        return a.h.a.c.SGD.GET(setting, connection);
    }

    // ---- LiveData list

    // Appends item to the list held by the LiveData (a new list when it holds none) and sets it again.
    public static <T> void a(MutableLiveData<ArrayList<T>> liveData, T item) {
        ArrayList<T> list = liveData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(item);
        liveData.setValue(list);
    }

    // ---- photo file

    // Processes a photo file just taken: a photo larger than MAX_PHOTO_SIDE is scaled down and saved again in place as
    // JPEG; smaller photos and files that are not images stay as they are.
    public static void h(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= MAX_PHOTO_SIDE) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= MAX_PHOTO_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            bitmap.recycle();
        }
    }

    // ---- offline damage store

    // List<LocalDamage> saved offline
    public static <T> List<T> d() {
        return load(KEY_DAMAGES, LOCAL_DAMAGE);
    }

    // List<LocalDamagePMS> saved offline
    public static <T> List<T> e() {
        return load(KEY_DAMAGES_PMS, LOCAL_DAMAGE_PMS);
    }

    public static void b(List<?> damages) {
        Prefs.putString(KEY_DAMAGES, GSON.toJson(damages));
    }

    public static void c(List<?> damages) {
        Prefs.putString(KEY_DAMAGES_PMS, GSON.toJson(damages));
    }

    // Removes the LocalDamage records of the VIN (WelteMexFrgmVM.clear).
    public static void c(String vin) {
        removeVin(KEY_DAMAGES, vin);
    }

    // Removes the LocalDamage records of the VIN (the PIP damage screen, app/yard/handlers).
    public static void d(String vin) {
        removeVin(KEY_DAMAGES, vin);
    }

    // Removes the LocalDamagePMS records of the VIN (app/ui/damage DamageViewModel).
    public static void e(String vin) {
        removeVin(KEY_DAMAGES_PMS, vin);
    }

    static <T> List<T> load(String key, String className) {
        String json = Prefs.getString(key, "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        List<T> list = GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    static void removeVin(String key, String vin) {
        String json = Prefs.getString(key, "");
        if (json == null || json.isEmpty()) {
            return;
        }
        JsonArray records = JsonParser.parseString(json).getAsJsonArray();
        Iterator<JsonElement> it = records.iterator();
        while (it.hasNext()) {
            JsonElement record = it.next();
            JsonElement recordVin = record.isJsonObject() ? record.getAsJsonObject().get("vin") : null;
            if (recordVin != null && !recordVin.isJsonNull() && recordVin.getAsString().equals(vin)) {
                it.remove();
            }
        }
        Prefs.putString(key, records.toString());
    }

    // ---- Room DAO default (@Transaction) method bodies

    // DamageDao: insert all the damage items (DamageDaoImpl.insertionAdapter), in a transaction.
    public static void a(DamageDao damageDao, List<?> items) {
        RoomDatabase db = (RoomDatabase) field(damageDao, "database");
        EntityInsertionAdapter<Object> insertionAdapter = cast(field(damageDao, "insertionAdapter"));
        db.beginTransaction();
        try {
            insertionAdapter.insert(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // VSLoadingDao: delete a shipment: its loading items (deleteByShipmentStatement), then the Shipment row through
    // shipmentDao (ShipmentDaoImpl.deletionAdapter), in a transaction.
    public static void a(Object vsLoadingDao, Object shipment, ShipmentDao shipmentDao) {
        deleteShipment(vsLoadingDao, shipment, shipmentDao);
    }

    // PmsLoadingItemDao: the same for a PMS shipment (PmsShipmentDaoImpl.deletionAdapter).
    public static void a(PmsLoadingItemDao pmsLoadingItemDao, Object pmsShipment, PmsShipmentDao pmsShipmentDao) {
        deleteShipment(pmsLoadingItemDao, pmsShipment, pmsShipmentDao);
    }

    static void deleteShipment(Object itemDao, Object shipment, Object shipmentDao) {
        RoomDatabase db = database(itemDao);
        SharedSQLiteStatement deleteByShipment = (SharedSQLiteStatement) field(itemDao, "deleteByShipmentStatement");
        EntityDeletionOrUpdateAdapter<Object> shipmentDeletion = cast(field(shipmentDao, "deletionAdapter"));
        long shipmentId = ((Number) field(shipment, "id")).longValue();
        SupportSQLiteStatement statement = deleteByShipment.acquire();
        db.beginTransaction();
        try {
            statement.bindLong(1, shipmentId);
            statement.executeUpdateDelete();
            shipmentDeletion.handle(shipment);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByShipment.release(statement);
        }
    }

    static RoomDatabase database(Object dao) {
        try {
            return (RoomDatabase) dao.getClass().getField("database").get(dao);
        } catch (NoSuchFieldException e) {
            return (RoomDatabase) field(dao, "db");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object field(Object owner, String name) {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(owner.getClass().getName() + "." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object value) {
        return (T) value;
    }
}
