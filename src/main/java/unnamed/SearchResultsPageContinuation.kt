/*
 * A suspend block stores one search results page through
 * SearchResultsRepository.insertSearchResultsPage, written as an explicit step machine. invoke
 * builds a fresh instance with create and starts it. invokeSuspend makes the insert call at step 0
 * and returns the suspension marker if the insert suspends. It continues at step 1 when resumed,
 * and ends with Unit.
 */
package unnamed

import com.mirarel.nextory.database.search.results.SearchResultsPageEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SearchResultsPageContinuation(
    private val searchResultsRepository: SearchResultsRepository,
    private val searchResultsPageEntity: SearchResultsPageEntity,
    completion: Continuation<*>?
) : SuspendLambda(1, completion),
    Function1<Continuation<*>?, Any?> {
    /**
     * Step 0 runs before the insert and step 1 after it; any other value means resumption without
     * a start and throws.
     */
    private var label = 0

    override fun create(completion: Continuation<*>?): Continuation<*> {
        return SearchResultsPageContinuation(searchResultsRepository, searchResultsPageEntity, completion)
    }

    /**
     * Because each invoke works on a new instance, the same lambda object can run repeatedly
     * without sharing label.
     */
    override fun invoke(p1: Continuation<*>?): Any? {
        return (create(p1) as SearchResultsPageContinuation).invokeSuspend(Unit)
    }

    override
            fun invokeSuspend(suspendResult: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                xw1.H(suspendResult)
                this.label = 1
                // label is set to 1 before the call, so a suspended insert resumes into branch 1
                // instead of repeating the insert.
                if (SearchResultsRepository.insertSearchResultsPage(searchResultsRepository, searchResultsPageEntity, this) === coroutine_suspended) return coroutine_suspended
            }

            1 -> {
                xw1.H(suspendResult)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
