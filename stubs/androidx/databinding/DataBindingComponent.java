// Stand-in for the data-binding compiler's DataBindingComponent (no binding adapters in this app).
package androidx.databinding;

public interface DataBindingComponent {
}
