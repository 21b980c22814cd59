/*
 * Single-argument callback: it takes the key of the captured KeyEntry, writes it to the received
 * scope (which must be a KeyStore2), and returns Unit.
 */
package unnamed;

public final class KeyWriter extends Lambda implements Function1 {
    public final KeyEntry entry;

    public KeyWriter(KeyEntry entry) {
        super(1);
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyWriteScope scope = (KeyWriteScope) obj;
        String key = entry.getKey();
        ((KeyStore2) scope).writeKey(key);
        return Unit.INSTANCE;
    }
}
