// Adapter: androidx.databinding.library.R.id under the invented name support.binding.library.DataBindingTags
// (the root-view tag key dataBinding, used by 6 recovered bindings).
package support.binding.library;

public final class DataBindingTags {
    private DataBindingTags() {
    }

    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
