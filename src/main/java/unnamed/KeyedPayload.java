/*
 * Pairs a long key with a Payload; both fields are final.
 */
package unnamed;

public final class KeyedPayload {
    public final long key;
    public final Payload value;

    public KeyedPayload(long key, Payload value) {
        this.key = key;
        this.value = value;
    }
}
