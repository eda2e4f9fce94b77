package androidx.databinding;

/**
 * The component handed to bindings; the app's layouts use no instance binding adapters, so it
 * declares none.
 */
public interface DataBindingComponent {
}
