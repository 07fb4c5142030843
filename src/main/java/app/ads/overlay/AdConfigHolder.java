/*
 * Holds shared ad configuration state: an id generated once at construction, the Context and
 * VersionInfoParcel used for resource lookup and exception reporting, and a cached flag and URL
 * guarded by one lock. The constructor does not set context and versionInfo, and they are public,
 * so callers must assign them before calling reportException or getStringOrDefault.
 */
package app.ads.overlay;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

import ads.common.ResourceLoader;

/**
 * 广告管理者
 */
@RetainedAtRuntime
public class AdConfigHolder implements AdConfigSource {

    public final String id;

    public Context context;
    public VersionInfoParcel versionInfo;

    public Boolean cachedFlag;
    public String cachedUrl;

    /**
     * Monitor for cachedFlag and cachedUrl; each accessor of those two fields in this class
     * synchronizes on it.
     */
    public final Object lock = new Object();


    public void flush() {
        synchronized (lock) {

        }
    }

    public AdConfigHolder(AdUtils adsSettings) {
        BigInteger integer = BigInteger.ONE;
        new HashSet<>();
        new HashMap<>();
        new LinkedList<>();
        cachedFlag = null;
        id = adsSettings.createId();
    }

    public void reportException(final Throwable throwable, final boolean force) {
        final ExceptionReporter caughtException = new ExceptionReporter(context, versionInfo, null, null);
        caughtException.report(throwable, force);
    }

    public String getStringOrDefault(final int stringInt, final String defaultString) {
        // When versionInfo.h is true, the context's own resources are used, otherwise those from
        // ResourceLoader.loadResources; only a null result falls back to defaultString.
        Resources res = versionInfo.h ? context.getResources() : ResourceLoader.loadResources(context);
        return res == null ? defaultString : res.getString(stringInt);
    }

    public void setCachedFlag(final Boolean newCachedFlag) {
        synchronized (lock) {
            cachedFlag = newCachedFlag;
        }
    }

    public String getCachedUrl() {
        synchronized (lock) {
            return cachedUrl;
        }
    }

    public Boolean getCachedFlag() {
        synchronized (lock) {
            return cachedFlag;
        }
    }
}
