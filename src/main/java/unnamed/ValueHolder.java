/*
 * Wraps a CollectionBase reference in a final field set at construction.
 */
package unnamed;

public final class ValueHolder {
    public final CollectionBase delegate;

    public ValueHolder(boolean z, CollectionBase delegate) {
        this.delegate = delegate;
    }
}
