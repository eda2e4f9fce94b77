package unnamed

import java.util.concurrent.TimeUnit

/*
 * Markers on the Retrofit API methods. Retrofit keeps each call's method in the request's
 * Invocation tag, so interceptors can read these at run time.
 */

@Retention(AnnotationRetention.RUNTIME)
annotation class Authenticated

@Retention(AnnotationRetention.RUNTIME)
annotation class Auth

@Retention(AnnotationRetention.RUNTIME)
annotation class ApiEndpoint

@Retention(AnnotationRetention.RUNTIME)
annotation class ApiRequest

@Retention(AnnotationRetention.RUNTIME)
annotation class ApiCall

@Retention(AnnotationRetention.RUNTIME)
annotation class ApiMarker

@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkCall

@Retention(AnnotationRetention.RUNTIME)
annotation class RemoteEndpoint

@Retention(AnnotationRetention.RUNTIME)
annotation class EndpointMarker

@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileScoped

@Retention(AnnotationRetention.RUNTIME)
annotation class NoSpecialTokenAuthorization

@Retention(AnnotationRetention.RUNTIME)
annotation class CacheMarker

@Retention(AnnotationRetention.RUNTIME)
annotation class NoJson

@Retention(AnnotationRetention.RUNTIME)
annotation class PagedRequest

@Retention(AnnotationRetention.RUNTIME)
annotation class Duration(val duration: Int, val unit: TimeUnit)

@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseCache(val duration: Int, val unit: TimeUnit)

/**
 * Read by TimeoutInterceptor: the call's read, connect and write timeouts.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout2(val duration: Int, val unit: TimeUnit)
