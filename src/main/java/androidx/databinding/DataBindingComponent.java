package androidx.databinding;

/**
 * The per-app component interface that the data-binding compiler would write; the app's bindings
 * use no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
