/*
 * Moves focus to the given requester only when shouldFocus is true.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

@Suppress("FunctionName")
private suspend fun requestFocusIf(
    shouldFocus: Boolean,
    focusRequester: FocusRequester,
) {
    if (shouldFocus) {
        focusRequester.requestFocus()
    }
}
