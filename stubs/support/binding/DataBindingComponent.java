// Adapter: androidx.databinding.DataBindingComponent under the invented name support.binding.DataBindingComponent
// (constructor parameter type of 6 recovered bindings). The real-named stand-in extends it.
package support.binding;

public interface DataBindingComponent {
}
