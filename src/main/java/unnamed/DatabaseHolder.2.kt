/*
 * Bundles many unrelated helpers into one class whose integer kind and three untyped slots, first,
 * second and third, are filled differently by each constructor: SVG element lookup and sizing, a
 * subtitle cue timeline, AES-CMAC, caption track output, network monitoring, instance-ID storage,
 * telemetry and upload callbacks, type-parameter erasure, OpenID-style request parameters,
 * window-layout tracking and book completion. A method reads the slots by casting them to the
 * types its own constructor stored, so it only works on an instance built by the matching
 * constructor; any other instance fails with ClassCastException at the first cast. Some roles need
 * calls in order, such as initialize before consume, or the three setters before build2. The
 * companion object holds static SVG and connectivity helpers plus a lazily created location
 * holder.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.media3.common.Format
import androidx.media3.exoplayer.ExoPlayer
import com.caverock.androidsvg.SVGParseException
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.measurement.internal.zzag
import com.google.android.gms.measurement.internal.zzpa
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.database.theme.ThemeCollectionDao
import com.mirarel.nextory.database.theme.ThemeProductSelectionDao
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.GZIPInputStream
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.coroutineContext
import kotlin.random.asKotlinRandom
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

class DatabaseHolder : SubtitleTimeline, MacFunction, ConnectivityMonitor, SectionReader, OnCompleteListener<Any?>,
    Continuation<Any?, Any?>, UploadStatusCallback, UploadResponseCallback {
    /**
     * Set once by every constructor. Among the instance methods only onNetworkResponse branches on
     * it, treating 26 differently from every other value.
     */
    @JvmField
    val kind: Int
    /**
     * The meaning of first, second and third depends on which constructor ran. Methods cast them
     * without checking, so a slot holding the wrong type fails at the cast instead of at
     * construction.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    companion object {
        /**
         * Filled on the first getInstance call and returned by every later one.
         */
        @JvmField
        var locationInstance: DatabaseHolder? = null
        @JvmField
        var secondInstance: DatabaseHolder? = null

        /**
         * Decides whether any network is online, trusting the passed isOnline flag for the network
         * that changed because its capabilities may not be updated yet. Example: two networks, the
         * changed one lost (isOnline false), the other reporting capability 12, gives true.
         * observer must be a kind 11 holder, since first and second are cast to
         * ConnectivityManager and ImageLoaderCallbacks.
         */
        @JvmStatic
        fun onConnectivityChange(observer: DatabaseHolder, network: Network, isOnline: Boolean) {
            val connectivityManager = observer.first as ConnectivityManager
            var isInternetAvailable = false
            // Stops at the first online network. An empty network list leaves the result false.
            for (candidate in connectivityManager.allNetworks) {
                val online = if (candidate == network) {
                    isOnline
                } else {
                    connectivityManager.getNetworkCapabilities(candidate)?.hasCapability(12) == true
                }
                if (online) {
                    isInternetAvailable = true
                    break
                }
            }
            // The loader is held through a weak reference, so once it has been collected there is
            // nothing left to notify and the callback is unregistered.
            val callbacks = observer.second as ImageLoaderCallbacks
            if (callbacks.imageLoaderRef.get() != null) {
                callbacks.isOnline = isInternetAvailable
            } else {
                // The image loader is gone, so stop listening.
                callbacks.shutdown()
            }
        }

        /**
         * Depth-first pre-order search: the container itself is tested first, then each child in
         * order, and a child container is searched completely before its later siblings. Children
         * that are not SvgElement are skipped. Returns null when nothing matches.
         */
        @JvmStatic
        fun findElementById(container: SvgContainer, id: String): SvgElement? {
            val element = container as SvgElement
            if (id == element.id) {
                return element
            }
            for (child in container.getChildren()) {
                if (child !is SvgElement) {
                    continue
                }
                if (id == child.id) {
                    return child
                }
                if (child is SvgContainer) {
                    val found = findElementById(child, id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        /**
         * Detects gzip-compressed input, parses the stream and always closes it, even when parsing
         * throws. Returns whatever document the parser built, which is null if parsing produced
         * none.
         */
        @JvmStatic
        @Throws(SVGParseException::class)
        fun parseSvg(inputStream: InputStream): DatabaseHolder? {
            var stream = inputStream
            val parser = SvgStreamParser()
            // Clears all parser state before this parse, so nothing from an earlier run can leak
            // into the new document.
            parser.document = null
            parser.currentElement = null
            parser.ignoring = false
            parser.inMetadata = false
            parser.metadataTag = null
            parser.metadataText = null
            parser.inStyle = false
            parser.styleText = null
            // mark and reset must work to peek at the header and put those bytes back, so a stream
            // without mark support is wrapped first.
            if (!stream.markSupported()) {
                stream = BufferedInputStream(stream)
            }
            try {
                stream.mark(3)
                // The first byte is the low half. Gzip starts 0x1f, 0x8b, giving 31 + (139 shl 8)
                // = 31 + 35584 = 35615. An empty stream reads -1 twice, giving -1 + (-256) = -257,
                // so it is parsed as plain text.
                val magic = stream.read() + (stream.read() shl 8)
                stream.reset()
                // 0x8b1f is the gzip header.
                if (magic == 35615) {
                    // The inflated data is wrapped in a new buffered stream, so the mark before
                    // parsing is supported again.
                    stream = BufferedInputStream(GZIPInputStream(stream))
                }
            } catch (e: IOException) {
                // Unreadable header: parse the stream as it is.
            }
            try {
                stream.mark(4096)
                parser.parse(stream)
            } finally {
                // Failing to close is only logged; an exception from parse still propagates after
                // this block.
                try {
                    stream.close()
                } catch (e: IOException) {
                    Log.e("SVGParser", "Exception thrown closing input stream")
                }
            }
            return parser.document
        }

        /**
         * Lazily creates one holder from the application context, so later calls ignore the
         * context they pass and get the first instance. The LocationManager comes from the
         * "location" system service.
         */
        @JvmStatic
        fun getInstance(context: Context): DatabaseHolder {
            if (locationInstance == null) {
                val applicationContext = context.applicationContext
                locationInstance = DatabaseHolder(
                    applicationContext,
                    applicationContext.getSystemService("location") as LocationManager
                )
            }
            return locationInstance!!
        }
    }

    /**
     * Kind 28 nulls all three slots; every other kind leaves them at their default null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> {
                this.first = null
                this.second = null
                this.third = null
            }
        }
    }

    /**
     * Generic layout with the caller choosing kind; the slots are stored exactly as passed.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The name goes into first, the slot setName writes and build2 reads, while the other two
     * values are stored unchecked.
     */
    constructor(third: Any?, name: String?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = name
        this.second = second
        this.third = third
    }

    /**
     * Telemetry holder used by logMethodInvocation: first is the host, second the telemetry
     * client, third the failure time.
     */
    constructor(context: Context, host: MeasurementHost) {
        this.kind = 24
        // -1 marks that no failed upload has been recorded yet; logMethodInvocation logs
        // unconditionally while it holds -1.
        this.third = AtomicLong(-1L)
        val options = TelemetryOptions("measurement:api")
        val settings = ApiSettings.DEFAULT_SETTINGS
        val api = TelemetryClient.API
        this.second = TelemetryClient(context, null, api, options, settings)
        this.first = host
    }

    /**
     * Instance-ID store: first is the preferences file, second the context, third an in-memory
     * cache that newIndex clears.
     */
    constructor(context: Context) {
        this.kind = 22
        this.third = CachedEntries()
        this.second = context
        this.first = context.getSharedPreferences("com.google.android.gms.appid", 0)
        // The no-backup directory is excluded from backups, so a missing marker with existing
        // preferences means the preferences were restored from another install.
        val file = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // The reset runs only when this call creates the file and preferences already hold
                // entries. A first install with empty preferences just creates the marker, and
                // later launches find it and skip the check.
                if (file.createNewFile() && !(this.first as SharedPreferences).all.isEmpty()) {
                    Log.i("InstanceID/Store", "App restored, clearing state")
                    newIndex()
                    val intent = Intent("com.google.android.gms.iid.InstanceID")
                    intent.putExtra("CMD", "RST")
                    intent.setClassName(context, "com.google.android.gms.gcm.GcmReceiver")
                    context.sendBroadcast(intent)
                }
            } catch (e: IOException) {
                // A failed file creation is only logged, at level 3 if loggable, and the
                // constructor still completes.
                if (Log.isLoggable("InstanceID/Store", 3)) {
                    val message = e.message.toString()
                    Log.d(
                        "InstanceID/Store",
                        if (message.length != 0) "Error creating file in no backup dir: " + message
                        else "Error creating file in no backup dir: "
                    )
                }
            }
        }
    }

    /**
     * Keeps the controller with its state and event sources taken once here.
     */
    constructor(listenController: ListenController) {
        this.kind = 0
        this.first = listenController
        this.second = listenController.stateSource
        this.third = listenController.eventSource
    }

    constructor(store: ThemeStore, productSelectionDao: ThemeProductSelectionDao, collectionDao: ThemeCollectionDao) {
        this.kind = 16
        this.first = store
        this.second = productSelectionDao
        this.third = collectionDao
    }

    /**
     * Type-erasure helper: second lazily gives the fallback type returned by getDefaultType, third
     * memoizes getErasedUpperBound per key in the named storage.
     */
    constructor(projector: ErasureProjector) {
        this.kind = 18
        this.first = projector
        val storage = LockingStorage("Type parameter upper bound erasure results")
        this.second = lazy(HolderSupplier(this, 20))
        this.third = storage.createMemoizedFunction(HolderFunction(this, 8))
    }

    /**
     * Kind 13 sets up caption outputs; every other kind treats items as masks.
     */
    constructor(items: List<*>, kind: Int) {
        this.kind = kind
        when (kind) {
            // first holds the caption formats; second has one output slot per format, null until
            // createTracks fills it.
            13 -> {
                this.first = items
                this.second = arrayOfNulls<SampleSink>(items.size)
                this.third = CallbackQueue(HolderCallback(this, 8))
            }

            else -> {
                // Builds two lists parallel to the masks: index i of first is the path animation
                // and index i of second the opacity animation of mask i.
                this.third = items
                this.first = ArrayList<Any?>(items.size)
                this.second = ArrayList<Any?>(items.size)
                for (i in items.indices) {
                    val shapeAnimations = this.first as ArrayList<Any?>
                    val shape = (items[i] as MaskShape).path
                    shapeAnimations.add(ShapeAnimation(shape.keyframes as List<*>))
                    val opacity = (items[i] as MaskShape).opacity
                    (this.second as ArrayList<Any?>).add(opacity.createAnimation())
                }
            }
        }
    }

    /**
     * Book-completion holder used by completeNearEnd and isCompleted.
     */
    constructor(progressService: LibraryListManager, stateRepository: BookRatingRepository, formatAccessService: ProductPriceRepository) {
        this.kind = 2
        this.first = progressService
        this.second = stateRepository
        this.third = formatAccessService
    }

    /**
     * third starts as an empty concurrent map next to the source and factory.
     */
    constructor(source: SourceProvider, factory: EntryFactory) {
        this.kind = 6
        this.first = source
        this.second = factory
        this.third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Collection starts right away and runs as long as scope does; null states are dropped before
     * HolderFlowAction sees them. third starts at -1.
     */
    constructor(audioControlService: AudioControlService, scope: CoroutineScope) {
        this.kind = 15
        this.first = scope
        this.third = MutableStateFlow(-1L)
        audioControlService.stateFlow.filterNotNull().onEach(HolderFlowAction(this, null)).launchIn(scope)
    }

    /**
     * Subtitle timeline: first is a read-only copy of the cues, second their start and end times,
     * third the same times sorted for event lookup.
     */
    constructor(cues: ArrayList<*>) {
        this.kind = 19
        this.first = Collections.unmodifiableList(ArrayList(cues))
        // Interleaved pairs: cue i starts at index 2i and ends at index 2i+1. Example: cues [0,
        // 5000) and [2000, 3000) give [0, 5000, 2000, 3000].
        this.second = LongArray(cues.size * 2)
        for (i in cues.indices) {
            val cue = cues[i] as TimedCue
            val index = i * 2
            val times = this.second as LongArray
            times[index] = cue.startTimeUs
            times[index + 1] = cue.endTimeUs
        }
        // The sorted copy keeps duplicates, so the example gives [0, 2000, 3000, 5000] and a time
        // shared by two cues appears twice. The unsorted pairs stay in second for cuesAt.
        val times = this.second as LongArray
        val sortedTimes = Arrays.copyOf(times, times.size)
        this.third = sortedTimes
        Arrays.sort(sortedTimes)
    }

    /**
     * Creates a random nonce and a random code verifier and stores the requested scopes with
     * "openid" always added.
     */
    constructor(permissions: Collection<*>?) {
        this.kind = 1
        val nonce = UUID.randomUUID().toString()
        val random = SecureRandom().asKotlinRandom()
        // Picks a verifier length from 43 to 128 inclusive using SecureRandom, drawing each
        // character from letters, digits and the four symbols - . _ ~.
        val length = (43..128).random(random)
        val allowedCharacters = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'
        val codeVerifier = List(length) { allowedCharacters.random(random) }.joinToString("")
        val isValidNonce = if (nonce.length == 0) false else nonce.indexOf(' ') < 0
        // The nonce must be non-empty and contain no space, and the verifier must pass PkceChecks;
        // otherwise require throws IllegalArgumentException.
        require(isValidNonce && PkceChecks.isValidCodeVerifier(codeVerifier))
        // Null gives just {"openid"}; duplicates collapse, so ["email", "openid"] gives {email,
        // openid}. The stored set is read-only.
        val permissionSet: HashSet<Any?> = if (permissions != null) HashSet(permissions) else HashSet()
        permissionSet.add("openid")
        this.first = Collections.unmodifiableSet(permissionSet)
        this.second = nonce
        this.third = codeVerifier
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * AES-CMAC key setup: first is the key spec, second subkey 1 and third subkey 2, each derived
     * by doubling the previous value.
     */
    constructor(key: ByteArray) {
        this.kind = 9
        AesKeyValidation.validateKeySize(key.size)
        val keySpec = SecretKeySpec(key, "AES")
        this.first = keySpec
        val cipher = EngineFactories.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        // Mode 1 is used here and in compute; the subkeys depend only on the key, so they are
        // derived once per holder.
        cipher.init(1, keySpec)
        // CMAC subkeys derived from the encrypted zero block.
        val subKey1 = CmacMath.doubleBlock(cipher.doFinal(ByteArray(16)))
        this.second = subKey1
        this.third = CmacMath.doubleBlock(subKey1)
    }

    /**
     * Fixed caption format whose container is mp2t and whose sample type is the given MIME type;
     * consume may later replace it to update the subsample offset.
     */
    constructor(mimeType: String?) {
        this.kind = 7
        val builder = FormatBuilder()
        builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t")
        builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
        this.first = Format(builder)
    }

    constructor(host: PlatformHandlerHost, view: View) {
        this.kind = 4
        val sdkInt = Build.VERSION.SDK_INT
        // API level 34 or higher gets Api34Delegate, 33 gets Api33Delegate, and lower levels leave
        // first null.
        this.first = if (sdkInt >= 34) Api34Delegate() else if (sdkInt >= 33) Api33Delegate() else null
        this.second = host
        this.third = view
    }

    /**
     * Keeps a classifier with its arguments and an optional outer holder, so nested types form a
     * chain through third.
     */
    constructor(classifierDescriptor: ParameterizedClassifier, arguments: List<*>, outer: DatabaseHolder?) {
        this.kind = 8
        this.first = classifierDescriptor
        this.second = arguments
        this.third = outer
    }

    constructor(context: Context, locationManager: LocationManager) {
        this.kind = 17
        this.third = LocationTwilightState()
        this.first = context
        this.second = locationManager
    }

    /**
     * Registering in the constructor means listening starts on creation. The callback stays in
     * third so shutdown can unregister that same object.
     */
    constructor(connectivityManager: ConnectivityManager, callbacks: ImageLoaderCallbacks) {
        this.kind = 11
        this.first = connectivityManager
        this.second = callbacks
        val callback = ConnectivityCallback(this)
        this.third = callback
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), callback)
    }

    /**
     * first maps identifier prefixes to lists of primitives for getPrimitivesById; third keeps the
     * primitive class.
     */
    constructor(primitiveClass: Class<*>) {
        this.kind = 10
        this.first = ConcurrentHashMap<Any, Any>()
        this.third = primitiveClass
    }

    constructor(extension: LayoutExtension) {
        this.kind = 14
        this.first = extension
        this.second = ReentrantLock()
        // Weak keys let an activity's last layout go away once the activity is collected.
        this.third = WeakHashMap<Activity, WindowLayout>()
    }

    /**
     * A book with no stored state counts as not completed.
     */
    suspend fun isCompleted(bookId: Int): Boolean {
        val state = (second as BookRatingRepository).getState(bookId)
        return state != null && state.completed
    }

    /**
     * Accepts a CSS-style reference such as "'#logo'": matching quotes are stripped and escaped
     * quotes restored, then "#logo" gives the id "logo". Values that are not "#" plus at least one
     * character, such as "#" or "url(#a)", give null.
     */
    fun resolveIri(iri: String?): SvgElement? {
        var value = iri ?: return null
        if (value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length - 1).replace("\\\"", "\"")
        } else if (value.startsWith("'") && value.endsWith("'")) {
            value = value.substring(1, value.length - 1).replace("\\'", "'")
        }
        // Backslash-newline continuations are removed and the escape \A becomes a newline before
        // the id is read.
        val unescaped = value.replace("\\\n", "").replace("\\A", "\n")
        if (unescaped.length > 1 && unescaped.startsWith("#")) {
            val id = unescaped.substring(1)
            if (id.length != 0) {
                val root = first as SvgRoot
                if (id == root.id) {
                    return root
                }
                // Misses are cached too: a stored null makes containsKey true, so an unknown id is
                // searched only once.
                val idMap = third as HashMap<String, SvgElement?>
                if (idMap.containsKey(id)) {
                    return idMap[id]
                }
                val element = findElementById(root, id)
                idMap[id] = element
                return element
            }
        }
        return null
    }

    /**
     * Runs only when access is not restricted, the book is not already completed and the player is
     * on its last item; any of these ends the call at once. The last-item check is made once,
     * before polling starts.
     */
    suspend fun completeNearEnd(player: ExoPlayer) {
        val controls: PlaybackControl = player
        val item = (player as BasePlaybackControl).currentItem() ?: return
        val mediaId = item.mediaId
        val bookId = MediaId.bookId(mediaId)
        val formatId = MediaId.formatId(mediaId)
        if ((third as ProductPriceRepository).checkAccess(bookId, formatId).restricted) {
            return
        }
        if (isCompleted(bookId.toInt()) || controls.currentItemIndex() != controls.itemCount() - 1) {
            return
        }
        // On the last item, poll until less than a minute remains, then mark the book completed.
        while (coroutineContext.isActive) {
            val position = controls.currentPositionMs()
            val extras = item.metadata.extras
            // The duration comes from the item captured at the start. A missing duration counts as
            // 0, so remaining is negative and the first check completes the book.
            val duration = extras?.getLong("EXTRA_DURATION") ?: 0L
            val remaining = duration.toDuration(DurationUnit.MILLISECONDS) - position.toDuration(DurationUnit.MILLISECONDS)
            // toLong truncates: a duration of 3,600,000 ms at position 3,541,000 leaves 59 s and
            // completes, 3,540,000 leaves exactly 60 s and keeps polling, and 59.9 s counts as 59.
            if (remaining.toLong(DurationUnit.SECONDS) < 60L) {
                (first as LibraryListManager).refreshListEntries(bookId.toInt(), true)
                return
            }
            delay(1000L)
        }
    }

    /**
     * Takes the first bound in the list, so an empty list gives an empty set. A class-typed bound
     * has each type argument kept only if present, not already visited and mapped by the
     * substitution; otherwise it becomes a star projection.
     */
    fun substituteErasedUpperBounds(
        substitutor: ReflectTypeSubstitutor,
        bounds: List<ReflectType>,
        attributes: ErasureAttributes
    ): Set<ReflectType> = buildSet {
        val iterator = bounds.iterator()
        // Example: a bound List<T>, where T is unvisited and substituted, stays List<T>; if T was
        // visited it becomes List<*>.
        if (iterator.hasNext()) {
            val bound = iterator.next()
            val declaration = bound.typeConstructor().declarationDescriptor()
            if (declaration is ClassModel) {
                val visited = attributes.visitedTypeParameters
                val unwrapped = bound.unwrapType()
                val erased: UnwrappedReflectType = when (unwrapped) {
                    is FlexibleReflectType -> {
                        var lowerBound = unwrapped.lowerBound
                        if (!lowerBound.typeConstructor().getParameters().isEmpty() &&
                            lowerBound.typeConstructor().declarationDescriptor() != null
                        ) {
                            val parameters = lowerBound.typeConstructor().getParameters()
                            val newArguments = parameters.map { parameter ->
                                val argument = bound.typeArguments().getOrNull(parameter.getIndex())
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument != null && !isVisited &&
                                    substitutor.substitution().get(argument.resolveType()) != null
                                ) argument else StarArgument(parameter)
                            }
                            lowerBound = TypeReplacement.replaceArguments(lowerBound, newArguments, null, 2)
                        }
                        var upperBound = unwrapped.upperBound
                        if (!upperBound.typeConstructor().getParameters().isEmpty() &&
                            upperBound.typeConstructor().declarationDescriptor() != null
                        ) {
                            val parameters = upperBound.typeConstructor().getParameters()
                            val newArguments = parameters.map { parameter ->
                                val argument = bound.typeArguments().getOrNull(parameter.getIndex())
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument != null && !isVisited &&
                                    substitutor.substitution().get(argument.resolveType()) != null
                                ) argument else StarArgument(parameter)
                            }
                            upperBound = TypeReplacement.replaceArguments(upperBound, newArguments, null, 2)
                        }
                        TypeFactory.flexibleType(lowerBound, upperBound)
                    }

                    is SimpleReflectType -> {
                        if (!unwrapped.typeConstructor().getParameters().isEmpty() &&
                            unwrapped.typeConstructor().declarationDescriptor() != null
                        ) {
                            val parameters = unwrapped.typeConstructor().getParameters()
                            val newArguments = parameters.map { parameter ->
                                val argument = bound.typeArguments().getOrNull(parameter.getIndex())
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument != null && !isVisited &&
                                    substitutor.substitution().get(argument.resolveType()) != null
                                ) argument else StarArgument(parameter)
                            }
                            TypeReplacement.replaceArguments(unwrapped, newArguments, null, 2)
                        } else {
                            unwrapped
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // The rewritten type inherits the original's enhancement and is substituted in out
                // position.
                add(
                    substitutor.safeSubstitute(
                        TypeEnhancements.inheritEnhancement(erased, unwrapped),
                        ProjectionVariance.OUT_VARIANCE
                    )
                )
            } else if (declaration is TypeParameterModel) {
                val visited = attributes.visitedTypeParameters
                // A type parameter already being visited gets the default type, which stops bounds
                // like T : Comparable<T> from recursing forever; otherwise its own upper bounds
                // are erased recursively. Any other declaration adds nothing.
                if (visited != null && visited.contains(declaration)) {
                    add(getDefaultType(attributes))
                } else {
                    val upperBounds = declaration.getUpperBounds()
                    addAll(substituteErasedUpperBounds(substitutor, upperBounds, attributes))
                }
            }
        }
    }

    /**
     * Builder setters for build2, reusing the same three slots: name in first, the test-keys flag
     * in second, and third set to true.
     */
    fun setName(name: String?) {
        this.first = name
    }

    fun setAllowTestKeys(allowTestKeys: Boolean) {
        this.second = allowTestKeys
    }

    fun setGoogleOrPlatformOnly() {
        this.third = true
    }

    /**
     * Sends one invocation record with the given status, latency and start and end times; the
     * failure listener receives the time this call began.
     */
    @Synchronized
    fun logMethodInvocation(statusCode: Int, latencyMillis: Int, startTimeMillis: Long, endTimeMillis: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastFailure = this.third as AtomicLong
        // Skip logging for 30 minutes after a failed upload.
        if (lastFailure.get() == -1L || elapsedRealtime - lastFailure.get() > 1800000L) {
            val client = this.second as TelemetryClient
            val invocations = Arrays.asList(
                MethodInvocation(36301, statusCode, 0, startTimeMillis, endTimeMillis, null, null, 0, latencyMillis)
            )
            client.log(TelemetryData(0, invocations))
                .addOnFailureListener(HolderFailureListener(this, elapsedRealtime, 7))
        }
    }

    /**
     * Both flags must be non-null or IllegalStateException is thrown; the name may stay null.
     */
    fun build2(): CertificateQuery {
        val allowTestKeys = this.second as Boolean?
        if (allowTestKeys == null) {
            throw IllegalStateException("allowTestKeys must be set")
        } else {
            if (this.third as Boolean? == null) {
                throw IllegalStateException("isGoogleOrPlatformOnly must be set")
            } else {
                return CertificateQuery(this.first as String?, allowTestKeys, this.third as Boolean)
            }
        }
    }

    /**
     * All removals go into one editor and are committed synchronously. An empty prefix matches and
     * removes every key.
     */
    @Synchronized
    fun deleteWithPrefix(prefix: String) {
        val editor = (first as SharedPreferences).edit()
        for (key in (first as SharedPreferences).all.keys) {
            if (key.startsWith(prefix)) {
                editor.remove(key)
            }
        }
        editor.commit()
    }

    /**
     * Clears the in-memory cache, deletes the files whose names start with the instance-ID prefix,
     * then clears the preferences synchronously. Files go from the no-backup directory, or from
     * the regular files directory when that one is missing.
     */
    @Synchronized
    fun newIndex() {
        (this.third as CachedEntries).clear()
        val context = this.second as Context
        var directory = context.noBackupFilesDir
        if (directory == null || !directory.isDirectory) {
            Log.w("InstanceID", "noBackupFilesDir doesn't exist, using regular files directory instead")
            directory = context.filesDir
        }
        for (file in directory.listFiles()) {
            if (file.name.startsWith("com.google.InstanceId")) {
                file.delete()
            }
        }
        (this.first as SharedPreferences).edit().clear().commit()
    }

    /**
     * True if any network reports capability 12; no networks gives false.
     */
    override fun isOnline(): Boolean {
        val connectivityManager = first as ConnectivityManager
        for (network in connectivityManager.allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true
            }
        }
        return false
    }

    /**
     * initialize must have stored the adjuster first, or the state check fails. The whole
     * remaining payload becomes one sample.
     */
    override fun consume(data: ParsableBytes) {
        Checks.checkStateNotNull(this.second as TimestampSync)
        val adjuster = this.second as TimestampSync
        // The timestamp is read under the adjuster's lock: the last unadjusted time plus the
        // offset when one is known, otherwise the first sample time.
        val lastTimestampUs = synchronized(adjuster) {
            val lastUnadjusted = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjusted != -9223372036854775807L) lastUnadjusted + adjuster.timestampOffsetUs
            else adjuster.firstSampleTimestampUs()
        }
        val offsetUs = (this.second as TimestampSync).currentOffsetUs()
        // While either time is still the unset sentinel, the data is dropped without writing a
        // sample.
        if (lastTimestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = this.first as Format
            // A changed offset republishes the format before the sample, so the sample is written
            // under the current offset.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = Format(builder)
                this.first = updated
                (this.third as SampleSink).format(updated)
            }
            val size = data.bytesLeft()
            (this.third as SampleSink).writeSampleData(size, data)
            (this.third as SampleSink).sampleMetadata(lastTimestampUs, 1, size, 0, null)
        }
    }

    /**
     * Stores the adjuster consume needs, opens a type 5 track with a fresh id and sends the
     * initial format to it.
     */
    override fun initialize(timestampAdjuster: TimestampSync, output: TrackFactory, idGenerator: TrackIdGen) {
        this.second = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val track = output.track(idGenerator.trackId, 5)
        this.third = track
        track.format(this.first as Format)
    }

    /**
     * A ceiling index equal to the array size means no event lies at or after timeUs, for example
     * 6000 against [0, 2000, 3000, 5000], and is reported as -1.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        val sortedTimes = this.third as LongArray
        val index = MediaUtil.binarySearchCeil(sortedTimes, timeUs, false)
        if (index < sortedTimes.size) {
            return index
        }
        return -1
    }

    /**
     * Maps the HTTP result to a status, records it through the service connector, logs it, and
     * only then publishes it to waiting threads.
     */
    override fun onUploadResult(status: Int, error: IOException?, response: ByteArray?) {
        val worker = this.first as UploadWorker
        worker.checkOnWorkerThread()
        val row = this.third as zzpa
        val uploadStatus: UploadStatus
        // Success needs both a 200, 204 or 304 status and no exception; 200 with an exception is a
        // failure.
        if ((status == 200 || status == 204 || status == 304) && error == null) {
            val log = (worker.host as MeasurementHost).log
            MeasurementHost.checkInitialized(log)
            log.verboseChannel.logValue(row.a, "[sgtm] Upload succeeded for row_id")
            uploadStatus = UploadStatus.SUCCESS
        } else {
            val log = (worker.host as MeasurementHost).log
            MeasurementHost.checkInitialized(log)
            log.errorChannel.logTriple("[sgtm] Upload failed for row_id. response, exception", row.a, status, error)
            // BACKOFF applies when the status matches an entry of the comma-separated flag
            // exactly, with no trimming: "429,503" makes 503 BACKOFF and 500 FAILURE.
            uploadStatus = if ((MeasurementFlags.backoffStatusCodes.get(null) as String).split(",")
                    .contains(status.toString())
            ) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }
        val statusRef = this.second as AtomicReference<UploadStatus>
        val connector = (worker.host as MeasurementHost).serviceConnector()
        val rowId = row.a
        val statusCode = uploadStatus.statusCode()
        val record = zzag(rowId, row.f, statusCode)
        connector.checkOnWorkerThread()
        connector.ensureInitialized()
        val appInfo = connector.buildAppInfo(true)
        connector.runOnService(ServiceTask(connector, appInfo, record, false, 15))
        val log = (worker.host as MeasurementHost).log
        MeasurementHost.checkInitialized(log)
        log.verboseChannel.logPair("[sgtm] Updated status for row_id", rowId, uploadStatus)
        // Threads waiting on statusRef's monitor are woken after the new status is set, under the
        // same lock.
        synchronized(statusRef) {
            statusRef.set(uploadStatus)
            (statusRef as java.lang.Object).notifyAll()
        }
    }

    /**
     * Kind 26 hands the whole response and the stored batch list to the service. Every other kind
     * handles one queued upload, where first is the app id and second the queued row.
     */
    override fun onNetworkResponse(
        source: String?,
        status: Int,
        error: IOException?,
        response: ByteArray?,
        headers: Map<*, *>?
    ) {
        when (this.kind) {
            26 -> {
                val batches = this.second as ArrayList<*>
                (this.third as com.google.android.gms.measurement.internal.b)
                    .p(true, status, error, response, this.first as String, batches)
                return
            }

            else -> {
                val service = this.third as com.google.android.gms.measurement.internal.b
                service.I1().checkOnWorkerThread()
                service.f()
                try {
                    val body = response ?: ByteArray(0)
                    val rowId = (this.second as QueuedUpload).rowId
                    val appId = this.first as String
                    // Only 200 or 204 without an exception count as success; 304 is treated as a
                    // failure here.
                    if ((status == 200 || status == 204) && error == null) {
                        val store = service.c
                        com.google.android.gms.measurement.internal.b.G(store)
                        store.deleteQueuedBatch(rowId)
                        service.f1().verboseChannel.logPair(
                            "Successfully uploaded batch from upload queue. appId, status", appId, status
                        )
                        var uploadingNext = false
                        // With the drain flag on, a connected network and more batches queued for
                        // the app, the next upload starts here and service.A() is skipped.
                        if (service.c0().isFlagEnabled(null, MeasurementFlags.uploadQueueDrain)) {
                            val network = service.b
                            com.google.android.gms.measurement.internal.b.G(network)
                            if (network.isNetworkConnected()) {
                                val queueStore = service.c
                                com.google.android.gms.measurement.internal.b.G(queueStore)
                                if (queueStore.hasQueuedBatches(appId)) {
                                    service.U(appId)
                                    uploadingNext = true
                                }
                            }
                        }
                        if (!uploadingNext) {
                            service.A()
                        }
                    } else {
                        // Without an exception, the first 32 characters of the body are logged as
                        // the error; a null response gives an empty snippet.
                        val text = String(body, StandardCharsets.UTF_8)
                        val snippet = text.substring(0, Math.min(32, text.length))
                        service.f1().warningChannel.logTriple(
                            "Network upload failed. Will retry later. appId, status, error",
                            appId,
                            status,
                            error ?: snippet
                        )
                        val store = service.c
                        com.google.android.gms.measurement.internal.b.G(store)
                        store.incrementRetryCount(rowId)
                        service.A()
                    }
                } finally {
                    service.M = false
                    service.x()
                }
            }
        }
    }

    /**
     * A cue is active when start <= timeUs < end, so [2000, 3000) is active at 2999 and inactive
     * at 3000.
     */
    override fun cuesAt(timeUs: Long): List<CueModel> {
        val cues = ArrayList<CueModel>()
        val unpositioned = ArrayList<TimedCue>()
        val entries = this.first as List<TimedCue>
        val times = this.second as LongArray
        for (i in entries.indices) {
            val startIndex = i * 2
            if (times[startIndex] <= timeUs && timeUs < times[startIndex + 1]) {
                val entry = entries[i]
                val cue = entry.cue
                // Cues whose line is the -3.4028235E38 sentinel have no position and are set aside
                // for stacking.
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(entry)
                } else {
                    cues.add(cue)
                }
            }
        }
        // Positioned cues come first in the result; unpositioned ones follow in comparator order.
        Collections.sort(unpositioned, Comparators(19))
        // Cues without a line are stacked upwards from the bottom.
        for (i in unpositioned.indices) {
            val builder = unpositioned[i].cue.buildUpon()
            // The i-th unpositioned cue gets line -1 - i with line type 1, so two such cues get
            // -1.0 and -2.0.
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
        }
        return cues
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Computes a CMAC tag truncated to outputLength bytes: the earlier blocks are chained from a
     * zero state, and the last block, whitened with a subkey, is encrypted last.
     */
    override fun compute(outputLength: Int, data: ByteArray): ByteArray {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        val cipher = EngineFactories.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, this.first as SecretKeySpec)
        // Empty input still counts as one block. Examples: 0 bytes gives 1 block, 20 gives 2, 32
        // gives 2.
        val blockCount = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        val lastBlock: ByteArray
        // A full final block, such as bytes 16 to 31 of 32-byte input, is XORed with subkey 1.
        if (blockCount * 16 == data.size) {
            lastBlock = ByteXor.xorAt(data, (blockCount - 1) * 16, this.second as ByteArray, 0, 16)
        } else {
            val tail = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.size)
            if (tail.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val padded = Arrays.copyOf(tail, 16)
            padded[tail.size] = -128
            lastBlock = ByteXor.xor(padded, this.third as ByteArray)
        }
        var state = ByteArray(16)
        // CBC chaining over every block except the last one.
        for (i in 0 until blockCount - 1) {
            state = cipher.doFinal(ByteXor.xorAt(state, 0, data, i * 16, 16))
        }
        return Arrays.copyOf(cipher.doFinal(ByteXor.xor(lastBlock, state)), outputLength)
    }

    /**
     * Index must be in 0 until eventCount, or the argument check throws.
     */
    override fun getTimeUs(index: Int): Long {
        Checks.checkArgument(index >= 0)
        val sortedTimes = this.third as LongArray
        Checks.checkArgument(index < sortedTimes.size)
        return sortedTimes[index]
    }

    /**
     * Twice the number of cues, since each cue adds a start and an end time.
     */
    override fun eventCount(): Int {
        return (this.third as LongArray).size
    }

    /**
     * Opens one type 3 track per caption format and stores it at the same index in second.
     */
    fun createTracks(output: TrackFactory, idGenerator: TrackIdGen) {
        val outputs = this.second as Array<SampleSink?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val channelFormat = (this.first as List<Format>)[i]
            val mimeType = channelFormat.sampleMimeType
            // Only CEA-608 and CEA-708 MIME types pass; any other type fails the check before that
            // output is stored.
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgumentWithMessage("Invalid closed caption MIME type provided: " + mimeType, isCaption)
            var formatId = channelFormat.id
            // A format without its own id takes the generator's current format id.
            if (formatId == null) {
                idGenerator.checkInitialized()
                formatId = idGenerator.formatId
            }
            val builder = FormatBuilder()
            builder.id = formatId
            builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            builder.selectionFlags = channelFormat.e
            builder.language = channelFormat.d
            builder.accessibilityChannel = channelFormat.I
            builder.initializationData = channelFormat.q
            FormatOutputs.emit(builder, track)
            outputs[i] = track
        }
    }

    /**
     * 43 to 128 characters, fixed at construction.
     */
    fun getCodeVerifier(): String {
        return this.third as String
    }

    /**
     * Prefers the attribute's default type with its arguments replaced by star projections,
     * falling back to the lazily built error type in second.
     */
    fun getDefaultType(attributes: ErasureAttributes): UnwrappedReflectType {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val replaced = StarProjections.replaceArgumentsWithStarProjections(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (this.second as Lazy<*>).value as ErrorReflectType
    }

    /**
     * Gives (0, 0, width, height) in the document's own units, or (-1, -1, -1, -1) when the width
     * is missing, zero or relative (percent, em, ex).
     */
    fun documentDimensions(): SvgBox {
        val root = this.first as SvgRoot
        val width = root.width
        val height = root.height
        if (width != null && !width.isZero()) {
            val widthUnit = width.unit
            if (widthUnit != LengthUnit.percent && widthUnit != LengthUnit.em && widthUnit != LengthUnit.ex) {
                val documentWidth = width.floatValue()
                val documentHeight: Float
                if (height != null) {
                    val heightUnit = height.unit
                    // An explicit height that is zero or relative gives the -1 box, even when the
                    // width is usable.
                    if (height.isZero() || heightUnit == LengthUnit.percent || heightUnit == LengthUnit.em ||
                        heightUnit == LengthUnit.ex
                    ) {
                        return SvgBox(-1.0f, -1.0f, -1.0f, -1.0f)
                    }
                    documentHeight = height.floatValue()
                } else {
                    // Without a height, the viewBox aspect ratio is used: width 200 and viewBox
                    // 100 x 50 give 50 * 200 / 100 = 100. Without a viewBox, the height equals the
                    // width.
                    val viewBox = (this.first as SvgRoot).viewBox
                    documentHeight = if (viewBox != null) viewBox.height * documentWidth / viewBox.width else documentWidth
                }
                return SvgBox(0.0f, 0.0f, documentWidth, documentHeight)
            }
        }
        return SvgBox(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    /**
     * Runs for any outcome: the key leaves the pending registry under its lock, and the timeout is
     * cancelled without interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = this.first as PendingTasks
        val key = this.second as String
        val timeout = this.third as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        timeout.cancel(false)
    }

    /**
     * Results are memoized per type-parameter and attribute pair by the function built in the kind
     * 18 constructor.
     */
    fun getErasedUpperBound(typeParameter: TypeParameterModel, typeAttr: ErasureAttributes): ReflectType {
        val key = ErasureKey(typeParameter, typeAttr)
        return (this.third as CachedFunction<ErasureKey, ReflectType>).invoke(key)
    }

    /**
     * Removes the callback registered in the kind 11 constructor.
     */
    override fun shutdown() {
        (this.first as ConnectivityManager).unregisterNetworkCallback(this.third as ConnectivityCallback)
    }

    fun getMaskAnimations(): ArrayList<*> {
        return this.first as ArrayList<*>
    }

    /**
     * Reading the result throws if the task failed, so nothing further runs then. The token must
     * be non-empty before it is passed on with the stored string and ActionCodeSettings.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.result as IdTokenResult
        val auth = FirebaseAuth.getInstance((this.third as FirebaseUser).zza())
        val token = result.token
        Validation.checkNotEmpty(token)
        return auth.zza(token, this.first as String, this.second as ActionCodeSettings)
    }

    fun getMasks(): List<*> {
        return this.third as List<*>
    }

    fun getNonce(): String {
        return this.second as String
    }

    fun getOpacityAnimations(): ArrayList<*> {
        return this.second as ArrayList<*>
    }

    fun getPermissions(): Set<*> {
        return this.first as Set<*>
    }

    /**
     * The identifier is wrapped in PrefixBytes to form the key; an unknown identifier gives an
     * empty list rather than null.
     */
    fun getPrimitivesById(identifier: ByteArray): List<*> {
        val primitives = (this.first as ConcurrentHashMap<Any, List<*>>).get(PrefixBytes(identifier))
        if (primitives != null) {
            return primitives
        }
        return Collections.EMPTY_LIST
    }

    /**
     * The map is updated under the lock, and listeners are called after it is released. An
     * unchanged layout returns early without notifying anyone.
     */
    fun onWindowLayoutChanged(activity: Activity, newLayout: WindowLayout) {
        val lock = this.second as ReentrantLock
        lock.lock()
        val layouts = this.third as WeakHashMap<Activity, WindowLayout>
        try {
            if (newLayout == layouts[activity]) {
                return
            }
            layouts.put(activity, newLayout)
        } finally {
            lock.unlock()
        }
        // Only listeners registered for this activity are updated and notified.
        for (listener in ((this.first as LayoutExtension).callback as LayoutCallback).listeners) {
            if (listener.activity != activity) {
                continue
            }
            listener.lastLayout = newLayout
            listener.consumer.accept(newLayout)
        }
    }
}
