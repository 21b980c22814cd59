/*
 * Applies a stored ApplyFunction to an input and completes with each result it is notified of.
 */
package unnamed;

public final class FunctionCallAdapter extends FunctionCallBase {

    @Override
    public final Object applyFunction(Object function, Object input) {
        return ((ApplyFunction) function).apply(input);
    }

    @Override
    public final void notifyResult(Object t) {
        complete(t);
    }

    public FunctionCallAdapter(CallStack callStack, Object shownWordType) {
        super(callStack, shownWordType);
    }
}
