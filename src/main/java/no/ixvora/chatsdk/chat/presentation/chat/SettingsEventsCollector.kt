/*
 * Routes settings events to the view model: StartOver triggers reInitials and CancelChat triggers
 * cancelChat, each run inside the coroutine collecting the flow.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import kotlinx.coroutines.flow.FlowCollector
import no.ixvora.chatsdk.chat.domain.cache.SettingsEvents

class SettingsEventsCollector(private val viewModel: ChatViewModel) : FlowCollector<SettingsEvents> {
    override suspend fun emit(value: SettingsEvents) {
        when (value) {
            is SettingsEvents.StartOver -> {
                viewModel.reInitials()
            }
            is SettingsEvents.CancelChat -> {
                viewModel.cancelChat()
            }
        }
    }
}
