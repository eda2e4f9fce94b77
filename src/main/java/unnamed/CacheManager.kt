/*
 * Wraps one untyped target object and an integer kind, and implements many unrelated callback,
 * fetcher and provider interfaces by casting that target to the type each method expects and
 * forwarding the call. Each constructor picks the target and kind together, so a method works only
 * on an instance built with the matching target; any other target makes the cast throw
 * ClassCastException. Some methods, such as loadTypeface, use only their arguments, and map
 * branches on kind rather than on the target. The kind-21 constructor and clearPreferences both
 * lock on this instance.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.credentials.exceptions.ClearCredentialException
import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.gms.common.ConnectionResult

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/**
 * target is a var because several secondary constructors delegate with null and assign the real
 * target afterwards in their bodies.
 */
class CacheManager(var target: Any?, val kind: Int) : InstallCallback, ProviderFactory2, TypefaceLoader, ResultCallback6, ResultCallback4, BundleListener, ConnectionFailedHandler, UriFetcher, AssetSource, ValueProvider {
    constructor(preferencesSource: PreferencesSource) : this(preferencesSource, 13)

    override fun onConnectionFailed(result: ConnectionResult) {
        return (target as ConnectionCallback).onConnectionFailed(result)
    }

    /**
     * Fails the waiting coroutine with the credential exception; the isActive check skips a
     * continuation that was already resumed or cancelled, since resuming one twice throws.
     */
    override fun onFailure(value: Any?) {
        val exception = value as ClearCredentialException
        val continuation = target as CancellableContinuation<Any?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * Turns a profile-install result code into its name for logging, then passes the same code to
     * the receiver; a code with no branch keeps the initial message but is still logged and
     * forwarded.
     */
    override fun onItem(code: Int, serializable: Serializable?) {
        var message: String? = ""
        when (code) {
            1 -> {
                message = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                message = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                message = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                message = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                message = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }
        // Codes 6, 7 and 8 are the failure results, so they go to the error log with the
        // serializable cast to the Throwable behind them; it must therefore be a Throwable or
        // null.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        return (target as ProfileInstallReceiver)
            .setResultCode(code)
    }

    /**
     * Marks the request active and looks up its entry while holding the manager's lock, so no
     * other holder of that lock sees the request active before the lookup finishes; a missing
     * entry yields null instead of an empty resource.
     */
    fun loadEntry(): CloseableResource? {
        val request = target as SyncTaskRequest
        val manager = request.owner as TokenManager
        val entry = synchronized((manager.lock)) {
            request.setActive(true)
            manager.find((request.key as TaskKey).id)
        }
        if (entry != null) {
            return CloseableResource(entry)
        }
        return null
    }

    /**
     * Locks on this instance, the same monitor the kind-21 constructor holds while checking for
     * emptiness; commit writes synchronously instead of in the background.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    override fun onFinished() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Picks ZIP, GZIP or JSON parsing from the MIME type and the URL path, and when cacheKey is
     * set, first copies the stream to a temp file through the database and parses from that file
     * under the URL key.
     */
    @Throws(IOException::class)
    fun parseCompositionStream(
        context: Context,
        url: String,
        stream: InputStream,
        mimeType: String?,
        cacheKey: String?
    ): FetchResult {
        var mimeType: String? = mimeType
        var cacheKey: String? = cacheKey
        var result: FetchResult
        val fileType: AnimationFileType
        // A missing MIME type is treated as JSON, so only the URL suffix can still select ZIP or
        // GZIP.
        mimeType = mimeType ?: "application/json"
        val cache = target as AnalyticsDatabase
        // The URL is cut at the first "?" so query strings do not hide the suffix; for example
        // "a/b.lottie?v=2" gives "a/b.lottie" and selects ZIP even with a JSON MIME type.
        if (!mimeType.contains("application/zip") && !mimeType.contains("application/x-zip") && !mimeType.contains("application/x-zip-compressed") && !url.split("?")
                .toTypedArray()[0].endsWith(".lottie")
        ) {
            // Checked only after ZIP was ruled out, so a zip MIME type wins over a .tgs suffix.
            if (mimeType.contains("application/gzip") || mimeType.contains("application/x-gzip") || url.split(
                    "?"
                ).toTypedArray()[0].endsWith(".tgs")
            ) {
                Logger5.trace()
                fileType = AnimationFileType.GZIP
                if (cacheKey != null) {
                    result = AnimationParser
                        .fromJson(
                            url,
                            GZIPInputStream(
                                FileInputStream(
                                    cache.writeTempFile(url, stream, fileType)
                                )
                            )
                        )
                } else {
                    // Without a cache key the raw stream is parsed directly and the result is not
                    // tied to a key.
                    result = AnimationParser
                        .fromJson(null, GZIPInputStream(stream));
                }
            } else {
                Logger5.trace()
                fileType = AnimationFileType.JSON
                if (cacheKey != null) {
                    val file = cache.writeTempFile(url, stream, fileType)
                    result = AnimationParser
                        .fromJson(
                            url,
                            FileInputStream(file.absolutePath)
                        )
                } else {
                    result = AnimationParser.fromJson(null, stream)
                }
            }
        } else {
            Logger5.trace()
            fileType = AnimationFileType.ZIP
            if (cacheKey != null) {
                result =
                    AnimationParser.fromZip(
                        context,
                        ZipInputStream(
                            FileInputStream(
                                cache.writeTempFile(
                                    url,
                                    stream,
                                    fileType
                                )
                            )
                        ),
                        url
                    )
            } else {
                result = AnimationParser.fromZip(context, ZipInputStream(stream), null)
            }
        }
        // Move the downloaded temp file to its final cache name once parsing succeeded
        if (cacheKey != null && result.value != null) {
            // Recomputes the temp file's name from the URL and type, the name writeTempFile is
            // expected to have used.
            val extension = AnalyticsDatabase.cacheFileName(url,
                fileType,
                true
                        )
            val renamed = cache.cacheDir()
            val file = File(
                renamed,
                extension
            )
            // Dropping ".temp" gives the final cache name, for example "x.json.temp" becomes
            // "x.json".
            val fileExtension = file.absolutePath.replace(".temp", "")
            val renamedFile = File(fileExtension)
            val renameSuccess = file.renameTo(renamedFile)
            Logger5.trace()
            // A failed rename is only logged; the parsed result is still returned.
            if (!renameSuccess) {
                Logger5.warn(
                    "Unable to rename cache file " + file.absolutePath + " to " + renamedFile.absolutePath + "."
                )
            }
        }
        return result
    }

    /**
     * Returns a fetcher over the target ContentResolver for this URI; the 1 is passed through
     * unchanged.
     */
    override fun loadUri(uri: Uri): LocalFetcher? {
        return ContentFetcher(target as ContentResolver,
            uri,
            1
        )
    }

    override fun onResult(value: Any?) {
        val continuation = target as CancellableContinuation<Any?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }

    /**
     * Only code 2 is handled; for that code the bundle must be non-null, or the !! throws
     * NullPointerException.
     */
    override fun onResult2(code: Int, bundle: Bundle?) {
        if (code == 2) {
            val string: String? = bundle!!.getString("events")
            (target as SubscriptionBase).onEvents(string)
        }
    }

    /**
     * Uses the given AssetManager, not the target.
     */
    override fun loadTypeface(manager: AssetManager, path: String): LocalFetcher? {
        return AssetFetcher2(manager,
            path,
            1
        )
    }

    override val value: Any
        get() {
            return (target as ContextProvider)
                .context
        }

    /**
     * The event is forwarded only while LoggingGate reports enabled; otherwise it is dropped.
     */
    fun logEvent(bundle: Bundle, eventName: String) {
        SdkState.shared
        if (LoggingGate.isEnabled()) {
            (target as EventLogger).log(bundle, eventName)
        }
    }

    fun updateState(enabled: Boolean) {
        val host = target as StateHost
        host.store.update(host.key, enabled)
    }

    /**
     * The result depends on kind alone: kind 2 expects an AssetManager target and kind 18 a
     * Resources target, while every other kind returns a fallback built on this instance.
     */
    override fun map(args: ProviderArgs): ProviderResult? {
        when (kind) {
            2 -> {
                return AssetProvider(0,
                    (target as AssetManager),
                    this
                )
            }
            18 -> {
                // Asks args for a loader that maps a Uri to an AssetFileDescriptor, which the
                // Resources-backed provider then uses.
                val loader = args.build(
                    Uri::class.java,
                    AssetFileDescriptor::class.java
                )
                return AssetProvider(
                    (target as Resources),
                    loader
                )
            }
            else -> {
                return FallbackProvider(this)
            }
        }
    }

    /**
     * Kind 21 opens the named preferences and clears them once when the no-backup marker file is
     * missing; any other kind gets an unnamed EventLogger as target.
     */
    constructor(context: Context, kind: Int) : this(null, kind) {
        when (kind) {
            21 -> {
                val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                    "com.google.android.gms.appid",
                    0
                )
                target = sharedPreferences
                // A missing marker file means the app data was restored, so the stored state is dropped
                val file = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!file.exists()) {
                    try {
                        // createNewFile returns true only when it made the file now, so the
                        // clearing runs just once until the marker is deleted again.
                        if (file.createNewFile()) {
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                clearPreferences()
                            }
                        }
                    } catch (e: IOException) {
                        // A failed marker creation is only logged, at debug level 3, and leaves
                        // the preferences as they are.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
            else -> {
                target = EventLogger(context, null)
            }
        }
    }


    /**
     * flowOf(...).first() returns the current environment at once, so this suspends only
     * nominally.
     */
    suspend fun getCacheDuration(): Long {
        val environment = flowOf(BuildEnvironment.current).first()
        return when (environment) {
            BuildEnvironment.PRODUCTION -> 2592000000L  // 30 days
            else -> 60000L     // 1 minute
        }
    }

    constructor(view: TextView) : this(TextViewHolder(view), 5)

    constructor(config: CacheConfig) : this(LocalCacheMap(config), 10)
    /**
     * Reads one cached value without loading it, and returns null when the segment is empty, the
     * key is absent or the value holder is empty.
     */
    fun getIfPresent(key: Any): Any? {
        val cache = target as LocalCacheMap
        val hash = LocalCacheMap.hash(key)
        // The upper hash bits select the segment
        val index = hash ushr cache.segmentShift and cache.segmentMask
        // For example, with segmentShift 28 and segmentMask 15, hash 0xA0000000 shifts to 10 and
        // selects segment 10.
        val segment = cache.segments[index]!!
        try {
            if (segment.count == 0) return null
            // One clock reading serves both the expiry check in findEntry and the new access time,
            // so both use the same moment.
            val now = (segment.map.clock.invoke() as Number).toLong()
            val entry = segment.findEntry(now, key, hash) ?: return null
            val value: Any = entry.valueHolder()?.get() ?: return null
            if (segment.map.tracksAccess()) {
                entry.setAccessTime(now)
            }
            // The entry is queued for access ordering on each hit, whether or not access time is
            // tracked.
            segment.accessQueue.add(entry)
            return value
        } finally {
            segment.afterRead()
        }
    }

    constructor(analyticsDatabase: AnalyticsDatabase, fetcher: NetworkFetcher) : this(
        analyticsDatabase,
         0

    )


constructor(context: Context, name: String) : this(
        EventLogger(context, name),
         9

    )

    constructor(view: View, window: Window) : this(null, 23) {
        val helper = ViewInsetsHelper(view)
        // For example, SDK 33 fails the 35 check and takes the API 30 branch, and SDK 29 takes the
        // API 26 one.
        val sdk = Build.VERSION.SDK_INT
        // Picks the insets controller implementation for the running API level
        if (sdk >= 35) {
            target = InsetsControllerApi35(window, helper)
        } else if (sdk >= 30) {
            target = InsetsControllerApi30(window, helper)
        } else if (sdk >= 26) {
            target = InsetsControllerApi26(window, helper)
        } else {
            target = InsetsControllerBase(window, helper)
        }
    }

    /**
     * Only kind 19 gets a target, a fresh AtomicLong; any other kind leaves target null, so every
     * method that casts it fails until it is assigned.
     */
    constructor(kind: Int) : this(
        if (kind == 19) AtomicLong() else null,
         kind
    ) {

    }
}
