/*
 * Acts as a flow that first reads the store's current value inside the store's own scope context,
 * so that read runs under the store's context rather than the collector's. Depending on the read
 * outcome it emits that value, returns or throws. It then forwards the store's later states
 * through an operator chain that starts on each collection.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.guava.Cancelled

class DataStoreCollector(private val store: DataStoreHolder) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val result = withContext(store.scope.coroutineContext, InitialReadLambda(store, null))
        // A read failure rethrows its stored error, an InvalidState result throws
        // IllegalStateException, and a Cancelled result ends collection with nothing emitted.
        when (result) {
            is TaggedResult -> collector.emit(result.value)
            is InvalidState -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            is ReadFailure -> throw result.error
            is Cancelled -> return
        }

        val downstreamFlow = store.stateHolder.states
            .onStart(StartTrigger(store, null))
            .takeWhile(TakeWhileCondition(2, null))
            .dropWhile(DropWhileCondition(result, null))
        val valueFlow = WrappedFlow(downstreamFlow, 10)
            .onCompletion(MultiStepCoroutine(store, null))

        collector.emitAll(valueFlow)
    }
}
