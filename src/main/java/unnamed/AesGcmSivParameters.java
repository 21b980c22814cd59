/*
 * Holds an immutable AES-GCM-SIV key configuration: a key size in bytes and an output-prefix
 * variant, with equality and hashing over both. builder() returns a ParametersBuilder that starts
 * with no key size and the NO_PREFIX variant.
 */
package unnamed;

import j$.util.Objects;

public final class AesGcmSivParameters extends KeyParameters {
  public final int keySize;
  public final ParameterVariant variant;

  public AesGcmSivParameters(int keySize, ParameterVariant variant) {
    this.keySize = keySize;
    this.variant = variant;
  }

  /** Returns a Builder for {@link AesGcmSivParameters}. */
  public static ParametersBuilder builder() {
    ParametersBuilder builder = new ParametersBuilder(6);
    builder.keySizeBytes = null;
    builder.variant = ParameterVariant.NO_PREFIX;
    return builder;
  }

  @Override
  public final boolean hasIdRequirement() {
    // Only the NO_PREFIX variant needs no key id. Any other variant, including null, reports true.
    return variant != ParameterVariant.NO_PREFIX;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) o;
    return that.keySize == keySize && that.variant == variant;
  }

  @Override
  public final int hashCode() {
    // The class object is mixed into the hash along with both fields.
    return Objects.hash(AesGcmSivParameters.class, keySize, variant);
  }

  @Override
  public final String toString() {
    return "AesGcmSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
  }

}
