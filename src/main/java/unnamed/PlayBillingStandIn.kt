// Stand-in for Play Billing (not served): the client answers unpaid, with no purchases to restore (as AsyncWorker).
package unnamed

import android.content.Context
import com.mirarel.nextory.app.base.user.UserViewModel

/** Builds the Play Billing stand-in client. */
class BillingClientBuilder(val context: Context) {
    fun enablePendingPurchases() = this
    fun build() = PlayBillingClient()
}

/** The Play Billing stand-in client: no Play purchases (unpaid). */
class PlayBillingClient {
    var connected = true
        private set

    /** Reports the account's purchases to [callback]: the stand-in has none. */
    fun d(callback: (List<Any>) -> Unit) = callback(emptyList())

    fun endConnection() {
        connected = false
    }
}

/**
 * UserViewModel's restore callback over the purchases the client reports, with the markets read
 * before the restore. Each purchase would be sent to the view model's purchase store; the stand-in
 * reports none. The client is closed after the restore.
 */
class PurchaseRestoreCallback(val client: PlayBillingClient, val markets: Any?, val viewModel: UserViewModel, val kind: Int) : (List<Any>) -> Unit {
    override fun invoke(purchases: List<Any>) {
        client.endConnection()
    }
}
