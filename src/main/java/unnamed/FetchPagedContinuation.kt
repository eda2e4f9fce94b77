/*
 * Calls the source's loadPage(0, 100) and unwraps the result through ResultUnwrapper.
 */
package unnamed

class FetchPagedContinuation(private val source: PageLoader3) {
    suspend fun fetch(request: LoadRequest) = ResultUnwrapper.unwrap(ResultUnwrapper.toResult(source.loadPage(0, 100), null))
}
