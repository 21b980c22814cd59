/*
 * Watches tracking events and, while a heartbeat is active, dispatches an internal event of kind 3
 * at most once per 10 seconds. The timer is measured from the last data event or the last
 * emission. The clock field is read without a check, so it must be set before the first event
 * arrives.
 */
package unnamed;

public final class HeartbeatTracker extends EventProcessor {
	public long lastTickMillis;
	public TimeSource clock;
	public boolean inHeartbeat;

	public HeartbeatTracker(EventDispatcher eventDispatcher) {
		super(eventDispatcher);
	}

	@Override
	public final void onEvent(TrackingEvent event) {
		TimeSource timeSource = this.clock;
		if (event.isDataEvent()) {
			this.lastTickMillis = timeSource.now();
		} else if (event.isPlaybackEvent()) {
			if ("internalheartbeat".equals(event.getType())) {
				if (!this.inHeartbeat) {
					// Starting a heartbeat clears the time, so nothing fires until a data event
					// stamps a fresh one.
					this.lastTickMillis = 0L;
				}
				this.inHeartbeat = true;
			} else if ("internalheartbeatend".equals(event.getType())) {
				this.inHeartbeat = false;
			} else if ("viewinit".equals(event.getType())) {
				this.inHeartbeat = false;
				this.lastTickMillis = 0L;
			}
			// Example: a data event at 1000 ms, then a playback event at 11001 ms during a
			// heartbeat; 1000 + 10000 < 11001, so it dispatches and restamps.
			if (this.inHeartbeat && this.lastTickMillis > 0 && this.lastTickMillis + 10000 < timeSource.now()) {
				this.lastTickMillis = timeSource.now();
				dispatch(new InternalEvent(((PlaybackEvent) event).playerData, 3));
			}
		}
	}
}
