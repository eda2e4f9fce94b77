/*
 * Relays each configuration change for one activity to the host's layout listener as freshly
 * computed layout info.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigurationChangeListener implements WindowLayoutInfoConsumer {
    public final ConfigurationHost host;
    public final Activity activity;

    public ConfigurationChangeListener(ConfigurationHost configurationHost, Activity activity) {
        this.host = configurationHost;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The consumed object must be a Configuration or the cast throws; the configuration itself
        // is not read.
        Configuration configuration = (Configuration) obj;
        ConfigurationHost configurationHost = this.host;
        MultiRoleHolder multiRoleHolder = configurationHost.layoutListener;
        // With no layout listener set, the change is dropped and computeLayoutInfo is not called.
        if (multiRoleHolder != null) {
            multiRoleHolder.onLayoutInfoChanged(this.activity, configurationHost.computeLayoutInfo(this.activity));
        }
    }
}
