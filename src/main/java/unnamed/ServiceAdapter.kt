/*
 * ServiceAdapter is one class that implements many small interfaces, and its integer variant only
 * changes what toString reports. It escapes strings into printable bytes with percent escapes and
 * turns them back. It creates and closes named cached thread pools, and serializes
 * OnboardingPreferences for DataStore. It reads colours from JSON and trims long stack traces. The
 * companion logs app activate and deactivate events: session gaps are bucketed into
 * SESSION_QUANTA_MS indices, and each failure is sent to CrashGuard rather than thrown.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.datastore.core.CorruptionException
import com.google.android.gms.common.api.AvailabilityException
import com.google.protobuf.InvalidProtocolBufferException
import com.mirarel.nextory.onboarding.impl.OnboardingPreferences
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.tasks.await

/**
 * variant is read only by toString: 10 and 11 map to fixed names, and every other value falls back
 * to the default. The companion instances use 0, 1, 2 and 4.
 */
class ServiceAdapter(@JvmField val variant: Int) : AsciiMarshaller, SharedResource, DigestUpdater, EnumLookup, ListResetter, BufferReader, JsonValueParser, ObjectSerializer, StackTraceFilter, TaskRunner {

    /**
     * This constructor does not keep its three arguments and always produces variant 8.
     */
    constructor(context: Context, options: ClientOptions, listener: ClientListener) : this(8)

    override fun getValue(): Any {
        // getValue and close work as a pair. Each getValue call builds a new cached pool whose
        // threads are numbered from the name pattern. close casts whatever it is given to
        // ExecutorService and shuts it down, so callers must pass back the pool they received.
        return Executors.newCachedThreadPool(ThreadNaming.factory("grpc-default-executor-%d"))
    }

    fun reportClockSkew() {
        // Once CrashGuard has recorded a failure for this instance, the method becomes a no-op.
        // Anything the logging throws is reported to CrashGuard instead of escaping.
        if (CrashGuard.isReported(this)) {
            return
        }

        try {
            logInfo(
                DebugLogCategory.APP_EVENTS, "Jm3", "Clock skew detected"
            )
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
        }
    }

    suspend fun isWearableApiAvailable(api: WearableApi): Boolean {
        try {
            val apiAvailabilityTask = ApiAvailabilityChecker.checkApiAvailability(api)
            // await suspends until the availability task completes. Only an AvailabilityException
            // is turned into false; any other failure from the task propagates to the caller.
            apiAvailabilityTask.await()
            return true
        } catch (e: AvailabilityException) {
            Log.d(
                "WearableApiAvailability",
                "${api.javaClass.simpleName} API is not available in this device."
            )
        }
        return false
    }

    @Synchronized
    fun redactAccessToken(accessToken: String) {
        SdkSettings.isLoggingEnabled(DebugLogCategory.INCLUDE_ACCESS_TOKENS)
        // storeRedaction is also @Synchronized on the same instance, so this call simply re-enters
        // the lock already held.
        storeRedaction(accessToken)
    }

    override fun close(o: Any?) {
        val executorService = (o as ExecutorService)
        executorService.shutdown()
    }

    override fun toAsciiString(string: Any): ByteArray {
        // The escape rule is this. A byte below 32 (which includes every negative, high-bit byte),
        // any byte from 126 up, and '%' each become '%' plus two HEX_DIGITS entries. All other
        // bytes are copied unchanged.
        val value = (string as String).toByteArray(EncodingCharsets.textCharset)

        // Lazy initialized.
        var buf: ByteArray? = null
        var written = 0

        fun escapeByte(b: Byte) {
            buf!![written++] = '%'.code.toByte()
            // The shift of a sign-extended negative byte still yields its high 4 bits once masked
            // with 0xF, so every index stays within 0..15.
            buf!![written++] = HEX_DIGITS.get(b.toInt() shr 4 and 0xF)
            buf!![written++] = HEX_DIGITS.get(b.toInt() and 0xF)
        }

        fun escapeIfNecessary(i: Int) {
            val b = value[i]
            if (b < 32 || b >= 126 || b == '%'.code.toByte()) {
                if (buf == null) {
                    // Allocate an array large enough to hold the remaining string assuming
                    // the worst case, i.e. that each remaining character will become a
                    // percent char followed by two hex digits.
                    buf = ByteArray(i + 3 * (value.size - i))
                    if (i != 0) {
                        System.arraycopy(value, 0, buf, 0, i)
                        written = i
                    }
                }
                escapeByte(b)
            } else if (buf != null) {
                // Before any escape, plain bytes are left in value and are bulk-copied into buf at
                // the first escape. From then on they are appended one at a time.
                buf!![written++] = b
            }

        }

        var i = 0
        while (i < value.size) {
            escapeIfNecessary(i)
            ++i
        }
        // If buf is null, then nothing was escaped and the given bytes can be returned.
        // Otherwise we trim the array to the correct length and return it.
        return if (buf == null) value else buf!!.copyOf(written)
    }

    override fun defaultValue(): Any {
        // This empty message is the value DataStore uses when no stored preferences exist yet.
        return OnboardingPreferences.newBuilder().build() as OnboardingPreferences
    }

    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun reset(list: Any?) {
        val customList = list as MutableList<*>
        // The cast throws ClassCastException for anything that is not a MutableList.
        customList.clear()
    }

    override fun filter(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val maxSize = 512

        // Example: with 2000 frames, the result is indices 0..511 followed by 1488..1999, which is
        // 1024 frames. A trace of 1024 frames or fewer is returned as the same array.
        if (elements.size <= 1024) {
            return elements
        }

        return elements.copyOfRange(0, maxSize) +
            elements.copyOfRange(elements.size - maxSize, elements.size)
    }

    override fun getType(source: ByteSource, num: Int, target: Any, offset: Int): Int {
        val buf = target as ByteBuffer
        val originalLimit = buf.limit()

        // The temporary limit stops consume from reading more than num bytes past the current
        // position. Buffer.limit throws IllegalArgumentException if position + num exceeds the
        // capacity.
        buf.limit(buf.position() + num)
        source.consume(buf)
        // reset the limit so we can continue reading the buffer
        buf.limit(originalLimit)

        return 0
    }

    @Throws(IOException::class)
    override fun parse(jv: JsonStreamReader, scale: Float): Any {
        // Both a bracketed array and a bare sequence of numbers are accepted; the brackets are
        // consumed only when present.
        val arr = jv.peek() === JsonTokenKind.BEGIN_ARRAY
        if (arr) {
            jv.beginArray()
        }

        var r = jv.nextDouble()
        var g = jv.nextDouble()
        var b = jv.nextDouble()
        // Alpha is optional: if the next token is not a number, it defaults to 1.0.
        var a = if ((jv.peek() === JsonTokenKind.NUMBER)) jv.nextDouble() else 1.0
        if (arr) {
            jv.endArray()
        }

        // When r, g and b are all at most 1, they are read as fractions of 255. Example: [1, 0.5,
        // 0] becomes 255, 127.5 and 0, and alpha 1.0 becomes 255. Alpha is scaled only under that
        // same condition.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255.toDouble()
            g *= 255.toDouble()
            b *= 255.toDouble()
            if (a <= 1) {
                a *= 255.toDouble()
            }
        }
        // toInt truncates, so 127.5 becomes 127.
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }

    override fun findValueByNumber(number: Int): ProtoEnum? {
        return ProtoOption.forNumber(number)
    }

    suspend fun getEnvironments(): List<EnvironmentType> {
        return listOf()
    }

    override fun readFrom(inputStream: InputStream): Any {
        try {
            return OnboardingPreferences.parseFrom(inputStream)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the protobuf error in CorruptionException lets DataStore treat the file as
            // corrupt data rather than as a general I/O failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * Deserialize the string. If it has a percent escape or a non-printable byte then unescape it,
     * otherwise use iso_8859_1.
     */
    override fun parseAsciiString(value: ByteArray): Any {
        var i = 0
        while (i < value.size) {
            val b = value[i]
            // A '%' triggers decoding only when at least two bytes follow it. So "a%" and "%4"
            // stay on the ISO_8859_1 path, while "%41" is decoded.
            if (b < 32 || b >= 126 || (b == '%'.code.toByte() && i + 2 < value.size)) {
                return deserializeModifiedUtf8(value)
            }
            i++
        }
        return String(value, Charsets.ISO_8859_1)
    }

    /**
     * Deserialize the string, decoding its percent escapes.
     */
    private fun deserializeModifiedUtf8(value: ByteArray): String {
        val buffer = ByteBuffer.allocate(value.size)
        var index = 0
        while (index < value.size) {
            val byte = value[index]
            // This uses the same rule that the '%' must be followed by two more bytes. Example:
            // "%41" parses "41" in base 16 to 65, stores a single byte, and then moves past all
            // three input bytes.
            if (byte == '%'.code.toByte() && index + 2 < value.size) {
                try {
                    // Decode next is 2 bytes representing hex encoded byte.
                    val nextIndex = index + 1
                    val batch = String(value, nextIndex, 2, EncodingCharsets.hexCharset)
                    val decoded = Integer.parseInt(batch, 16)
                    buffer.put(decoded.toByte())
                    index += 3
                    continue
                } catch (ignored: NumberFormatException) {
                    // The next two bytes aren't a valid escape code. This is ok, just fall through
                    // and write the percent byte.
                }
            }
            // This also catches a '%' whose next two bytes are not hex, such as "%zz". The '%' is
            // kept as is, and scanning resumes at the byte after it.
            buffer.put(byte)
            index++
        }
        // position() is the number of decoded bytes. The output never exceeds the input, because
        // each escape turns three bytes into one.
        return String(buffer.array(), 0, buffer.position(), EncodingCharsets.textCharset)
    }

    override fun writeTo(o: Any, outputStream: OutputStream) {
        val prefs = o as OnboardingPreferences
        // The cast throws ClassCastException if DataStore hands over anything other than
        // OnboardingPreferences.
        prefs.writeTo(outputStream)
    }

    override fun run() {
        return
    }

    override fun toString(): String {
        return when (variant) {
            10 -> "EmptyAction"
            11 -> "grpc-default-executor"
            else -> super.toString()
        }
    }

    @Synchronized
    fun storeRedaction(items: String) {
        // The token becomes a key in SdkLogger.replacements, mapped to a fixed marker. Storing the
        // same token again only rewrites that same entry.
        SdkLogger.replacements.put(items, "ACCESS_TOKEN_REMOVED")
    }

    companion object {
        /**
         * INSTANCE is the object that logDeactivateApp uses to report clock skew.
         */
        @JvmField
        val INSTANCE: ServiceAdapter = ServiceAdapter(0)

        // Valid intervals in ms between sessions. 5 min, 15 min, 30 min, 1 hr, 6 hr, 12 hr,
        // 1 day, 2 days, 3 days, 1 week, 2 weeks, 3 weeks, 4 weeks, 2 months, 3 months,
        // 4 months, 5 months, 6 months, 1 year
        @JvmField
        val SESSION_QUANTA_MS = longArrayOf(
            300000L,
            900000L,
            1800000L,
            3600000L,
            21600000L,
            43200000L,
            86400000L,
            172800000L,
            259200000L,
            604800000L,
            1209600000L,
            1814400000L,
            2419200000L,
            5184000000L,
            7776000000L,
            10368000000L,
            12960000000L,
            15552000000L,
            31536000000L
        )

        @JvmField
        val TEST_INSTANCE: ServiceAdapter = ServiceAdapter(1)

        @JvmField
        val DEBUG_INSTANCE: ServiceAdapter = ServiceAdapter(2)

        @JvmField
        val HEX_DIGITS = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70)

        @JvmField
        val PRODUCTION_INSTANCE: ServiceAdapter = ServiceAdapter(4)

        @JvmStatic
        fun logActivateApp(context: Context, applicationId: String?, source: String?) {
            // A failure recorded against the class disables this method entirely. The inner flush
            // failure is reported against the logger instance instead.
            if (!CrashGuard.isReported(ServiceAdapter::class.java)) {
                try {
                    val eventParams = Bundle()
                    eventParams.putString("fb_mobile_launch_source", "Unclassified")
                    val appEventsLogger = EventLogger(applicationId, source)
                    val a: Boolean = UserSettings.getAutoLogAppEventsEnabled()
                    if (a) {
                        // The activate event is logged only when auto-logging of app events is
                        // enabled. The flush below does not depend on that setting.
                        appEventsLogger.logEvent(eventParams, "fb_mobile_activate_app")
                    }
                    // An immediate flush is requested unless the flush behaviour is EXPLICIT_ONLY.
                    if (FlushSettings.flushBehavior() != FlushMode.EXPLICIT_ONLY &&
                        !CrashGuard.isReported(appEventsLogger)
                    ) {
                        try {
                            EventFlusher.flush(FlushTrigger.EXPLICIT)
                        } catch (e: Throwable) {
                            CrashGuard.report(appEventsLogger, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.report(ServiceAdapter::class.java, e)
                }
            }
        }

        @JvmStatic
        fun logDeactivateApp(applicationId: String?, cm: SessionInfo?, source: String?) {
            // A null SessionInfo logs nothing.
            if (!CrashGuard.isReported(ServiceAdapter::class.java) && cm != null) {
                try {
                    var sessionLength = cm.timeBetweenSessions ?: 0L
                    // A negative gap between sessions is reported as clock skew and then treated
                    // as 0.
                    if (sessionLength < 0L) {
                        INSTANCE.reportClockSkew()
                        sessionLength = 0L
                    }

                    var timeSpentInSeconds =
                        if ((cm.startTime != null) && (cm.lastEventTime != null)) cm.lastEventTime!!.minus(cm.startTime!!) else 0L
                    if (timeSpentInSeconds < 0L) {
                        INSTANCE.reportClockSkew()
                        timeSpentInSeconds = 0L
                    }

                    val eventParams = Bundle()
                    eventParams.putInt("fb_mobile_app_interruptions", cm.interruptionCount)
                    // The bucket index becomes a label in the form session_quanta_N. Example: a
                    // gap of 1,000,000 gives session_quanta_2.
                    val quantaIndex: Int = getQuantaIndex(sessionLength)
                    eventParams.putString(
                        "fb_mobile_time_between_sessions",
                        String.format(
                            Locale.ROOT,
                            "session_quanta_%d",
                            quantaIndex
                        )
                    )
                    eventParams.putString(
                        "fb_mobile_launch_source",
                        cm.launchSource?.toString() ?: "Unclassified"
                    )
                    // Example: a lastEventTime of 1,500,000 gives 1500, and a null lastEventTime
                    // gives 0.
                    eventParams.putLong("_logTime", if (cm.lastEventTime != null) cm.lastEventTime!! / 1000 else 0L)

                    val appEventsLogger = EventLogger(applicationId, source)
                    val timeSpentInSecondsDouble: Double =
                        timeSpentInSeconds.toDouble() / 1000L
                    val a: Boolean = UserSettings.getAutoLogAppEventsEnabled()
                    if (a && !CrashGuard.isReported(appEventsLogger)) {
                        try {
                            EventLogger.logEventWithValue(
                                appEventsLogger,
                                "fb_mobile_deactivate_app",
                                timeSpentInSecondsDouble,
                                eventParams,
                                false,
                                ActivityTracker.currentSessionId()
                            )
                        } catch (e: Throwable) {
                            CrashGuard.report(appEventsLogger, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.report(ServiceAdapter::class.java, e)
                }
            }
        }

        private fun getQuantaIndex(sessionLength: Long): Int {
            if (CrashGuard.isReported(ServiceAdapter::class.java)) {
                return 0
            } else {
                var quantaIndex = 0

                try {
                    // This returns the first bucket whose limit is at least sessionLength.
                    // Example: 1,000,000 is more than 300,000 and 900,000 but no more than
                    // 1,800,000, so the result is index 2.
                    while (quantaIndex < 19) {
                        if (SESSION_QUANTA_MS.get(quantaIndex) >= sessionLength) {
                            return quantaIndex
                        }
                        quantaIndex++
                    }
                    // A gap longer than every entry returns 19, one past the last index. A gap of
                    // 0 returns index 0.
                    return quantaIndex
                } catch (e: Throwable) {
                    CrashGuard.report(ServiceAdapter::class.java, e)
                    return 0
                }
            }
        }

        @JvmStatic
        fun logInfo(behavior: DebugLogCategory, tag: String, string: String) {
            // logInfo forwards its arguments unchanged to logMessage.
            logMessage(behavior, tag, string)
        }

        @JvmStatic
        fun logFormatted(
            behavior: DebugLogCategory, tag: String, format: String?, vararg args: Any?
        ) {
            SdkSettings.isLoggingEnabled(behavior)
        }

        @JvmStatic
        fun logMessage(
            behavior: DebugLogCategory, tag: String, string: String
        ) {
            SdkSettings.isLoggingEnabled(behavior)
        }
    }
}
