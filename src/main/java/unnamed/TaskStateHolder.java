/*
 * Holds an optional Task; reset drops it, and describe returns the Task's toString, or an empty
 * string when none is held.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskStateHolder extends TaskViewModel {
    public Task task;

    @Override
    public final void reset() {
        this.task = null;
    }

    @Override
    public final String describe() {
        Task task2 = this.task;
        if (task2 == null) {
            return "";
        }
        return task2.toString();
    }
}
