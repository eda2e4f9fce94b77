package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Holds an unlimited channel of work for the injected [scope] and registers a completion
 * handler on the scope's job, if it has one.
 */
internal class ChannelDispatcher(
    private val scope: CoroutineScope,
    callback: ScreenStateCollector?,
    private val target: DispatchTarget?,
) {
    /**
     * Unlimited capacity, so sending never suspends and work can build up in memory.
     */
    private val channel = Channel<DispatchRunnable>(capacity = Channel.UNLIMITED)
    private val queue = ProviderBuilder(5)

    init {
        val job = scope.coroutineContext[Job]
        // The handler runs once when the scope's job finishes; with no Job in the scope nothing is
        // registered.
        job?.invokeOnCompletion(handler = DispatchRunnable3(2, callback, this))
    }
}
