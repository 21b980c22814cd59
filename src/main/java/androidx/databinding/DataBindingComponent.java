package androidx.databinding;

/**
 * The component the bindings receive. Every binding adapter of this app is static, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
