/*
 * Builds the post-PDI-in screen on the same pattern as the new-entry fragment but without a
 * vehicle observer: newInstance sets title and timestamp arguments, inflation binds
 * frgm_post_pdi_in to a lazily built PostPDIInVM and forwards its events to handleCommand, and the
 * view step wires the reset-count button and, for one flavor, the VIN text. A per-fragment
 * id-to-view map backs every lookup and is emptied in B.
 */
package app.ui.postpdiin;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.databinding.SummaryBinding2;
import app.event.UiEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvaro.vits.BuildConfig;
import com.pelvaro.vits.R;

import java.util.HashMap;

import q.p.r_2;
import q.p.x_2;
import q.y.w_2;

import u.u.c.h;
import u.u.c.i;
import u.u.c.k;
import u.u.c.o;
import u.x.f;

import unnamed.GalleryPermissionClickListener;

public final class PostPDIInFragment extends BaseFragment {
    public static final f[] $$delegatedProperties;
    public static final Companion Companion;

    public HashMap viewCache;
    public final u.c viewModelLazy;

    public static final class Companion {
        public Companion(u.u.c.f marker) {
        }

        /**
         * A null title ends in h.a followed by a NullPointerException from throw null; otherwise
         * the title and timestamp go into the fragment's arguments.
         */
        public final PostPDIInFragment newInstance(String title, long timestamp) {
            if (title != null) {
                PostPDIInFragment postPDIInFragment = new PostPDIInFragment();
                BaseFragment.setArguments$default(postPDIInFragment, title, timestamp, null, 4, null);
                return postPDIInFragment;
            }
            h.a("title");
            throw null;
        }
    }

    public class CommandObserver implements r_2 {
        CommandObserver() {
        }

        @Override
        public void a(Object obj) {
            // Values of any type other than UiEvent fail this cast with ClassCastException.
            UiEvent uiEvent = (UiEvent) obj;
            BaseFragment baseFragment = PostPDIInFragment.this;
            h.a((Object) uiEvent, "command");
            baseFragment.handleCommand(uiEvent);
        }
    }

    static {
        // Records the frgmVM property descriptor that getFrgmVM later reads from index 0.
        k property = new k(o.a(PostPDIInFragment.class), "frgmVM", "getFrgmVM()Lcom/pelvaro/vits/ui/fragment/pip_postPDIIn/PostPDIInVM;");
        o.a.a(property);
        $$delegatedProperties = new f[]{property};
        Companion = new Companion(null);
    }

    public PostPDIInFragment() {
        // Lazily creates the view model through the fragment's factory
        final class ViewModelInitializer extends i implements u.u.b.a_2 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public PostPDIInVM invoke() {
                BaseFragment baseFragment = PostPDIInFragment.this;
                return (PostPDIInVM) new x_2(baseFragment, baseFragment.getViewModelFactory()).a(PostPDIInVM.class);
            }
        }
        // Passes NONE to u.e here, unlike the new-entry fragment, which passes SYNCHRONIZED.
        this.viewModelLazy = w_2.a(u.e.NONE, new ViewModelInitializer());
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // Inflates frgm_post_pdi_in without attaching it to viewGroup and returns the view
            // held in f_3.
            SummaryBinding2 summaryBinding2 = (SummaryBinding2) q.k.f.a(layoutInflater, R.layout.frgm_post_pdi_in, viewGroup, false);
            h.a((Object) summaryBinding2, "binding");
            summaryBinding2.setViewModel(getFrgmVM());
            summaryBinding2.a(this);
            // The view model is bound before the events observer is registered with the owner from
            // s().
            getFrgmVM().getEvents().a(s(), new CommandObserver());
            return summaryBinding2.f_3;
        }
        h.a("inflater");
        throw null;
    }

    /**
     * Misses fall through to getView(); with no root view the method returns null and caches
     * nothing, and an unresolved id is cached as null, so it is searched again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void B() {
        // Empties the map after the parent step so later lookups search the current root view
        // instead of reusing earlier views.
        super.B();
        clearViewCache();
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            h.a("view");
            throw null;
        }
        // The reset-count button's clicks go through w_2.a with a GalleryPermissionClickListener
        // whose first argument is 0, and the subscription joins disposables.
        Button button = (Button) findCachedView(ViewIds.btn_reset_count);
        h.a((Object) button, "btn_reset_count");
        s.a.s.b resetClicks = w_2.a(button, new GalleryPermissionClickListener(0, this));
        this.disposables.c(resetClicks);
        // Only when u.z.h.a accepts the flavor with "nonzebra" does the VIN text get a right-edge
        // barcode icon and a click subscription using argument 1.
        if (u.z.h.a(BuildConfig.FLAVOR, "nonzebra", false, 2)) {
            ((TextView) findCachedView(ViewIds.txt_vin_value)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0);
            TextView textView = (TextView) findCachedView(ViewIds.txt_vin_value);
            h.a((Object) textView, "txt_vin_value");
            s.a.s.b vinClicks = w_2.a(textView, new GalleryPermissionClickListener(1, this));
            this.disposables.c(vinClicks);
        }
    }

    public final PostPDIInVM getFrgmVM() {
        u.c lazy = this.viewModelLazy;
        f property = $$delegatedProperties[0];
        return (PostPDIInVM) lazy.getValue();
    }

    @Override
    public void clearViewCache() {
        // Leaves a never-created map as null; otherwise removes every entry.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
