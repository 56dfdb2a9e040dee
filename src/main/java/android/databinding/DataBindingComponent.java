package android.databinding;

/**
 * Gives bindings their instance binding adapters. Every binding adapter of this app is static, so
 * it has no methods.
 */
public interface DataBindingComponent {
}
