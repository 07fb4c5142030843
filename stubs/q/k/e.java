// Adapter: androidx.databinding.DataBindingComponent under its obfuscated name q.k.e (constructor parameter type of the
// recovered bindings). The real-named stand-in androidx.databinding.DataBindingComponent extends it.
package q.k;

public interface e {
}
