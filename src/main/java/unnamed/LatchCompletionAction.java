/*
 * One-argument callback that receives a LatchHolder and writes the stored string into the sink
 * only when the holder's latch count is zero; it returns Unit in every case.
 */
package unnamed;

public final class LatchCompletionAction extends Lambda implements Function1 {
    public final StringSink target;
    public final String value;

    public LatchCompletionAction(StringSink stringSink, String str) {
        super(1);
        this.target = stringSink;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        LatchHolder latchHolder = (LatchHolder) obj;
        // Forces a NullPointerException on a null holder before the latch is read.
        latchHolder.getClass();
        if (latchHolder.latch.getCount() == 0) {
            this.target.put(this.value);
        }
        return Unit.INSTANCE;
    }
}
