/*
 * Drives a screen built from frgm_gate_out with a QuaroVoVM. Unlike the damage screens, it
 * requests the view model from x_2 with this fragment rather than the host activity. The view
 * model is bound to the layout, and its UiEvent commands are forwarded to handleCommand. Each
 * trailer number list it publishes replaces the suggestions of the trailer AutoCompleteTextView,
 * after a load started with getProCardId. Once the view exists, the trailer field and the complete
 * button are wired to QuaroVoClickAction with codes 0 and 1, and both subscriptions go into
 * disposables. Views are looked up through findViewCached, whose map is emptied in B.
 */
package app.quarovo;

import app.binding.BaseFragment;
import app.binding.ViewIds;
import app.damage.ui.FilterableArrayAdapter;
import app.databinding.AutoCompleteBinding;
import app.event.UiEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.pelvaro.vits.R;

import java.util.HashMap;
import java.util.List;

import q.p.r_2;
import q.p.x_2;
import q.y.w_2;

import u.u.c.h;
import u.u.c.i;
import u.u.c.k;
import u.u.c.o;
import u.x.f;

public final class QuaroVoFragment extends BaseFragment {

    public static final f[] propertyRefs;
    public static final Companion Companion;
    public HashMap viewCache;
    public final u.c frgmVM = w_2.a(u.e.SYNCHRONIZED, new QuaroVoVmLoader());

    static {
        k k1 = new k(o.a(QuaroVoFragment.class), "frgmVM", "getFrgmVM()Lcom/pelvaro/vits/ui/fragment/pip_quaroVo/QuaroVoVM;");
        o.a.a(k1);
        propertyRefs = new f[]{k1};
        Companion = new Companion(null);
    }

    public static final QuaroVoVM frgmVMOf(QuaroVoFragment ddf) {
        return ddf.getFrgmVM();
    }

    /**
     * Builds the map on first use, then returns a stored view by id. With no fragment view it
     * returns null and stores nothing. A lookup that finds no view stores null, so the next call
     * for that id searches again.
     */
    public View findViewCached(int resId) {
        if (this.viewCache == null) this.viewCache = new HashMap();

        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) return null;

            view = view2.findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            h.a("inflater");
            throw null;
        }
        // The view model is set on the binding before the binding's a(this) call and before any
        // callback is registered.
        AutoCompleteBinding binding = (AutoCompleteBinding) q.k.f.a(inflater, R.layout.frgm_gate_out, container, false);
        h.a(binding, "binding");
        binding.setViewModel(getFrgmVM());
        binding.a(this);
        ((QuaroVoVM)getFrgmVM()).getCommands().a(s(), new r_2() {
            public void a(Object obj) {
                UiEvent command = (UiEvent) obj;
                BaseFragment baseFragment = QuaroVoFragment.this;
                // Each command passes through h.a under the name command before handleCommand
                // receives it.
                h.a(command, "command");
                baseFragment.handleCommand(command);
            }
        });

        ((QuaroVoVM)getFrgmVM()).getTrailerNos().a(s(), new r_2() {
            public void a(Object obj) {
                List list = (List) obj;
                AutoCompleteTextView trailerText = (AutoCompleteTextView) findViewCached(ViewIds.atxt_trailer_value);
                h.a(trailerText, "atxt_trailer_value");
                // Old text is cleared before the new adapter is set, so text typed against the
                // previous list does not stay in the field.
                trailerText.getText().clear();
                AutoCompleteTextView trailerView = (AutoCompleteTextView) findViewCached(ViewIds.atxt_trailer_value);
                // A null context from j() goes to h.a() and throw null follows, so this callback
                // must not run after the fragment loses its context.
                Context context = j();
                if (context == null) {
                    h.a();
                    throw null;
                }
                h.a(context, "context!!");
                h.a(list, "list");
                trailerView.setAdapter(new FilterableArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, list));
            }
        });
        // The load is requested only after both callbacks are registered.
        getFrgmVM().loadTrailerNos(getProCardId());
        return binding.f_3;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        if (view == null) {
            h.a("view");
            throw null;
        }
        // findViewCached gives null while getView() is null, so this code depends on the view
        // already existing.
        AutoCompleteTextView trailerView = (AutoCompleteTextView) findViewCached(ViewIds.atxt_trailer_value);
        h.a(trailerView, "atxt_trailer_value");
        s.a.s.b disposable = w_2.a(trailerView, new unnamed.QuaroVoClickAction(0, this));
        // Each click subscription is kept in disposables.
        disposables.c(disposable);
        Button button = (Button) findViewCached(ViewIds.btn_complete);
        h.a(button, "btn_complete");
        s.a.s.b disposable2 = w_2.a(button, new unnamed.QuaroVoClickAction(1, this));
        disposables.c(disposable2);
    }

    @Override
    public void B() {
        super.B();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap h = this.viewCache;
        if (h != null) h.clear();
    }

    public final QuaroVoVM getFrgmVM() {
        u.c c = this.frgmVM;
        f property = propertyRefs[0];
        return (QuaroVoVM) c.getValue();
    }
    final class QuaroVoVmLoader extends i implements u.u.b.a_2 {
        QuaroVoVmLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (QuaroVoVM) new x_2(QuaroVoFragment.this, QuaroVoFragment.this.getViewModelFactory())
                    .a(QuaroVoVM.class);
        }
    }
    public static final class Companion {
        public Companion(u.u.c.f defaultConstructorMarker) {
        }

        /**
         * A null title is rejected the same way; otherwise title and id are stored as the new
         * fragment's arguments through setArguments$default.
         */
        public final QuaroVoFragment newInstance(String title, long id) {
            if (title == null) {
                h.a("title");
                throw null;
            }
            QuaroVoFragment fragment = new QuaroVoFragment();
            BaseFragment.setArguments$default(fragment, title, id, null, 4, null);
            return fragment;
        }
    }
}
