/*
 * One-method contract for reporting an event with two strings, an Android Bundle and a long.
 */
package unnamed;

import android.os.Bundle;

public interface EventTracker {
    void trackEvent(String str, String str2, Bundle bundle, long j);
}
