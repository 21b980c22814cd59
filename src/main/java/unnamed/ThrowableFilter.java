/*
 * An ErrorFilterBase whose setException raises NullPointerException for every argument.
 */
package unnamed;

public final class ThrowableFilter extends ErrorFilterBase {

    @Override
    public final boolean setException(Throwable e) {
        throw null;
    }

}
