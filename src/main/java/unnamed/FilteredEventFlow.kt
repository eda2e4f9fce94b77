package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

class FilteredEventFlow(src: Flow<*>, scope: CoroutineScope) {
	val buffer = EventBuffer()
	/**
	 * Replays one value and buffers without limit, so emitters effectively never suspend.
	 */
	val sharedEvents = MutableSharedFlow<Any?>(1, Int.MAX_VALUE, BufferOverflow.SUSPEND)
	/**
	 * Each new subscriber first receives what EmitListCoroutine emits on subscription.
	 */
	val subscriptionEvents: SharedFlow<Any?> = sharedEvents.onSubscription { EmitListCoroutine(this@FilteredEventFlow)(this) }
	
	// Collection of the source starts only when the job is started.
	val loadJob: Job = scope.launch(start = CoroutineStart.LAZY, block = { IndexedFlowCollector2(src, this@FilteredEventFlow)(this) }).also {
		// The completion callback runs on normal finish, failure or cancellation alike.
		it.invokeOnCompletion { sharedEvents.tryEmit(null) }
	}
	// Emits each value once, in index order, until the null that marks the end of the source.
	val resultFlow: Flow<Any?> = flow {
		var last = Int.MIN_VALUE
		subscriptionEvents.takeWhile { it != null }.collect {
			val v = it as IndexedValue<*>
			if (v.index > last) { emit(v.value); last = v.index }
		}
	}
}
