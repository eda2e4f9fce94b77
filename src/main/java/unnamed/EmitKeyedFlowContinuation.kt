package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits everything from the flow that the source's factory builds for the key.
@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Any?>.emitKeyed(source: LibraryListRepository, key: Any) {
    // Every cast here is unchecked; a database or factory of another type fails with
    // ClassCastException at collection time.
    emitAll(((source.database as AnalyticsDatabase).flowFactory as KeyedFlowFactory).invoke(key) as Flow<Any?>)
}
