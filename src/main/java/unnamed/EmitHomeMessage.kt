/*
 * Wraps the message in a HomeMessage and emits it to the view model's messageFlow.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel

/**
 * Emit [message] to [messageFlow].
 */
private class EmitHomeMessage(
    private val viewModel: HomeViewModel,
    private val message: String,
) {
    suspend fun run() {
        viewModel.messageFlow.emit(HomeMessage(message))
    }
}
