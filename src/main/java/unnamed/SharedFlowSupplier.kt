/*
 * Each get call builds a new MutableSharedFlow, so callers never share one event flow.
 */
package unnamed

import dagger.internal.Preconditions

import kotlinx.coroutines.flow.MutableSharedFlow

class SharedFlowSupplier : LazyReference {
    companion object {
        @JvmStatic
        fun createEventFlow(): MutableSharedFlow<Any> {
            // One extra buffer slot lets a single emission go through without waiting for slow
            // collectors.
            val flow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
            Preconditions.checkNotNullFromProvides(flow)
            return flow
        }
    }

    override fun get(): Any {
        return createEventFlow()
    }
}
