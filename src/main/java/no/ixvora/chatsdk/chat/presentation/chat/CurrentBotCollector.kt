/*
 * Reacts to a change of the session's current bot. It shows the stored messages when a bot is set,
 * the connection is CONNECTED and the list is not empty. This repeats the CONNECTED check in
 * ConnectionStateCollector, so whichever condition is met last publishes MessagesState.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.sdk.data.entity.BotModel
import no.ixvora.chatsdk.chat.sdk.domain.KindlyConnectionState

internal class CurrentBotCollector<T>(private val viewModel: ChatViewModel) : FlowCollector<BotModel?> {
    override suspend fun emit(value: BotModel?) {
        Logger.log(viewModel.tag, "Current bot changed: ${value?.name ?: "null"}")
        if (value != null && viewModel.session.connectionState.value == KindlyConnectionState.CONNECTED && viewModel.listMessages.isNotEmpty()) {
            viewModel.chatMutableStateFlow.value =
                ConversationUiState.MessagesState(viewModel.listMessages)
        }
    }
}
