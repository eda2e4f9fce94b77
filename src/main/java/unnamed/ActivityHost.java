/*
 * Declares what a host provides: its current activity, callbacks stored and found by key, and
 * starting an activity for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getCurrentActivity();

    void registerCallback(String key, ActivityCallback callback);

    ActivityCallback getCallback(Class type, String key);

    void startActivityForResult(Intent intent, int i);
}
