/*
 * Runs one of three connectivity-monitor steps, chosen by an integer kind. Kind 0 records the
 * current state and registers a receiver for connectivity-change broadcasts. Kind 1 unregisters
 * that receiver. Any other kind rechecks the state and dispatches an event when it changed. The
 * monitor's registered flag keeps unregistering tied to a successful registration.
 */
package unnamed;

import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityTask implements Runnable
{
	public final int kind;

	public final ConnectivityMonitor monitor;

	public ConnectivityTask(final ConnectivityMonitor monitor, final int kind)
	{
		this.kind = kind;
		this.monitor = monitor;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
			{
				final ConnectivityMonitor monitor = this.monitor;
				// The state is captured before registering, so a later recheck has a baseline to
				// compare against.
				monitor.connected = monitor.isConnected();

				try
				{
					final ConnectivityMonitor monitor1 = this.monitor;
					monitor1.context.registerReceiver(monitor1.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
					this.monitor.registered = true;
				}
				catch (final SecurityException exception)
				{
					final String tag = "ConnectivityMonitor";
					final int logLevel = Log.WARN;

					if (Log.isLoggable(tag, logLevel))
					{
					}

					// Registration can fail with a SecurityException; the flag is then false, so
					// kind 1 skips unregistering.
					this.monitor.registered = false;
					return;
				}

				return;
			}

			case 1:
			{
				if (monitor.registered)
				{
					monitor.registered = false;
					final ConnectivityMonitor monitor1 = this.monitor;
					monitor1.context.unregisterReceiver(monitor1.receiver);
					return;
				}

				return;
			}

			default:
			{
				// The old value is saved before the recheck, so an event is sent only on a real
				// change from connected to disconnected or back.
				final boolean connected = monitor.connected;

				final ConnectivityMonitor monitor1 = this.monitor;
				monitor1.connected = monitor1.isConnected();

				if (connected != monitor.connected)
				{
					final String tag = "ConnectivityMonitor";
					final int logLevel = Log.DEBUG;

					if (Log.isLoggable(tag, logLevel))
					{
					}

					final ConnectivityMonitor monitor2 = this.monitor;
					final boolean connected2 = monitor2.connected;
					PathUtils.dispatchEvent(new DataCollectionTask(1, monitor2, connected2));
				}

				return;
			}
		}
	}
}
