package unnamed

import android.app.Activity
import android.content.Context

/**
 * The billing manager of the visitor funnel (ViewModelFactory 106: context, logger, the prefs
 * store). Google Play billing is not on the class path, so it answers as an unpaid client with
 * no Play billing: no billing screen, no alternative billing (the funnel then takes its email step).
 */
class AsyncWorker(val context: Context, val logger: AppLogger, val store: Any?) {
    /** The result of the Play billing screen; null: none was shown. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun requestBillingScreen(activity: Activity): Any? {
        logger.logInfo("Billing: Google Play billing not available")
        return null
    }

    suspend fun isAlternativeBillingAvailable(): Boolean = false
}
