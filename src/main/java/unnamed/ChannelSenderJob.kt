/*
 * Suspends until the view model's events channel accepts the given event.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

suspend fun ChannelSenderJob(viewModel: ViewModelBase3<*>, event: Any) {
    (viewModel.events as Channel<Any>).send(element = event)
}
