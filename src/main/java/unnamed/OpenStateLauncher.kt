/*
 * When the drawer state is Open, launches delayedCallback with the action in the scope without
 * waiting for it; other states do nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenStateLauncher(
    private val state: DrawerState,
    private val scope: CoroutineScope,
    private val action: () -> Unit,
) {
    suspend operator fun invoke() {
        when (state) {
            DrawerState.Open -> scope.launch {
                delayedCallback(action)
            }

            else -> Unit
        }
    }
}
