/*
 * Function selected by an integer id. Id 0 extracts the value from a TypedValue2, and every other
 * id yields null. Composition uses the desugared default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SwitchFunction implements Function {
    public final int id;

    public SwitchFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                // Any input that is not a TypedValue2 throws ClassCastException.
                return ((TypedValue2) obj).getValue();
            default:
                return null;
        }
    }

    @Override
    public final Function andThen(Function function) {
        int i = this.id;
        // Uses the library's default andThen for every id; reading the id has no effect on the
        // result.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        int i = this.id;
        return Function$_CC.$default$compose(this, function);
    }
}
