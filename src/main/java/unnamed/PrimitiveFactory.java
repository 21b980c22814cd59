/*
 * Produces an object of the requested class from an EcdhKem, possibly failing with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object getPrimitive(EcdhKem ecdhKem, Class cls) throws GeneralSecurityException;
}
