/*
 * Clears stored sign-in state: SignInStorage preferences are wiped first, then the call throws
 * UnsupportedOperationException if the shared ApiClient set has any entry, so ApiClientHolder is
 * reset only when that set is empty, while preferences stay cleared either way.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

public abstract class GoogleSignInUtils {
    public static final LogWrapper LOGGER = new LogWrapper("GoogleSignInCommon");

    public static void clearSignInState(Context context) {
        SignInStorage.getInstanceFromApp(context).clearPreferences();
        Set set = ApiClient.instances;
        synchronized (set) {
        }
        Iterator iterator = set.iterator();
        // Registered clients cannot be cleared here
        if (iterator.hasNext()) {
            ((ApiClient) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }
        ApiClientHolder.reset();
    }
}
