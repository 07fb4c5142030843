// Adapter: androidx.databinding.library.R.id under its obfuscated name q.k.l.a_2 (the root-view tag key dataBinding).
package q.k.l;

public final class a_2 {
    private a_2() {
    }

    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
