/*
 * Maps each connection state from the session onto the chat UI state. CONNECTING shows loading and
 * FAILED shows a connection error. CONNECTED shows the stored messages again. Any other state
 * leaves the current UI state as it is.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.sdk.domain.KindlyConnectionState

internal class ConnectionStateCollector<T>(private val viewModel: ChatViewModel) : FlowCollector<KindlyConnectionState> {
    override suspend fun emit(value: KindlyConnectionState) {
        Logger.log(viewModel.tag, "Connection state changed to: $value")
        when (value) {
            KindlyConnectionState.CONNECTING -> {
                viewModel.chatMutableStateFlow.value = ConversationUiState.LoadingState
            }
            KindlyConnectionState.CONNECTED -> {
                // Messages are shown only when a current bot is known and the list is not empty.
                // Otherwise the earlier state, for example LoadingState, stays until
                // CurrentBotCollector or another path shows the messages.
                if (viewModel.session.currentBot != null && viewModel.listMessages.isNotEmpty()) {
                    viewModel.chatMutableStateFlow.value =
                        ConversationUiState.MessagesState(viewModel.listMessages)
                }
            }
            KindlyConnectionState.FAILED -> {
                viewModel.chatMutableStateFlow.value = ConversationUiState.ErrorConnectionState
            }
            else -> {}
        }
    }
}
