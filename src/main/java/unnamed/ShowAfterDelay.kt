/*
 * Waits 100 ms, then sets the state to true; cancelling before then skips the update.
 */
package unnamed

internal suspend fun ShowAfterDelay(visibleState: androidx.compose.runtime.MutableState<Boolean>) {
  kotlinx.coroutines.delay(100)
  visibleState.value = true
}
