/*
 * Requests focus through the given FocusRequester from a coroutine scope.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RequestFocusCoroutine3(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
