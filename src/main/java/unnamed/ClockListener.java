/*
 * Callback contract for a clock: start, each tick with its time in milliseconds, then stop.
 */
package unnamed;

public interface ClockListener {
	void onStart();

	void onTick(long timeMillis);

	void onStop();
}
