/*
 * Gathers unrelated helpers in one class, and its kind field matters only to getEnumForNumber; the
 * companion holds shared instances for several kinds. Many helpers follow one guard pattern: they
 * return null at once when CrashGuard.isReported is true for a key. Otherwise they do the work
 * inside try, and any Throwable is reported to CrashGuard before null is returned. Billing support
 * is built lazily: getOrCreateBillingWrapper reads the stored BillingWrapper.instance and
 * otherwise calls createBillingWrapper. createBillingWrapper finds the billing library's classes
 * and methods by reflection, builds a client and stores the wrapper. onEvent packs runs of
 * characters into text through decodeBase64Block.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap

import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.nio.charset.Charset
import kotlin.jvm.internal.TypeReference

/**
 * kind is read only by getEnumForNumber; every other member behaves the same for all kinds.
 */
class MiscHelpers(
    val kind: Int,
) : WindowBoundsProvider, DataConverter, TypeParameterResolver, SizeDecider, NumberedEnumLookup, UiEventListener, DensityProvider, Retryable, Resolver, Extractor2 {

    /**
     * The flag argument is ignored, so this constructor always gives kind 22, which
     * getEnumForNumber sends to DefaultKindValue.
     */
    constructor(flag: Boolean) : this(22)

    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParam): TypeReference? = null

    override fun getStreamType(): Class<InputStream> = InputStream::class.java

    // Lists the directory again only after 30 calls or 30 seconds.
    override fun hasFewCacheFiles(): Boolean {
        // Every read and write of DiskCacheState happens under its lock, so the counter, time and
        // flag change together; between refreshes the last flag is returned unchanged.
        return synchronized(DiskCacheState.lock) {
            // The check uses the counter's value before the increment, so after a reset the
            // refresh comes on the call that sees 30, the 31st call; it also comes once more than
            // 30000 ms of uptime have passed since the last refresh.
            if (DiskCacheState.counter++ >= 30 ||
                SystemClock.uptimeMillis() > DiskCacheState.time + 30000
            ) {
                DiskCacheState.counter = 0
                DiskCacheState.time = SystemClock.uptimeMillis()
                // A null listing, for a path that is not a directory or cannot be read, counts as
                // zero files, so the flag becomes true.
                val files = DiskCacheState.dir.list() ?: emptyArray()
                // Fewer than 800 entries gives true; for example 799 entries gives true and 800
                // gives false.
                DiskCacheState.flag = files.size < 800
            }
            DiskCacheState.flag
        }
    }

    override fun wrapBytes(bytes: ByteArray): InputStream? = ByteArrayInputStream(bytes)

    /**
     * A side that is not a FixedCacheSize counts as Int.MAX_VALUE and so always passes. The result
     * is true only when both sides are above 100: width 101 with height 200 gives true, while
     * width 100 with height 500 gives false.
     */
    override fun bothExceedThreshold(sizes: CacheSizePair): Boolean {
        val maxSize = if (sizes.width is FixedCacheSize) {
            (sizes.width as FixedCacheSize).value
        } else {
            Int.MAX_VALUE
        }
        if (maxSize > 100) {
            val internalSize = if (sizes.height is FixedCacheSize) {
                (sizes.height as FixedCacheSize).value
            } else {
                Int.MAX_VALUE
            }
            if (internalSize > 100) {
                return true
            }
        }
        return false
    }

    override fun retry() {
    }


    override fun flush() {
    }


    override fun decodeNull(result: StatusResult3): Any? = null

    /**
     * Returns null when the accessor does not support the offset-seconds field; otherwise that
     * field's integer value becomes a TimeOffset.
     */
    override fun readOffset(temporal: TimeAccessor): Any? {
        val field = TimeField.OFFSET_SECONDS
        if (temporal.isSupported(field)) {
            return TimeOffset.ofSeconds(temporal.get(field))
        }
        return null
    }

    /**
     * Synchronized on this instance, so only calls through the same object are serialized. A
     * stored wrapper that can be read is returned; otherwise, or once BillingWrapper is reported,
     * createBillingWrapper runs, and it returns null whenever BillingWrapper is reported.
     */
    @Synchronized
    fun getOrCreateBillingWrapper(context: Context): BillingWrapper? {
        var wrapper: BillingWrapper? = null
        if (!CrashGuard.isReported(BillingWrapper::class.java)) {
            try {
                wrapper = BillingWrapper.instance
            } catch (th: Throwable) {
                CrashGuard.report(BillingWrapper::class.java, th)
            }
        }
        return wrapper ?: createBillingWrapper(context)
    }

    fun isLazyString(sequence: CharSequence): Boolean = sequence is LazyCharSequence


    // Packs the 6-bit values four at a time; what is left at the end is handled in the try block.
    override fun onEvent(context: MessageParser3) {
        // builder collects at most four 6-bit values at a time; codewords is the output buffer
        // shared through context.textBuffer.
        val builder = StringBuilder()
        val codewords = context.textBuffer as StringBuilder
        while (context.hasMore()) {
            val byteAt = context.currentChar()
            // Codes 32..63 are kept as they are and codes 64..94 lose 64, so every kept value lies
            // in 0..63; for example 65 becomes 1. Any other code is reported and not added, yet
            // the position still advances past it.
            when (byteAt) {
                in 32..63 -> builder.append(byteAt.toChar())
                in 64..94 -> builder.append((byteAt - 64).toChar())
                else -> AlertDialog2.reportIllegalChar(byteAt.toChar())
            }
            context.position += 1
            // Each full group of four becomes three output characters. If nextEncodingMode then
            // does not return 4 for the rest of the text, the mode is set to 0 and the loop stops
            // early.
            if (builder.length >= 4) {
                codewords.append(decodeBase64Block(builder))
                builder.delete(0, 4)
                val stringBuffer = context.text
                val position = context.position
                if (AlertDialog2.nextEncodingMode(stringBuffer, position, 4) != 4) {
                    context.encodingMode = 0
                    break
                }
            }
        }
        // 31 is appended after any leftover values, so index below is the leftover count plus one.
        builder.append(31.toChar())
        try {
            val index = builder.length
            if (index == 0) return
            // index 1 means no leftover values. Capacity is grown to the output length, and by one
            // more if the unread text after position, less markIndex, does not fit. Nothing is
            // appended when that text fits and at most 2 slots are free.
            if (index == 1) {
                context.ensureCapacity(codewords.length)
                var remaining = (context.cachedState as CachedState).capacity - codewords.length
                val bytesNeeded = context.text.length - context.markIndex - context.position
                if (bytesNeeded > remaining) {
                    context.ensureCapacity(codewords.length + 1)
                    remaining = (context.cachedState as CachedState).capacity - codewords.length
                }
                if (bytesNeeded <= remaining && remaining <= 2) return
            }
            if (index > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            val decoded = decodeBase64Block(builder)
            // The group is dropped only when input is used up, at most two values are left over,
            // and growing capacity leaves fewer than three free slots. For example, two leftovers
            // give index 3 and bytesNeeded 2.
            var incompleteEntry = true
            val bytesNeeded = index - 1
            if (context.hasMore() || bytesNeeded > 2) {
                incompleteEntry = false
            }
            if (bytesNeeded <= 2) {
                context.ensureCapacity(codewords.length + bytesNeeded)
                if ((context.cachedState as CachedState).capacity - codewords.length >= 3) {
                    context.ensureCapacity(codewords.length + decoded.length)
                    incompleteEntry = false
                }
            }
            // Dropping clears cachedState and moves position back by the leftover count, so
            // position points at those characters again.
            if (incompleteEntry) {
                context.cachedState = null
                context.position -= bytesNeeded
            } else {
                codewords.append(decoded)
            }
        } finally {
            // The mode is reset on every exit, including the early returns and the exception
            // above.
            context.encodingMode = 0
        }
    }

    override fun getDisplayDensity(context: Context): Float = context.resources.displayMetrics.density

    /**
     * Reads the hidden windowConfiguration field of Configuration and calls its getBounds method
     * by reflection, then returns a copy of the Rect rather than the framework's own object.
     */
    override fun currentWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        try {
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(configuration)
            val boundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getBounds", *arrayOfNulls<Class<*>>(0))
            val boundsValue = boundsMethod.invoke(windowConfiguration)
            return Rect(boundsValue as Rect)
        } catch (e: Exception) {
            // Only the four reflection failures lead to a warning and
            // FallbackWindowBounds.DEFAULT. Any other exception, such as a ClassCastException from
            // the cast, is rethrown.
            if (!(e is NoSuchFieldException ||
                    e is NoSuchMethodException ||
                    e is IllegalAccessException ||
                    e is InvocationTargetException)
            ) {
                throw e
            }
            Log.w(WindowBoundsProvider.TAG, e)
            return FallbackWindowBounds.DEFAULT.currentWindowBounds(activity)
        }
    }

    /**
     * Kinds 12 and 14 have their own tables; every other kind, including 22 and each companion
     * instance, uses DefaultKindValue.
     */
    override fun getEnumForNumber(number: Int): NumberedEnum? = when (kind) {
        12 -> Kind12Value.forNumber(number)
        14 -> Kind14Value.forNumber(number)
        else -> DefaultKindValue.forNumber(number)
    }

    /**
     * Guarded by this instance as its key: after one reported failure every later call returns
     * null at once.
     */
    fun normalizeWhitespace(s: String): String? {
        if (CrashGuard.isReported(this)) {
            return null
        }
        try {
            // Trims chars with codes up to the space char from both ends, then joins the runs of
            // non-space text with single spaces; for example "  a\t\n b  " becomes "a b", and
            // blank input gives an empty string.
            val str = s.trim { it <= ' ' }
            val strArray = str.split(Regex("\\s+")).toTypedArray()
            val fContent = TextUtils.join(" ", strArray)

            return fContent

        } catch (th: Throwable) {
            CrashGuard.report(this, th)
            return null
        }

    }

    fun wrapJavaElement(javaElement: TypeParameterized): JavaElementWrapper =
        JavaElementWrapper(javaElement as JavaElementImpl)

    /**
     * Always returns 128 entries: the first UTF-8 bytes of the normalized text as 0..255, followed
     * by zeros. Text longer than 128 bytes is cut, so a multi-byte char can be split; for example
     * "é" gives 195, 169 and then 126 zeros. A null from normalizeWhitespace makes !! throw, and
     * the catch below turns that into a report and null.
     */
    fun toUtf8ByteInts(s: String): IntArray? {
        if (CrashGuard.isReported(this)) {
            return null
        }
        try {
            val codes = IntArray(128)
            val str = normalizeWhitespace(s)
            val bytes = str!!.toByteArray(Charset.forName("UTF-8"))
            for (i in 0..127) {
                if (i < bytes.size) {
                    // Masking with 255 turns the signed byte into 0..255; for example byte -61
                    // becomes 195.
                    codes[i] = bytes[i].toInt() and 255
                } else {
                    codes[i] = 0
                }
            }
            return codes
        } catch (th: Throwable) {
            CrashGuard.report(this, th)
            return null
        }
    }

    /**
     * None of these kinds is 12 or 14, so each instance uses DefaultKindValue in getEnumForNumber.
     */
    companion object {
        @JvmField
        val ZERO = MiscHelpers(0)
        @JvmField
        val ONE = MiscHelpers(1)
        @JvmField
        val TWO = MiscHelpers(2)
        @JvmField
        val THREE = MiscHelpers(3)
        @JvmField
        val FIVE = MiscHelpers(5)
        @JvmField
        val SIX = MiscHelpers(6)
        @JvmField
        val SEVEN = MiscHelpers(7)

        /**
         * Instants after the start of the current day in the system zone, future ones included,
         * are Today. Otherwise whole days are counted from the start of the value's own day to
         * now, and at most one day gives Yesterday. With now at 08:00, yesterday at 09:00 spans 32
         * h, which is 1 day, so it is Yesterday; a value two days back spans 56 h, which is 2
         * days, so it becomes OnDate.
         */
        @JvmStatic
        fun relativeDayOf(value: Instant): AlertDialog2 {
            val now = Instant.now()
            val zone = ZoneId.systemDefault()

            return when {
                value.isAfter(now.atZone(zone).toLocalDate().atStartOfDay(zone).toInstant()) -> Today
                value.atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().until(now, ChronoUnit.DAYS) <= 1L -> Yesterday
                else -> OnDate(value)
            }
        }

        /**
         * Runs in a fixed order and returns null as soon as a step fails. It gets a library
         * holder, finds seven classes by name and then seven methods. It builds a client through
         * the builder chain, stores the wrapper as the shared instance and returns what is stored.
         */
        @JvmStatic
        fun createBillingWrapper(context: Context): BillingWrapper? {
            // The holder is read under BillingLibraryHolder.lock. A reported or failing read falls
            // back to createFallbackHolder, and a null from it ends the method.
            val holder = synchronized(BillingLibraryHolder.lock) {
                val instance =
                    if (!CrashGuard.isReported(BillingLibraryHolder::class.java)) {
                        try {
                            BillingLibraryHolder.instance
                        } catch (th: Throwable) {
                            CrashGuard.report(BillingLibraryHolder::class.java, th)
                            null
                        }
                    } else {
                        null
                    }
                instance ?: BillingLibraryHolderFactory.createFallbackHolder()
            }
            if (holder == null) return null

            val clientClass = Assertions.findClass("com.android.billingclient.api.BillingClient")
            val purchaseClass = Assertions.findClass("com.android.billingclient.api.Purchase")
            val purchasesResultClass = Assertions.findClass("com.android.billingclient.api.Purchase\$PurchasesResult")
            val skuDetailsClass = Assertions.findClass("com.android.billingclient.api.SkuDetails")
            val historyRecordClass = Assertions.findClass("com.android.billingclient.api.PurchaseHistoryRecord")
            val skuDetailsListenerClass = Assertions.findClass("com.android.billingclient.api.SkuDetailsResponseListener")
            val purchaseHistoryListenerClass =
                Assertions.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener")

            // All seven classes are required; a missing class logs the same warning as a missing
            // method.
            if (clientClass == null ||
                purchasesResultClass == null ||
                purchaseClass == null ||
                skuDetailsClass == null ||
                skuDetailsListenerClass == null ||
                historyRecordClass == null ||
                purchaseHistoryListenerClass == null
            ) {
                Log.w(
                    BillingWrapper.tag(),
                    "Failed to create Google Play billing library wrapper for in-app purchase auto-logging",
                )
                return null
            }

            val queryPurchasesMethod =
                Assertions.findMethod(clientClass, "queryPurchases", String::class.java)
            val getPurchasesListMethod =
                Assertions.findMethod(purchasesResultClass, "getPurchasesList")
            val purchaseOriginalJsonMethod =
                Assertions.findMethod(purchaseClass, "getOriginalJson")
            val skuDetailsOriginalJsonMethod =
                Assertions.findMethod(skuDetailsClass, "getOriginalJson")
            val historyRecordOriginalJsonMethod =
                Assertions.findMethod(historyRecordClass, "getOriginalJson")

            // skuParamsClass may be null when the holder is reported or its read fails, and it is
            // passed to findMethod as it stands.
            val skuParamsClass =
                if (!CrashGuard.isReported(holder)) {
                    try {
                        holder.skuDetailsParamsClass as Class<*>?
                    } catch (th: Throwable) {
                        CrashGuard.report(holder, th)
                        null
                    }
                } else {
                    null
                }
            val querySkuDetailsAsyncMethod =
                Assertions.findMethod(
                    clientClass,
                    "querySkuDetailsAsync",
                    skuParamsClass,
                    skuDetailsListenerClass,
                )
            val queryPurchaseHistoryAsyncMethod =
                Assertions.findMethod(
                    clientClass,
                    "queryPurchaseHistoryAsync",
                    String::class.java,
                    purchaseHistoryListenerClass,
                )
            if (queryPurchasesMethod == null ||
                getPurchasesListMethod == null ||
                purchaseOriginalJsonMethod == null ||
                skuDetailsOriginalJsonMethod == null ||
                historyRecordOriginalJsonMethod == null ||
                querySkuDetailsAsyncMethod == null ||
                queryPurchaseHistoryAsyncMethod == null
            ) {
                Log.w(
                    BillingWrapper.tag(),
                    "Failed to create Google Play billing library wrapper for in-app purchase auto-logging",
                )
                return null
            }

            val builderClass =
                Assertions.findClass("com.android.billingclient.api.BillingClient\$Builder")
            val purchasesUpdatedListenerClass =
                Assertions.findClass("com.android.billingclient.api.PurchasesUpdatedListener")
            // newBuilder(context) is static, so its receiver is null. Then come setListener with a
            // proxy, enablePendingPurchases and build. A missing class or method, or a null from
            // any call, leaves billingClient null.
            val billingClient =
                if (builderClass != null && purchasesUpdatedListenerClass != null) {
                    val newBuilderMethod =
                        Assertions.findMethod(clientClass, "newBuilder", Context::class.java)
                    val enablePendingPurchasesMethod =
                        Assertions.findMethod(builderClass, "enablePendingPurchases")
                    val setListenerMethod =
                        Assertions.findMethod(
                            builderClass,
                            "setListener",
                            purchasesUpdatedListenerClass,
                        )
                    val buildMethod =
                        Assertions.findMethod(builderClass, "build")
                    if (newBuilderMethod != null &&
                        enablePendingPurchasesMethod != null &&
                        setListenerMethod != null &&
                        buildMethod != null
                    ) {
                        val builder = Assertions.invokeMethod(clientClass, null, newBuilderMethod, context)
                        if (builder != null) {
                            // The proxy implements PurchasesUpdatedListener with the interface's
                            // own class loader, and each call on it goes to PurchaseListenerProxy.
                            val updatedListenerProxy =
                                Proxy.newProxyInstance(
                                    purchasesUpdatedListenerClass.classLoader,
                                    arrayOf<Class<*>>(purchasesUpdatedListenerClass),
                                    PurchaseListenerProxy(),
                                )
                            val updatedBuilder =
                                Assertions.invokeMethod(builderClass, builder, setListenerMethod, updatedListenerProxy)
                            if (updatedBuilder != null) {
                                Assertions.invokeMethod(builderClass, updatedBuilder, enablePendingPurchasesMethod)
                                    ?.let { preparedBuilder ->
                                        Assertions.invokeMethod(builderClass, preparedBuilder, buildMethod)
                                    }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

            if (billingClient == null) {
                Log.w(
                    BillingWrapper.tag(),
                    "Failed to build a Google Play billing library wrapper for in-app purchase auto-logging",
                )
                return null
            }

            val wrapper =
                BillingWrapper(
                    billingClient,
                    clientClass,
                    skuDetailsClass,
                    historyRecordClass,
                    skuDetailsListenerClass,
                    purchaseHistoryListenerClass,
                    skuDetailsOriginalJsonMethod,
                    historyRecordOriginalJsonMethod,
                    querySkuDetailsAsyncMethod,
                    queryPurchaseHistoryAsyncMethod,
                    holder,
                )
            // The new wrapper is written to the shared slot and then read back, so the caller gets
            // what the slot holds after the write. If the write or the read throws, BillingWrapper
            // is reported and null is returned.
            if (!CrashGuard.isReported(BillingWrapper::class.java)) {
                try {
                    BillingWrapper.instance = wrapper
                } catch (th: Throwable) {
                    CrashGuard.report(BillingWrapper::class.java, th)
                }
            }
            return if (CrashGuard.isReported(BillingWrapper::class.java)) {
                null
            } else {
                try {
                    BillingWrapper.instance
                } catch (th: Throwable) {
                    CrashGuard.report(BillingWrapper::class.java, th)
                    null
                }
            }
        }

        // Packs up to four 6-bit values into up to three characters.
        @JvmStatic
        fun decodeBase64Block(builder: StringBuilder): String {
            // Missing values count as 0, and the output has one char per input value, capped at
            // three. For example, values 1, 2, 3, 4 make 0x420C4, which gives chars 4, 32 and 196.
            val size = builder.length
            // An empty builder fails here with IllegalStateException.
            check(size != 0) { "StringBuilder must not be empty" }
            val first: Char = builder[0]
            val second: Char = if (size >= 2) builder[1] else 0.toChar()
            val third: Char = if (size >= 3) builder[2] else 0.toChar()
            val fourth: Char = if (size >= 4) builder[3] else 0.toChar()
            val value = (first.code shl 18) + (second.code shl 12) + (third.code shl 6) + fourth.code
            val high = (value shr 16 and 255).toChar()
            val mid = (value shr 8 and 255).toChar()
            val low = (value and 255).toChar()

            return StringBuilder(3).apply {
                append(high)
                if (size >= 2) {
                    append(mid)
                }
                if (size >= 3) {
                    append(low)
                }
            }.toString()
        }

        /**
         * This and the two cache getters below skip BillingWrapper entirely once it is reported,
         * and they report and return null if reading the field throws.
         */
        @JvmStatic
        fun getCacheMap(): ConcurrentHashMap<*, *>? {
            if (CrashGuard.isReported(BillingWrapper::class.java)) {
                return null
            }
            return try {
                BillingWrapper.cacheMap
            } catch (th: Throwable) {
                CrashGuard.report(BillingWrapper::class.java, th)
                null
            }
        }

        /**
         * Uses a fixed subdirectory of the app's files directory and creates it, with any parents,
         * when it is absent. A failed mkdirs gives null, and failures are reported under the
         * MiscHelpers class key.
         */
        @JvmStatic
        fun getModelDirectory(): java.io.File? {
            if (CrashGuard.isReported(MiscHelpers::class.java)) {
                return null
            }
            return try {
                File(AppContextHolder.get().filesDir, "facebook_ml/").run {
                    if (!exists() && !mkdirs()) null else this
                }
            } catch (th: Throwable) {
                CrashGuard.report(MiscHelpers::class.java, th)
                null
            }
        }

        @JvmStatic
        fun getPendingCache(): ConcurrentHashMap<*, *>? {
            if (CrashGuard.isReported(BillingWrapper::class.java)) {
                return null
            }
            return try {
                BillingWrapper.pendingCache
            } catch (th: Throwable) {
                CrashGuard.report(BillingWrapper::class.java, th)
                null
            }
        }

        @JvmStatic
        fun getSentCache(): ConcurrentHashMap<*, *>? {
            if (CrashGuard.isReported(BillingWrapper::class.java)) {
                return null
            }
            return try {
                BillingWrapper.sentCache
            } catch (th: Throwable) {
                CrashGuard.report(BillingWrapper::class.java, th)
                null
            }
        }
    }

}
