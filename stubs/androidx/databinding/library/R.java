// Stand-in: androidx.databinding.library.R (the R class aapt would make for the data-binding library AAR, which is not
// served). Only id.dataBinding, the view-tag key under which a root view holds its binding; it is the app's own
// R.id.dataBinding (pinned to 0x7f0a0075 with the other ids of app/binding/ViewIds.java), so it is a real resource id
// that no other tag key shares. Obfuscated twins: q.k.l.a_2.dataBinding, support.binding.library.DataBindingTags.
package androidx.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int dataBinding = com.pelvaro.vits.R.id.dataBinding;
    }
}
