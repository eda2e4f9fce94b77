/*
 * Default SocketAdapter helpers: after rejecting a null factory, isSupported always returns false
 * and buildTrustManager always returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.SocketAdapter;

public abstract class SocketAdapterSupport {
    public static boolean isSupported(SocketAdapter adapter, SSLSocketFactory sslSocketFactory) {
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        return false;
    }

    public static X509TrustManager buildTrustManager(SocketAdapter adapter, SSLSocketFactory sslSocketFactory) {
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        return null;
    }
}
