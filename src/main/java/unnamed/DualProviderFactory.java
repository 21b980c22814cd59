/*
 * Supplies a new object on each get() call, built from fresh values taken from two inner
 * providers; the kind field picks which object type is built.
 */
package unnamed;

public final class DualProviderFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public DualProviderFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> new CacheTimeEntry((CacheStore) this.first.get(), (TimeSource) this.second.get());
            // Any kind other than 0 lands here, so both providers must then supply ServiceA
            // values.
            default -> new ServicePair((ServiceA) this.first.get(), (ServiceA) this.second.get());
        };
    }
}
