/*
 * Base for targets that switch between active and inactive while a shared Counter tracks how many
 * are active. The counter gets onActive when its count rises from zero and onInactive when it
 * falls back to zero. A target that is active after this is passed to the counter's dispatch.
 */
package unnamed;

public abstract class ActivatableTarget {
	public final Counter group;
	public final ResultCallback listener;
	
	public boolean isActive;
	public int index;
	
	public ActivatableTarget(Counter group, ResultCallback listener) {
		this.group = group;
		this.index = -1;
		this.listener = listener;
	}
	
	public abstract boolean isReady();
	
	public void reset() {
	}
	
	public boolean dispatchEvent(ComponentOwner owner) {
		return false;
	}
	
	public final void setActive(boolean isActive) {
		if (isActive == this.isActive) {
			return;
		}
		this.isActive = isActive;
		int i = isActive ? 1 : -1;
		Counter counter = this.group;
		int current = counter.count;
		counter.count = current + i;
		if (!counter.dispatching) {
			counter.dispatching = true;

			try {
				// Keep notifying until the count stops changing during callbacks.
				while (true) {
					// Callbacks may call setActive on other targets, and those nested calls see
					// dispatching set and only change count, so each pass re-reads it; e.g. 0 to 1
					// fires onActive, and if that callback brings the count back to 0 the next
					// pass fires onInactive.
					int next = counter.count;
					if (current == next) {
						break;
					}

					boolean dispatchFirst =
							current > 0 && next == 0;
					boolean dispatchLast =
							current == 0 && next > 0;
					if (dispatchLast) {
						counter.onActive();
					} else if (dispatchFirst) {
						counter.onInactive();
					}

					current = next;
				}
			} finally {
				counter.dispatching = false;
			}
		}
		// Checked after the notifications, so turning a target off never leads to dispatch.
		if (this.isActive) {
			counter.dispatch(this);
		}
	}
}
