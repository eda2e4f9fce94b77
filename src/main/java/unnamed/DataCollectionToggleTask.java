/*
 * Runnable whose mode is fixed by the constructor used. Mode 1 stores a new default
 * data-collection setting on a measurement host reached through a TriggerRegistrar, logs when the
 * value was already set or the effective state looks inconsistent, and then asks the registrar to
 * refresh. Mode 0 clears the flag and touches a layout target. The casts in run() rely on each
 * constructor pairing its mode with the matching target type.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class DataCollectionToggleTask implements Runnable {
    public final int mode;
    public boolean dataCollectionEnabled;
    public final Object target;

    public DataCollectionToggleTask(TriggerRegistrar triggerRegistrar, boolean enabled) {
        this.mode = 1;
        this.dataCollectionEnabled = enabled;
        this.target = triggerRegistrar;
    }

    @Override
    public final void run() {
        // The mode decides how target is cast, so each branch only works with the target its own
        // constructor stored.
        switch (this.mode) {
            case 0:
                this.dataCollectionEnabled = false;
                int ignored = AspectRatioFrameLayout.d;
                ((AspectRatioFrameLayout) this.target).getClass();
                return;
            default:
                TriggerRegistrar triggerRegistrar = (TriggerRegistrar) this.target;
                AppMeasurementHost appMeasurementHost = (AppMeasurementHost) triggerRegistrar.host;
                // The effective state is captured before the default changes, so the check below
                // can compare before and after.
                boolean wasEnabled = appMeasurementHost.isEnabled();
                // A null stored default counts as false.
                boolean previousDefault = appMeasurementHost.defaultDataCollection != null && appMeasurementHost.defaultDataCollection.booleanValue();
                boolean enabled = this.dataCollectionEnabled;
                appMeasurementHost.defaultDataCollection = Boolean.valueOf(enabled);
                // An unchanged default only adds a debug message; the new value is still stored
                // and the steps below still run.
                if (previousDefault == enabled) {
                    LogSink logSink = appMeasurementHost.log;
                    AppMeasurementHost.checkInitialized(logSink);
                    logSink.debugLog.logWithValue(Boolean.valueOf(enabled), "Default data collection state already set to");
                }
                // Warns when the effective state did not move, or when it now differs from the
                // stored default; e.g. isEnabled staying true after setting the default to false
                // meets both conditions.
                if (appMeasurementHost.isEnabled() == wasEnabled || appMeasurementHost.isEnabled() != (appMeasurementHost.defaultDataCollection != null && appMeasurementHost.defaultDataCollection.booleanValue())) {
                    LogSink logSink = appMeasurementHost.log;
                    AppMeasurementHost.checkInitialized(logSink);
                    logSink.warningLog.logWithValues("Default data collection is different than actual status", Boolean.valueOf(enabled), Boolean.valueOf(wasEnabled));
                }
                // The registrar is refreshed in every case once the new default is stored.
                triggerRegistrar.refreshState();
                return;
        }
    }

    public DataCollectionToggleTask(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.mode = 0;
        this.target = aspectRatioFrameLayout;
    }
}
