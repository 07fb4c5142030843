// Stand-in: androidx.databinding.InverseBindingListener (data-binding runtime, not served): called by the two-way
// binding adapters when the view's attribute changed. Obfuscated twin: q.k.g (overrides a()).
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
