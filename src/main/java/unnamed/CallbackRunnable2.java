/*
 * Runnable that delivers its stored CallResult to its ResultCallback when run; both kind branches
 * make the same call, so kind does not change the effect.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {
    public final int kind;
    public final ResultCallback callback;
    public final CallResult result;

    public CallbackRunnable2(ResultCallback resultCallback, CallResult callResult, int kind) {
        this.kind = kind;
        this.callback = resultCallback;
        this.result = callResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        CallResult callResult = this.result;
        ResultCallback resultCallback = this.callback;
        switch (kind) {
            case 0:
                resultCallback.onResult(callResult);
                break;
            default:
                resultCallback.onResult(callResult);
                break;
        }
    }
}
