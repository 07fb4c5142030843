/*
 * Shows a hold/release screen whose view model is created lazily on first access through the
 * fragment's view model factory. When the view is created, a data-binding layout is inflated and
 * bound to that view model and to this fragment, and every value from the view model's command
 * stream is forwarded to handleCommand. After the view exists, click subscriptions for the
 * complete button (and, in the nonzebra flavor, the VIN field) are added to disposables. Views
 * found by id are cached in a map, and the cache is cleared when B runs.
 */
package app.ui.holdrelease;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.databinding.BaseHoldReleaseBinding;
import app.event.UiEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvaro.vits.BuildConfig;
import com.pelvaro.vits.ui.fragment.pip_holdRelease.HoldReleaseVM;

import java.util.HashMap;

import q.p.r_2;
import q.p.x_2;
import q.y.w_2;

import u.u.c.h;
import u.u.c.i;
import u.u.c.k;
import u.u.c.o;
import u.x.f;

import unnamed.HoldSwitchClickListener;

public final class HoldReleaseFragment extends BaseFragment {
    /**
     * Holds a single property reference, built in the static block, describing the frgmVM property
     * and its getter signature.
     */
    public static final f[] $$delegatedProperties;
    public static final Companion Companion;
    public HashMap _$_findViewCache;
    /**
     * Lazy holder for the view model; ViewModelCreator only runs when getViewModel first reads it,
     * under SYNCHRONIZED mode.
     */
    public final u.c viewModel$delegate;

    static {
        f[] properties = new f[1];
        k property = new k(o.a(HoldReleaseFragment.class), "frgmVM", "getFrgmVM()Lcom/pelvaro/vits/ui/fragment/pip_holdRelease/HoldReleaseVM;");
        o.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    /* Lazily obtains the view model through the fragment's view model factory. */
    final class ViewModelCreator extends i implements u.u.b.a_2 {
        ViewModelCreator() {
            super(0);
        }

        @Override
        public final HoldReleaseVM invoke() {
            return (HoldReleaseVM) new x_2(HoldReleaseFragment.this, HoldReleaseFragment.this.getViewModelFactory()).a(HoldReleaseVM.class);
        }
    }

    public static final class Companion {
        public Companion(u.u.c.f marker) {
        }

        /**
         * A null title is rejected with a thrown exception before any fragment is built; otherwise
         * the title and j are stored as the new fragment's arguments.
         */
        public final HoldReleaseFragment newInstance(String str, long j) {
            if (str == null) {
                h.a("title");
                throw null;
            }
            HoldReleaseFragment holdReleaseFragment = new HoldReleaseFragment();
            BaseFragment.setArguments$default(holdReleaseFragment, str, j, null, 4, null);
            return holdReleaseFragment;
        }
    }

    public HoldReleaseFragment() {
        this.viewModel$delegate = w_2.a(u.e.SYNCHRONIZED, new ViewModelCreator());
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            h.a("inflater");
            throw null;
        }
        BaseHoldReleaseBinding baseHoldReleaseBinding = (BaseHoldReleaseBinding) q.k.f.a(layoutInflater, com.pelvaro.vits.R.layout.frgm_hold, viewGroup, false);
        h.a(baseHoldReleaseBinding, "binding");
        baseHoldReleaseBinding.setViewModel(getViewModel());
        baseHoldReleaseBinding.a(this);
        // Each emitted value is cast to UiEvent, so the command stream must only carry UiEvent
        // instances or the cast fails.
        getViewModel().getCommand().a(s(), new r_2() {
            @Override
            public void a(Object value) {
                UiEvent uiEvent = (UiEvent) value;
                HoldReleaseFragment holdReleaseFragment = HoldReleaseFragment.this;
                h.a((Object) uiEvent, "command");
                holdReleaseFragment.handleCommand(uiEvent);
            }
        });
        // The binding's root view becomes this fragment's view.
        return baseHoldReleaseBinding.f_3;
    }

    /**
     * The first lookup of an id calls findViewById on the current root view and stores the result;
     * later lookups return the stored view. Returns null without caching when there is no root
     * view yet.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view == null) {
            h.a("view");
            throw null;
        }
        Button button = (Button) _$_findCachedViewById(ViewIds.btn_complete);
        h.a((Object) button, "btn_complete");
        // The subscription is added to disposables so it can be disposed together with the
        // fragment's other subscriptions.
        s.a.s.b completeClicks = w_2.a(button, new HoldSwitchClickListener(0, this));
        disposables.c(completeClicks);
        // Builds without a Zebra scanner get a tappable barcode icon on the VIN field.
        if (u.z.h.a(BuildConfig.FLAVOR, "nonzebra", false, 2)) {
            ((TextView) _$_findCachedViewById(ViewIds.txt_vin_value)).setCompoundDrawablesWithIntrinsicBounds(0, 0, com.pelvaro.vits.R.drawable.ic_barcode, 0);
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.txt_vin_value);
            h.a((Object) textView, "txt_vin_value");
            s.a.s.b vinClicks = w_2.a(textView, new HoldSwitchClickListener(1, this));
            disposables.c(vinClicks);
        }
    }

    @Override
    public void B() {
        super.B();
        // Emptying the cache here means views from the discarded layout are not returned; later
        // lookups query whatever root view exists then.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final HoldReleaseVM getViewModel() {
        // Reading the lazy value creates the view model on first call and reuses the same instance
        // afterward.
        u.c lazy = this.viewModel$delegate;
        f property = $$delegatedProperties[0];
        return (HoldReleaseVM) lazy.getValue();
    }
}
