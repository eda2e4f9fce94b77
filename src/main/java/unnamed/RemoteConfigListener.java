/*
 * Callback pair for remote config updates: one method receives a ConfigUpdate and the other
 * receives the FirebaseRemoteConfigException on failure.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface RemoteConfigListener {
    void onConfigError(FirebaseRemoteConfigException exception);

    void onConfigFetched(ConfigUpdate configUpdate);
}
