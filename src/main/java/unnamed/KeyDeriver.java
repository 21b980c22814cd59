package unnamed;

import java.security.GeneralSecurityException;

/**
 * Derives a value from a source input.
 */
public interface KeyDeriver {

  /**
   * Failures surface as GeneralSecurityException. The result is an Object, so callers cast it.
   */
  Object derivePrimitive(Equality inputKey) throws GeneralSecurityException;
}
