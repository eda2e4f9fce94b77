/*
 * Emits every value of one flow, chosen by kind, into the given collector. The companion builds
 * those flows from the repository's list DAO and settings store, running them on the repository's
 * dispatcher. The input is cast by kind, so kind 0 needs a ResultWrapper and other kinds except 1
 * need an FC3; kind 1 ignores the input.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

// kind picks the flow that is emitted: 0 ongoing list, 1 selected filters, else filtered list
private class LibraryFlowBuilder(
	private val kind: Int,
	private val repository: LibraryListManager,
) {
	suspend operator fun invoke(
		collector: FlowCollector<Any?>,
		input: Any?,
	) = when (kind) {
		0 -> collector.emitAll(forOngoing(repository, input as ResultWrapper))
		1 -> collector.emitAll(forSelected(repository))
		else -> collector.emitAll(invoke(repository, input as FC3))
	}

	private companion object {
		/**
		 * An empty or absent result gives a flow that emits one null and ends, so the ongoing list
		 * is observed only when the result holds items.
		 */
		fun forOngoing(
			repository: LibraryListManager,
			result: ResultWrapper,
		): Flow<Any?> = result
			.getOrNull()
			?.takeIf(Collection<*>::isNotEmpty)
			?.let { 
				ConvertedFlow(repository.library.listDao.observeOngoingLibraryList(), 1)
					.filterNotNull()
					.flowOn(repository.dispatcher)
			} ?: flowOf(null)

		/**
		 * Repeated equal filter values are dropped, and transformLatest cancels the running
		 * filtered flow whenever new filters arrive.
		 */
		fun forSelected(repository: LibraryListManager): Flow<Any?> = repository.settingsStore
			.observe(false, 3)
			.filterNotNull()
			.distinctUntilChanged()
			.transformLatest { emitAll(invoke(repository, it)) }
			.flowOn(repository.dispatcher)

		operator fun invoke(
			repository: LibraryListManager,
			filters: FC3,
		): Flow<Any?> {
			val library = repository.library
			// Each distinct list value switches to its fetchState flow, and a null value emits a
			// single null.
			val states = FilteredFlow(ConvertedFlow(library.listDao.observeOngoingLibraryList(), 1), 5)
				.distinctUntilChanged()
				.transformLatest { emitAll(it?.fetchState(library) ?: flowOf(null)) }
			return LibraryFilterFlow(IndexedFlow(states, 3), repository, filters, 5)
		}
	}
}
