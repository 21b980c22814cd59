/*
 * DelegatingProvider subclass that forwards its delegate to the superclass and adds no behaviour.
 */
package unnamed;

public final class ScopedProvider extends DelegatingProvider {
    public ScopedProvider(ProviderDelegate delegate) {
        super(delegate);
    }
}
