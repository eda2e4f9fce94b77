/*
 * Moves focus to the component bound to the given FocusRequester.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

suspend fun RequestFocusCoroutine2(requester: FocusRequester) {
    requester.requestFocus()
}
