/*
 * Suspend block that asks the held FocusRequester to take focus each time it is invoked in a
 * coroutine scope.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class FocusRequestEffect(
    private val focusRequester: FocusRequester,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
