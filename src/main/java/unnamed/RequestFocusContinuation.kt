/*
 * Requests focus for this requester from within a suspending context.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

private suspend fun FocusRequester.RequestFocusContinuation() {
    requestFocus()
}
