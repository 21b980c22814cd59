/*
 * Runnable whose action is chosen by taskType. Type 0 sets a ToggleState flag and notifies its
 * listener only on change, type 1 forwards the flag to a ToggleNotifier listener, and any other
 * value updates a LogManager's data-collection default, logs, and notifies the component. The
 * two-argument constructor always picks type 2, while the three-argument one takes any type, so
 * target must match the cast that type uses or run throws ClassCastException.
 */
package unnamed;

import j$.util.Objects;

public final class DataCollectionTask implements Runnable {
  public final int taskType;
  public final Object target;
  public final boolean enabled;

  public DataCollectionTask(MeasurementComponent component, boolean enabled) {
    this.taskType = 2;
    this.enabled = enabled;
    // A null component is rejected here at construction, not later inside run.
    Objects.requireNonNull(component);
    this.target = component;
  }

  @Override
  public final void run() {
    switch (this.taskType) {
      case 0:
        ValueHolder holder = (ValueHolder) this.target;
        boolean enabled = this.enabled;
        PathUtils.checkState();
        ToggleState state = (ToggleState) holder.value;
        boolean previous = state.enabled;
        state.enabled = enabled;
        // The listener fires only on a real flip: previous true and new true makes no call.
        if (previous != enabled) {
          state.listener.onChanged(enabled);
          return;
        }
        return;
      case 1:
        ToggleNotifier notifier = (ToggleNotifier) this.target;
        notifier.listener.onChanged(this.enabled);
        return;
      default:
        MeasurementComponent component = (MeasurementComponent) this.target;
        LogManager logManager = (LogManager) component.host;
        boolean wasEnabled = logManager.isDataCollectionEnabled();
        Boolean storedDefault = logManager.dataCollectionDefault;
        // A missing stored default counts as false, so a first call with false logs "already set".
        boolean previousDefault = storedDefault != null ? logManager.dataCollectionDefault : false;
        boolean newDefault = this.enabled;
        logManager.dataCollectionDefault = Boolean.valueOf(newDefault);
        if (previousDefault == newDefault) {
          LogSettings logSettings = logManager.settings;
          LogManager.checkInitialized(logSettings);
          logSettings.verbose.logValue(
              Boolean.valueOf(newDefault), "Default data collection state already set to");
        }
        // Warns when the effective status did not change, or when it differs from the new default:
        // wasEnabled false and still false after setting true logs the warning.
        if (logManager.isDataCollectionEnabled() == wasEnabled
            || logManager.isDataCollectionEnabled()
                != (logManager.dataCollectionDefault != null
                    && logManager.dataCollectionDefault.booleanValue())) {
          LogSettings logSettings2 = logManager.settings;
          LogManager.checkInitialized(logSettings2);
          logSettings2.warning.logValues(
              "Default data collection is different than actual status",
              Boolean.valueOf(newDefault),
              wasEnabled);
        }
        component.notifyChanged();
        return;
    }
  }

  public DataCollectionTask(int taskType, Object target, boolean enabled) {
    this.taskType = taskType;
    this.target = target;
    this.enabled = enabled;
  }
}
