/*
 * Base for view models that share a one-shot UI event stream, a container of Rx subscriptions and
 * session, logging, error-mapping and application references. initS3 sets up the shared S3
 * singleton from a config file in internal storage plus two stored preference values, and reports
 * any missing piece or failure as a message event instead of throwing. clearUserData wipes
 * credentials, that file, the S3 client and bucket, and external picture files on an IO thread,
 * then posts a cleared or error event on the main thread.
 */
package app.binding;

import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.damage.sync.UserSessionStore;
import com.pixplicity.easyprefs.library.Prefs;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.S3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;

import org.json.JSONObject;

public abstract class BaseViewModel2 extends ViewModel {

    /**
     * Subclasses and both methods here post their UI outcomes through this stream instead of
     * returning them.
     */
    public final EventLiveData<UiEvent> events = new EventLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These references are never assigned in this class, so they must be set from outside before
     * initS3 or clearUserData runs.
     */
    public UserSessionStore userRepo;
    public LogHelper logHelper;
    public ErrorMapper errorMapper;
    public Application app;

    public final EventLiveData<UiEvent> getEvents() {
        return events;
    }

    @Override
    public void onCleared() {
        // Disposes every subscription added by clearUserData or subclasses, so no callback posts
        // to events after the view model is gone.
        disposables.clear();
    }

    public final void initS3() {

        // Returning early makes repeated calls cheap and leaves an already built client untouched.
        if (S3.INSTANCE.isInitialized()) {
            return;
        }

        // The config file, the key and the secret are checked in turn, and the first one missing
        // posts the same missing-S3 message and stops.
        File file = new File(app.getFilesDir(), "awsconfiguration.json");
        if (!file.exists()) {
            events.post(new UiEvent.ShowMessage(null, R.string.msg_missing_s3, false, false, 13));
            return;
        }

        final String s3 = Prefs.getString("PREF_KEY_S3", "");

        if (TextUtils.isEmpty(s3)) {
            events.post(new UiEvent.ShowMessage(null, R.string.msg_missing_s3, false, false, 13));
            return;
        }

        final String s3Secret = Prefs.getString("PREF_KEY_S3_SECRET", "");

        if (TextUtils.isEmpty(s3Secret)) {
            events.post(new UiEvent.ShowMessage(null, R.string.msg_missing_s3, false, false, 13));
            return;
        }

        try {

            FileInputStream fis = app.openFileInput("awsconfiguration.json");
            InputStreamReader isr = new InputStreamReader(fis, Charset.forName("UTF-8"));
            BufferedReader reader = new BufferedReader(isr, 8192);

            // Each line is prefixed with a newline, so lines "{" and "}" become "\n{\n}";
            // JSONObject skips the leading whitespace.
            String content = "";
            try {
                Iterator<String> It = TextStreamsKt.lineSequence(reader).iterator();
                while (It.hasNext()) {
                    content = content + "\n" + It.next();
                }
            } catch (Throwable th) {
                // On a read failure the reader is closed with the error attached and the error is
                // rethrown to the outer catch.
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            CloseableKt.closeFinally(reader, null);

            // A malformed JSON text or a failing initialize also lands in the outer catch, which
            // logs it and posts its localized message.
            S3.INSTANCE.initialize(app, new JSONObject(content), s3, s3Secret);
        } catch (Exception e) {
            logHelper.log(e);
            events.post(new UiEvent.ShowMessage(e.getLocalizedMessage(), null, false, false, 14));
        }
    }

    public final UserSessionStore getUserRepo() {
        return userRepo;
    }

    public final LogHelper getLogHelper() {
        return logHelper;
    }

    public final ErrorMapper getErrorHelper() {
        return errorMapper;
    }

    public final Application getApp() {
        return app;
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final void clearUserData(Context context) {
        // The Callable returns Unit only so the Single has a non-null value to emit on success.
        Callable callable = new Callable() {
            @Override
            public Object call() {
                getUserRepo().clearCredentials();
                context.deleteFile("awsconfiguration.json");
                S3.INSTANCE.setS3Client(null);
                S3.INSTANCE.setS3Bucket(null);
                // Only the contents of the pictures directory are removed; the directory itself is
                // kept.
                File file = getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (file.exists()) {
                    for (File fileObj : file.listFiles()) {
                        // children are deleted before their parent directory
                        Iterator<File> iterator = FilesKt.walkBottomUp(fileObj).iterator();
                        while (iterator.hasNext()) {
                            iterator.next().delete();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        };

        Objects.requireNonNull(callable, "callable is null");

        // The work runs on the IO scheduler and both callbacks run on the main thread, so posting
        // events is done from the UI thread.
        Disposable subscription = RxJavaPlugins.onAssembly(
                new SingleFromCallable<>(callable)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(Object obj) {
                        getEvents().post(new UiEvent.ClearedEvent());
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable th) {
                        // Any exception thrown inside call, including from a delete step, arrives
                        // here and is mapped to a UI event.
                        getEvents().post(getErrorHelper().parse(th));
                    }
                });
        // Tracking the subscription lets onCleared cancel a clear still in progress.
        disposables.add(subscription);
    }
}
