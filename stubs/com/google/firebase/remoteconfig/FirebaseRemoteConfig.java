// Stand-in for Firebase Remote Config (not served by any registry reached here): no Firebase project or server; a fetch
// reads the values the service would serve from remote_config.properties in this folder (found from the working
// directory or a folder above it, as stubs/server finds seed.json) and activates them. Only the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Fetches the served values and activates them; true when values were activated, false when none were served. */
    public Task<Boolean> fetchAndActivate() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/com/google/firebase/remoteconfig/remote_config.properties");
            if (file.exists()) {
                try (Reader reader = new FileReader(file)) {
                    Properties served = new Properties();
                    served.load(reader);
                    active = served;
                    return Tasks.forResult(true);
                } catch (IOException e) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Reading the served values failed.", e));
                }
            }
        }
        return Tasks.forResult(false);
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : active.stringPropertyNames()) if (key.startsWith(prefix)) keys.add(key);
        return keys;
    }

    /** Like the service: "1", "true", "t", "yes", "y", "on" are true (any case); anything else is false. */
    public boolean getBoolean(String key) {
        return active.getProperty(key, "").trim().toLowerCase(java.util.Locale.ROOT).matches("1|true|t|yes|y|on");
    }
}
