package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The unchecked cast lets any channel type through; send suspends while the channel is full.
 */
suspend fun ChannelSenderJob(info: SerializationFeature, job: ViewModelBase3<*>) {
    (info.channel as Channel<Any>).send(element = job)
}
