/*
 * Turns a cached response into a fetch result, preferring a cache snapshot and otherwise reading
 * the response body; both paths report a network origin, and the two Ref holders carry state
 * across calls.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResponseLoaderCoroutine(
    private val scope: Ref.ObjectRef<CacheSnapshot?>,
    private val service: SuspendHandler,
    private val fragmentScope: Ref.ObjectRef<CachedResponse?>,
    private val request: RequestSpec,
) {
    public suspend operator fun invoke(
        cached: CachedResponse,
    ): FetchResult? {
        // The handler gets the previous snapshot and cached response, and its result replaces the
        // shared snapshot that later calls read.
        scope.element = service.updateCache(scope.element, fragmentScope.element, cached)
        val snapshot = scope.element
        if (snapshot != null) {
            fragmentScope.element = service.readCachedResponse(snapshot)
            val source = service.snapshotSource(scope.element!!)
            val dataSourceString: String? = fragmentScope.element?.contentType?.asString()
            val dataSource = SuspendHandler.resolveMimeType(service.url, dataSourceString)
            return FetchResult(source, dataSource, ResultOrigin.NETWORK)
        }

        // A missing body throws IllegalStateException, while an empty body (size 0) yields null.
        val bodyResponseString = cached.body ?: error("body == null")
        val o = ResultUnwrapper.readBody(bodyResponseString) as BodyBuffer
        if (o.size > 0L) {
            val reader = service.fileSystem()
            val body = ResponseBodySourceHolder(o, reader, null)

            val responseContentType1: String? = cached.contentType.asString()
                    val dataSource = SuspendHandler.resolveMimeType(service.url, responseContentType1)
                    return FetchResult(body, dataSource, ResultOrigin.NETWORK)
        }

        return null
    }
}
