package unnamed

import android.content.ClipDescription
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.io.IOException

// ChatRepository's merged roles: the library types are absent or not public.

/** The stream-extractor role (Media3's bundled extractors adapter); nothing calls it through this type. */
interface ProgressiveExtractor

/** Play Billing's connection listener. */
interface BillingStateListener {
    fun onBillingSetupFinished(billingResult: BillingSetupResult)

    fun onBillingServiceDisconnected()
}

/** Play Billing's result: 0 is OK. */
data class BillingSetupResult(val responseCode: Int, val debugMessage: String)

/** Glide's image reader: decodes a source and reads its header. */
interface BitmapImageReader {
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap?

    fun stopGrowingBuffers()

    @Throws(IOException::class)
    fun getImageType(): ImageType

    @Throws(IOException::class)
    fun getOrientation(): Int
}

/** The keyboard's committed content (InputContentInfoCompat's implementation). */
interface ContentInfoImpl {
    fun getInputContentInfo(): Any?

    fun getDescription(): ClipDescription?

    fun getContentUri(): Uri?

    fun requestPermission()

    fun getLinkUri(): Uri?
}

/** An error-resuming completable: [resumeFunction] gives the source to go on with. */
class ResumeNextOperator(@JvmField val resumeFunction: io.reactivex.functions.Function<Throwable, io.reactivex.CompletableSource>?)

/**
 * The running load of ChatRepository's Loader role (Media3 Loader.LoadTask, which is private): runs
 * [loadable] on the loader's executor and reports to [callback] on [looper]'s thread, retrying as
 * the callback's error action says.
 */
class LoadingTask(
    private val loader: ChatRepository,
    looper: android.os.Looper,
    private val loadable: androidx.media3.exoplayer.upstream.Loader.Loadable,
    private var callback: androidx.media3.exoplayer.upstream.Loader.Callback<androidx.media3.exoplayer.upstream.Loader.Loadable>?,
    /** The retries allowed before maybeThrowError throws. */
    @JvmField val retryLimit: Int,
    private val startTimeMs: Long,
) : android.os.Handler(looper), Runnable {
    @JvmField var error: IOException? = null
    @JvmField var errorCount = 0
    @Volatile private var canceled = false
    @Volatile private var released = false
    private var executingThread: Thread? = null

    fun start(delayMillis: Long = 0) {
        loader.holder = this
        if (delayMillis > 0) sendEmptyMessageDelayed(0, delayMillis) else execute()
    }

    private fun execute() {
        error = null
        (loader.source as ExecutorServiceWrapper).execute(this)
    }

    fun cancel(released: Boolean) {
        this.released = released
        error = null
        if (hasMessages(0)) {
            canceled = true
            removeMessages(0)
            if (!released) sendEmptyMessage(1)
        } else synchronized(this) {
            canceled = true
            loadable.cancelLoad()
            executingThread?.interrupt()
        }
        if (released) {
            loader.holder = null
            val now = android.os.SystemClock.elapsedRealtime()
            callback?.onLoadCanceled(loadable, now, now - startTimeMs, true)
            callback = null
        }
    }

    override fun run() {
        try {
            val shouldLoad = synchronized(this) { executingThread = Thread.currentThread(); !canceled }
            if (shouldLoad) loadable.load()
            synchronized(this) { executingThread = null; Thread.interrupted() }
            if (!released) sendEmptyMessage(1)
        } catch (e: IOException) {
            if (!released) obtainMessage(2, e).sendToTarget()
        } catch (e: Exception) {
            if (!released) obtainMessage(2, androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException(e)).sendToTarget()
        } catch (e: Error) {
            if (!released) obtainMessage(3, e).sendToTarget()
            throw e
        }
    }

    override fun handleMessage(msg: android.os.Message) {
        if (released) return
        if (msg.what == 0) return execute()
        if (msg.what == 3) throw msg.obj as Error
        loader.holder = null
        val now = android.os.SystemClock.elapsedRealtime()
        val duration = now - startTimeMs
        val callback = callback!!
        if (canceled) return callback.onLoadCanceled(loadable, now, duration, false)
        if (msg.what == 1) {
            try {
                callback.onLoadCompleted(loadable, now, duration)
            } catch (e: RuntimeException) {
                loader.state = androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException(e)
            }
            return
        }
        val e = msg.obj as IOException
        error = e
        errorCount++
        val action = callback.onLoadError(loadable, now, duration, e, errorCount)
        if (action === androidx.media3.exoplayer.upstream.Loader.DONT_RETRY_FATAL) loader.state = e
        else if (action.isRetry) {
            if (action === androidx.media3.exoplayer.upstream.Loader.RETRY_RESET_ERROR_COUNT) errorCount = 1
            start(minOf((errorCount - 1) * 1000L, 5000L))
        }
    }
}

/** The AI librarian feedback screen's two questions and the answers given ("" when skipped). */
data class ServiceRequest(val question1: String, val answer1: String, val question2: String, val answer2: String)

/** Type 1's two parts (nothing reads them). */
interface OwnerComponent
interface AttachedComponent

/** The billing client of [AsyncWorker], the billing stand-in. */
val AsyncWorker.client: Any? get() = BillingClientHandle(logger)

/** Play billing stand-in (the library is not on the class path): an unpaid client, no purchases. */
class BillingClientHandle(private val logger: AppLogger) {
    fun enqueue(callback: IndexedCallback) {
        logger.logInfo("Billing: Google Play billing not available")
        callback.onPurchases(0, "", emptyList())
    }
}

/** The purchases answer after billing setup: done -> [onDone], else [onError] with the message. */
class IndexedCallback(@JvmField val kind: Int, private val onDone: NameClickHandler, private val onError: (String) -> Unit) {
    fun onPurchases(code: Int, message: String, purchases: List<Any?>) = if (code == 0) onDone() else onError(message)
}

/** Type 9: a change of the profile's kids-books counter. */
fun interface ProfileChange {
    fun apply(count: Int): Int
}

@Suppress("UNUSED_PARAMETER")
fun ProfileUpdateBlock(change: ProfileChange, r: ChatRepository, profile: Profile, c: Any?): suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit = {
    val key = ChatRepository.booksOpenedKey(profile.id)
    it[key] = change.apply(it[key] ?: 0)
}

/** Type 23 (in-app message images): the targets waiting on each image url. */
interface CacheHolder
interface RegistrationInfo

class CallbackRegistry {
    @JvmField
    val callbacks = HashMap<String, MutableSet<CacheHolder>>()
}

/** Type 4: frame callbacks from the Choreographer. */
fun interface IndexedHandler {
    fun onFrame(frameTimeNanos: Long)
}

class FrameTicker(private val r: ChatRepository) : android.view.Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        (r.source as IndexedHandler).onFrame(frameTimeNanos)
        (r.holder as android.view.Choreographer).postFrameCallback(this)
    }
}

/** Type 22's parts (nothing reads them). */
interface IndexSource
interface NodeRef
interface EntryInfo

/** Type 19: the offloaded AudioTrack's stream events, handed to the owning sink (it ignores other tracks). */
interface PlaybackOwner {
    fun onDataRequest(track: android.media.AudioTrack)
    fun onPresentationEnded(track: android.media.AudioTrack)
}

class TrackCallback(private val r: ChatRepository) : android.media.AudioTrack.StreamEventCallback() {
    override fun onDataRequest(track: android.media.AudioTrack, sizeInFrames: Int) = (r.state as PlaybackOwner).onDataRequest(track)
    override fun onPresentationEnded(track: android.media.AudioTrack) = (r.state as PlaybackOwner).onPresentationEnded(track)
    // A teardown wakes the renderer as a data request does (AudioTrackCallback.java).
    override fun onTearDown(track: android.media.AudioTrack) = (r.state as PlaybackOwner).onDataRequest(track)
}

/** The companion's thread policy kind (a priority/kind code). */
data class ThreadPolicy(@JvmField val kind: Int)

/** A load run under a time limit: [result] null = timed out. */
class TimedLoadResult(@JvmField val result: ResultWrapper<*>?)

fun ResultUnwrapper.unwrapOrFailure(p: TimedLoadResult): ResultWrapper<*> = p.result ?: FailureResult(java.util.concurrent.TimeoutException("Load timed out"))

/** Type 20: the format's file fetched by its downloader within [timeoutMs]. */
@Suppress("UNUSED_PARAMETER")
fun TimedLoadBlock(r: ChatRepository, timeoutMs: Long, item: Item2, l: Long, z: Boolean, c: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
    TimedLoadResult(kotlinx.coroutines.withTimeoutOrNull(timeoutMs) { ResultWrapper.catching { r.getDownloader(item.type) } })
}

/** Type 21 (the promotion store): the holder's loads, each caught in a result. */
interface PromotionSource {
    suspend fun prefetch(): Any?
    suspend fun loadTracks(list: List<Any?>, list1: List<Any?>, l: Long, s: String, s1: String): Any?
    suspend fun loadConfig(): Any?
    suspend fun fetchLatest(): Any?
    suspend fun loadByName(name: String): Any?
}

@Suppress("UNUSED_PARAMETER")
fun PrefetchBlock(r: ChatRepository, c: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { ResultWrapper.catching { (r.holder as PromotionSource).prefetch() } }

@Suppress("UNUSED_PARAMETER")
fun TracksLoadBlock(r: ChatRepository, c: Any?, list: List<Any?>, list1: List<Any?>, l: Long, s: String, s1: String): suspend kotlinx.coroutines.CoroutineScope.() -> Any? =
    { ResultWrapper.catching { (r.holder as PromotionSource).loadTracks(list, list1, l, s, s1) } }

@Suppress("UNUSED_PARAMETER")
fun ConfigLoadBlock(r: ChatRepository, c: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { ResultWrapper.catching { (r.holder as PromotionSource).loadConfig() } }

@Suppress("UNUSED_PARAMETER")
fun LatestFetchBlock(r: ChatRepository, c: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { ResultWrapper.catching { (r.holder as PromotionSource).fetchLatest() } }

@Suppress("UNUSED_PARAMETER")
fun NameLoadBlock(r: ChatRepository, c: Any?, name: String): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { ResultWrapper.catching { (r.holder as PromotionSource).loadByName(name) } }
