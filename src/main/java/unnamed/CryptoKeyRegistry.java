/*
 * Holds static CMAC registration objects: a parameters factory, two key converters from SourceKey,
 * and a key-type binding for AesCmacKeyValue.
 */
package unnamed;

/** Registrations of CMAC. */
public abstract class CryptoKeyRegistry {
  public static final TaggedFactory parametersFactory = new TaggedFactory(13);
  public static final KeyConverter firstPrimitiveRegistry = new KeyConverter(
      SourceKey.class, MacPrimitive.class, new ConverterFunction(3));
  public static final KeyConverter secondPrimitiveRegistry = new KeyConverter(
      SourceKey.class, AesCmacKeyValue.class, new KeyFunction(2));
  public static final KeyTypeBinding keyTemplate;

  static {
    // MacRegistry.ensureRegistered runs first, so whatever it sets up exists before keyTemplate is
    // created.
    MacRegistry.ensureRegistered();
    keyTemplate = new KeyTypeBinding(2, AesCmacKeyValue.class, "type.googleapis.com/google.crypto.tink.AesCmacKey");
  }
}
