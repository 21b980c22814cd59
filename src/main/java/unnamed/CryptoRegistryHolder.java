/*
 * Builds, once at class load, shared static objects for the AES-GCM-SIV key type: a key registry,
 * a key factory and a primitive factory. It then runs RegistryInitializer.initialize() before
 * recording the key-type info.
 */
package unnamed;

public abstract class CryptoRegistryHolder {
    public static final KeyRegistry registry;
    public static final KeyCreator keyFactory;
    public static final PrimitiveMaker primitiveFactory;
    public static final KeyTypeInfo keyTypeInfo;

    static {
        registry = new KeyRegistry(AesGcmSivKeyProto.class, AesGcmSivPrimitive.class, new ParserBuilder(17));
        keyFactory = new KeyCreator(3);
        primitiveFactory = new PrimitiveMaker();
        RegistryInitializer.initialize();
        keyTypeInfo = new KeyTypeInfo(2, AesGcmSivPrimitive.class, "type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    }
}
