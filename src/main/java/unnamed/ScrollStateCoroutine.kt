/*
 * Runs scrollStateUpdate with the scroll state and visibility flag on the IO dispatcher,
 * suspending the caller until it returns.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scrollStateCoroutine(scrollState: ScrollState, visibleState: MutableState<Boolean?>) {
    withContext(context = Dispatchers.IO) { scrollStateUpdate(scrollState, visibleState) }
}
