/*
 * Runnable that asks the owning ReelsFragment to play the reel at its current position; both mode
 * branches make the same call, so mode does not change the outcome.
 */
package unnamed;

public final class CallbackRunnable3 implements Runnable {
    public final int mode;
    public final ReelsFragment owner;

    public CallbackRunnable3(ReelsFragment owner, int i) {
        mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = mode;
        ReelsFragment owner = this.owner;
        switch (i) {
            case 0:
                owner.playReelAt(owner.currentPosition);
                return;
            default:
                owner.playReelAt(owner.currentPosition);
                return;
        }
    }
}
