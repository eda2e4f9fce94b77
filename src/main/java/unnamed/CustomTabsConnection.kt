package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * MainActivity's connection to the browser's Custom Tabs service: once bound, the browser is
 * warmed up so a Custom Tab opens faster.
 */
class CustomTabsConnection(val context: Context) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        client.warmup(0L)
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}
