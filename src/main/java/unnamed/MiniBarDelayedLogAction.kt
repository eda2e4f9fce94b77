/*
 * Waits one second, then unregisters the mini bar's player client under the "MINIBAR_UI" key if
 * the facade's player state reads true.
 */
package unnamed

import com.mirarel.nextory.home.MiniBarViewModel

internal class MiniBarDelayedLogAction(private val viewModel: MiniBarViewModel) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(1000L)
        val facade = viewModel.playerFacade
        if (facade.playerState.value as Boolean) {
            facade.unregisterClient("MINIBAR_UI", viewModel.playerClient)
        }
    }
}
