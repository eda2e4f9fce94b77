/*
 * Implements several callback and codec interfaces in one class, with kind selecting the behaviour
 * where they differ. These cover gRPC timeout encoding and parsing in nanoseconds, gRPC provider
 * availability and priority, Lottie point reading, and forwarding of unhandled Rx errors. The
 * companion adds shared instances and static helpers for okio byte strings, image data URLs and
 * event parameters read from views. The synchronized getters fetch shared SDK objects or build
 * them lazily.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.grpc.ManagedChannelProvider
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * kind is the only state: in isAvailable and getPriority, 12 takes the name-resolver branch and
 * every other value takes the channel-provider branch.
 */
class TimeoutCodecConverter(@JvmField val kind: Int) : io.reactivex.functions.Consumer<Throwable>, SerializableItemListener, PointParser, ProviderPriority, NumberedValueMap, io.grpc.Metadata.AsciiMarshaller<Long>, com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions {
    override fun onFinished() {}
    override fun onItem(i: Int, obj: Serializable?) {}
    override fun zza(context: Context, str: String, z: Boolean) = com.google.android.gms.dynamite.DynamiteModule.zza(context, str, z)
    override fun zzb(context: Context, str: String) = com.google.android.gms.dynamite.DynamiteModule.getLocalVersion(context, str)
    /**
     * Wraps each error in OnErrorNotImplementedException and hands it to RxJava's global error
     * handler, as Rx does when a subscriber has no error callback.
     */
    override fun accept(throwable: Throwable) {
        io.reactivex.plugins.RxJavaPlugins.onError(OnErrorNotImplementedException(throwable))
    }

    /**
     * Picks the finest unit whose value stays under 100000000, so the number has at most eight
     * digits. Example: 5000000000 ns fails the first test, passes the second and becomes 5000000u.
     */
    override fun toAsciiString(obj: Long?): String {
        val timeout = obj as Long
        val timeUnit = TimeUnit.NANOSECONDS
        require(timeout >= 0) { "Timeout too small" }

        return when {
            timeout < 100000000L -> "${timeout}n"
            // TimeUnit conversions truncate, so 1234567891 ns becomes 1234567u and the last 891 ns
            // are dropped.
            timeout < 100000000000L -> "${timeUnit.toMicros(timeout)}u"
            timeout < 100000000000000L -> "${timeUnit.toMillis(timeout)}m"
            timeout < 100000000000000000L -> "${timeUnit.toSeconds(timeout)}S"
            timeout < 6000000000000000000L -> "${timeUnit.toMinutes(timeout)}M"
            else -> "${timeUnit.toHours(timeout)}H"
        }
    }

    /**
     * The last character is the unit and everything before it must parse as a long. A limit of
     * nine allows eight digits plus the unit. Example: "5000000u" returns 5000000000 ns.
     */
    override fun parseAsciiString(str: String): Long {
        com.google.common.base.Preconditions.checkArgument(str.isNotEmpty(), "empty timeout")
        com.google.common.base.Preconditions.checkArgument(str.length <= 9, "bad timeout format")
        // An input that is only a unit letter leaves an empty number, and parseLong throws
        // NumberFormatException.
        val long = java.lang.Long.parseLong(str.substring(0, str.length - 1))
        // TimeUnit.toNanos saturates at Long.MAX_VALUE, so a large hour count such as 99999999H
        // returns Long.MAX_VALUE rather than overflowing.
        when (val lastChar = str[str.length - 1]) {
            'H' -> return TimeUnit.HOURS.toNanos(long)
            'M' -> return TimeUnit.MINUTES.toNanos(long)
            'S' -> return TimeUnit.SECONDS.toNanos(long)
            'm' -> return TimeUnit.MILLISECONDS.toNanos(long)
            'u' -> return TimeUnit.MICROSECONDS.toNanos(long)
            'n' -> return long
            else -> throw IllegalArgumentException(StringConcat.withChar("Invalid timeout unit: ", lastChar))
        }
    }

    override fun valueForNumber(i: Int): Any? = LaunchSource.forNumber(i)

    /**
     * Every provider counts as available. The cast only checks the type, throwing
     * ClassCastException for a provider of the other kind.
     */
    override fun isAvailable(obj: Any?): Boolean {
        return when (kind) {
            12 -> {
                obj as io.grpc.NameResolverProvider
                true
            }
            else -> {
                obj as ManagedChannelProvider
                true
            }
        }
    }

    override fun getPriority(obj: Any?): Int {
        return when (kind) {
            12 -> {
                obj as io.grpc.NameResolverProvider
                5
            }
            // priority() is protected in the library; the registry reads it from inside its package.
            else -> ManagedChannelProvider::class.java.getDeclaredMethod("priority").apply { isAccessible = true }.invoke(obj as ManagedChannelProvider) as Int
        }
    }

    /**
     * An array or an object goes to jsonToPoint. A bare number starts an x, y pair read from the
     * enclosing container, whose remaining values are then skipped. Any other token throws.
     */
    override fun readPointFromJson(reader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): Any? {
        val peek = reader.peek()
        if (peek === com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_ARRAY) {
            return jsonToPoint(reader, scale)
        }
        if (peek === com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_OBJECT) {
            return jsonToPoint(reader, scale)
        }
        if (peek === com.airbnb.lottie.parser.moshi.JsonReader.Token.NUMBER) {
            val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
            while (reader.hasNext()) {
                reader.skipValue()
            }
            return point
        }
        throw IllegalArgumentException("Cannot convert json to point. Next token is $peek")
    }

    /**
     * bundledValue and gatewayValue are shared instances with kinds 2 and 3, so both take the
     * channel-provider branches. cachedInstance starts as null.
     */
    companion object {
        @JvmField
        val bundledValue = TimeoutCodecConverter(2)
        @JvmField
        val gatewayValue = TimeoutCodecConverter(3)
        @JvmField
        var cachedInstance: TimeoutCodecConverter? = null

        /**
         * A non-empty fixed value wins. Otherwise, for a non-empty path, the first matched view
         * with non-empty text supplies the value. Parameters with neither are left out, and a
         * later parameter with the same name replaces an earlier one.
         */
        @JvmStatic
        fun buildParamBundle(template: RouteTemplate, rootView: View, childView: View): Bundle {
            val bundle = Bundle()
            template.parameters.forEach { item ->
                val parameter = item as com.facebook.appevents.codeless.internal.ParameterComponent
                val paramValue = parameter.value
                if (paramValue != null && paramValue.isNotEmpty()) {
                    bundle.putString(parameter.name, paramValue)
                } else {
                    if (parameter.path.isNotEmpty()) {
                        val patternViews = if (parameter.pathType == "relative") {
                            // The search starts at level 0 with index -1, so a first path
                            // component that sets an index never matches the start view.
                            findViewsByPath(childView, parameter.path, 0, -1, childView::class.java.simpleName)
                        } else {
                            findViewsByPath(rootView, parameter.path, 0, -1, rootView::class.java.simpleName)
                        }
                        for (patternView in patternViews) {
                            val view = patternView.view ?: continue
                            val text = com.facebook.appevents.codeless.internal.ViewHierarchy.getTextOfView(view)
                            if (text.isNotEmpty()) {
                                bundle.putString(parameter.name, text)
                                break
                            }
                        }
                    }
                }
            }
            return bundle
        }

        /**
         * The part before the first comma must start with data:image and end with ;base64.
         * Everything after that comma is decoded with Base64's default flags, which throws
         * IllegalArgumentException on malformed input.
         */
        @JvmStatic
        fun dataUrlToStream(dataUrl: String): ByteArrayInputStream {
            require(dataUrl.startsWith("data:image")) { "Not a valid image data URL." }
            val headerCommaIndex = dataUrl.indexOf(',')
            require(headerCommaIndex != -1) { "Missing comma in data URL." }
            val header = dataUrl.substring(0, headerCommaIndex)
            require(header.endsWith(";base64")) { "Not a base64 image data URL." }
            return ByteArrayInputStream(Base64.decode(dataUrl.substring(headerCommaIndex + 1), 0))
        }

        /**
         * Accepts both standard and URL-safe base64 and ignores whitespace and trailing padding.
         * Any other character returns null.
         */
        @JvmStatic
        fun decodeBase64(base64: String): okio.ByteString? {
            val base642 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeToByteArray()
            var limit = base64.length
            while (limit > 0 && (base64[limit - 1] == '=' || base64[limit - 1] == '\n' || base64[limit - 1] == '\r' || base64[limit - 1] == ' ' || base64[limit - 1] == '\t')) {
                limit--
            }
            // This is the most bytes the data characters can give. Example: six characters give 3
            // bytes from the first four and 1 byte from the last two.
            val array = ByteArray((limit * 6L / 8L).toInt())
            var word = 0
            var pos = 0
            var outCount = 0
            for (i in 0 until limit) {
                val c = base64[i].code
                // A-Z map to 0-25, a-z to 26-51 (97 - 71 = 26) and digits to 52-61 (48 + 4 = 52).
                val bits = when (c) {
                    in 65..90 -> c - 65
                    in 97..122 -> c - 71
                    in 48..57 -> c + 4
                    // 43 and 45 are '+' and '-', so both alphabets give 62. Likewise 47 '/' and 95
                    // '_' give 63.
                    43, 45 -> 62
                    47, 95 -> 63
                    10, 13, 32, 9 -> continue
                    else -> return null
                }
                // Each character shifts six new bits into word. Older bits rise above the low 24
                // and are dropped by toByte.
                val nextWord = (word shl 6) or bits
                pos++
                word = nextWord
                if (pos % 4 == 0) {
                    array[outCount++] = (word shr 16).toByte()
                    array[outCount++] = (word shr 8).toByte()
                    array[outCount++] = word.toByte()
                }
            }
            val remainder = pos % 4
            // A single leftover character carries only 6 bits, too few for a byte, so the input is
            // rejected.
            if (remainder == 1) return null
            if (remainder == 2) {
                // Two leftover characters hold 12 bits. Shifting left 12 and then right 16 leaves
                // their top 8 bits as one byte.
                array[outCount++] = (word shl 12 shr 16).toByte()
            } else if (remainder == 3) {
                // Three leftover characters hold 18 bits. A 6-bit shift makes them 24, and the top
                // 16 become two bytes.
                word = word shl 6
                array[outCount++] = (word shr 16).toByte()
                array[outCount++] = (word shr 8).toByte()
            }
            return okio.ByteString.of(*(if (outCount == array.size) array else array.copyOf(outCount)))
        }

        @JvmStatic
        fun decodeHex(hex: String): okio.ByteString {
            // An odd length or a non-hex digit is rejected.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val byteArray = ByteArray(hex.length / 2)
            for (i in byteArray.indices) {
                // Character.digit returns -1 for a non-hex character, and -1 shl 4 is -16, so the
                // check below fails. Example: "a1" gives 160 + 1 = 161, stored as the byte -95.
                val highDigit = Character.digit(hex[i * 2], 16) shl 4
                val lowDigit = Character.digit(hex[i * 2 + 1], 16)
                require(highDigit >= 0 && lowDigit >= 0) { "Unexpected hex string: $hex" }
                byteArray[i] = (highDigit + lowDigit).toByte()
            }
            return okio.ByteString.of(*byteArray)
        }

        @JvmStatic
        fun encodeUtf8(s: String): okio.ByteString {
            // The library's form keeps the string with the bytes, as the copied one did.
            return with(okio.ByteString) { s.encodeUtf8() }
        }

        @JvmStatic
        fun wrapBytes(vararg data: Byte): okio.ByteString {
            return okio.ByteString.of(*data.copyOf(data.size))
        }

        @JvmStatic
        fun wrapCopiedBytes(data: ByteArray): okio.ByteString {
            // The library checks the range and copies it.
            return with(okio.ByteString) { data.toByteString(0, data.size) }
        }

        @JvmStatic
        fun wrapSuspendCollector(collector: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit): kotlinx.coroutines.flow.Flow<Any?> {
            // The library's flow builder over the collector block.
            return kotlinx.coroutines.flow.flow(collector)
        }
    }

    /**
     * Locks on this instance. Returns the error classification from app settings looked up without
     * a query, or the default classification when there are no settings or they carry none.
     */
    @Synchronized
    fun getActiveConfig(): com.facebook.internal.FacebookRequestErrorClassification {
        return com.facebook.internal.FetchedAppSettingsManager.getAppSettingsWithoutQuery(com.facebook.FacebookSdk.getApplicationId())?.errorClassification
            ?: com.facebook.internal.FacebookRequestErrorClassification.defaultErrorClassification
    }

    /**
     * Creates and stores the shared codeless instance when none is set, then reads it back. Each
     * access is skipped once CrashGuard holds a report for CategoryHolder, and throws are reported
     * rather than passed on. If the final read is skipped or fails, the closing cast throws.
     */
    @Synchronized
    fun getCodelessMatcher(): CategoryHolder {
        var matcher: CategoryHolder? = null
        val existing: CategoryHolder? = if (!CrashGuard.isReported(CategoryHolder::class.java)) {
            try {
                CategoryHolder.codelessInstance
            } catch (e: Throwable) {
                CrashGuard.report(CategoryHolder::class.java, e)
                null
            }
        } else {
            null
        }
        if (existing == null) {
            val newInstance = CategoryHolder()
            if (!CrashGuard.isReported(CategoryHolder::class.java)) {
                try {
                    CategoryHolder.codelessInstance = newInstance
                } catch (e: Throwable) {
                    CrashGuard.report(CategoryHolder::class.java, e)
                }
            }
        }
        if (!CrashGuard.isReported(CategoryHolder::class.java)) {
            try {
                matcher = CategoryHolder.codelessInstance
            } catch (e: Throwable) {
                CrashGuard.report(CategoryHolder::class.java, e)
            }
        }
        return matcher as CategoryHolder
    }

    /**
     * A set instance is returned without locking. The second check inside the lock stops two
     * callers from each building one.
     */
    fun getMatcherInstance(): CategoryHolder {
        CategoryHolder.managerInstance?.let { return it }

        return synchronized(this) {
            CategoryHolder.managerInstance ?: run {
                val delegate = LocalBroadcastManager.getInstance(com.facebook.FacebookSdk.getApplicationContext())
                val cache = LocalCache()
                val instance = CategoryHolder(0)
                instance.delegate = delegate
                instance.cache = cache
                instance.refreshing = AtomicBoolean(false)
                instance.lastRefresh = Date(0L)
                CategoryHolder.managerInstance = instance
                instance
            }
        }
    }
}

/** A listener of numbered serializable items and of the end (TimeoutCodecConverter's; MenuItemAdapter's ItemListener is another shape). */
interface SerializableItemListener {
    fun onFinished()
    fun onItem(i: Int, obj: Serializable?)
}

/** Reads a point from Lottie JSON, scaled (the animation library's point parser, which is package-private there). */
interface PointParser {
    fun readPointFromJson(reader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): Any?
}

/** A point written as [x, y] or {"x": .., "y": ..}, scaled (the animation library's jsonToPoint). */
fun jsonToPoint(reader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): PointF {
    // x and y start at 0, so an object without either key gives 0 for that coordinate.
    var x = 0f
    var y = 0f
    if (reader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_ARRAY) {
        reader.beginArray()
        x = reader.nextDouble().toFloat()
        y = reader.nextDouble().toFloat()
        // Extra elements are skipped so that endArray finds the end of the array. Example: [2, 3,
        // 9] with scale 0.5 gives (1, 1.5).
        while (reader.hasNext()) reader.skipValue()
        reader.endArray()
    } else {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "x" -> x = reader.nextDouble().toFloat()
                "y" -> y = reader.nextDouble().toFloat()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }
    return PointF(x * scale, y * scale)
}

/** Finds an enum value by its wire number (TimeoutCodecConverter; the protobuf EnumLiteMap form). */
interface NumberedValueMap {
    fun valueForNumber(i: Int): Any?
}

/** Availability and priority of a service provider (the grpc registry's accessor, package-private in the library). */
interface ProviderPriority {
    fun isAvailable(obj: Any?): Boolean
    fun getPriority(obj: Any?): Int
}

/** A view found by [findViewsByPath] and its map key. */
class MatchedPathView(@JvmField val view: View?, @JvmField val viewMapKey: String)

/**
 * The views under [view] that follow [path] from [level] on (the SDK's codeless ViewMatcher,
 * internal there): a level matches when the class name agrees and, where the component sets them,
 * the index among the siblings, id, text, tag, content description and hint. "." stands for the
 * view itself.
 */
fun findViewsByPath(view: View?, path: List<com.facebook.appevents.codeless.internal.PathComponent>, level: Int, index: Int, mapKey: String): List<MatchedPathView> {
    val found = ArrayList<MatchedPathView>()
    if (view == null) return found
    val key = "$mapKey.$index"
    if (level >= path.size) {
        found.add(MatchedPathView(view, key))
        return found
    }
    val component = path[level]
    if (component.className == ".") {
        found.add(MatchedPathView(view, key))
        return found
    }
    /**
     * The class name may match either the full or the simple name. A negative index or id, or an
     * empty text, tag or description, leaves that property unchecked.
     */
    val matches = (view.javaClass.name == component.className || view.javaClass.simpleName == component.className) &&
        (component.index < 0 || component.index == index) &&
        (component.id < 0 || component.id == view.id) &&
        (component.text.isEmpty() || component.text == com.facebook.appevents.codeless.internal.ViewHierarchy.getTextOfView(view)) &&
        (component.tag.isEmpty() || component.tag == view.tag?.toString()) &&
        (component.description.isEmpty() || component.description == view.contentDescription?.toString())
    if (!matches) return found
    /**
     * Only views matching the final component are collected. Earlier levels recurse into each
     * child with its own index, and a non-group view at an earlier level yields nothing.
     */
    if (level == path.size - 1) {
        found.add(MatchedPathView(view, key))
    } else if (view is android.view.ViewGroup) {
        for (i in 0 until view.childCount) found.addAll(findViewsByPath(view.getChildAt(i), path, level + 1, i, key))
    }
    return found
}
