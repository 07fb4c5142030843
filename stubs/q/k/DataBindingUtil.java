// Adapter: androidx.databinding.DataBindingUtil under the half-cleaned name q.k.DataBindingUtil (imported by
// app/ui/inputpdi/InputPdiFragment.java); inherits the real static members (inflate, setContentView, ...).
package q.k;

public class DataBindingUtil extends androidx.databinding.DataBindingUtil {
}
