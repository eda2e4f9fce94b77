/*
 * Suspends for 500 ms, then clears the activity's deepLinkHandled flag; if cancelled during the
 * delay, the flag stays set.
 */
package unnamed

import com.mirarel.nextory.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagReset(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        delay(500)
        activity.deepLinkHandled = false
    }
}
