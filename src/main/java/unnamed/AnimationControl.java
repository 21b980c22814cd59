/*
 * Controls one animation's run state and whether it can merge with another control.
 */
package unnamed;

public interface AnimationControl {
    public boolean canMerge(AnimationControl ctrl);

    public boolean isRunning();

    public void start();

    public void pause();

    public void clear();

    public boolean isFinished();

    public boolean isReady();

    public boolean isCleared();
}
