/*
 * Converts audio, usage-block and download data between network responses, database entities and
 * player models, and supplies small parsing and helper routines. Binary helpers read a FLAC seek
 * table, split a buffer into typed chunks and read a whole stream, which readAllBytes then joins
 * with joinBuffers. parseXmpMetadata reads motion photo XMP and calls parseContainerItems for each
 * directory. Key dispatch before API 28 is split between two functions. preDispatchUnhandledKey
 * and dispatchKeyEventCompat share a per-view KeyDispatchState kept in a view tag, and reflection
 * results cached in the top-level vars. A down event recorded by KeyDispatchState.dispatchKeyEvent
 * is what a later preDispatchUnhandledKey call routes back to the same view.
 */
package unnamed
import com.mirarel.nextory.database.audio.AudioFileBundle
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.DeserializationStrategy

import android.app.Activity
import androidx.media3.common.util.XmlPullParserUtil
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.opengl.GLES20
import android.opengl.GLU
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.media3.common.ParserException
import androidx.media3.common.util.GlUtil.GlException

import com.mirarel.nextory.R
import com.mirarel.nextory.database.audio.AudioCryptKeyEntity
import com.mirarel.nextory.database.audio.AudioFileEntity
import com.mirarel.nextory.database.audio.AudioPackageEntity
import com.mirarel.nextory.database.usageblocks.UsageBlockEntity
import com.mirarel.nextory.network.NetworkErrorResponse
import com.mirarel.nextory.network.audio.AudioCryptKeyResponse
import com.mirarel.nextory.network.audio.AudioFileResponse
import com.mirarel.nextory.network.audio.AudioPackageResponse
import com.mirarel.nextory.network.usageblocks.UsageBlockRequest

import java.io.IOException
import java.io.StringReader
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.ArrayDeque
import java.util.stream.IntStream

import okhttp3.ResponseBody

import org.xmlpull.v1.XmlPullParser
import com.google.common.collect.ImmutableList
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Set once the reflective lookup of onMenuKeyEvent in dispatchKeyEventCompat has run, whether or
 * not it found the method, so the lookup happens at most once per process.
 */
var menuKeyMethodResolved = false

/**
 * The action bar method found by that lookup, shared by every later call; null means the menu-key
 * step always counts as not handled.
 */
var onMenuKeyEventMethod: Method? = null

/**
 * Same once-only flag for the reflective read of Dialog's mOnKeyListener field; onKeyListenerField
 * keeps the accessible field, or null if it was not found.
 */
var onKeyListenerResolved = false

var onKeyListenerField: Field? = null

/**
 * A named marker whose toString gives "<InvalidModuleNotifier>"; the second argument is stored as
 * its kind.
 */
val invalidModuleNotifier = InvalidModuleNotice("InvalidModuleNotifier", 7)

/**
 * Flag attribute names tried in this order by parseXmpMetadata; the first one present on an
 * rdf:Description decides whether the photo counts as a motion photo.
 */
val motionPhotoKeys = arrayOf("Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo")

/**
 * Presentation timestamp attributes, also tried in order; only the first one present is read.
 */
val motionPhotoTimestampKeys = arrayOf(
    "Camera:MotionPhotoPresentationTimestampUs",
    "GCamera:MotionPhotoPresentationTimestampUs",
    "Camera:MicroVideoPresentationTimestampUs",
    "GCamera:MicroVideoPresentationTimestampUs")

/**
 * Video offset attributes; the first one present gives the length of the second container item
 * built by parseXmpMetadata.
 */
val microVideoOffsetKeys = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")

/** The subscription shown on the subscription screen (TimeLimitedSubscription, UnlimitedSubscription, CanceledStatus ...). */
abstract class AudioFileMapper2

/**
 * Decodes element with deserializer under json's own settings and returns the result unchanged, so
 * a null from the deserializer reaches the caller.
 */
fun decodePolymorphic(
    json: kotlinx.serialization.json.Json,
    discriminator: String,
    element: kotlinx.serialization.json.JsonObject,
    deserializer: DeserializationStrategy<Any?>
): Any? {
    // The public form of the library's internal tree decoder; the discriminator is the Json's own.
    return json.decodeFromJsonElement(deserializer, element)
}

/**
 * Reads a FLAC SEEKTABLE metadata block with the reader on its header: one byte skipped, then a
 * 24-bit body length. The body holds 18-byte seek points: an 8-byte sample number, an 8-byte
 * offset and 2 skipped bytes.
 */
fun readSampleTable(reader: androidx.media3.common.util.ParsableByteArray): androidx.media3.extractor.FlacStreamMetadata.SeekTable {
    reader.skipBytes(1)
    val length = reader.readUnsignedInt24()
    // Remembered so the final skip leaves the reader right after the block, even if the loop stops
    // early or the length is not a multiple of 18.
    val endPosition = reader.position.toLong() + length
    // Integer division: a length of 40 gives 2 points, and the 4 leftover bytes are skipped at the
    // end.
    val pointCount = length / 18
    var sampleNumbers = LongArray(pointCount)
    var offsets = LongArray(pointCount)
    var index = 0

    while (index < pointCount) {
        val sampleNumber = reader.readLong()
        // A sample number of -1 (all bits set) marks a placeholder point, so the arrays are cut to
        // the points read so far. Example: length 54 with a placeholder third point leaves 2
        // points after 44 bytes, and the final skip moves the last 10.
        if (sampleNumber == -1L) {
            sampleNumbers = sampleNumbers.copyOf(index)
            offsets = offsets.copyOf(index)
            break
        }
        sampleNumbers[index] = sampleNumber
        offsets[index] = reader.readLong()
        reader.skipBytes(2)
        index++
    }
    reader.skipBytes((endPosition - reader.position).toInt())
    return androidx.media3.extractor.FlacStreamMetadata.SeekTable(sampleNumbers, offsets)
}

/**
 * Saturates instead of wrapping: 3_000_000_000 gives Int.MAX_VALUE, -3_000_000_000 gives
 * Int.MIN_VALUE, and any value in range is returned unchanged.
 */
fun toIntClamped(value: Long): Int {
    if (value > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    } else if (value < Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }
    return value.toInt()
}

/**
 * Shows DeprecationDialogFragment under the tag "ForceUpdateDialog" and ties the activity's
 * lifetime to that dialog. It must run while the activity's fragment manager can still commit
 * transactions.
 */
fun showForceUpdateDialog(activity: FragmentActivity) {
    val dialogFragment = DeprecationDialogFragment()
    dialogFragment.show(activity.supportFragmentManager, "ForceUpdateDialog")
    val supportFragmentManager = activity.supportFragmentManager

    // Runs the pending show (and the postponed transactions) now, so the dialog exists below.
    supportFragmentManager.executePendingTransactions()
    val dialog = dialogFragment.dialog
    // The dismiss listener is attached only when the dialog exists after the manager calls:
    // closing it closes the activity.
    if (dialog != null) {
        dialog.setOnDismissListener { activity.finish() }
    }
}

/**
 * Splits the buffer into chunks, each a one-byte header followed by a payload. Header bits 3 to 6
 * give the type, bit 2 means one extension byte follows, and bit 1 means a size field follows.
 * Only a read-only copy is advanced, so the caller's buffer position is unchanged.
 */
fun readSubBuffers(buffer: ByteBuffer): ArrayList<SubBufferChunk> {
    val readBuffer = buffer.asReadOnlyBuffer()
    val list = ArrayList<SubBufferChunk>()
    while (readBuffer.hasRemaining()) {
        val header = readBuffer.get()
        val type = (header.toInt() shr 3) and 0xf
        if (((header.toInt() shr 2) and 1) != 0) {
            // skip the extension byte
            readBuffer.get()
        }
        var size = 0
        // The size is little-endian, 7 bits per byte, and a set high bit means another byte
        // follows, up to 8 bytes. Example: bytes 0x96 0x01 give 0x16 + (1 shl 7) = 150.
        if (((header.toInt() shr 1) and 1) != 0) {
            // number of bytes, 7 bits per byte
            for (i in 0 until 8) {
                val sizeByte = readBuffer.get()
                size = size or ((sizeByte.toInt() and 0x7f) shl (i * 7))
                if ((sizeByte.toInt() and 0x80) == 0) {
                    break
                }
            }
        } else {
            // Without a size field the chunk runs to the end of the buffer, so it is always the
            // last chunk.
            size = readBuffer.remaining()
        }
        // The payload shares content with the input, with its position at the payload start and
        // its limit at the payload end, so each chunk is a window rather than a copy.
        val payload = readBuffer.duplicate()
        payload.limit(readBuffer.position() + size)
        list.add(
            SubBufferChunk(
                type,
                payload
            )
        )
        readBuffer.position(readBuffer.position() + size)
    }
    return list
}

/**
 * Returns a new IntArray. For an IntArrayAsList only the [start, end) range of its backing array
 * is copied. Any other collection is unboxed element by element through Number.toInt, so 5L gives
 * 5 and 2.9 gives 2, while a null or non-Number element makes the cast throw.
 */
fun toIntArray(collection: Collection<*>): IntArray {
    val values: Array<Any?>
    if (collection is IntArrayAsList) {
        val intList = collection
        val start = intList.start
        val end = intList.end
        return java.util.Arrays.copyOfRange(intList.array, start, end)
    } else {
        values = collection.toTypedArray()
        val length = values.size
        val result = IntArray(length)
        for (index in 0 until length) {
            val value = values[index]
            result[index] = (value as Number).toInt()
        }
        return result
    }
}

/**
 * Builds the player-side chapter from a stored file row. The stored duration is read as
 * milliseconds into a Duration, the product id and chapter index come from the caller, and the
 * other fields are copied as they are. toAudioFileEntity performs the reverse mapping.
 */
fun toChapterEntry(audioFileEntity: AudioFileEntity, productId: Long, index: Int): AudioFile {
    val unit = DurationUnit.MILLISECONDS
    val durationMs = audioFileEntity.duration.toDuration(unit)
    val position = audioFileEntity.position
    val isDownloaded = audioFileEntity.isDownloaded
    val idRef = audioFileEntity.idRef
    val title = audioFileEntity.title
    val startAt = audioFileEntity.startAt
    val endAt = audioFileEntity.endAt
    val url = audioFileEntity.url
    val audioPackageId = audioFileEntity.audioPackageId

    return AudioFile(
        idRef,
        title,
        startAt,
        endAt,
        durationMs,
        url,
        productId,
        audioPackageId,
        index,
        position,
        isDownloaded
    )
}

/**
 * Maps every file of the bundle, in bundle order, to an AudioFile, so the result has exactly
 * files.size entries.
 */
fun toDownloadFiles(bundle: AudioFileBundle): ArrayList<AudioFile> {
    val files = bundle.files
    val list = ArrayList<AudioFile>(files.size)

    var index = 0
    for (file in files) {
        val nextIndex = index + 1
        // Guards against the Int index wrapping past Int.MAX_VALUE; it can only trip after that
        // many files.
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened.")
        }
        // Each file's position in the bundle becomes its chapter index, and every chapter gets the
        // package's product id. Each file is a row of the ordered view, holding the file entity.
        list.add(toChapterEntry(file.audioFile, bundle.audioPackage.productId, index))
        index = nextIndex
    }
    return list
}

/**
 * Reads all remaining bytes from the source and returns them as a byte array.
 *
 * @param source the source to read from
 * @return a byte array containing all remaining contents read from the source
 * @throws IOException if reading from the source triggers an `IOException`
 */
@Throws(IOException::class)
fun readAllBytes(source: java.io.InputStream): ByteArray {
    // Chunks are kept in arrival order and joined once by joinBuffers when the stream ends or the
    // cap is reached.
    val deque = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so this evaluates to min(8192, max(128, 0)), giving 128 bytes for the
    // first chunk.
    var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
    var totalRead = 0

    // 2147483639 (Int.MAX_VALUE minus 8) caps the total; reaching it ends the loop with the stream
    // possibly unfinished.
    while (totalRead < 2147483639) {
        val chunkSize = Math.min(bufferSize, 2147483639 - totalRead)
        val chunk = ByteArray(chunkSize)
        deque.add(chunk)
        var offset = 0

        while (offset < chunkSize) {
            // Each chunk is filled completely before the next is made, and a short read just
            // loops. At end of stream the part-filled last chunk is joined using totalRead.
            // Example: 300 bytes arrive as a full 128-byte chunk plus 172 bytes of a 512-byte
            // chunk, giving a 300-byte result.
            val read = source.read(chunk, offset, chunkSize - offset)
            if (read == -1)
                return joinBuffers(deque, totalRead)
            offset += read
            totalRead += read
        }
        // Chunks grow fourfold below 4096 and twofold after that: 128, 512, 2048, 8192, 16384 and
        // so on. The product is a Long so it cannot overflow, and the clamps keep bufferSize in
        // Int range.
        val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        if (nextSize > Int.MAX_VALUE) {
            bufferSize = Int.MAX_VALUE
            continue
        } else if (nextSize < Int.MIN_VALUE) {
            bufferSize = Int.MIN_VALUE
            continue
        }
        bufferSize = nextSize.toInt()
    }
    // At the cap, one more readable byte means the data cannot fit, so an OutOfMemoryError is
    // thrown rather than a truncated array returned.
    if (source.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return joinBuffers(deque, 2147483639)
}

/**
 * Maps each FormatType to the PlayerFormat of the same name. The when is exhaustive, so a new
 * FormatType constant fails to compile until it is mapped here.
 */
fun toMediaFormat(format: FormatType): PlayerFormat {
    return when (format) {
        FormatType.EPUB -> PlayerFormat.EPUB
        FormatType.PDF -> PlayerFormat.PDF
        FormatType.HLS -> PlayerFormat.HLS
        FormatType.MP3 -> PlayerFormat.MP3
    }
}

/**
 * OTHER has no ModeType of its own and is reported as OFFLINE; toUsageBlockRequest repeats the
 * same mapping inline.
 */
fun toNetworkType(networkType: NetworkType): ModeType {
    return when (networkType) {
        NetworkType.WIFI -> ModeType.WIFI
        NetworkType.CELLULAR -> ModeType.CELLULAR
        NetworkType.OFFLINE -> ModeType.OFFLINE
        NetworkType.OTHER -> ModeType.OFFLINE
    }
}

/**
 * Returns a value equal to the input: DISK gives DISK and STREAMING gives STREAMING.
 */
fun toStorageType(storageType: SourceType): SourceType {
    return when (storageType) {
        SourceType.DISK -> SourceType.DISK
        SourceType.STREAMING -> SourceType.STREAMING
    }
}

/**
 * The first constructor argument is always 0L here; key and url come from the response and the
 * product id from the caller.
 */
fun toCryptKeyEntity(response: AudioCryptKeyResponse, productId: Long): AudioCryptKeyEntity {
    return AudioCryptKeyEntity(
        0L,
        productId,
        response.key,
        response.url
    )
}

/**
 * A null title throws IllegalArgumentException; the other response fields are copied unchecked,
 * and position and isDownloaded come from the caller.
 */
fun toFileEntity(response: AudioFileResponse, audioPackageId: Long, position: Int, isDownloaded: Boolean): AudioFileEntity {
    val title = response.title ?: throw IllegalArgumentException("Required value was null.")
    val id = response.id
    val startAt = response.startAt
    val endAt = response.endAt
    val duration = response.duration
    val url = response.url

    return AudioFileEntity(audioPackageId, id, title, startAt, endAt, duration, url, position, isDownloaded)
}

/**
 * packageId and productId come from the caller; only duration and slicedAt are taken from the
 * response.
 */
fun toPackageEntity(response: AudioPackageResponse, productId: Long, packageId: Long, isDownloaded: Boolean): AudioPackageEntity {
    return AudioPackageEntity(packageId, productId, response.duration, isDownloaded, response.slicedAt)
}

/**
 * Converts a stored usage block into the upload request. It returns null unless both endPercentage
 * and endTime are non-null, that is, unless the block has an end. A null source or mode stays null
 * in the request.
 */
fun toUsageBlockRequest(entity: UsageBlockEntity): UsageBlockRequest? {
    val endPercentage = entity.endPercentage
    val endTime: Long
    if (endPercentage != null) {
        endTime = entity.endTime ?: return null
    } else {
        return null
    }
    // The inverse of toMediaFormat, mapping each PlayerFormat to the FormatType of the same name.
    val format = when (entity.formatType) {
        PlayerFormat.EPUB -> {
            FormatType.EPUB
        }

        PlayerFormat.PDF -> {
            FormatType.PDF
        }

        PlayerFormat.HLS -> {
            FormatType.HLS
        }

        PlayerFormat.MP3 -> {
            FormatType.MP3
        }
    }
    // Both values are known to be non-null past the checks above and fill the request's end
    // fields.
    val doubleValue: Double = endPercentage
    val longValue: Long = endTime
    val source = entity.source
    // Mirrors toStorageType but keeps a null source as null.
    val storageType: SourceType? = when (source) {
        null -> null
        SourceType.DISK -> {
            SourceType.DISK
        }

        SourceType.STREAMING -> {
            SourceType.STREAMING
        }
    }
    val mode = entity.mode
    val networkType: ModeType?
    if (mode != null) {
        // Mirrors toNetworkType, so OTHER is also sent as OFFLINE.
        networkType = when (mode) {
            NetworkType.WIFI -> {
                ModeType.WIFI
            }

            NetworkType.CELLULAR -> {
                ModeType.CELLULAR
            }

            NetworkType.OFFLINE -> {
                ModeType.OFFLINE
            }

            NetworkType.OTHER -> {
                ModeType.OFFLINE
            }
        }
    } else {
        networkType = null
    }
    val startPercentage = entity.startPercentage
    val startDuration = entity.startDuration
    val endDuration = entity.endDuration
    val startPage = entity.startPage
    val endPage = entity.endPage
    val startTime = entity.startTime
    val playerSpeed = entity.playerSpeed

    return UsageBlockRequest(
        format,
        startPercentage,
        doubleValue,
        startDuration,
        endDuration,
        startPage,
        endPage,
        startTime,
        longValue,
        playerSpeed,
        storageType,
        networkType
    )
}

/**
 * Returns a copy with both bottom corners set to 0 dp, while the top corners keep the receiver's
 * sizes.
 */
fun RoundedCornerShape.withZeroCornerSize(): RoundedCornerShape {
    val zero = 0.0f
    return copy(
        bottomEnd = CornerSize(zero.dp),
        bottomStart = CornerSize(zero.dp)
    )
}

/**
 * Parses a base-10 Int. It returns null for empty text, a lone "-", a leading '+', any non-digit
 * (non-ASCII digits included) or a value outside Int range.
 */
fun parseIntOrNull(s: String): Int? {
    val parsed: Long? = run parse@{
        if (s.isEmpty()) {
            return@parse null
        }
        var start = 0
        if (s[0] == '-') {
            start = 1
            if (start == s.length) {
                return@parse null
            }
        }
        var cursor = start + 1
        val firstChar = s[start]
        // Character.digit with radix 36 also accepts letters, so values of 10 and above are
        // rejected to keep only 0-9. Chars from 0x80 upward are rejected before the call.
        val firstDigit: Int = if (firstChar < '\u0080') Character.digit(firstChar, 36) else -1
        if (firstDigit < 0 || firstDigit >= 10) {
            return@parse null
        }

        val radix = 10L
        val limit = Long.MIN_VALUE / radix
        // Digits are accumulated as a negative number because the negative Long range reaches one
        // further. Example: "-12" goes -1, then -1*10-2 = -12, and is returned as is; "12" also
        // ends at -12 and is negated to 12.
        var accumulator: Long = -firstDigit.toLong()

        while (true) {
            if (cursor >= s.length) {
                if (start != 0) {
                    return@parse accumulator
                }
                // Without a minus sign Long.MIN_VALUE cannot be negated, so "9223372036854775808"
                // leaves the loop and yields null.
                if (accumulator == Long.MIN_VALUE) {
                    break
                }
                return@parse -accumulator
            } else {
                val nextCursor = cursor + 1
                val nextChar = s[cursor]
                val digit: Int = if (nextChar < '\u0080') Character.digit(nextChar, 36) else -1
                // accumulator < limit means multiplying by 10 would overflow the Long; the check
                // below catches overflow from subtracting the digit.
                if (digit < 0 || digit >= 10 || accumulator < limit) {
                    break
                }
                val scaled = accumulator * radix
                val digitValue = digit.toLong()
                if (scaled < Long.MIN_VALUE + digitValue) {
                    break
                }
                accumulator = scaled - digitValue
                cursor = nextCursor
            }
        }
        null
    }

    // The Long is accepted only if narrowing to Int keeps its value, so "2147483648" parses as a
    // Long but gives null here.
    if (parsed != null && parsed == parsed.toInt().toLong()) {
        return parsed.toInt()
    }
    return null
}

/**
 * Attempts to unparcel the given Bundle safely.
 *
 * @param bundle the Bundle to unparcel.
 * @return the Bundle after unparcel or null if unparcel failed.
 */
fun unparcelSafely(bundle: Bundle?): Bundle? {
    if (bundle == null) {
        return null
    }
    // The class loader is set before the forced read below, so classes stored in the bundle are
    // resolved through it.
    ensureClassLoader(bundle)
    try {
        bundle.isEmpty() // Force unparcel and throw an exception if any.
    } catch (e: BadParcelableException) {
        // Only BadParcelableException is caught here: it is logged and turned into null, while
        // other exceptions propagate.
        Log.e("MediaSessionCompat", "Could not unparcel the data.")
        return null
    }
    return bundle
}

/**
 * Returns the package name of a Play Services resource, or the context's own package name
 * if that resource is not found.
 *
 * @param context A context that has access to the resources of Google Play Services.
 * @return package name for the resources
 */
fun getResourcePackageNameOrDefault(context: Context): String {
    // Looks up one resource id only to learn which package owns it; a NotFoundException falls back
    // to the caller's own package name.
    return try {
        context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    } catch (e: Resources.NotFoundException) {
        context.packageName
    }
}

@Composable
fun PinCodeErrorAlert(
    message: String,
    onDismiss: () -> Unit
) {
    val title = stringResource(R.string.global_general_error_title_1)
    val buttonText = stringResource(R.string.global_button_got_it)

    // Uses resource strings for the title and button and passes null as dismissText. Confirming
    // and dismissing both call onDismiss, so the caller handles a single event.
    ConfirmDialog(
        title,
        message,
        buttonText,
        dismissText = null,
        onConfirm = onDismiss,
        onDismiss = onDismiss
    )
}

/**
 * Throws an IllegalStateException with no message when failed is true; the argument is the failure
 * condition, not the expected state.
 */
@Throws(IllegalStateException::class)
fun checkState(failed: Boolean) {
    if (failed) {
        throw IllegalStateException()
    }
}

/**
 * Returns spine.start of the first entry whose spine id equals the TOC element's idRef, so list
 * order settles duplicates. No match throws NoSuchElementException.
 */
fun findMatchingValue(
    toc: TocElementWithChildren,
    list: List<PageEntry>
): Double {
    val iterator = list.iterator()
    while (true) {
        val next: PageEntry
        if (!iterator.hasNext()) {
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        } else {
            next = iterator.next()
        }

        val spine = next.spine
        val element = toc.tocElement
        if (spine.spineId == element.idRef) {
            return next.spine.start
        }
    }
}

/**
 * Builds one list per page entry, matching the input's order and count. An entry with no
 * containers gets a one-element list of EntryPlaceholder.DEFAULT, so no list in the result is
 * empty.
 */
fun collectNonEmptyLists(list: List<PageEntry>): ArrayList<List<*>> {
    val result = ArrayList<List<*>>(list.size)

    val iterator = list.iterator()
    while (iterator.hasNext()) {
        val containers = iterator.next().containers
        var entries: List<*> = containers
        if (containers.isEmpty()) {
            entries = java.util.Collections.singletonList(EntryPlaceholder.DEFAULT)
        }
        result.add(entries)
    }
    return result
}

/**
 * Classifies a product's download records. Any ongoing record gives Downloading, built only from
 * ongoing records. Otherwise any DOWNLOADED record gives Downloaded with ids, and everything else
 * gives NotDownloaded. Example: one record ongoing at 40 and one DOWNLOADED give Downloading(40).
 */
fun computeDownloadProgress(list: List<com.mirarel.nextory.database.download.DownloadEntity>): MediaUrls {
    val ongoing = ArrayList<com.mirarel.nextory.database.download.DownloadEntity>()
    for (next in list) {
        if (next.status.isOnGoing) {
            ongoing.add(next)
        }
    }

    if (!ongoing.isEmpty()) {
        val iterator = ongoing.iterator()
        if (!iterator.hasNext()) {
            throw NoSuchElementException()
        }
        // Progress is the maximum, not an average: ongoing records at 20 and 70 give 70.
        var progress = iterator.next().progress
        while (iterator.hasNext()) {
            progress = Math.max(progress, iterator.next().progress)
        }

        return Downloading(progress)
    } else {
        if (list.isEmpty()) return NotDownloaded
        val iterator = list.iterator()

        while (iterator.hasNext()) {
            // With nothing in progress, any finished download yields the format ids of all
            // DOWNLOADED records. An empty list or no finished ones gives NotDownloaded.
            if (iterator.next().status == DownloadStatus.DOWNLOADED) {
                val downloaded = ArrayList<com.mirarel.nextory.database.download.DownloadEntity>()
                for (next in list) {
                    if (next.status == DownloadStatus.DOWNLOADED) {
                        downloaded.add(next)
                    }
                }
                val ids = ArrayList<Long>(downloaded.size)
                val downloadedIterator = downloaded.iterator()

                while (downloadedIterator.hasNext()) {
                    ids.add(downloadedIterator.next().id)
                }
                return Downloaded(ids)
            }
        }
        return NotDownloaded
    }
}

/**
 * Reverse of toChapterEntry: the Duration is cut to whole milliseconds and then converted with
 * toInt. The product id and chapter index have no field in the entity and are dropped.
 */
fun toAudioFileEntity(entry: AudioFile): AudioFileEntity {
    val audioPackageId = entry.audioPackageId
    val duration = entry.duration.inWholeMilliseconds.toInt()
    val position = entry.position
    val isDownloaded = entry.isDownloaded
    val idRef = entry.idRef
    val title = entry.title
    val startAt = entry.startTime
    val endAt = entry.endTime
    val url = entry.url
    return AudioFileEntity(audioPackageId, idRef, title, startAt, endAt, duration, url, position, isDownloaded)
}

/**
 * Decodes the error body as NetworkErrorResponse with a Moshi instance built on each call.
 * Malformed JSON or any other exception gives null, and reading consumes the body's source.
 */
fun parseNetworkError(body: ResponseBody): NetworkErrorResponse? {
    try {
        val config = com.squareup.moshi.Moshi.Builder()
        val adapter = config.build().adapter(NetworkErrorResponse::class.java)
        val source = body.source()

        return adapter.fromJson(com.squareup.moshi.JsonReader.of(source))
    } catch (e: Exception) {
        return null
    }
}


/**
 * Empty input returns the shared empty list. Otherwise the list reads values in place, so later
 * writes to that array show through; listOf(4, 5, 6) has size 3.
 */
fun listOf(vararg values: Int): List<Int> {
    return if (values.size == 0) {
        java.util.Collections.emptyList()
    } else IntArrayAsList(values, 0, values.size)
}

/**
 * Surrogate pairs are joined, so a character outside the Basic Multilingual Plane yields one
 * value, where chars below yields two UTF-16 units.
 */
fun codePoints(sequence: CharSequence): IntStream {
    return sequence.codePoints()
}

/**
 * Calls glGetError until it returns 0, so every queued error is collected in one pass. All of them
 * go into a single GlException, one "glError: " line each, with the hex code used when GLU has no
 * text.
 */
@Throws(GlException::class)
fun checkGlErrors() {
    val stringBuilder = StringBuilder()
    var errorFound = false

    while (true) {
        val error = GLES20.glGetError()

        if (error == 0) break
        if (errorFound)
            stringBuilder.append('\n')
        var gluErrorString: String? = GLU.gluErrorString(error)
        if (gluErrorString == null) {
            gluErrorString = "error code: 0x${Integer.toHexString(error)}"
        }
        stringBuilder.append("glError: ").append(gluErrorString)
        errorFound = true
    }

    if (errorFound) {
        throw GlException(stringBuilder.toString())
    }
}

/**
 * Throws GlException carrying message when condition is false, and does nothing otherwise.
 */
@Throws(GlException::class)
fun checkGl(message: String, condition: Boolean) {
    if (!condition) {
        throw GlException(message)
    }
}

/**
 * Narrows only when exact: 5L gives 5, while 2147483648L wraps to -2147483648, fails the
 * comparison and throws IllegalArgumentException "Out of range: 2147483648".
 */
fun toIntExact(value: Long): Int {
    val result = value.toInt()
    com.google.common.base.Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)
    return result
}

/**
 * Yields each UTF-16 unit as it is, without joining surrogate pairs.
 */
fun chars(sequence: CharSequence): IntStream {
    return sequence.chars()
}

/**
 * Reads the contents of a queue of byte arrays and joins the contents into a single output array.
 *
 * @param deque the inputs to read from
 * @param totalLength the total number of bytes to read
 * @return the contents of `deque`, as a byte array
 */
fun joinBuffers(deque: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    // An empty deque gives an empty array.
    if (deque.isEmpty()) {
        return ByteArray(0)
    }
    val first = deque.remove()
    // When the first chunk holds exactly totalLength bytes it is returned itself, not copied.
    if (first.size == totalLength) {
        return first
    }
    var remaining = totalLength - first.size
    // copyOf pads or truncates to totalLength. When totalLength is below the first chunk's size,
    // remaining is negative and the loop is skipped. Example: an empty stream gives a 128-byte
    // first chunk and totalLength 0, which returns an empty array.
    val result = first.copyOf(totalLength)
    var count: Int

    while (remaining > 0) {
        val next = deque.remove()
        count = Math.min(remaining, next.size)
        // Each later chunk fills the next slot, and the last may be used only in part. The deque
        // must hold at least totalLength bytes, otherwise remove throws NoSuchElementException.
        System.arraycopy(next, 0, result, totalLength - remaining, count)
        remaining -= count
    }
    return result
}

/**
 * Clamps `size` to be between `min` and 1073741823, inclusive of each.
 *
 * @param size the size to clamp
 * @param min the minimum value, must not exceed 1073741823
 * @return the clamped size
 */
fun clampSize(size: Int, min: Int): Int {
    // The array is used only for the error message. Examples: clampSize(5, 10) gives 10,
    // clampSize(2_000_000_000, 10) gives 1073741823, and a min above 1073741823 throws
    // IllegalArgumentException.
    val array = arrayOfNulls<Any>(2)
    array[0] = min
    array[1] = 1073741823
    if (!(min <= 1073741823)) {
        val message =
            com.google.common.base.Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", *array)
        throw IllegalArgumentException(message)
    }
    return Math.min(Math.max(size, min), 1073741823)
}

/**
 * Allocates 4 bytes per float in a direct buffer in native byte order. flip sets position 0 and
 * the limit to values.size, so the floats can be read at once.
 */
fun toFloatBuffer(values: FloatArray): FloatBuffer {
    return ByteBuffer.allocateDirect(values.size * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
        .put(values)
        .flip() as FloatBuffer
}

/**
 * On devices before API 28, remembers the event and looks up the view registered for its key code.
 *
 * @param view The root view of the hierarchy.
 * @param event The event.
 * @return True if a view was registered for the event's key code.
 */
fun preDispatchUnhandledKey(view: View, event: KeyEvent): Boolean {
    // From API 28 this returns false without touching any state; dispatchKeyEventCompat likewise
    // hands over to owner.superDispatchKeyEvent there.
    if (Build.VERSION.SDK_INT >= 28) {
        return false
    }
    val state: KeyDispatchState = KeyDispatchState.forView(view)
    val lastEvent: Reference<*>? = state.focusedView
    // The field named focusedView holds the last event seen, weakly. The same event object
    // arriving again returns false, so each event is routed once.
    if (lastEvent == null || lastEvent.get() !== event) {
        state.focusedView = WeakReference(event)
        if (state.keyTargets == null) {
            state.keyTargets = SparseArray<Any?>()
        }
        val targets = state.keyTargets!!
        // For action 1, the view recorded for this key code by KeyDispatchState.dispatchKeyEvent
        // is taken and removed, so each pairing is used once. For other actions the recorded view
        // is looked up and kept.
        val indexOfKey = if (event.action == 1) targets.indexOfKey(event.keyCode) else -1
        var reference: Reference<*>?
        if (indexOfKey >= 0) {
            reference = targets.valueAt(indexOfKey) as WeakReference<*>?
            targets.removeAt(indexOfKey)
        } else {
            reference = null
        }
        if (reference == null) {
            reference = targets.get(event.keyCode) as WeakReference<*>?
        }
        // Returns true whenever a recorded reference existed, even if its view was collected or
        // detached and no listener ran. Listeners run last-added first and stop at the first one
        // that consumes the event.
        if (reference != null) {
            val target = reference.get() as View?
            if (target != null && target.isAttachedToWindow) {
                val tag = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                if (tag != null) {
                    for (i in tag.size - 1 downTo 0) {
                        if ((tag[i] as androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)) {
                            break
                        }
                    }
                }
            }
            return true
        }
    }
    return false
}


/**
 * Dispatches a key event the way an Activity or Dialog would, adding the unhandled-key listener
 * pass below API 28. A null owner gives false, and from API 28 the owner's super dispatch is used
 * directly.
 */
fun dispatchKeyEventCompat(
    owner: androidx.core.view.KeyEventDispatcher.Component?,
    view: View?,
    callback: Window.Callback?,
    event: KeyEvent
): Boolean {
    val fallbackState: KeyEvent.DispatcherState? = null
    if (owner == null) {
        return false
    }
    var handled = true
    val handledByNewerApi = false
    if (Build.VERSION.SDK_INT >= 28) {
        return owner.superDispatchKeyEvent(event)
    }
    var onKey = false
    if (callback is Activity) {
        val activity = callback
        activity.onUserInteraction()
        val window = activity.window
        // The action bar's onMenuKeyEvent is tried only when the window has feature 8, the key
        // code is 82 and an action bar exists. It is found by reflection once and cached in the
        // top-level fields.
        if (window.hasFeature(8)) {
            val actionBar = activity.actionBar
            if (event.keyCode == 82 && actionBar != null) {
                if (!menuKeyMethodResolved) {
                    try {
                        onMenuKeyEventMethod =
                            actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                    } catch (e: NoSuchMethodException) {
                    }
                    menuKeyMethodResolved = true
                }

                val method = onMenuKeyEventMethod

                // A missing method, a null result, or an IllegalAccessException or
                // InvocationTargetException all count as not handled.
                val menuHandled: Boolean = try {
                    if (method != null) {
                        val result = method.invoke(actionBar, event)
                        if (result != null) result as Boolean else false
                    } else {
                        false
                    }
                } catch (e: IllegalAccessException) {
                    false
                } catch (e: InvocationTargetException) {
                    false
                }
                if (menuHandled) {
                    onKey = true
                }
            }
        }
        // Order is action bar menu, then the window's view hierarchy, then the decor view's
        // unhandled-key listeners. Only if none of them consumes it do the activity's own
        // callbacks get it through KeyEvent.dispatch, and any earlier consumer makes this return
        // true.
        if (onKey) {
            return handled
        } else if (window.superDispatchKeyEvent(event)) {
            return handled
        } else {
            val decorView = window.decorView
            // onKey becoming true here means no unhandled-key listener took the event.
            onKey = if (Build.VERSION.SDK_INT < 28) !KeyDispatchState.forView(decorView)
                .dispatchKeyEvent(decorView, event) else !handledByNewerApi
            if (onKey) {
                // handled takes KeyEvent.dispatch's result; when a listener consumed the event,
                // handled keeps its initial true.
                handled = event.dispatch(
                    activity,
                    decorView?.keyDispatcherState ?: fallbackState,
                    activity
                )
            }
            return handled
        }
    } else if (callback is Dialog) {
        val dialog = callback
        // Reads Dialog's private mOnKeyListener by reflection, resolved once per process; if the
        // field is missing it stays null and this step is skipped.
        if (!onKeyListenerResolved) {
            try {
                val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                onKeyListenerField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            onKeyListenerResolved = true
        }
        val field = onKeyListenerField
        val listener: DialogInterface.OnKeyListener? = if (field != null) {
            try {
                field.get(dialog) as DialogInterface.OnKeyListener?
            } catch (e: IllegalAccessException) {
                null
            }
        } else {
            null
        }
        if (listener != null) {
            // The dialog's key listener sees the event before the window hierarchy, and a true
            // result ends dispatch with true.
            val listenerHandled = listener.onKey(dialog, event.keyCode, event)
            if (listenerHandled) {
                onKey = true
            }
        }
        if (onKey) {
            return handled
        } else {
            // The !! throws if the dialog has no window at this point.
            val window = dialog.window!!
            if (window.superDispatchKeyEvent(event)) {
                return handled
            }
            val decorView = window.decorView
            onKey = if (Build.VERSION.SDK_INT < 28) !KeyDispatchState.forView(decorView)
                .dispatchKeyEvent(decorView, event) else !handledByNewerApi
            if (onKey) {
                handled = event.dispatch(
                    dialog,
                    decorView?.keyDispatcherState ?: fallbackState,
                    dialog
                )
            }
            return handled
        }
    } else {
        // For any other callback, the view's unhandled-key listeners run first below API 28, then
        // the owner's super dispatch; if neither consumes the event the result is false.
        if (view != null) {
            if (Build.VERSION.SDK_INT < 28) {
                onKey = KeyDispatchState.forView(view).dispatchKeyEvent(view, event)
                if (onKey) {
                    return handled
                }
            }
        }
        if (owner.superDispatchKeyEvent(event)) {
            return handled
        }
    }
    return false
}

/**
 * Null bundles are ignored; others get the class loader that loaded AudioFileMapper2.
 */
fun ensureClassLoader(bundle: Bundle?) {
    if (bundle != null) {
        bundle.setClassLoader(AudioFileMapper2::class.java.classLoader)
    }
}

/**
 * Any exception from FragmentManager.findFragment is swallowed and replaced by one
 * IllegalStateException naming the view.
 */
fun findFragment(view: View): Fragment {
    val fragment: Fragment? = runCatching { FragmentManager.findFragment<Fragment>(view) }.getOrNull()
    if (fragment != null) {
        return fragment
    }
    throw IllegalStateException("View $view does not have a Fragment set")
}

/**
 * Method signatures join name and descriptor with '#', while field signatures concatenate them.
 * Example: ("run", "()V") gives "run#()V" and ("count", "I") gives "countI".
 */
fun toSignature(member: JvmMemberSignature): MemberSignature {
    if (!(member is JvmFieldSignature)) {
        if (member is JvmMethodSignature) {
            val signature = member as JvmMethodSignature
            return MemberSignature("${signature.name}#${signature.desc}")
        }
        throw NoWhenBranchMatchedException()
    } else {
        val signature = member as JvmFieldSignature
        return MemberSignature("${signature.name}${signature.desc}")
    }
}

fun getColorStateListCompat(
    resources: Resources,
    id: Int,
    theme: Resources.Theme?
): ColorStateList {
    // Resolves the color state list against theme, which may be null.
    return resources.getColorStateList(id, theme)
}

fun indexOfInRange(
    target: Int,
    start: Int,
    end: Int,
    values: IntArray
): Int {
    // Linear scan of values over [start, end) returning the first index equal to target, or -1.
    // Example: target 7 in [3, 7, 7] over 0 until 3 gives 1. An index outside values throws.
    for (i in start until end) {
        if (values[i] == target) {
            return i
        }
    }
    return -1
}

/**
 * Parses XMP text into a MotionPhotoDescription, or null when it describes no motion photo. The
 * first element must be x:xmpmeta, and events are read up to its end tag. A numeric attribute that
 * is not a number throws NumberFormatException.
 */
@Throws(ParserException::class, XmlPullParserException::class)
fun parseXmpMetadata(xmp: String): MotionPhotoDescription? {
    val parser = XmlPullParserFactory.newInstance().newPullParser()
    parser.setInput(StringReader(xmp))
    parser.next()
    if (!XmlPullParserUtil.isStartTag(parser, "x:xmpmeta")) {
        throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null)
    }

    var items: List<ContainerItem> = ImmutableList.of()
    // -9223372036854775807 (Long.MIN_VALUE + 1) stays whenever no usable timestamp is read.
    var presentationTimestampUs = -9223372036854775807L
    do {
        parser.next()
        if (XmlPullParserUtil.isStartTag(parser, "rdf:Description")) {
            // The description is only used when one of the motion photo flags is set to 1
            var flagIndex = 0
            // Only the first flag present is checked. A value other than 1, or no flag at all,
            // makes the whole parse return null at once, whatever follows.
            while (true) {
                if (flagIndex >= 4) {
                    return null
                }
                val flag = XmlPullParserUtil.getAttributeValue(parser, motionPhotoKeys[flagIndex])
                if (flag != null) {
                    if (flag.toInt() != 1) {
                        return null
                    }
                    var timestampIndex = 0
                    var timestampUs = -9223372036854775807L
                    // Only the first timestamp attribute present is used; a value of -1, or none
                    // present, leaves the unset value.
                    while (true) {
                        if (timestampIndex < 4) {
                            val value = XmlPullParserUtil.getAttributeValue(parser, motionPhotoTimestampKeys[timestampIndex])
                            if (value == null) {
                                timestampIndex++
                                continue
                            }
                            timestampUs = value.toLong()
                            if (timestampUs != -1L) {
                                break
                            }
                        }
                        timestampUs = -9223372036854775807L
                        break
                    }

                    var offsetIndex = 0
                    // The first offset present gives two items: a JPEG of length 0 and an MP4
                    // whose length is the offset value. Without an offset, items is emptied, so a
                    // later directory must supply them.
                    while (true) {
                        if (offsetIndex >= 2) {
                            items = ImmutableList.of()
                            break
                        }
                        val offset = XmlPullParserUtil.getAttributeValue(parser, microVideoOffsetKeys[offsetIndex])
                        if (offset != null) {
                            val videoOffset = offset.toLong()
                            items = ImmutableList.of(
                                ContainerItem(0L, 0L, "image/jpeg"),
                                ContainerItem(videoOffset, 0L, "video/mp4")
                            )
                            break
                        }
                        offsetIndex++
                    }

                    presentationTimestampUs = timestampUs
                    break
                }
                flagIndex++
            }
        } else if (XmlPullParserUtil.isStartTag(parser, "Container:Directory")) {
            items = parseContainerItems(parser, "Container", "Item")
        } else if (XmlPullParserUtil.isStartTag(parser, "GContainer:Directory")) {
            items = parseContainerItems(parser, "GContainer", "GContainerItem")
        }
    } while (!XmlPullParserUtil.isEndTag(parser, "x:xmpmeta"))
    // Empty items give null even when the flag was 1.
    return if (!items.isEmpty()) MotionPhotoDescription(presentationTimestampUs, items) else null
}

/**
 * Reads item elements until the directory's end tag, with the parser starting on the directory
 * start tag. The tag uses prefix while the attributes use itemPrefix: "GContainer:Item" carries
 * "GContainerItem:Mime".
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseContainerItems(
    parser: XmlPullParser,
    prefix: String,
    itemPrefix: String
): List<ContainerItem> {
    val builder = ImmutableList.builder<ContainerItem>()

    val itemTag = "$prefix:Item"

    val directoryTag = "$prefix:Directory"

    do {
        parser.next()
        if (XmlPullParserUtil.isStartTag(parser, itemTag)) {
            val mimeKey = "$itemPrefix:Mime"
            val semanticKey = "$itemPrefix:Semantic"

            val lengthKey = "$itemPrefix:Length"

            val paddingKey = "$itemPrefix:Padding"

            val mime = XmlPullParserUtil.getAttributeValue(parser, mimeKey)
            val semantic = XmlPullParserUtil.getAttributeValue(parser, semanticKey)
            val lengthValue = XmlPullParserUtil.getAttributeValue(parser, lengthKey)
            val paddingValue = XmlPullParserUtil.getAttributeValue(parser, paddingKey)

            // One item lacking Mime or Semantic discards the whole directory by returning an empty
            // list at once; Semantic is only checked for presence.
            if (mime == null || semantic == null) {
                return ImmutableList.of()
            }

            // A missing Length or Padding is taken as 0.
            val length = if (lengthValue != null) lengthValue.toLong() else 0L
            val padding = if (paddingValue != null) paddingValue.toLong() else 0L

            builder.add(ContainerItem(length, padding, mime))
        }

    } while (!XmlPullParserUtil.isEndTag(parser, directoryTag))

    return builder.build()
}

/** An Int list over a range of an IntArray (listOf/toIntArray here; the library's Ints.asList form). */
class IntArrayAsList(@JvmField val array: IntArray, @JvmField val start: Int, @JvmField val end: Int) : AbstractList<Int>(), RandomAccess {
    /**
     * The list is a view, not a copy: size is end - start and get(i) reads array[start + i].
     * Example: [4, 5, 6] with start 1 and end 3 gives [5, 6].
     */
    override val size: Int get() = end - start
    override fun get(index: Int): Int = array[start + index]
}

/** One chunk read by readSubBuffers: its type and a view of its payload. */
class SubBufferChunk(@JvmField val type: Int, @JvmField val payload: ByteBuffer)

/** An item of a motion photo's container directory (parseXmpMetadata): its length, padding and mime type. */
class ContainerItem(@JvmField val length: Long, @JvmField val padding: Long, @JvmField val mime: String)

/** What a motion photo's XMP describes: the photo's presentation time and the container items. */
class MotionPhotoDescription(@JvmField val photoPresentationTimestampUs: Long, @JvmField val items: List<ContainerItem>)

/** A JVM member's name and descriptor (toSignature): a field or a method. */
sealed class JvmMemberSignature(@JvmField val name: String, @JvmField val desc: String)

class JvmFieldSignature(name: String, desc: String) : JvmMemberSignature(name, desc)

class JvmMethodSignature(name: String, desc: String) : JvmMemberSignature(name, desc)

/**
 * A root view's unhandled-key bookkeeping before API 28 (preDispatchUnhandledKey,
 * dispatchKeyEventCompat; the library's UnhandledKeyEventManager): the last pre-dispatched event,
 * the views that took each key code, and the dispatch to the views' unhandled-key listeners.
 */
class KeyDispatchState {
    /**
     * Holds the last KeyEvent seen by preDispatchUnhandledKey weakly, so the state never keeps an
     * event alive.
     */
    @JvmField var focusedView: WeakReference<KeyEvent>? = null
    /**
     * Maps key codes to weak references to the views that consumed their down event; either method
     * creates it on first use.
     */
    @JvmField var keyTargets: SparseArray<Any?>? = null

    /** Offers [event] to the unhandled-key listeners under [root], deepest and last views first. */
    fun dispatchKeyEvent(root: View, event: KeyEvent): Boolean {
        val consumer = dispatchInOrder(root, event)
        // Only a consumed down event of a non-modifier key is recorded. A later event with action
        // 1 then goes straight to the same view through preDispatchUnhandledKey.
        if (event.action == KeyEvent.ACTION_DOWN && consumer != null && !KeyEvent.isModifierKey(event.keyCode)) {
            (keyTargets ?: SparseArray<Any?>().also { keyTargets = it }).put(event.keyCode, WeakReference(consumer))
        }
        return consumer != null
    }

    private fun dispatchInOrder(view: View, event: KeyEvent): View? {
        if (view is android.view.ViewGroup) {
            // Children are visited last to first and depth first, and a view's own listeners run
            // only after all its children. The first view to consume the event ends the search.
            for (i in view.childCount - 1 downTo 0) dispatchInOrder(view.getChildAt(i), event)?.let { return it }
        }
        val listeners = view.getTag(androidx.core.R.id.tag_unhandled_key_listeners) as? List<*> ?: return null
        for (i in listeners.size - 1 downTo 0) {
            if ((listeners[i] as androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(view, event)) return view
        }
        return null
    }

    companion object {
        /**
         * Creates one state per view on first use and stores it in the view's tag, so later calls
         * on the same view share the same keyTargets.
         */
        @JvmStatic
        fun forView(view: View): KeyDispatchState =
            view.getTag(androidx.core.R.id.tag_unhandled_key_event_manager) as? KeyDispatchState
                ?: KeyDispatchState().also { view.setTag(androidx.core.R.id.tag_unhandled_key_event_manager, it) }
    }
}

/** The one entry of a page that has no containers (collectNonEmptyLists). */
enum class EntryPlaceholder { DEFAULT }

/** A named marker value (invalidModuleNotifier; the coroutines library's Symbol form, with its kind). */
class InvalidModuleNotice(@JvmField val name: String, @JvmField val kind: Int) {
    /**
     * Prints the name in angle brackets, for example "<InvalidModuleNotifier>"; the kind is not
     * included.
     */
    override fun toString(): String = "<$name>"
}
