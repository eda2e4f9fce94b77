/*
 * Builds an image loader whose constructor registers mappers, keyers, fetcher factories and a
 * decoder, then puts a RequestInterceptor ahead of the registry's interceptors. execute merges
 * this loader's default options into a request, observes the request lifecycle and sets a
 * placeholder. It then resolves the size and runs the interceptor chain on the request's
 * dispatcher. Success and error results go to the request's listener. Cancellation calls onCancel
 * and is rethrown, and any other exception becomes an error result from requestService.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.request.NullRequestDataException
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * The real implementation of [ImageLoader].
 */
class RealImageLoader(
    context: Context,
    val options: ImageOptions,
    val memoryCache: SelectionSpec<*>,
    bitmapPool: SelectionSpec<*>,
    diskCache: SelectionSpec<*>,
    registryBase: PageInfo2,
    config: ImageLoaderConfig
) : ImageLoader {
    /**
     * The SupervisorJob keeps one failed child from cancelling the others, and Main.immediate
     * skips redispatch when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + ImageLoaderExceptionHandler(CoroutineExceptionHandler.Key, this))
    val requestService: GoogleSignInRequestBuilder
    val registry: PageInfo2
    val interceptors: ArrayList<*>

    init {
        // The same observer is passed to requestService and registered for component callbacks at
        // the end of init.
        val networkObserver = MemoryPressureListener(this, context, config.connectivity)
        requestService = GoogleSignInRequestBuilder(this, networkObserver)
        val builder = PageInfo2.Builder(registryBase)
        builder.addMapper(HttpUrlMapper(), HttpUrl::class.java)
        builder.addMapper(StringMapper(), String::class.java)
        builder.addMapper(FileUriMapper(), Uri::class.java)
        builder.addMapper(ResourceUriMapper(), Uri::class.java)
        builder.addMapper(ResourceIntMapper(), Integer::class.java)
        builder.addMapper(ByteArrayMapper(), ByteArray::class.java)
        builder.keyers.add(TypedPair(CollectionCompatMapper(), Uri::class.java))
        builder.keyers.add(TypedPair(UriMapper(config.fileSystem), File::class.java))
        // Only the Uri request factory receives loader state: the disk cache, the bitmap pool and
        // the fallback flag.
        builder.add(UriRequestFactory(diskCache, bitmapPool, config.useFallback), Uri::class.java)
        builder.add(FileFetcherFactory(), File::class.java)
        builder.add(AssetFetcherFactory(), Uri::class.java)
        builder.add(ContentFetcherFactory(), Uri::class.java)
        builder.add(ResourceFetcherFactory(), Uri::class.java)
        builder.add(DrawableFetcherFactory(), Drawable::class.java)
        builder.add(BitmapFetcherFactory(), Bitmap::class.java)
        builder.add(ByteBufferFetcherFactory(), ByteBuffer::class.java)
        builder.decoders.add(ConcurrencyLimiterFactory(config.policy, config.semaphore))
        registry = builder.build()
        // RequestInterceptor comes first, so EventList, which starts at index 0, passes each
        // request to it before any registry interceptor.
        interceptors = ListUtils.prepend(RequestInterceptor(this, requestService), registry.interceptors)
        AtomicBoolean(false)
        // Registered last, once every field has been assigned.
        context.registerComponentCallbacks(networkObserver)
    }

    /** Runs [request] through the interceptors and reports the outcome to the request's listener. */
    suspend fun execute(request: ImageRequest, supervisorJob: Int): ImageResult {
        // The caller's job and the request lifecycle are joined in the disposable, which is
        // observed only while this call runs.
        val job = coroutineContext.job
        val lifecycle = request.lifecycle
        val disposable = GenericCommonViewModel(lifecycle, job)
        // Every later step uses this rebuilt request, with this loader's options as defaults and
        // resolved cleared, not the request passed in.
        val builder = request.newBuilder()
        builder.defaults = options
        builder.resolved = null
        val targetDelegate = builder.build()
        val eventListener = ItemFilter2.NONE
        try {
            // A request whose data is the ItemFilter object throws here. The catch block turns
            // that into an error result, because it is not a CancellationException.
            if (targetDelegate.data === ItemFilter) {
                throw NullRequestDataException()
            }
            lifecycle.addObserver(disposable)
            // Only a value of 0 waits. Any other value starts the request at once.
            if (supervisorJob == 0) {
                // Wait until the request's lifecycle has started.
                LifecycleAwaiter.awaitStarted(targetDelegate.lifecycle)
            }

            // Makes sure the memory cache has been created before the request runs.
            memoryCache.value as MemoryCache?
            val target = targetDelegate.target
            // A present target has its sink set to a null placeholder state before loading begins.
            if (target != null) {
                (target.sink as StateSink).setState(PlaceholderState(null))
            }
            targetDelegate.listener?.onStart(targetDelegate)
            // The size is resolved before the dispatcher switch, so it runs in the caller's
            // context.
            val size = targetDelegate.sizeResolver.size()
            val placeholderBitmap: Bitmap? = null

            // placeholderBitmap is null at this point, so the flag passed to EventList is false.
            val result = withContext(targetDelegate.dispatcher) {
                EventList(targetDelegate, interceptors, 0, size, eventListener, placeholderBitmap != null).proceed(targetDelegate)
            }
            // Results that are neither success nor error are returned without any listener call.
            if (result is SuccessResult) {
                val successRequest = result.request
                successRequest.listener?.onSuccess(successRequest, result)
            } else if (result is ErrorResult) {
                onError(result, targetDelegate.target, eventListener)
            }
            return result
        } catch (e: Throwable) {
            // Cancellation is reported through onCancel and rethrown rather than returned as an
            // error result.
            if (e is CancellationException) {
                targetDelegate.listener?.onCancel(targetDelegate)
                throw e
            }
            // Every other exception, including the null-data case, becomes an error result that is
            // reported and returned.
            val result = requestService.errorResult(targetDelegate, e)
            onError(result, targetDelegate.target, eventListener)
            return result
        } finally {
            // Runs after success, error and cancellation alike, so the observer never outlives
            // this call.
            disposable.lifecycle.removeObserver(disposable)
        }
    }

    /**
     * Reports the error to the listener of the request held inside the result, not to the caller's
     * request object.
     */
    fun onError(result: ErrorResult, listener: TypedHolder?, eventListener: ItemFilter2) {
        val request = result.request
        request.listener?.onError(request, result)
    }
}
