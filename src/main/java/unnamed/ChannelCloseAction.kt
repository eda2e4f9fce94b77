/*
 * A one-argument callback that closes the held channel, ignoring the Throwable cause whether null
 * or not.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ChannelCloseAction(private val channel: FlowCollector5) : Lambda<Unit>(1),
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        channel.close()
    }
}
