/*
 * Turns an incoming intent URI into a deep-link action and passes it to the activity. A URI on the
 * dynamic-link domain may first be expanded through Firebase; any other URI is used as is. An
 * autologin link becomes an Autologin action carrying its token, and any other URI becomes a plain
 * DeepLink.
 */
package unnamed

import com.google.android.gms.common.GoogleApiAvailabilityLight
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.mirarel.nextory.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

fun deepLinkHandler(
    activity: MainActivity,
    intentUri: Uri,
): suspend CoroutineScope.() -> Unit = {
    val host = intentUri.host
    // Dynamic links are resolved through Firebase when Play services are available.
    val uri: Uri? =
        if (
            GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(activity, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0 &&
                host != null &&
                host.startsWith(activity.dynamicLinkDomain)
        ) {
            // A null result or a missing link leaves uri null, so dispatchDeepLink receives a null
            // action.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intentUri).await()?.link
        } else {
            intentUri
        }
    var action: DeepLinkAction? = null
    if (uri != null) {
        // Both checks must hold: the host is exactly "open" or starts with "www", and
        // action=autologin.
        action =
            if (
                (uri.host == "open" || uri.host?.startsWith("www") == true) &&
                    uri.getQueryParameter("action") == "autologin"
            ) {
                // Without an autotoken parameter, the token is null.
                DeepLinkAction.Autologin(uri = uri, token = uri.getQueryParameter("autotoken"))
            } else {
                DeepLinkAction.DeepLink(uri = uri)
            }
    }
    activity.dispatchDeepLink(action)
}
