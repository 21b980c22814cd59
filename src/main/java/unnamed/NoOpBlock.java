/*
 * A one-argument function that casts its argument to ParamObject and returns Unit, doing nothing
 * else.
 */
package unnamed;

public final class NoOpBlock extends Lambda implements Function1 {
    public static final NoOpBlock INSTANCE = new NoOpBlock();

    public NoOpBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        ((ParamObject) p).getClass();
        return Unit.INSTANCE;
    }
}
