/*
 * Single-method factory that builds an Equality from a holder and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract interface PrimitiveFactory2
{
    public abstract Equality createPrimitive(ContinuationHolder2 holder)
            throws GeneralSecurityException;
}
