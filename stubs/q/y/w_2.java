// Adapter/stand-in: q.y.w_2, an R8-merged static holder (catalogue 2.13). One overload per meaning:
// library calls mapped onto the real ones (kotlin LazyKt/CollectionsKt/ComparisonsKt/CharsKt/StringsKt, dagger-android
// injection, RxBinding clicks, RxJavaPlugins, Gson and dagger preconditions, Zebra SGD.GET through the Zebra stand-in,
// the Google-Ads main-thread check) and the app's own helpers it absorbed: the offline damage store (handed on to
// data.local.LocalDamageStore), processing a new photo file, appending to a LiveData list, and the bodies of the Room
// DAO default (@Transaction) methods over the DAO impls of app.shipping.data.
package q.y;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jakewharton.rxbinding2.view.RxView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.shipping.data.DamageDaoImpl;
import app.shipping.data.DamageItem;
import app.shipping.data.PmsLoadingItemDaoImpl;
import app.shipping.data.PmsShipment;
import app.shipping.data.PmsShipmentDao;
import app.shipping.data.PmsShipmentDaoImpl;
import app.shipping.data.Shipment;
import app.shipping.data.ShipmentDao;
import app.shipping.data.ShipmentDaoImpl;
import app.shipping.data.VSLoadingDao;
import com.pelvaro.vits.obj.LocalDamage;
import com.pelvaro.vits.obj.LocalDamagePMS;
import data.local.LocalDamageStore;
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
    // A photo whose longer side is above this is scaled down and saved again as JPEG.
    static final int MAX_PHOTO_SIDE = 1600;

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

    // ---- offline damage store: handed on to the app's store (data.local.LocalDamageStore)

    // List<LocalDamage> saved offline
    public static List<LocalDamage> d() {
        return LocalDamageStore.allLocalDamages();
    }

    // List<LocalDamagePMS> saved offline
    public static List<LocalDamagePMS> e() {
        return LocalDamageStore.pendingDamagePMS();
    }

    public static void b(List<LocalDamage> damages) {
        LocalDamageStore.saveLocalDamages(damages);
    }

    public static void c(List<LocalDamagePMS> damages) {
        LocalDamageStore.markUploaded(damages);
    }

    // Removes the LocalDamage records of the VIN (WelteMexFrgmVM.clear).
    public static void c(String vin) {
        LocalDamageStore.clearDamages(vin);
    }

    // Removes the LocalDamage records of the VIN (the PIP damage screen, app/yard/handlers).
    public static void d(String vin) {
        LocalDamageStore.clearDamages(vin);
    }

    // Removes the LocalDamagePMS records of the VIN (app/ui/damage DamageViewModel).
    public static void e(String vin) {
        LocalDamageStore.clearDamagePMS(vin);
    }

    // ---- Room DAO default (@Transaction) method bodies

    // DamageDao: insert all the damage items, in a transaction.
    public static void a(DamageDaoImpl damageDao, List<DamageItem> items) {
        RoomDatabase db = damageDao.database;
        db.beginTransaction();
        try {
            damageDao.insertionAdapter.insert(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // VSLoadingDao: delete a shipment: its loading items, then the Shipment row through shipmentDao, in a transaction.
    public static void a(VSLoadingDao vsLoadingDao, Shipment shipment, ShipmentDao shipmentDao) {
        deleteShipment(vsLoadingDao.db, vsLoadingDao.deleteByShipmentStatement, shipment.id,
                ((ShipmentDaoImpl) shipmentDao).deletionAdapter, shipment);
    }

    // PmsLoadingItemDao: the same for a PMS shipment.
    public static void a(PmsLoadingItemDaoImpl pmsLoadingItemDao, PmsShipment pmsShipment, PmsShipmentDao pmsShipmentDao) {
        deleteShipment(pmsLoadingItemDao.database, pmsLoadingItemDao.deleteByShipmentStatement, pmsShipment.id,
                ((PmsShipmentDaoImpl) pmsShipmentDao).deletionAdapter, pmsShipment);
    }

    static void deleteShipment(RoomDatabase db, SharedSQLiteStatement deleteByShipment, long shipmentId,
                               EntityDeletionOrUpdateAdapter<Object> shipmentDeletion, Object shipment) {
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
}
