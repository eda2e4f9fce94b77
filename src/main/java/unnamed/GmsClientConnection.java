/*
 * Declares what a client connection exposes: connecting with progress callbacks, querying and
 * ending the connection, and requesting the remote service for an account accessor and scopes. It
 * also covers sign-out and reporting features, requirements, the minimum APK version and the last
 * disconnect message.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Set;

public interface GmsClientConnection extends AnyClient {
    void connect(ConnectionProgressReportCallbacks callbacks);

    boolean isConnected();

    boolean isConnecting();

    void disconnect(String reason);

    void getRemoteService(AccountAccessor iAccountAccessor, Set scopes);

    void onUserSignOut(SignOutCallbacks callbacks);

    Set getScopesForConnectionlessNonSignIn();

    Feature[] getAvailableFeatures();

    boolean requiresSignIn();

    boolean requiresGooglePlayServices();

    int getMinApkVersion();

    String getEndpointPackageName();

    String getLastDisconnectMessage();
}
