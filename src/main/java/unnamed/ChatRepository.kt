package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import java.time.Instant
import com.mirarel.nextory.network.ailibrarian.AiLibrarianFeedbackBody

import android.content.ClipDescription
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.text.TextUtils
import android.view.Choreographer
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.Extractor
import com.google.common.collect.ImmutableList
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import io.reactivex.exceptions.CompositeException
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import okhttp3.OkHttpClient
import java.io.BufferedReader
import java.io.File
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

@Suppress("NAME_SHADOWING")
class ChatRepository : androidx.media3.exoplayer.upstream.LoaderErrorThrower, io.reactivex.CompletableObserver, ProgressiveExtractor, BillingStateListener, BitmapImageReader, ContentInfoImpl {
    // Selects which of the roles below this instance plays; the three slots hold that role's state.
    @JvmField
    var type: Int = 0

    @JvmField
    var source: Any? = null

    @JvmField
    var holder: Any? = null

    @JvmField
    var state: Any? = null

    constructor() {
        type = 16
    }

    private fun onReset() {}

    fun hasLoader(): Boolean = holder as LoadingTask? != null

    fun hasFailed(): Boolean = state as IOException? != null

    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if (state as String? != null) return true
        val c = holder as ArrayDeque<String>
        if (!c.isEmpty()) {
            val d = c.poll()
            state = d
            return true
        }
        while (true) {
            val d = (source as BufferedReader).readLine()
            state = d
            d ?: return false
            val d1 = d.trim()
            state = d1
            if (d1.isEmpty()) continue
            return true
        }
    }

    suspend fun loadFirstItem() {
        val contentRepository = holder as ProfileRepository2
        val b = contentRepository.observeActiveProfile2().firstOrNull() as Profile? ?: return
        val key = booksOpenedKey(b.id)
        (source as DataStore<Preferences>).edit({ it[key] = (it[key] ?: 0) + 1 })
    }

    fun prepareExtractors(
        tm: androidx.media3.common.DataReader,
        uri: Uri,
        map: Map<String, List<String>>,
        l: Long,
        l1: Long,
        vp: androidx.media3.extractor.ExtractorOutput
    ) {
        val oq = androidx.media3.extractor.DefaultExtractorInput(tm, l, l1)
        state = oq
        if (holder as Extractor? != null) return
        val ps = (source as androidx.media3.extractor.ExtractorsFactory).createExtractors(uri, map)
        require(ps.size >= 0) { "expectedSize" }
        val kl = ImmutableList.builderWithExpectedSize<androidx.media3.extractor.SniffFailure>(ps.size)
        if (ps.size != 1) {
            var i = 0
            while (i < ps.size) {
                val p = ps[i]
                try {
                    if (p.sniff(oq)) {
                        holder = p
                        oq.resetPeekPosition()
                        break
                    }
                    kl.addAll(p.sniffFailureDetails)
                } catch (e: EOFException) {
                    // Running out of input while sniffing just means this extractor did not match.
                } catch (e: Throwable) {
                    Assertions.checkState(holder != null || oq.position == l)
                    oq.resetPeekPosition()
                    throw e
                }
                val z1 = holder != null || oq.position == l
                Assertions.checkState(z1)
                oq.resetPeekPosition()
                i++
            }
            if (holder as Extractor? == null) {
                val joiner = com.google.common.base.Joiner.on(", ")
                val extractors = ImmutableList.copyOf(ps)
                val s = "None of the available extractors (" + joiner.join(com.google.common.collect.Lists.transform(extractors) { it!!.underlyingImplementation.javaClass.simpleName }) +
                    ") could read the stream."
                val failures = kl.build()
                val e = UnrecognizedInputFormatException(s, uri, failures)
                ImmutableList.copyOf(failures)
                throw e
            }
        } else holder = ps[0]
        (holder as Extractor).init(vp)
    }

    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) throw NoSuchElementException()
        val d = this.state as String
        this.state = null
        return d
    }

    constructor(o: Any?, t: Int) {
        type = t
        source = o
    }

    constructor(o: Any?, o1: Any?, o2: Any?, t: Int) {
        type = t
        source = o
        holder = o1
        state = o2
    }

    constructor(b: Map<Class<*>, javax.inject.Provider<*>>, v: Any?) {
        type = 20
        source = b
        holder = v
        state = lazy { mapOf(FormatType.EPUB to com.mirarel.nextory.common.download.spine.SpineDownloader::class.java, FormatType.PDF to com.mirarel.nextory.common.download.spine.SpineDownloader::class.java, FormatType.HLS to com.mirarel.nextory.common.download.hls.HlsDownloader::class.java) }
    }

    suspend fun loadWithContext(ob1: ChatSession, s: String): ResultWrapper<*> {
        val l = withContext(state as CoroutineDispatcher) { ResultUnwrapper.toOutcome((source as AiLibrarianApi).sendQuery(ob1.sessionId, ob1.profileId, s, ob1.agentId), null) } as ResultWrapper<*>
        ResultUnwrapper.log(l, holder as AppLogger)
        return l
    }

    constructor(b: Any?, c: Any?, d: HeaderInterceptor) {
        type = 7
        source = b
        holder = c
        state = d
    }

    /** Role 7 (the audio service's streaming factory): HTTP upstream carrying the session headers. */
    val upstreamFactory: DataSource.Factory
        get() = OkHttpDataSource.Factory(OkHttpClient.Builder().addInterceptor(state as HeaderInterceptor).build())

    val cacheProvider: ChatRepository get() = this

    /** The cache in folder [dir]; one SimpleCache per folder, as media3 allows only one. */
    fun getCache(dir: File): Cache = synchronized(caches) {
        caches.getOrPut(dir.absolutePath) { SimpleCache(dir, NoOpCacheEvictor(), StandaloneDatabaseProvider((state as HeaderInterceptor).context)) }
    }

    constructor(dispatcher: CoroutineDispatcher, c: AiLibrarianApi, d: AppLogger) {
        type = 21
        source = dispatcher
        holder = c
        state = d
    }

    fun release(n: androidx.media3.exoplayer.upstream.Loader.ReleaseCallback?) {
        val c = holder as LoadingTask?
        if (c != null) c.cancel(true)
        val b = source as ExecutorServiceWrapper
        if (n != null) b.execute { n.onLoaderReleased() }
        b.delegate.shutdown()
    }

    constructor(b: OwnerComponent, c: AttachedComponent) {
        type = 1
        source = b
        holder = c
    }

    constructor(b: DataStore<Preferences>, c: ProfileRepository2) {
        type = 9
        source = b
        holder = c
        state = b.data
    }

    constructor(b: IntRange, c: Array<Method>, d: Method) {
        type = 28
        source = b
        holder = c
        state = d
    }

    constructor(c: ArrayPool, stream: InputStream, d: ArrayList<ImageHeaderParser>) {
        type = 26
        com.bumptech.glide.util.Preconditions.checkNotNull(c, "Argument must not be null")
        holder = c
        com.bumptech.glide.util.Preconditions.checkNotNull(d, "Argument must not be null")
        state = d
        source = InputStreamRewinder(stream, c)
    }

    constructor(d: ResumeNextOperator, b: io.reactivex.CompletableObserver, c: io.reactivex.internal.disposables.SequentialDisposable) {
        type = 13
        state = d
        source = b
        holder = c
    }

    constructor(descriptor: ParcelFileDescriptor, c: ArrayList<ImageHeaderParser>, b: ArrayPool) {
        type = 27
        com.bumptech.glide.util.Preconditions.checkNotNull(b, "Argument must not be null")
        source = b
        com.bumptech.glide.util.Preconditions.checkNotNull(c, "Argument must not be null")
        holder = c
        state = ParcelFileDescriptorRewinder(descriptor)
    }

    override fun onSubscribe(jx: io.reactivex.disposables.Disposable) {
        val c = holder as io.reactivex.internal.disposables.SequentialDisposable
        io.reactivex.internal.disposables.DisposableHelper.set(c, jx)
    }

    suspend fun fetchFirstItem() {
        val contentRepository = holder as ProfileRepository2
        val b = contentRepository.observeActiveProfile2().firstOrNull() as Profile? ?: return
        (source as DataStore<Preferences>).edit { it[booksOpenedKey(b.id)] = 0 }
    }

    /** The Loader's form: the load's own retry count applies when [minRetryCount] is Int.MIN_VALUE. */
    override fun maybeThrowError(minRetryCount: Int) {
        val d = state as IOException?
        if (d != null) throw d
        val c = holder as LoadingTask?
        if (c != null) {
            val e = c.error
            val limit = if (minRetryCount == Int.MIN_VALUE) c.retryLimit else minRetryCount
            if (e != null && c.errorCount > limit) throw e
        }
    }

    override fun maybeThrowError() {
        val d = state as IOException?
        if (d != null) throw d
        val c = holder as LoadingTask?
        if (c != null) {
            val e = c.error
            if (e != null && c.errorCount > c.retryLimit) throw e
        }
    }

    suspend fun updateBookmark(l: Long, bk: BookReading?, a: Long, b: Double, c: Instant, d: Boolean) {
        val b1 = source as DispatcherProvider
        val bk = bk ?: ResultUnwrapper.unwrap(withContext(b1.dispatcher) {
            // The active profile's reading of format [l].
            ResultWrapper.catching { b1.bookReadingRepository.getOrCreateBookReading(b1.profileRepository.fetchCurrentProfile()!!.id, l, false) }
        } as ResultWrapper<*>) as BookReading
        val bk2 = BookReading.`copy$default`(bk, a.toInt(), null, null, null, b, c, 59)
        withContext(b1.dispatcher) { b1.bookReadingRepository.saveBookReading(bk2, false, d) }
    }

    override fun onBillingSetupFinished(billingResult: BillingSetupResult) {
        val a: Int = billingResult.responseCode
        val d = state as (String) -> Unit

        if (a == 0) ((source as AsyncWorker).client as BillingClientHandle).enqueue(IndexedCallback(14, holder as NameClickHandler, d))
        else {
            val b: String = billingResult.debugMessage
            d.invoke(b)
        }
    }

    suspend fun loadSession(x: ServiceRequest, ob1: ChatSession): ResultWrapper<*> {
        val l = withContext(state as CoroutineDispatcher) {
            ResultUnwrapper.toOutcome((source as AiLibrarianApi).sendFeedback(AiLibrarianFeedbackBody(ob1.profileId, ob1.sessionId, ob1.agentId, x.question1, x.answer1, x.question2, x.answer2)), null)
        } as ResultWrapper<*>
        ResultUnwrapper.log(l, holder as AppLogger)
        return l
    }

    suspend fun updateProfile(a: ProfileChange) {
        val b1 = (holder as ProfileRepository2).observeActiveProfile2().filterNotNull().first() as Profile
        (source as DataStore<Preferences>).edit(ProfileUpdateBlock(a, this, b1, null))
    }

    fun startLoading(n: androidx.media3.exoplayer.upstream.Loader.Loadable, n1: androidx.media3.exoplayer.upstream.Loader.Callback<androidx.media3.exoplayer.upstream.Loader.Loadable>, i: Int) {
        val looper = Looper.myLooper()
        Assertions.checkNotNull(looper)
        state = null
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val n2 = LoadingTask(this, looper!!, n, n1, i, elapsedRealtime)
        Assertions.checkState(holder as LoadingTask? == null)
        holder = n2
        n2.start()
    }

    suspend fun loadById(l: Long): ResultWrapper<*> {
        val l1 = withContext(state as CoroutineDispatcher) {
            // The chat role: a new AI librarian session for profile [l].
            ResultUnwrapper.toOutcome((source as AiLibrarianApi).createLibrarianSession(com.mirarel.nextory.network.ailibrarian.AiLibrarianSessionBody(l)), null)
        } as ResultWrapper<*>
        ResultUnwrapper.log(l1, holder as AppLogger)
        return l1
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (type) {
            26 -> {
                val b = (source as InputStreamRewinder).rewindAndGet()
                return BitmapFactory.decodeStream(b, null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor((state as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, options)
        }
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun stopGrowingBuffers() {
        when (type) {
            26 -> {
                (source as InputStreamRewinder).fixMarkLimits()
            }
            else -> {}
        }
    }

    override fun onBillingServiceDisconnected() {
        (state as (String) -> Unit).invoke("Billing service disconnected")
    }

    override fun getDescription(): ClipDescription? {
        return holder as ClipDescription?
    }

    override fun getContentUri(): Uri? {
        return source as Uri?
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        when (type) {
            26 -> {
                val b = (source as InputStreamRewinder).rewindAndGet()
                val d = state as ArrayList<ImageHeaderParser>
                return ImageHeaderParserUtils.getOrientation(d, b, holder as ArrayPool)
            }
            else -> {
                val d = state as ParcelFileDescriptorRewinder
                val b = source as ArrayPool
                val c = holder as ArrayList<ImageHeaderParser>
                val size = c.size
                var i = 0
                while (i < size) {
                    val fk = c[i]
                    var b1: RecyclableBufferedInputStream? = null
                    val orientation = try {
                        b1 = RecyclableBufferedInputStream(FileInputStream(d.rewindAndGet().fileDescriptor), b)
                        fk.getOrientation(b1, b)
                    } catch (e: Throwable) {
                        if (b1 != null) {
                            try {
                                b1.close()
                            } catch (e1: IOException) {
                            }
                        }
                        d.rewindAndGet()
                        throw e
                    }
                    try {
                        b1?.close()
                    } catch (e: IOException) {
                    }
                    d.rewindAndGet()
                    if (orientation != -1) return orientation
                    i++
                }
                return -1
            }
        }
    }

    override fun requestPermission() {}

    override fun getLinkUri(): Uri? {
        return state as Uri?
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageType {
        when (type) {
            26 -> {
                val b = (source as InputStreamRewinder).rewindAndGet()
                val d = state as ArrayList<ImageHeaderParser>
                return ImageHeaderParserUtils.getType(d, b, holder as ArrayPool)
            }
            else -> {
                val d = state as ParcelFileDescriptorRewinder
                val b = source as ArrayPool
                val c = holder as ArrayList<ImageHeaderParser>
                val size = c.size
                var i = 0
                while (i < size) {
                    val fk = c[i]
                    var b1: RecyclableBufferedInputStream? = null
                    val imageType = try {
                        b1 = RecyclableBufferedInputStream(FileInputStream(d.rewindAndGet().fileDescriptor), b)
                        fk.getType(b1)
                    } catch (e: Throwable) {
                        if (b1 != null) {
                            try {
                                b1.close()
                            } catch (e1: IOException) {
                            }
                        }
                        d.rewindAndGet()
                        throw e
                    }
                    try {
                        b1?.close()
                    } catch (e: IOException) {
                    }
                    d.rewindAndGet()
                    if (imageType != ImageType.UNKNOWN) return imageType
                    i++
                }
                return ImageType.UNKNOWN
            }
        }
    }

    fun cancelLoading() {
        val c = holder as LoadingTask
        Assertions.checkNotNull(c)
        c.cancel(false)
    }

    constructor(b: ByteArray, d: com.bumptech.glide.load.Options) {
        type = 11
        source = b
        holder = null
        state = d
    }

    fun addPendingCallback() {
        if ((source as CacheHolder? != null) && !TextUtils.isEmpty(holder as String?)) {
            synchronized((state as CallbackRegistry).callbacks) {
                val set: MutableSet<CacheHolder>
                if ((state as CallbackRegistry).callbacks.containsKey(holder as String)) set = (state as CallbackRegistry).callbacks.get(holder as String) as MutableSet<CacheHolder>
                else {
                    set = HashSet()
                    (state as CallbackRegistry).callbacks.put(holder as String, set)
                }
                if (!set.contains(source as CacheHolder)) set.add(source as CacheHolder)
            }
        }
    }

    suspend fun prefetchData(): ResultWrapper<*> {
        val l = withContext(source as CoroutineDispatcher, PrefetchBlock(this, null)) as ResultWrapper<*>
        ResultUnwrapper.log(l, state as AppLogger)
        return l
    }

    override fun onComplete() {
        (source as io.reactivex.CompletableObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        val b = source as io.reactivex.CompletableObserver
        val a = try {
            (Objects.requireNonNull((state as ResumeNextOperator).resumeFunction as io.reactivex.functions.Function<*, *>?) as io.reactivex.functions.Function<Throwable, *>).apply(e)
        } catch (e1: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e1)
            b.onError(CompositeException(e1, e))
            return
        }
        if (a == null) {
            val nullPointerException = NullPointerException("The CompletableConsumable returned is null")
            nullPointerException.initCause(e)
            b.onError(nullPointerException)
            return
        }
        // The resumed source reports straight to the downstream observer.
        (a as io.reactivex.CompletableSource).subscribe(object : io.reactivex.CompletableObserver {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) = this@ChatRepository.onSubscribe(d)
            override fun onComplete() = b.onComplete()
            override fun onError(e: Throwable) = b.onError(e)
        })
    }

    fun getDownloader(formatType: FormatType): BookDownloader {
        val c = ((state as Lazy<*>).value as Map<*, *>)[formatType] as Class<*>?
            ?: throw IllegalStateException("Downloader module missing for type: $formatType")
        val b = source as Map<*, *>

        var s: javax.inject.Provider<*>? = b.get(c) as javax.inject.Provider<*>?
        if (s == null) {
            val iterator = b.entries.iterator()
            var entry: Map.Entry<*, *>? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (c.isAssignableFrom(next.key as Class<*>)) {
                    entry = next
                    break
                }
            }
            s = if (entry != null) entry.value as javax.inject.Provider<*>? else null
            if (s == null) throw IllegalArgumentException("Unknown downloader class: $c")
        }
        try {
            val o = s.get()
            return o as BookDownloader
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    suspend fun loadTracks(list: List<Any?>, l: Long, s: String, s1: String, list1: List<Any?>): ResultWrapper<*> {
        val l1 = withContext(source as CoroutineDispatcher, TracksLoadBlock(this, null, list, list1, l, s, s1)) as ResultWrapper<*>
        ResultUnwrapper.log(l1, state as AppLogger)
        return l1
    }

    suspend fun loadPlaylist(ob1: ChatSession): ResultWrapper<*> {
        val l = withContext(state as CoroutineDispatcher) { ResultUnwrapper.toOutcome((source as AiLibrarianApi).getLibrarianSession(ob1.sessionId, ob1.profileId, ob1.agentId), null) } as ResultWrapper<*>
        ResultUnwrapper.log(l, holder as AppLogger)
        return l
    }

    suspend fun loadFileWithTimeout(z: Item2, l: Long, l1: Long, z1: Boolean): ResultWrapper<*> {
        val o = runCatching {
            val a = coroutineScope(TimedLoadBlock(this, l1, z, l, z1, null))
            ResultUnwrapper.unwrapOrFailure(a as TimedLoadResult)
        }
        val e = o.exceptionOrNull()
        if (e != null) {
            if (e is CancellationException) throw e
            return FailureResult(e)
        }
        return o.getOrNull() as ResultWrapper<*>
    }

    suspend fun loadConfig(): ResultWrapper<*> {
        val l = withContext(source as CoroutineDispatcher, ConfigLoadBlock(this, null)) as ResultWrapper<*>
        ResultUnwrapper.log(l, state as AppLogger)
        return l
    }

    suspend fun fetchLatest(): ResultWrapper<*> {
        val l = withContext(source as CoroutineDispatcher, LatestFetchBlock(this, null)) as ResultWrapper<*>
        ResultUnwrapper.log(l, state as AppLogger)
        return l
    }

    suspend fun loadSettings(): ResultWrapper<*> {
        val l = withContext(state as CoroutineDispatcher) { ResultUnwrapper.toOutcome((source as AiLibrarianApi).getConversationStarters(), null) } as ResultWrapper<*>
        ResultUnwrapper.log(l, holder as AppLogger)
        return l
    }

    constructor(d: CallbackRegistry, t: RegistrationInfo) {
        type = 23
        state = d
    }

    constructor(c: Uri, d: com.bumptech.glide.load.Options) {
        type = 11
        source = null
        holder = c
        state = d
    }

    constructor(processors: Array<androidx.media3.common.audio.AudioProcessor>) {
        type = 17
        val pq = androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor()
        val mu = androidx.media3.common.audio.SonicAudioProcessor()
        val all = arrayOfNulls<androidx.media3.common.audio.AudioProcessor>(processors.size + 2)
        source = all
        System.arraycopy(processors, 0, all, 0, processors.size)
        holder = pq
        state = mu
        all[processors.size] = pq
        all[processors.size + 1] = mu
    }

    constructor(b: IndexedHandler) {
        type = 4
        source = b
        holder = Choreographer.getInstance()
        state = FrameTicker(this)
    }

    constructor(s: String) : this(
        o = ExecutorServiceWrapper(androidx.media3.common.util.Util.newSingleThreadExecutor("ExoPlayer:Loader:".plus(s)), ValueConsumer { (it as java.util.concurrent.ExecutorService).shutdown() }),
        t = 2
    )

    fun getLoadedLength(): Long {
        val d = state as androidx.media3.extractor.DefaultExtractorInput?
        return if (d != null) d.position else -1L
    }

    constructor(d: IndexSource, c: NodeRef, b: EntryInfo) {
        type = 22
        state = d
        holder = c
        source = b
    }

    constructor(c: ArrayDeque<String>, b: BufferedReader) {
        type = 25
        holder = c
        source = b
    }

    constructor(c: AudioTrack, t: androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver) {
        type = 18
        source = c
        holder = t
        state = AudioRoutingListener(this)
        val handler = Handler(Looper.myLooper()!!)
        c.addOnRoutingChangedListener(state as AudioRoutingListener, handler)
    }

    constructor(d: PlaybackOwner) {
        type = 19
        state = d
        source = Handler(Looper.myLooper()!!)
        holder = TrackCallback(this)
    }

    suspend fun countBooks(): Int {
        var i = 0
        val a = (holder as ProfileRepository2).fetchCurrentProfile() as Profile?
        if (a != null) {
            val b = (state as Flow<*>).first()
            val integer = (b as Preferences).get(booksOpenedKey(a.id)) as Int?
            if (integer != null) i = integer
        }
        return i
    }

    suspend fun loadByName(s: String): ResultWrapper<*> {
        val l = withContext(source as CoroutineDispatcher, NameLoadBlock(this, null, s)) as ResultWrapper<*>
        ResultUnwrapper.log(l, state as AppLogger)
        return l
    }

    /**
     * Role 5 (the audio service's progress manager; source = the BookReadingRepository): saves the
     * loaded [reading] of the format at [positionMs] (elapsed time, ms) with [progress] (1.0 once
     * [completed]) reached at [at], synced later; nothing is saved while no reading is loaded.
     */
    suspend fun saveProgress(formatId: Int, reading: BookReading?, positionMs: Long, progress: Double, at: java.time.Instant, completed: Boolean) {
        reading ?: return
        val saved = BookReading.`copy$default`(reading, positionMs.toInt(), null, null, null, if (completed) 1.0 else progress, at, 8 or 16 or 32)
        (source as BookReadingRepository).saveBookReading(saved, false, true)
    }

    companion object {
        // The downloader's caches: a downloaded book's folder is played through the cache that downloaded it.
        private val caches get() = DownloadDataSourceFactory.caches

        @JvmField
        var instance: ChatRepository? = null

        @JvmField
        val threadPolicy = ThreadPolicy(9)

        @JvmField
        val defaultPolicy = androidx.media3.exoplayer.upstream.Loader.RETRY

        @JvmField
        val kindTwoPolicy = androidx.media3.exoplayer.upstream.Loader.DONT_RETRY

        @JvmField
        val kindThreePolicy = androidx.media3.exoplayer.upstream.Loader.DONT_RETRY_FATAL

        @JvmStatic
        fun booksOpenedKey(l: Long): Preferences.Key<Int> {
            return intPreferencesKey("kids_books_opened_" + l)
        }
    }
}
