// Stand-in: androidx.databinding.DataBindingComponent (generated per app by the data-binding compiler; this app declares
// no instance binding adapters, so it is empty). It extends the obfuscated q.k.e and support.binding.DataBindingComponent,
// the constructor parameter types of the recovered bindings, so the mapper can pass it to them.
package androidx.databinding;

public interface DataBindingComponent extends q.k.e, support.binding.DataBindingComponent {
}
