/*
 * Starts paged event collection at most once per source. It launches retry handling and a sender
 * and receiver joined by a rendezvous channel. When a mediator exists, it gets an initial state
 * read under the holder's lock. The source is then initialized, and loading starts unless refresh
 * has already failed.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun collectPagingEventsCoroutine(
    source: FlowSource,
    collector: EventProducerScope
) {
    // compareAndSet lets only the first call flip the flag, so any later call fails check and
    // throws IllegalStateException.
    check(value = source.collectStarted.compareAndSet(false, true)) {
        "Attempt to collect twice from pageEventFlow, which is " +
                "an illegal operation. Did you forget to call Flow<PagingData<*>>" +
                ".cachedIn(coroutineScope)?"
    }

    collector.launch {
        source.collectRetries(collector)
    }

    // Unbuffered channel handed to the two jobs below.
    val channel = Channel<Any?>(Channel.RENDEZVOUS)
    collector.launch {
        source.sendEvents(channel)
    }
    collector.launch {
        source.receiveEvents(channel)
    }

    val mediator = source.mediator
    if (mediator != null) {
        // A supplied initial state wins; otherwise one is built from the shared state while its
        // lock is held.
        val initialState = source.initialState ?: source.stateHolder.let { holder ->
            holder.lock.withLock { holder.state.buildState(null) }
        }
        mediator.updateState(initialState)
    }
    source.initialize()

    val refreshState = source.stateHolder.let { holder ->
        holder.lock.withLock { holder.state.loadStates.get(LoadKind.REFRESH) }
    }
    if (refreshState !is LoadErrorState) {
        source.launchLoad(collector)
    }
}
