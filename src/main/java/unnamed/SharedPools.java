/*
 * Holds one static MapEntryCodec and one IndexedSupplier, both constructed with 28.
 */
package unnamed;

public final class SharedPools {

    public static final MapEntryCodec CODEC;

    public static final IndexedSupplier SUPPLIER;

    static {
        CODEC = new MapEntryCodec(28);
        SUPPLIER = new IndexedSupplier(28);
    }
}
