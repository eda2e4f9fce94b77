/*
 * Tracks network state from the system connectivity broadcast. The base tracker registers with the
 * filter below, and each matching broadcast recomputes the state from the connectivity manager,
 * which the direct state read also uses.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class ConnectivityReceiver(context: Context, executor: BackgroundTaskExecutor) : BroadcastConstraintTracker(context, executor) {
    val connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager

    override fun getNetworkState() = activeNetworkState(connectivityManager)

    override val intentFilter: IntentFilter
        get() = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

    override fun onReceive(intent: Intent) {
        // Other actions leave the current state untouched.
        if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            Logger.get().log(NetworkStates.TAG, "Network broadcast received")
            state = activeNetworkState(connectivityManager)
        }
    }
}
