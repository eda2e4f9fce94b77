package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

/** A paged list's combined load states (paging's MutableCombinedLoadStateCollector). */
class FlowOperator {
    companion object {
        /** The combined states after [previous] for new [source] and [mediator] states (paging's computeNewState). */
        @JvmStatic
        fun combine(operator: FlowOperator, previous: CombinedLoadStates?, source: LoadStates, mediator: LoadStates?): CombinedLoadStates {
            val none = LoadState.NotLoading(false)
            // While loading, the previous state holds until both sides settle or the mediator fails.
            fun state(prev: LoadState, sourceRefresh: LoadState, own: LoadState, remote: LoadState?): LoadState = when {
                remote == null -> own
                prev !is LoadState.Loading -> remote
                sourceRefresh is LoadState.NotLoading && remote is LoadState.NotLoading -> remote
                remote is LoadState.Error -> remote
                else -> prev
            }
            return CombinedLoadStates(
                state(previous?.refresh ?: none, source.refresh, source.refresh, mediator?.refresh),
                state(previous?.prepend ?: none, source.refresh, source.prepend, mediator?.prepend),
                state(previous?.append ?: none, source.refresh, source.append, mediator?.append),
                source, mediator,
            )
        }
    }
}
