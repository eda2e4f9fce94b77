/*
 * Routes each PusherEvent emitted to it to the matching view model operation, logging the event
 * first. A flow calls emit for one value at a time and waits for it to return. So events are
 * handled strictly in the order they were emitted, and a slow operation delays the ones after it.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

import no.ixvora.chatsdk.chat.core.Logger

internal class ListenerEventCollector<T>(private val viewModel: ChatViewModel) : FlowCollector<ChatViewModel.PusherEvent> {
    override suspend fun emit(value: ChatViewModel.PusherEvent) {
        Logger.log(viewModel.tag, "launch = $value")
        when (value) {
            ChatViewModel.PusherEvent.Connect -> viewModel.connectToPusher()
            ChatViewModel.PusherEvent.Subscribe -> viewModel.subscribeToChannel()
            ChatViewModel.PusherEvent.ConnectAndSubscribe -> viewModel.connectAndSubscribeToPusher()
            ChatViewModel.PusherEvent.UnSubscribe -> viewModel.unSubscribe()
            ChatViewModel.PusherEvent.Disconnect -> viewModel.disconnect()
            ChatViewModel.PusherEvent.MessageUpdate -> viewModel.typingMessage()
            ChatViewModel.PusherEvent.ReInitial -> viewModel.reInitial()
        }
    }
}
