/*
 * A single class that holds an integer kind tag and two untyped slots, primary and secondary, and
 * serves many unrelated jobs depending on which constructor filled them. Every method casts the
 * slots to the types it expects, so a method works only on an instance built by the matching
 * constructor. The jobs include a SQLite table of cached file metadata, an atomic file with a
 * ".bak" backup, one-entry bitmap caches, a Glide decode transform, emoji and key handling for an
 * EditText, progress-bar drawable tiling, per-class serializer caches, annotation argument
 * building, codec adapter creation and several forwarding callbacks. Some methods overwrite
 * secondary as a cache or as state, so their results depend on earlier calls on the same instance.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.os.Trace
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.AbsSeekBar
import android.widget.EditText

import androidx.media3.database.DatabaseIOException

import com.bumptech.glide.Registry

import io.reactivex.exceptions.CompositeException

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each override forwards to, or reads from, primary and secondary, so only the interfaces matching
 * the constructor used are meaningful on a given instance.
 */
class ObjectHolder : Z5, AZ1, Ou2, k60, Lk3, Iw2, vT, py0 {

    /**
     * Set by every constructor; in the shown code it picks the branch in loadFromAttributes and in
     * the byte and size constructors.
     */
    @JvmField
    val kind: Int

    /**
     * First slot; its type depends on the constructor, e.g. a File for kind 9 or a factory
     * function for kind 19.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; initialize stores the table name here, the bitmap loaders store the last
     * request, tileify stores the first bitmap it sees and enqueueCallback stores the current
     * callback.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * General form; the companion SPREAD constants use it with kind 2 and a String that getName
     * returns.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Same as the three-argument form, but with the two values in the opposite order.
    constructor(kind: Int, secondary: Any?, flag: Boolean, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Leaves secondary null, which handleBackKey, the bitmap loaders and getFloatValue treat as no
     * value.
     */
    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
    }

    constructor(upstreamDataSourceFactory: lm0, audioCacheFactory: lo) {
        this.kind = 29
        this.primary = upstreamDataSourceFactory
        this.secondary = audioCacheFactory
    }

    constructor(api: RG, cache: cI2) {
        this.kind = 12
        this.primary = api
        this.secondary = cache
    }

    constructor(module: ba2, notFoundClasses: tS) {
        this.kind = 5
        this.primary = module
        this.secondary = notFoundClasses
    }

    /**
     * Kind 7; secondary wraps the same EditText, and wrapInputConnection and setEmojiEnabled reach
     * the EditText and the text watcher through it.
     */
    constructor(editText: EditText) {
        this.kind = 7
        this.primary = editText
        this.secondary = Yg0(editText)
    }

    /**
     * Kind 9; the backup path is the base path plus ".bak", e.g. "/data/x.db" gives
     * "/data/x.db.bak", which openAtomicFile depends on.
     */
    constructor(file: File) {
        this.kind = 9
        this.primary = file
        this.secondary = File(file.getPath() + ".bak")
    }

    constructor(source: oF, map: HashMap<*, *>, extraMap: HashMap<*, *>) {
        this.kind = 3
        this.primary = source
        this.secondary = map
    }

    /**
     * Kind 19; the empty concurrent map becomes the per-class cache used by c().
     */
    constructor(factory: Function1<Any?, Any?>) {
        this.kind = 19
        this.primary = factory
        this.secondary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 20; the empty concurrent map becomes the two-level cache used by d().
     */
    constructor(factory: Y31) {
        this.kind = 20
        this.primary = factory
        this.secondary = ConcurrentHashMap<Any, Any>()
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        this.kind = 21
        this.primary = cryptoInfo
        this.secondary = R2.c()
    }

    /**
     * Kind 27; primary stays null and only the listener is kept.
     */
    constructor(listener: ds0) {
        this.kind = 27
        this.secondary = listener
    }

    /**
     * Kind 26; the flag starts false and createExtractor sets it once the class lookup fails,
     * after which no more lookups are made.
     */
    constructor(loader: tp0) {
        this.kind = 26
        this.primary = loader
        this.secondary = AtomicBoolean(false)
    }

    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        // Kind 28 gets a map plus a Yg0, the pair that releaseLock casts to; every other kind gets
        // an empty HashSet, which enqueueCallback and notifyCallbacksFailed use as the callback
        // set.
        when (kind) {
            28 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = Yg0(9)
            }
            else -> {
                this.primary = HashSet<Any?>()
            }
        }
    }

    /**
     * Both branches give the same array to the output object in primary and keep it in secondary,
     * so the build methods wrap that array; kind 14 pairs with buildByteString and getBuffer,
     * every other kind with buildByteArray and getWriter.
     */
    constructor(size: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                val buffer = ByteArray(size)
                this.secondary = buffer
                n30.b
                this.primary = j30(buffer, size)
            }
            else -> {
                val buffer = ByteArray(size)
                this.secondary = buffer
                m30.b
                this.primary = i30(buffer, 0, size)
            }
        }
    }

    /**
     * Must run before putEntry, removeEntries and getAll, which all fail their null check on the
     * table name otherwise. The table name is the fixed prefix plus the uid in hex, e.g. uid 255
     * gives the suffix "ff".
     */
    @Throws(DatabaseIOException::class)
    fun initialize(uid: Long) {
        val databaseProvider = primary as pn0
        try {
            val hexUid = java.lang.Long.toHexString(uid)
            // The name is stored before the check so that it is set even when the existing table
            // is kept.
            secondary = "ExoPlayerCacheFileMetadata$hexUid"
            // Only when KX3.a does not return 1 for this uid is the table rebuilt: KX3.b is
            // called, any old table is dropped and an empty one created, all within one
            // transaction.
            if (KX3.a(databaseProvider.getReadableDatabase(), 2, hexUid) != 1) {
                val writableDatabase = databaseProvider.getWritableDatabase()
                writableDatabase.beginTransactionNonExclusive()
                try {
                    KX3.b(writableDatabase, 2, hexUid)
                    writableDatabase.execSQL("DROP TABLE IF EXISTS " + (secondary as String))
                    writableDatabase.execSQL(
                        "CREATE TABLE " + (secondary as String) +
                            " (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)"
                    )
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    // endTransaction in finally commits only if setTransactionSuccessful was
                    // reached; any failure before it rolls back the drop and the create together.
                    writableDatabase.endTransaction()
                }
            }
        } catch (e: SQLException) {
            // Every SQLException surfaces as the declared DatabaseIOException, with the original
            // as its cause.
            throw DatabaseIOException(e)
        }
    }

    /**
     * The same Intent in primary is reused and its data replaced on each call; secondary is an
     * optional Bundle passed as the start options.
     */
    fun launchUrl(context: Context, uri: Uri) {
        val intent = primary as Intent
        intent.setData(uri)
        context.startActivity(intent, secondary as Bundle?)
    }

    /**
     * Artwork bytes win over the URI; with neither, the result is null. Only one request is
     * remembered in secondary, so alternating between two URIs reloads each time, and a URI load
     * also replaces a cached byte load.
     */
    fun loadBitmapFromMetadata(metadata: l22): uM1? {
        val artworkData = metadata.k
        if (artworkData != null) {
            return loadBitmapFromData(artworkData)
        }
        val artworkUri = metadata.m
        if (artworkUri != null) {
            val lastRequest = secondary as mo1?
            if (lastRequest != null) {
                val lastUri = lastRequest.c as Uri?
                if (lastUri != null && lastUri.equals(artworkUri)) {
                    val cached = (secondary as mo1).d as uM1
                    Hm1.j(cached)
                    return cached
                }
            }
            val loader = primary as wm0
            // Tag 1 marks a URI request; loadBitmapFromData uses tag 0 for raw bytes.
            val request = vm0(1, loader, artworkUri)
            val future = (loader.a as Q0).a(request)
            secondary = mo1(artworkUri, future)
            return future
        }
        return null
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Kind 0 treats primary as a seek bar; every other kind treats it as an EditText.
        when (kind) {
            0 -> {
                val seekBar = primary as AbsSeekBar
                val tintTypedArray = nq2.H(seekBar.getContext(), attrs, PROGRESS_BAR_ATTRS, defStyleAttr)
                var drawable = tintTypedArray.n(0)
                if (drawable != null) {
                    // Each frame is rebuilt through tileify with clipping on, and its duration and
                    // the one-shot flag are copied, so the replacement animates like the original.
                    if (drawable is AnimationDrawable) {
                        val numberOfFrames = drawable.numberOfFrames
                        val newDrawable = AnimationDrawable()
                        newDrawable.isOneShot = drawable.isOneShot
                        for (i in 0 until numberOfFrames) {
                            val frame = tileify(drawable.getFrame(i), true)!!
                            // 10000 is the highest Drawable level, at which a ClipDrawable shows
                            // its full content.
                            frame.level = 10000
                            newDrawable.addFrame(frame, drawable.getDuration(i))
                        }
                        newDrawable.level = 10000
                        drawable = newDrawable
                    }
                    seekBar.indeterminateDrawable = drawable
                }
                val progressDrawable = tintTypedArray.n(1)
                if (progressDrawable != null) {
                    // Progress drawables are tileified without clipping at the top level; inside a
                    // LayerDrawable only the progress and secondary-progress layers get clipped.
                    seekBar.progressDrawable = tileify(progressDrawable, false)
                }
                tintTypedArray.I()
            }
            else -> {
                val array = (primary as EditText).getContext().obtainStyledAttributes(attrs, KT2.i, defStyleAttr, 0)
                val enabled = try {
                    // A missing attribute counts as enabled; the array is recycled in finally
                    // before the value is applied.
                    if (array.hasValue(14)) array.getBoolean(14, true) else true
                } finally {
                    array.recycle()
                }
                setEmojiEnabled(enabled)
            }
        }
    }

    /**
     * Null stays null, a connection that is already an nG0 is returned as is, and any other
     * connection is wrapped with the EditText taken from the helper.
     */
    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): nG0? {
        val helper = secondary as Yg0
        var wrapped = connection
        if (wrapped != null) {
            val helperInternal = helper.b as jG0
            if (wrapped !is nG0) {
                wrapped = nG0(helperInternal.b as EditText, wrapped, info)
            }
        }
        return wrapped as nG0?
    }

    fun notifyCallbacksFailed(e: Exception, fatal: Boolean) {
        // Clearing the current callback first lets a callback that re-enqueues from inside k start
        // a new load.
        this.secondary = null
        val callbacks = primary as HashSet<Any?>
        // Iterating a snapshot after clearing the set means callbacks added during the loop are
        // kept for later and not notified now.
        val snapshot = pl1.m(callbacks)
        callbacks.clear()
        val iterator = snapshot.listIterator(0)
        while (iterator.hasNext()) {
            val callback = iterator.next() as cq0
            // Fatal failures are reported with code 1, others with code 3.
            callback.k(if (fatal) 1 else 3, e)
        }
    }

    /**
     * Applies the transformation, picks an encode strategy and, when the job's F.d allows it,
     * wraps the result and records a deferred encode in decodeJob.f; otherwise the transformed
     * resource is returned directly.
     */
    fun transformResource(resource: b73): b73 {
        val decodeJob = secondary as wo0
        val resourceClass = resource.get().javaClass
        val resourceDiskCache = sm0.RESOURCE_DISK_CACHE
        val dataSource = primary as sm0
        val decodeHelper = decodeJob.a
        var encoder: k73? = null
        val transformation: eO3?
        val transformed: b73
        // Resources read from the resource disk cache are taken as already transformed, so
        // transformation stays null.
        if (dataSource != resourceDiskCache) {
            transformation = decodeHelper.e(resourceClass)
            transformed = transformation.a(decodeJob.r, resource, decodeJob.D, decodeJob.E)
        } else {
            transformed = resource
            transformation = null
        }
        // The original is recycled only when the transformation returned a different object;
        // recycling the same object would free the result.
        if (!resource.equals(transformed)) {
            resource.recycle()
        }
        val strategy: XG0
        // With no encoder registered for the transformed type the strategy is NONE; otherwise the
        // encoder picks it from the job's options.
        if (decodeHelper.c.b.d.a(transformed.a()) != null) {
            val registry = decodeHelper.c.b
            val resourceType = transformed.a()
            encoder = registry.d.a(resourceType)
            if (encoder == null) {
                throw Registry.NoResultEncoderAvailableException(transformed.a())
            }
            strategy = encoder.e(decodeJob.G)
        } else {
            strategy = XG0.NONE
        }
        val sourceKey = decodeJob.O
        val loadData = decodeHelper.b()
        val size = loadData.size
        var containsSourceKey = false
        // isFromAlternateCacheKey is true when no load-data entry has a key equal to the job's
        // source key O.
        for (i in 0 until size) {
            if ((loadData.get(i) as D92).a.equals(sourceKey)) {
                containsSourceKey = true
                break
            }
        }
        val isFromAlternateCacheKey = !containsSourceKey
        if (decodeJob.F.d(isFromAlternateCacheKey, dataSource, strategy)) {
            // Encoding was allowed but no encoder was found, so the exception is thrown here.
            if (encoder == null) {
                throw Registry.NoResultEncoderAvailableException(transformed.get().javaClass)
            }
            // SOURCE keys use only the source key and signature; TRANSFORMED keys also include
            // size, transformation, resource class and options, so different sizes get separate
            // cache entries.
            val key: Any = when (strategy) {
                XG0.SOURCE -> wl0(decodeJob.O, decodeJob.x)
                XG0.TRANSFORMED -> d73(
                    decodeHelper.c.a,
                    decodeJob.O,
                    decodeJob.x,
                    decodeJob.D,
                    decodeJob.E,
                    transformation,
                    resourceClass,
                    decodeJob.G
                )
                else -> throw IllegalArgumentException("Unknown strategy: $strategy")
            }
            // The returned OO1 holds the transformed resource with d false and c true, and the
            // same object is stored as the deferred encode's resource.
            val lockedResource = OO1.e.c() as OO1
            lockedResource.d = false
            lockedResource.c = true
            lockedResource.b = transformed
            val deferredEncode = decodeJob.f
            deferredEncode.b = key
            deferredEncode.c = encoder
            deferredEncode.d = lockedResource
            return lockedResource
        }
        return transformed
    }

    /**
     * A result of 0 posts a Ra4 task carrying event.a; any other result posts a GT task carrying
     * the result code. Both run through the executor in secondary.
     */
    fun dispatchEvent(event: PY0) {
        val result = event.b
        val executor = secondary as mN0
        val callback = primary as UQ3
        if (result == 0) {
            executor.execute(Ra4(6, callback, false, event.a))
            return
        }
        executor.execute(GT(callback, result, 0))
    }

    /**
     * Each callback is added to the set, but a load starts only when no callback is current; later
     * callbacks are only added to the set until notifyCallbacksFailed hands them the error.
     */
    fun enqueueCallback(callback: cq0) {
        (primary as HashSet<Any?>).add(callback)
        if (secondary != null) {
            return
        }
        this.secondary = callback
        val loadable = callback.b.b()
        callback.x = loadable
        val handler = callback.r
        jW3.a
        checkNotNull(loadable)
        // Message 1 carries a new id from cN1.c's counter, the current elapsedRealtime and the
        // loadable.
        handler.obtainMessage(
            1,
            bq0(cN1.c.getAndIncrement(), true, SystemClock.elapsedRealtime(), loadable)
        ).sendToTarget()
    }

    /**
     * Decrements the holder count for safeKey under this object's monitor, e.g. 2 goes to 1 and
     * keeps the entry, while 1 goes to 0 and removes it and passes it to the Yg0 in secondary. The
     * key must be present, and a count below 1 throws.
     */
    fun releaseLock(safeKey: String) {
        val writeLock = synchronized(this) {
            val locks = primary as HashMap<String, Any?>
            val lock = locks.get(safeKey)
            Ii.c(lock, "Argument must not be null")
            val heldLock = lock as Jw0
            val interestedThreads = heldLock.b
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + heldLock.b
                )
            }
            heldLock.b = interestedThreads - 1
            if (heldLock.b == 0) {
                val removed = locks.remove(safeKey) as Jw0
                // Guards that the map entry removed is the same holder just decremented.
                if (!removed.equals(heldLock)) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + heldLock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                (secondary as Yg0).Y(removed)
            }
            heldLock
        }
        // The holder's lock is unlocked after leaving the synchronized block, so this object's
        // monitor is not held during the unlock.
        writeLock.a.unlock()
    }

    @Throws(DatabaseIOException::class)
    fun removeEntries(names: Set<*>) {
        val tableName = checkNotNull(secondary as String?)
        try {
            val writableDatabase = (primary as pn0).getWritableDatabase()
            writableDatabase.beginTransactionNonExclusive()
            try {
                for (name in names) {
                    writableDatabase.delete(tableName, "name = ?", arrayOf(name as String))
                }
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    /**
     * Integral kinds are read from the Long in value.d and narrowed, and the unsigned flag in
     * value.E selects the qR3 wrapper instead of the signed one; FLOAT reads e, DOUBLE reads f and
     * BOOLEAN is true for any non-zero d. Any other kind throws.
     */
    fun resolveAnnotationValue(expectedType: SA1, value: BQ2, nameResolver: ed2): rd0 {
        val isUnsigned = OV0.M.c(value.E)

        val result: rd0 = when (value.c) {
            AQ2.BYTE -> {
                // Narrowing keeps only the low bits, e.g. d of 300 becomes the byte 44 and d of
                // 255 becomes -1.
                val byteValue = value.d.toInt().toByte()
                if (isUnsigned) qR3(byteValue) else gR(byteValue)
            }
            AQ2.CHAR -> RY(value.d.toInt().toChar())
            AQ2.SHORT -> {
                val shortValue = value.d.toInt().toShort()
                if (isUnsigned) qR3(shortValue) else Zo3(shortValue)
            }
            AQ2.INT -> {
                val intValue = value.d.toInt()
                if (isUnsigned) qR3(intValue) else rq1(intValue)
            }
            AQ2.LONG -> {
                val longValue = value.d
                if (isUnsigned) qR3(longValue) else lR1(longValue)
            }
            AQ2.FLOAT -> oN(value.e)
            AQ2.DOUBLE -> oN(value.f)
            AQ2.BOOLEAN -> oN(value.d != 0L)
            AQ2.STRING -> {
                val string = nameResolver.getString(value.g)
                CA3(string)
            }
            AQ2.CLASS -> {
                val classId = Di.q(nameResolver, value.r)
                val arrayDimensions = value.D
                Kx1(classId, arrayDimensions)
            }
            AQ2.ENUM -> {
                val classId = Di.q(nameResolver, value.r)
                val entryName = Di.r(nameResolver, value.x)
                rJ0(classId, entryName)
            }
            AQ2.ANNOTATION -> {
                val annotation = createAnnotation(value.y, nameResolver)
                Xf(annotation as Any)
            }
            AQ2.ARRAY -> {
                val elements = value.C
                val list = ArrayList<rd0>(S30.p(elements, 10))
                for (element in elements as Iterable<BQ2>) {
                    // Each element is resolved against the type from the module's B().e(), and the
                    // whole list is then wrapped with expectedType.
                    val elementType = (primary as ba2).B().e()
                    list.add(resolveAnnotationValue(elementType, element, nameResolver))
                }
                SQ3(list, expectedType)
            }
            else -> throw IllegalStateException(
                ("Unsupported annotation argument type: " + value.c + " (expected " + expectedType + ")").toString()
            )
        }

        return result
    }

    @Throws(DatabaseIOException::class)
    fun putEntry(length: Long, lastTouchTimestamp: Long, name: String) {
        val tableName = checkNotNull(secondary as String?)
        try {
            val writableDatabase = (primary as pn0).getWritableDatabase()
            val values = ContentValues()
            values.put("name", name)
            values.put("length", length)
            values.put("last_touch_timestamp", lastTouchTimestamp)
            writableDatabase.replaceOrThrow(tableName, null, values)
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    /**
     * Does nothing when the flag already matches. Otherwise any registered init callback is
     * removed from eG0's callback collection under its write lock, the flag is stored, and
     * enabling also passes eG0's current load state to yG0.a.
     */
    fun setEmojiEnabled(enabled: Boolean) {
        val textWatcher = ((secondary as Yg0).b as jG0).c as yG0
        if (textWatcher.c != enabled) {
            if (textWatcher.b != null) {
                val emojiCompat = eG0.a()
                val initCallback = textWatcher.b
                Intrinsics.checkNotNull(initCallback, "initCallback cannot be null")
                val lock = emojiCompat.a
                lock.writeLock().lock()
                try {
                    emojiCompat.b.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            textWatcher.c = enabled
            if (enabled) {
                val loadState = eG0.a().c()
                yG0.a(textWatcher.a, loadState)
            }
        }
    }

    @Throws(IOException::class)
    fun openAtomicFile(): nn {
        val baseFile = primary as File
        if (baseFile.exists()) {
            val backupFile = secondary as File
            if (!backupFile.exists()) {
                if (!baseFile.renameTo(backupFile)) {
                    Cr2.W("AtomicFile", "Couldn't rename file $baseFile to backup file $backupFile")
                }
            } else {
                baseFile.delete()
            }
        }
        try {
            return nn(baseFile)
        } catch (e: FileNotFoundException) {
            // A missing parent directory is created once and opening is retried; if mkdirs returns
            // false or the retry fails, an IOException is thrown with the cause attached.
            val parentFile = baseFile.getParentFile()
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create $baseFile", e)
            }
            try {
                return nn(baseFile)
            } catch (e1: FileNotFoundException) {
                throw IOException("Couldn't create $baseFile", e1)
            }
        }
    }

    /**
     * Returns layers and bitmaps rebuilt for tiling and the drawable itself for any other type. A
     * LayerDrawable is copied layer by layer, keeping id, gravity, size and every inset, and only
     * the progress and secondary-progress layers are clipped.
     */
    fun tileify(drawable: Drawable?, clip: Boolean): Drawable? {
        if (drawable is A74) {
            drawable as B74
        } else {
            if (drawable is LayerDrawable) {
                val numberOfLayers = drawable.numberOfLayers
                val drawables = arrayOfNulls<Drawable>(numberOfLayers)
                for (i in 0 until numberOfLayers) {
                    val id = drawable.getId(i)
                    drawables[i] = tileify(
                        drawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
                }
                val newDrawable = LayerDrawable(drawables)
                for (i in 0 until numberOfLayers) {
                    newDrawable.setId(i, drawable.getId(i))
                    newDrawable.setLayerGravity(i, drawable.getLayerGravity(i))
                    newDrawable.setLayerWidth(i, drawable.getLayerWidth(i))
                    newDrawable.setLayerHeight(i, drawable.getLayerHeight(i))
                    newDrawable.setLayerInsetLeft(i, drawable.getLayerInsetLeft(i))
                    newDrawable.setLayerInsetRight(i, drawable.getLayerInsetRight(i))
                    newDrawable.setLayerInsetTop(i, drawable.getLayerInsetTop(i))
                    newDrawable.setLayerInsetBottom(i, drawable.getLayerInsetBottom(i))
                    newDrawable.setLayerInsetStart(i, drawable.getLayerInsetStart(i))
                    newDrawable.setLayerInsetEnd(i, drawable.getLayerInsetEnd(i))
                }
                return newDrawable
            }
            if (drawable is BitmapDrawable) {
                val tileBitmap = drawable.bitmap
                // Only the first bitmap met is kept in secondary; later ones leave it unchanged.
                if (secondary == null) {
                    secondary = tileBitmap
                }
                // Rounds all four corners with radius 5, both x and y, since the eight values are
                // corner pairs.
                val radii = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
                val shape = RoundRectShape(radii, null, null)
                val shapeDrawable = ShapeDrawable(shape)
                // Repeats the bitmap horizontally and stretches its edge pixels vertically; the
                // original colour filter is kept.
                val shader = BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                shapeDrawable.paint.shader = shader
                shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
                if (clip) {
                    // Gravity 3 is LEFT and orientation 1 is HORIZONTAL, so the level reveals the
                    // shape from the left edge.
                    return ClipDrawable(shapeDrawable, 3, 1)
                }
                return shapeDrawable
            }
        }
        return drawable
    }

    /**
     * primary and secondary are parallel arrays: the first index whose track type matches selects
     * the output at that index.
     */
    fun getTrackOutput(type: Int): zN3 {
        val trackTypes = primary as IntArray
        for (i in trackTypes.indices) {
            if (type == trackTypes[i]) {
                return (secondary as Array<jd3>)[i]
            }
        }
        Cr2.q("BaseMediaChunkOutput", "Unmatched track of type: $type")
        // Unknown track types are written to a discarding output.
        return yw0()
    }

    /**
     * The class name is name.b() with the suffix appended, e.g. "Outer" and "Kt" give "OuterKt".
     */
    fun createClassName(name: Yc2, suffix: String): tS {
        tS.f
        val asString = name.b()
        val className = asString + suffix
        return tS(this, r42(className))
    }

    override fun a(disposable: jx0) {
        (primary as k60).a(disposable)
    }

    /**
     * The failure is handed to the executor in secondary.a as a cC task with tag 7, carrying this
     * object and the callback in primary.
     */
    override fun b(call: YS, e: Throwable) {
        (secondary as Pp0).a.execute(cC(this, primary as vT, e, 7))
    }

    /**
     * Cached per Java class. When two threads miss together, both run the factory, but putIfAbsent
     * keeps the first entry stored and both return that one.
     */
    override fun c(kClass: zx1): Uy1 {
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val javaClass = xw1.v(kClass)
        var entry = cache.get(javaClass)
        if (entry == null) {
            entry = aS((primary as Function1<Any?, Any?>).invoke(kClass) as Uy1)
            val previous = cache.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return (entry as aS).a
    }

    /**
     * Two levels: a per-class Hw2, then an entry keyed by the list of type arguments, each wrapped
     * in hz1. A factory failure is converted by xw1.k and stored like a success, so it is not
     * retried.
     */
    override fun d(kClass: zx1, types: ArrayList<*>): Any? {
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val javaClass = xw1.v(kClass)
        var entry = cache.get(javaClass)
        if (entry == null) {
            entry = Hw2()
            val previous = cache.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        val typeCache = entry as Hw2
        val keys = ArrayList<Any>(S30.p(types, 10))
        for (type in types as ArrayList<Vy1>) {
            keys.add(hz1(type))
        }
        val serializers = typeCache.a
        var result = serializers.get(keys)
        if (result == null) {
            val value: Any? = try {
                (primary as Y31).invoke(kClass, types) as Uy1
            } catch (e: Throwable) {
                xw1.k(e)
            }
            val wrapped = o83(value)
            result = serializers.putIfAbsent(keys, wrapped)
            if (result == null) {
                result = wrapped
            }
        }
        return (result as o83).a
    }

    /**
     * The response is handed to the executor in secondary.a as a cC task with tag 6, carrying this
     * object and the callback in primary.
     */
    override fun f(call: YS, response: L73) {
        (secondary as Pp0).a.execute(cC(this, primary as vT, response, 6))
    }

    /**
     * Throws unless the writer's E() returns 0; the ByteArray wraps the array held since
     * construction.
     */
    fun buildByteArray(): ZQ {
        if ((primary as i30).E() != 0) {
            throw IllegalStateException("Did not write as much data as expected.")
        }
        return ZQ(secondary as ByteArray)
    }

    fun buildByteString(): aR {
        val output = primary as j30
        // Requires e equal to f, e.g. 16 and 16 pass while 16 and 10 throw.
        if (output.e - output.f != 0) {
            throw IllegalStateException("Did not write as much data as expected.")
        }
        return aR(secondary as ByteArray)
    }

    /**
     * The buffer enqueuer is given the thread from secondary and the adapter the thread from
     * primary. Flags become 8 only when there is no surface, EZ1.h is set and jW3.a is at least
     * 35.
     */
    @Throws(IOException::class)
    override fun e(configuration: Dc3): fn {
        val codecName = (configuration.a as EZ1).a
        var codecAdapter: fn? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val bufferEnqueuer = hn(codec, (secondary as en).get() as HandlerThread)
            codecAdapter = fn(codec, (primary as en).get() as HandlerThread, bufferEnqueuer, configuration.f as fS1?)
            Trace.endSection()
            val surface = configuration.d as Surface?
            val flags = if (surface == null && (configuration.a as EZ1).h && jW3.a >= 35) 8 else 0
            fn.a(codecAdapter, configuration.b as MediaFormat?, surface, configuration.e as MediaCrypto?, flags)
            return codecAdapter
        } catch (e: Exception) {
            // Releases whichever object exists: the adapter once built, the raw codec before that;
            // the exception is then rethrown.
            if (codecAdapter == null) {
                codec?.release()
            } else {
                codecAdapter.release()
            }
            throw e
        }
    }

    /**
     * Compares contents with Arrays.equals, so a new array with the same bytes still returns the
     * cached future; the result shares the single cache slot with the URI path.
     */
    fun loadBitmapFromData(data: ByteArray): uM1 {
        val lastRequest = secondary as mo1?
        if (lastRequest != null) {
            val lastData = lastRequest.b as ByteArray?
            if (lastData != null && Arrays.equals(lastData, data)) {
                val cached = (secondary as mo1).d as uM1
                Hm1.j(cached)
                return cached
            }
        }
        val loader = primary as wm0
        val request = vm0(0, loader, data)
        val future = (loader.a as Q0).a(request)
        secondary = mo1(data, future)
        return future
    }

    fun createAnnotation(proto: EQ2, nameResolver: ed2): Pf {
        val classId = Di.q(nameResolver, proto.c)
        val annotationClass = Hm1.w(primary as ba2, classId, secondary as tS)

        var arguments: Map<*, *> = MG0.a
        // Arguments are built only when the proto has some, pM0.f is false for the class and ru0.n
        // reports ANNOTATION_CLASS; otherwise the map stays MG0.a.
        if (proto.d.size != 0 && !pM0.f(annotationClass) && ru0.n(annotationClass, a10.ANNOTATION_CLASS)) {
            val constructors = annotationClass.b1()
            // b40.q0 may give null, in which case the arguments stay MG0.a.
            val constructor = b40.q0(constructors as Iterable<*>) as J00?
            if (constructor != null) {
                val parameters = (constructor as w41).s1()
                val expectedSize = gW1.a(S30.p(parameters, 10))
                // The map capacity is whatever gW1.a returns for the parameter count, raised to at
                // least 16.
                val capacity = if (expectedSize < 16) 16 else expectedSize
                val parametersByName = LinkedHashMap<Any?, Any?>(capacity)
                for (parameter in parameters as Iterable<*>) {
                    parametersByName.put((parameter as dX3 as io0).getName_2(), parameter)
                }

                val argumentProtos = proto.d
                val list = ArrayList<Any>()
                for (argument in argumentProtos as Iterable<CQ2>) {
                    // Arguments whose name matches no constructor parameter are dropped.
                    val parameter = parametersByName.get(Di.r(nameResolver, argument.c)) as dX3?
                    var pair: Any? = null
                    if (parameter != null) {
                        val name = Di.r(nameResolver, argument.c)
                        val type = (parameter as jX3).type
                        val argumentValue = argument.d
                        val constant = resolveAnnotationValue(type, argumentValue, nameResolver)
                        var value: Any? = null
                        // A value that fails isValidArgument is replaced by a qM0 error value
                        // whose message names both types, so the argument is kept rather than
                        // dropped.
                        if (isValidArgument(constant, type, argumentValue)) {
                            value = constant
                        }
                        if (value == null) {
                            val message = "Unexpected argument value: actual type " + argumentValue.c +
                                " != expected type " + type
                            value = qM0(message)
                        }
                        pair = iw2(name, value)
                    }
                    if (pair != null) {
                        list.add(pair)
                    }
                }
                arguments = hW1.l(list)
            }
        }

        val type = annotationClass.S()
        val source = ov3.u
        return Pf(type, arguments, source)
    }

    override suspend fun l(page: Int, pageSize: Int): Any? {
        val client = primary as w30
        // The ids are joined with commas, e.g. a list of 1, 2 and 3 becomes "1,2,3".
        val ids = b40.Z(secondary as List<*>, ",", null, null, null, 62)
        val response = (client.d as cW).h(ids, page, pageSize)
        return ug2.i(ug2.E(response as Ug, null), i4(25))
    }

    override fun m(mode: a6, item: MenuItem): Boolean {
        return (primary as Z5).m(mode, item)
    }

    // Handles a back key release; null when the event is not one.
    fun handleBackKey(event: KeyEvent?): Boolean? {
        // Key code 4 is the back key and action 1 is a key release. Returns true after the
        // listener in secondary was called with primary as the view, false when there is no
        // listener, and null for every other event.
        if (event != null && event.keyCode == 4 && event.action == 1) {
            val listener = secondary as View.OnClickListener?
            if (listener != null) {
                listener.onClick(primary as ViewGroup)
                return true
            }
            return false
        }
        return null
    }

    /**
     * CLASS values are accepted unless the expected type's descriptor is an N00, which then
     * decides through DA1.b. ARRAY values must be a Cl with the same element count, and each
     * element is checked against the module's element type; a non-Cl or a count mismatch throws.
     * All other kinds must have a module type equal to expectedType.
     */
    fun isValidArgument(result: rd0, expectedType: SA1, value: BQ2): Boolean {
        val type = value.c
        if (type != AQ2.CLASS) {
            val module = primary as ba2
            if (type != AQ2.ARRAY) {
                return result.a(module) == expectedType
            }
            if (result is Cl) {
                if ((result.a as List<*>).size == value.C.size) {
                    val elementType = module.B().f(expectedType)
                    val indices = R30.g(result.a as Collection<*>)
                    // An empty array passes without checking any element.
                    if (indices is Collection<*> && indices.isEmpty()) {
                        return true
                    }
                    val iterator = indices.iterator()
                    while (iterator.c) {
                        val index = iterator.a()
                        val element = (result.a as List<*>).get(index) as rd0
                        val elementValue = value.C.get(index) as BQ2
                        if (!isValidArgument(element, elementType, elementValue)) {
                            return false
                        }
                    }
                    return true
                }
            }
            throw IllegalStateException(
                ("Deserialized ArrayValue should have the same number of elements as the original array value: " + result).toString()
            )
        }
        val descriptor = expectedType.i().b()
        val classDescriptor = if (descriptor is N00) descriptor else null
        if (classDescriptor == null) {
            return true
        }
        DA1.e
        return DA1.b(classDescriptor, Qx3.P)
    }

    override fun onComplete() {
        (primary as k60).onComplete()
    }

    /**
     * When reading the c field of secondary throws, both errors go downstream together in a
     * CompositeException; otherwise downstream receives onComplete instead of the error.
     */
    override fun onError(e: Throwable) {
        val downstream = primary as k60
        try {
            (secondary as l60).c as jP
        } catch (e1: Throwable) {
            Al0.A(e1)
            downstream.onError(CompositeException(e, e1))
            return
        }
        downstream.onComplete()
    }

    /**
     * When the mapped response gives no list, LG0.a is returned instead of null.
     */
    suspend fun fetchList(id: Int): Any {
        val response = (primary as RG).a(id)
        val list = ug2.u(ug2.i(ug2.E(response as Ug, null), i4(15))) as List<*>?
        return list ?: LG0.a
    }

    /**
     * After forwarding, removes the pending P callback if O is set, stops any running animation in
     * Q and starts a new one on N, stored in Q. It then tells F the action mode M finished, clears
     * M, calls qY3.c on the sub-decor and calls K.
     */
    override fun q(mode: a6) {
        (primary as Z5).q(mode)
        val delegate = secondary as zh
        if (delegate.O != null) {
            delegate.D.decorView.removeCallbacks(delegate.P)
        }
        if (delegate.N != null) {
            val animator = delegate.Q
            if (animator != null) {
                animator.b()
            }
            val fadeOut = AY3.a(delegate.N)
            fadeOut.a(0.0f)
            delegate.Q = fadeOut
            fadeOut.d(ph(this, 2))
        }
        (delegate.F as hh).onSupportActionModeFinished(delegate.M)
        delegate.M = null
        val subDecor = delegate.S
        AY3.a
        qY3.c(subDecor)
        delegate.K()
    }

    @Throws(DatabaseIOException::class)
    fun getAll(): HashMap<String, bS> {
        try {
            val tableName = checkNotNull(secondary as String?)
            val cursor = (primary as pn0).getReadableDatabase().query(tableName, ENTRY_COLUMNS, null, null, null, null, null)
            cursor.use {
                val map = HashMap<String, bS>(it.count)
                while (it.moveToNext()) {
                    val name = checkNotNull(it.getString(0))
                    val length = it.getLong(1)
                    val lastTouchTimestamp = it.getLong(2)
                    map.put(name, bS(length, lastTouchTimestamp))
                }
                return map
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    override fun s(mode: a6, menu: H42): Boolean {
        return (primary as Z5).s(mode, menu)
    }

    fun getFloatValue(): Float? {
        return secondary as Float?
    }

    fun getWriter(): i30 {
        return primary as i30
    }

    /**
     * Calls qY3.c on the sub-decor before forwarding to the callback in primary.
     */
    override fun v(mode: a6, menu: H42): Boolean {
        val subDecor = (secondary as zh).S
        AY3.a
        qY3.c(subDecor)
        return (primary as Z5).v(mode, menu)
    }

    fun getBuffer(): j30 {
        return primary as j30
    }

    /**
     * Resolution is serialized on the flag object. A ClassNotFoundException sets the flag, so this
     * call and every later one return null, while any other failure throws. The constructor is
     * invoked outside the lock.
     */
    fun createExtractor(vararg args: Any?): gP0? {
        val loadFailed = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as tp0).b()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as gP0
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * NumberKeyListener and rG0 instances are returned unchanged, null stays null, and any other
     * listener is wrapped in rG0.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is rG0) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return rG0(listener)
        }
        return listener
    }

    fun getName(): String {
        return primary as String
    }

    companion object {
        /**
         * The order matters: index 0 is read as the indeterminate drawable and index 1 as the
         * progress drawable.
         */
        @JvmField
        val PROGRESS_BAR_ATTRS = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

        /**
         * Column order matches getAll, which reads name, length and timestamp at positions 0, 1
         * and 2.
         */
        @JvmField
        val ENTRY_COLUMNS: Array<String> = arrayOf("name", "length", "last_touch_timestamp")

        @JvmField
        val SPREAD: ObjectHolder = ObjectHolder(2, "spread", null)

        @JvmField
        val SPREAD_INSIDE: ObjectHolder = ObjectHolder(2, "spread_inside", null)

        /**
         * Also true for null.
         */
        @JvmStatic
        fun isNotNumberKeyListener(listener: KeyListener?): Boolean {
            return listener !is NumberKeyListener
        }
    }
}
