package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads a value from the token provider of [source]. */
class ViewModelSuspendLambda(
    private val source: HeaderInterceptor
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is never used; the value comes only from the token provider.
     */
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val tokenProvider: TokenProvider = source.tokenProvider
        return tokenProvider.load()
    }
}
