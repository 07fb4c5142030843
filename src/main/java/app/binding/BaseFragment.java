/*
 * Base for the app's fragments: it stores a title, a card id and a screen code in the arguments
 * bundle and reads each back through getters built with w_2.a. The injected LogHelper records the
 * b and z callbacks with the concrete class name. UI events are forwarded to the host when that
 * host is a BaseActivity. setArguments writes the three keys that the getters look up.
 */
package app.binding;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

import javax.inject.Inject;

import app.event.UiEvent;
import app.printer.LogHelper;

import q.p.x_2;
import q.y.w_2;

import s.a.s.a_2;

public abstract class BaseFragment extends q.l.d.b {
    @Inject public x_2.a_2 factory;
    @Inject public LogHelper logHelper;
    public HashMap cache;
    public final a_2 disposables = new a_2();
    /**
     * The title uses BundleStringGetter with id 1, so a missing bundle or a missing key yields "".
     */
    private final u.c title = w_2.a(u.e.NONE, new BundleStringGetter(1, this));
    private final u.c proCardId;
    private final u.c screenCode;

    public BaseFragment() {
        // Reads the card id from the arguments, -1 when there are none
        final class ProCardIdGetter extends u.u.c.i implements u.u.b.a_2 {
            @Override
            public Object invoke() {
                Bundle arguments = BaseFragment.this.getArguments();
                return arguments != null ? arguments.getLong("proCardId", -1L) : -1L;
            }

            public ProCardIdGetter() {
                super(0);
            }
        }
        proCardId = w_2.a(u.e.NONE, new ProCardIdGetter());
        screenCode = w_2.a(u.e.NONE, new BundleStringGetter(0, this));
    }

    // Bit 4 of the mask means the screen code was left out and defaults to ""
    public static void setArguments$default(BaseFragment fragment, String title, long proCardId, String screenCode, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setArguments");
        }
        // Only the bit with value 4 is checked. A mask of 4 with screenCode "X" passes "", while a
        // mask of 0 passes "X". A non-null marker is rejected before anything is written.
        fragment.setArguments(title, proCardId, (mask & 4) != 0 ? "" : screenCode);
    }

    @Override
    public void B() {
        // disposables.b() runs before super.B(), and clearViewCache() runs after it. A subclass
        // that overrides clearViewCache has its own cache cleared here.
        disposables.b();
        super.B();
        clearViewCache();
    }

    public final x_2.a_2 getViewModelFactory() {
        return factory;
    }

    @Override
    public void b(Bundle onto) {
        super.b(onto);
        logHelper.log("onCreate " + getClass());
    }

    @Override
    public void z() {
        super.z();
        logHelper.log("onDestroy " + getClass());
    }

    public final void setArguments(String title, long proCardId, String screenCode) {
        // The keys must match those read by ProCardIdGetter and BundleStringGetter: "title",
        // "proCardId" and "screenCode".
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putLong("proCardId", proCardId);
        data.putString("screenCode", screenCode);
        e(data);
    }

    @Override
    public void a(Context context) {
        w_2.a(this);
        super.a(context);
    }

    public void handleCommand(UiEvent command) {
        q.l.d.d current = g();
        // When the host is missing or is not a BaseActivity, the command is dropped without error.
        BaseActivity activity = current instanceof BaseActivity ? (BaseActivity) current : null;
        if (activity != null) {
            activity.handleCommand(command);
        }
    }

    public void clearViewCache() {
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final String getTitle() {
        return (String) title.getValue();
    }

    public final long getProCardId() {
        // The getter returns a boxed value, so it is unboxed through Number; with no arguments
        // this gives -1.
        return ((Number) proCardId.getValue()).longValue();
    }

    public final String getScreenCode() {
        return (String) screenCode.getValue();
    }

    // RootActivity's names for the screen's process card id and screen code
    public final long getFlag() {
        return getProCardId();
    }

    public final String getFlag2() {
        return getScreenCode();
    }
}
