/*
 * Requests focus through the given requester only while the shared flag reads false; the flag is
 * never written here.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.FocusRequestEffect2(
    focusRequester: FocusRequester,
    isFocused: MutableState<Boolean>
) {
    if (!isFocused.value) {
        focusRequester.requestFocus()
    }
}
