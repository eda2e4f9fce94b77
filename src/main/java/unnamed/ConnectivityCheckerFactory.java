/*
 * Function reference that builds a connectivity checker for a Context. It falls back to the shared
 * offline checker whenever the ConnectivityManager is absent, the network-state permission check
 * does not return 0, or building a checker throws.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import kotlin.jvm.functions.Function1;

public final class ConnectivityCheckerFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the constructor arguments are the function-reference metadata of
     * arity, owner class, name and JVM signature.
     */
    public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, ErrorBanner.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Context applicationContext = context.getApplicationContext();
        OfflineConnectivityChecker offlineConnectivityChecker = ConnectivityCheckers.offline;
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null && ColorStateListCache.checkPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                // API 24 and later get the callback-based checker and API 23 and earlier the
                // legacy one; an exception from either constructor yields the offline checker.
                if (Build.VERSION.SDK_INT > 23) {
                    return new NetworkCallbackChecker(connectivityManager);
                }
                return new LegacyConnectivityChecker(connectivityManager);
            } catch (Exception e) {
                return offlineConnectivityChecker;
            }
        }
        return offlineConnectivityChecker;
    }

    public ConnectivityCheckerFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
