/*
 * Continuation for a suspending call. invokeSuspend stores the resumed result, sets the top bit of
 * label while keeping its other bits, and re-enters ColorMatrices.doSuspend with itself.
 */
package unnamed;

public final class CoroutineImpl extends ContinuationImpl2 {
    public ChannelScope L$0;
    public FlowSource L$1;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ColorMatrices.doSuspend(null, (Object) null, this);
    }

    public CoroutineImpl(Continuation2 probeCoroutineCreated) {
        super(probeCoroutineCreated);
    }
}
