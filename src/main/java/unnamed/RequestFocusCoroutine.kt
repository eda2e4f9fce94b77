/*
 * Calls requestFocus from a suspend context; nothing in the body suspends.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

internal suspend fun FocusRequester.requestFocusCoroutine() {
    requestFocus()
}
