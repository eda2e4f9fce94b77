/*
 * Implements many small callback interfaces in one class whose behaviour is picked by a type code.
 * Type 1 reads, writes and defaults AudioPreferences protos, other types handle a typed
 * preferences map stored as PrefMapMessage, and type 8 switches the enum lookup. The companion
 * object holds shared instances and static purchase-log helpers. These helpers keep last-logged
 * purchase and subscription times in a preferences file, drop purchases at or before those times,
 * pair the rest with their SKU details and hand each pair to PurchaseEventLogger. The purchase
 * helpers and getSharedHolder check CrashShield.isReported first and pass any throwable to
 * CrashShield.report instead of throwing. The remaining members are independent adapters: byte
 * copying, a named thread pool, media data sources, module version selection, installation id
 * lookup and two lazily created shared singletons.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.datastore.core.CorruptionException
import com.google.protobuf.InvalidProtocolBufferException
import com.mirarel.nextory.audio.common.preferences.AudioPreferences
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * type selects behaviour in getDefaultValue, readFrom and writeTo (1 versus everything else) and
 * in findValueByNumber (8 versus everything else); the other methods ignore it.
 */
class PurchaseCacheHelper(@JvmField val type: Int) : ContentWriter, DataSerializer, ResourceFactory, ByteTransform,
    ComposableHost, ViewHolderLookup, ValueParser, Codec, ValueHolder, MetadataCallback, ModuleVersionPolicy {
    /**
     * Returns a new array holding source from offset for length bytes; e.g. offset 2 and length 3
     * on a 6-byte array copies indices 2, 3 and 4. Arguments reaching outside the array throw
     * rather than being clamped.
     */
    override fun transform(source: ByteArray, offset: Int, length: Int): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(source, offset, result, 0, length)
        return result
    }

    /**
     * Each call builds a new cached pool whose threads are named through ThreadFactories.named
     * with the grpc-okhttp-%d pattern; close() is the matching shutdown.
     */
    override fun create(): Any
    {
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"))
    }

    override fun toText(value: Any): String
    {
        return value as String
    }

    /**
     * shutdown() refuses new submissions but lets already submitted tasks finish, and it returns
     * without waiting for them.
     */
    override fun close(executor: Any)
    {
        (executor as ExecutorService).shutdown()
    }

    override fun release(value: Any) = Unit

    /**
     * Consumes amount units from source and always reports 0; value and i are ignored.
     */
    override fun writeValue(
        source: ByteSource,
        amount: Int,
        value: Any,
        i: Int,
    ): Int {
        source.advance(amount)
        return 0
    }

    /**
     * Scales the number read from reader by drawablePadding and rounds to nearest with halves
     * going up: padding 1.5 and a read value of 3 give 4.5, returned as 5.
     */
    override fun parse(reader: JsonInput, drawablePadding: Float): Any =
        Math.round(drawablePadding * JsonValues.readNumber(reader))


    /**
     * Type 1 gets the empty AudioPreferences message; every other type, including 0, gets
     * FeedbackScope(true, 1).
     */
    override fun getDefaultValue(): Any
    {
        return when (type) {
            1 -> {
                AudioPreferences.getDefaultInstance()
            }

            else -> {
                FeedbackScope(true, 1)
            }
        }
    }

    /**
     * Both branches rethrow parse failures as CorruptionException, keeping the protobuf exception
     * as its cause.
     */
    override fun readFrom(stream: InputStream): Any
    {
        return when (type) {
            1 -> {
                try {
                    AudioPreferences.parseFrom(stream)
                } catch (exception: InvalidProtocolBufferException) {
                    throw CorruptionException("Cannot read proto.", cause = exception)
                }
            }

            else -> {
                // The catch here names the datastore preferences protobuf's
                // InvalidProtocolBufferException, a different class from the one caught in the
                // type 1 branch.
                val preferencesProto: PrefMapMessage =
                    try {
                        PrefMapMessage.parseFrom(stream)
                    } catch (e: androidx.datastore.preferences.protobuf.InvalidProtocolBufferException) {
                        throw CorruptionException("Unable to parse preferences proto.", e)
                    }
                // Entries are copied one at a time into a fresh mutable preferences object, so
                // each value is stored under a key built for its own value case.
                val mutablePreferences: FeedbackScope = MutablePreferencesFactory.create()
                val map: MutableMap<String, PrefValueMessage> = preferencesProto.getPreferencesMap()
                // Any entry with a null, unset or unknown value case aborts the whole read with
                // CorruptionException; no partial map is returned.
                map.entries.forEach {
                    val name: String = it.key
                    val value: PrefValueMessage = it.value
                    when (value.getValueCase()) {
                        null -> throw CorruptionException("Value case is null.")
                        PrefValueCase.BOOLEAN -> {
                            mutablePreferences.set(
                                PreferenceKeys.booleanKey(name),
                                value.getBoolean()
                            )
                        }

                        PrefValueCase.FLOAT -> {
                            mutablePreferences.set(
                                PreferenceKey(name),
                                value.getFloat()
                            )
                        }

                        PrefValueCase.DOUBLE -> {
                            mutablePreferences.set(
                                PreferenceKey(name),
                                value.getDouble()
                            )
                        }

                        PrefValueCase.INTEGER -> {
                            mutablePreferences.set(
                                PreferenceKeys.intKey(name),
                                value.getInteger()
                            )
                        }

                        PrefValueCase.LONG -> {
                            mutablePreferences.set(
                                PreferenceKeys.longKey(name),
                                value.getLong()
                            )
                        }

                        PrefValueCase.STRING -> {
                            mutablePreferences.set(
                                PreferenceKeys.stringKey(name),
                                value.getString()
                            )
                        }

                        // The repeated string list becomes a Set, so duplicate strings in the
                        // proto collapse: [a, a, b] reads back as {a, b}.
                        PrefValueCase.STRING_SET -> {
                            mutablePreferences.set(
                                PreferenceKey(name),
                                value.getStringSet().getStringsList()
                                    .toSet()
                            )
                        }

                        PrefValueCase.VALUE_NOT_SET -> throw CorruptionException("Value not set.")
                        else -> throw CorruptionException("Value case is not supported.")
                    }
                }
                // Wraps a mutable copy of the collected entries, so later edits to the result do
                // not reach mutablePreferences.
                FeedbackScope(mutablePreferences.asMap().toMutableMap(), true)
            }
        }
    }

    /**
     * Identity conversion, the inverse of toText for strings.
     */
    override fun fromText(s: String): Any = s

    /**
     * Passes the descriptor's start offset and length, so the retriever reads only that slice of
     * the underlying file rather than from its beginning. Any dataSource that is not an
     * AssetFileDescriptor throws ClassCastException.
     */
    override fun setDataSource(retriever: MediaMetadataRetriever, dataSource: Any)
    {
        retriever.setDataSource(
            (dataSource as AssetFileDescriptor).fileDescriptor,
            dataSource.startOffset, dataSource.length
        )
    }

    /**
     * Fills localVersion, remoteVersion and selection. For example, local 3 and remote 5 give 1;
     * local 5 and remote 5 give -1; local 0 and remote 2 give 1; both 0 give 0.
     */
    override fun selectModule(context: Context, uriPath: String, resolver: ModuleVersions): ModuleSelectionResult
    {
        val remoteVersions = ModuleSelectionResult()
        remoteVersions.localVersion = resolver.getLocalVersion(context, uriPath)
        var loaderVersion = 0

        // The flag passed to getRemoteVersion is true only when no local version exists, that is,
        // when localVersion is 0.
        if (remoteVersions.localVersion != 0) {
            loaderVersion = resolver.getRemoteVersion(context, uriPath, false)
            remoteVersions.remoteVersion = loaderVersion
        } else {
            loaderVersion = resolver.getRemoteVersion(context, uriPath, true)
            remoteVersions.remoteVersion = loaderVersion
        }

        // 0: no module available, -1: use the local version, 1: use the remote version
        remoteVersions.selection =
            if (remoteVersions.localVersion == 0 && loaderVersion == 0) {
                0
            } else if (remoteVersions.localVersion >= loaderVersion) {
                -1
            } else {
                1
            }

        return remoteVersions
    }


    /**
     * The instances differ only by type; with the branches in this class, types 0, 2, 3 and 4
     * behave the same, since only 1 and 8 are singled out.
     */
    companion object {
        @JvmField
        val DEFAULT = PurchaseCacheHelper(0)
        @JvmField
        val AUDIO_PREFERENCES = PurchaseCacheHelper(1)
        @JvmField
        val VARIANT_2 = PurchaseCacheHelper(2)
        @JvmField
        val VARIANT_3 = PurchaseCacheHelper(3)
        @JvmField
        val VARIANT_4 = PurchaseCacheHelper(4)

        /**
         * Sets links in both directions: b becomes a's left and a becomes b's right.
         */
        @JvmStatic
        fun linkPair(a: MapNode, b: MapNode) {
            a.setLeft(b)
            b.setRight(a)
        }

        /**
         * Sets b as a's sibling and a as b's parent; no link is cleared.
         */
        @JvmStatic
        fun unlinkPair(a: MapNode, b: MapNode) {
            a.setSibling(b)
            b.setParent(a)
        }

        /**
         * Empties the SKU details, purchase and product details preference files, while the
         * last-logged times in IAP_CACHE_GPBLV2V7 are left untouched. apply() updates the
         * in-memory preferences at once and writes to disk in the background.
         */
        @JvmStatic
        fun clearStoredPurchases() {
            // Every companion helper starts this way: it does nothing once CrashShield.isReported
            // is true for this class, and its catch reports the throwable instead of rethrowing
            // it.
            if (CrashShield.isReported(PurchaseCacheHelper::class.java)) return
            try {
                val detailPref =
                    FacebookSdk.a()
                        .getSharedPreferences("com.facebook.internal.SKU_DETAILS", Context.MODE_PRIVATE)
                val purchasePref =
                    FacebookSdk.a()
                        .getSharedPreferences("com.facebook.internal.PURCHASE", Context.MODE_PRIVATE)
                val legacyStorePref =
                    FacebookSdk.a()
                        .getSharedPreferences("com.facebook.internal.iap.PRODUCT_DETAILS", Context.MODE_PRIVATE)
                detailPref.edit().clear().apply()
                purchasePref.edit().clear().apply()
                legacyStorePref.edit().clear().apply()
            } catch (e: Throwable) {
                CrashShield.report(PurchaseCacheHelper::class.java, e)
            }
        }

        /**
         * Runs a pipeline. filterNewPurchases drops purchases at or before the stored time for
         * this kind, removing them from purchaseDetailsMap itself. pairDetails then joins the rest
         * with skuDetailsMap by key. Each resulting pair goes to PurchaseEventLogger with the same
         * isSubs, callback and isRestore.
         */
        @JvmStatic
        fun logPurchases(
            purchaseDetailsMap: ConcurrentHashMap<String, JSONObject>,
            skuDetailsMap: ConcurrentHashMap<String, JSONObject>,
            isSubs: Boolean,
            packageName: String?,
            callback: PurchaseCallback?,
            isRestore: Boolean,
        ) {
            if (CrashShield.isReported(PurchaseCacheHelper::class.java)) return
            try {
                val purchaseHelper = DEFAULT
                val purchaseDetailsMap2 =
                    purchaseHelper.filterNewPurchases(purchaseDetailsMap, isSubs)
                val detailsList = purchaseHelper.pairDetails(
                    purchaseDetailsMap = purchaseDetailsMap2,
                    skuDetailsMap = skuDetailsMap,
                    packageName = packageName
                )
                // A failure in the loop, including a null detailsList when an earlier step
                // returned null, is reported against DEFAULT. That is the same object whose
                // isReported state gates filterNewPurchases and pairDetails.
                if (!CrashShield.isReported(purchaseHelper)) {
                    try {
                        for ((key, value) in detailsList!!) {
                            PurchaseEventLogger.logPurchase(key, value, isSubs, callback, isRestore)
                        }
                    } catch (t: Throwable) {
                        CrashShield.report(purchaseHelper, t)
                    }
                }
            } catch (e: Throwable) {
                CrashShield.report(PurchaseCacheHelper::class.java, e)
            }
        }

        /**
         * Takes the later of both stored times and the built-in floor, then raises it with any
         * timestamp found in PURCHASE_DETAILS_SET. It writes that one value to both keys and then
         * clears the stores. The reading must come before clearStoredPurchases, which empties the
         * PRODUCT_DETAILS file read here.
         */
        @JvmStatic
        fun syncLastLoggedTime() {
            if (CrashShield.isReported(PurchaseCacheHelper::class.java)) return
            try {
                val iapPref =
                    FacebookSdk.a()
                        .getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", Context.MODE_PRIVATE)
                var maxTime = Math.max(
                    iapPref.getLong("TIME_OF_LAST_LOGGED_PURCHASE", 0),
                    iapPref.getLong("TIME_OF_LAST_LOGGED_SUBSCRIPTION", 0)
                )
                // A stored time below this constant is raised to it; filterNewPurchases uses the
                // same constant as its default when no time is stored.
                maxTime = Math.max(maxTime, 1736528400000L)
                val purchaseDetailsSet = CopyOnWriteArraySet<String>()
                val storePref =
                    FacebookSdk.a()
                        .getSharedPreferences("com.facebook.internal.iap.PRODUCT_DETAILS", Context.MODE_PRIVATE)
                if (storePref.contains("PURCHASE_DETAILS_SET")) {
                    val tempPurchaseDetailsSet =
                        storePref.getStringSet("PURCHASE_DETAILS_SET", HashSet<String>()) ?: HashSet()
                    purchaseDetailsSet.addAll(tempPurchaseDetailsSet)
                    for (detail in purchaseDetailsSet) {
                        try {
                            // Each entry is read as text;seconds, with the part after the first
                            // semicolon scaled to milliseconds. An entry with no semicolon or a
                            // non-numeric tail throws and is skipped by the empty catch. For
                            // example, x;1234567890 gives 1234567890000, which has 13 digits and
                            // is kept. x;5 gives 5000, which has 4 digits, 9 away from 13, and is
                            // skipped because log10(1000) is 3.
                            val timestamp = detail.split(";", limit = 2)[1].toLong() * 1000
                            // Skip values that are not millisecond timestamps
                            if (Math.abs(timestamp.toString().length - 13) >= Math.log10(1000.0)) {
                                continue
                            }
                            maxTime = Math.max(maxTime, timestamp)
                        } catch (e: Exception) {
                        }
                    }
                }
                // Both keys get the same maxTime, so purchases and subscriptions share one cutoff
                // after this runs.
                iapPref.edit().putLong("TIME_OF_LAST_LOGGED_SUBSCRIPTION", maxTime).apply()
                iapPref.edit().putLong("TIME_OF_LAST_LOGGED_PURCHASE", maxTime).apply()
                clearStoredPurchases()
            } catch (e: Throwable) {
                CrashShield.report(PurchaseCacheHelper::class.java, e)
            }
        }

        /**
         * Sets APP_HAS_BEEN_LAUNCHED_KEY to true. An Exception from the edit is swallowed by the
         * inner catch, so only other Throwables reach CrashShield.
         */
        @JvmStatic
        fun markAppLaunched() {
            if (CrashShield.isReported(PurchaseCacheHelper::class.java)) return
            try {
                val storePref =
                    FacebookSdk.a()
                        .getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", Context.MODE_PRIVATE)
                try {
                    storePref.edit().putBoolean("APP_HAS_BEEN_LAUNCHED_KEY", true).apply()
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
                CrashShield.report(PurchaseCacheHelper::class.java, e)
            }
        }

        /**
         * Marks the app as launched, then sets both last-logged times to the current clock. After
         * that, filterNewPurchases treats every purchase at or before this moment as already
         * logged.
         */
        @JvmStatic
        fun markPurchaseLogged() {
            if (CrashShield.isReported(PurchaseCacheHelper::class.java)) return
            try {
                markAppLaunched()
                try {
                    val storePref =
                        FacebookSdk.a()
                            .getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", Context.MODE_PRIVATE)
                    val nowMillis = System.currentTimeMillis()
                    storePref.edit().putLong("TIME_OF_LAST_LOGGED_SUBSCRIPTION", nowMillis).apply()
                    storePref.edit().putLong("TIME_OF_LAST_LOGGED_PURCHASE", nowMillis).apply()
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
                CrashShield.report(PurchaseCacheHelper::class.java, e)
            }
        }
    }


    /**
     * Mutates its argument: entries whose purchaseTime is at or before the stored cutoff for this
     * kind are removed from purchaseDetailsMap. The returned HashMap is a copy of what remains.
     * Entries lacking purchaseToken or purchaseTime, or whose fields fail to read, are kept
     * untouched.
     */
    fun filterNewPurchases(
        purchaseDetailsMap: ConcurrentHashMap<String, JSONObject>,
        isSubs: Boolean,
    ): HashMap<String, JSONObject?>? {
        return if (CrashShield.isReported(this)) {
            null
        } else try {
            val iapPref =
                FacebookSdk.a()
                    .getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", Context.MODE_PRIVATE)
            // With nothing stored, the cutoff defaults to the same floor that syncLastLoggedTime
            // applies.
            val previousTime =
                if (isSubs) iapPref.getLong(
                    "TIME_OF_LAST_LOGGED_SUBSCRIPTION",
                    1736528400000L
                ) else iapPref.getLong("TIME_OF_LAST_LOGGED_PURCHASE", 1736528400000L)
            // Iterating a copy lets the loop remove entries from purchaseDetailsMap without
            // disturbing its own iteration.
            val purchaseDetailsMapCopy: HashMap<String, JSONObject?> = HashMap(purchaseDetailsMap)
            var maxLoggedTime: Long = 0
            for ((key, value) in purchaseDetailsMapCopy) {
                try {
                    if (!value!!.has("purchaseToken") || !value.has("purchaseTime")) {
                        continue
                    }
                    val thisTime = value.getLong("purchaseTime")
                    if (thisTime <= previousTime) {
                        purchaseDetailsMap.remove(key)
                    }
                    // Removed entries count too, so maxLoggedTime is the newest purchaseTime seen,
                    // whether old or new.
                    maxLoggedTime = Math.max(maxLoggedTime, thisTime)
                } catch (e: Exception) {
                    // no-op
                }
            }
            // The stored cutoff only moves forward. With cutoff 100 and times 90 and 150, 90 is
            // removed, 150 is stored and the 150 entry is returned. With times 40 and 90, both are
            // removed and the cutoff stays at 100. An empty map leaves maxLoggedTime at 0 and also
            // returns here.
            if (maxLoggedTime < previousTime) {
                return HashMap(purchaseDetailsMap)
            }
            if (isSubs) {
                iapPref.edit().putLong("TIME_OF_LAST_LOGGED_SUBSCRIPTION", maxLoggedTime).apply()
            } else {
                iapPref.edit().putLong("TIME_OF_LAST_LOGGED_PURCHASE", maxLoggedTime).apply()
            }
            HashMap(purchaseDetailsMap)
        } catch (t: Throwable) {
            CrashShield.report(this, t)
            null
        }
    }

    /**
     * Pairs purchase JSON text with SKU JSON text, looking up each purchaseDetailsMap key in
     * skuDetailsMap; a purchase with no matching SKU is left out. Each purchase JSONObject first
     * gets a packageName field, even when unmatched, which changes the caller's object, so the
     * text key includes that field. A null purchaseDetailsMap throws at !! and is reported, and
     * the method returns null.
     */
    fun pairDetails(
        purchaseDetailsMap: HashMap<String, JSONObject?>?,
        skuDetailsMap: ConcurrentHashMap<String, JSONObject>,
        packageName: String?,
    ): LinkedHashMap<String, String>? {
        return if (CrashShield.isReported(this)) {
            null
        } else try {
            val detailsList = LinkedHashMap<String, String>()
            for ((key, value) in purchaseDetailsMap!!) {
                val skuDetails = skuDetailsMap[key]
                try {
                    value!!.put("packageName", packageName)
                    if (skuDetails != null) {
                        // Two purchases with identical JSON text share one key, and the later pair
                        // replaces the earlier one.
                        detailsList[value.toString()] = skuDetails.toString()
                    }
                } catch (e: Exception) {
                }
            }
            detailsList
        } catch (t: Throwable) {
            CrashShield.report(this, t)
            null
        }
    }


    /**
     * Mirrors readFrom. Type 1 writes the AudioPreferences proto directly. Other types turn each
     * entry of the PreferencesSnapshot map into a PrefValueMessage by its runtime type and collect
     * them into one PrefMapMessage keyed by key.name.
     */
    override fun writeTo(o: Any, output: OutputStream)
    {
        when (type) {
            1 -> {
                (o as AudioPreferences).writeTo(output)
            }

            else -> {
                val preferencePB = PrefMapMessage.newBuilder()
                for ((key, value) in (o as PreferencesSnapshot).asMap()) {
                    val prefKey = key.name
                    // Boxed Int and Long are distinct types, so 5 stored as Int is written as
                    // INTEGER and reads back through intKey, while 5L goes through LONG. A value
                    // of any other type, such as a List, aborts the whole write with
                    // IllegalStateException naming its class.
                    val valueProto: PrefValueMessage = when (value) {
                        is Boolean -> {
                            // Every branch repeats the same order: new builder, e(), set the field
                            // on builder.b, then take the message from c(). A new value type
                            // should follow the same order.
                            val builder = PrefValueMessage.newBuilder()
                            builder.e()
                            PrefValueMessage.setBoolean(builder.b as PrefValueMessage, value)
                            builder.c() as PrefValueMessage
                        }

                        is Float -> {
                            val builder = PrefValueMessage.newBuilder()
                            builder.e()
                            PrefValueMessage.setFloat(builder.b as PrefValueMessage, value)
                            builder.c() as PrefValueMessage
                        }

                        is Double -> {
                            val builder = PrefValueMessage.newBuilder()
                            builder.e()
                            PrefValueMessage.setDouble(builder.b as PrefValueMessage, value)
                            builder.c() as PrefValueMessage
                        }

                        is Int -> {
                            val builder = PrefValueMessage.newBuilder()
                            builder.e()
                            PrefValueMessage.setInteger(builder.b as PrefValueMessage, value)
                            builder.c() as PrefValueMessage
                        }

                        is Long -> {
                            val builder = PrefValueMessage.newBuilder()
                            builder.e()
                            PrefValueMessage.setLong(builder.b as PrefValueMessage, value)
                            builder.c() as PrefValueMessage
                        }

                        is String -> {
                            val builder = PrefValueMessage.newBuilder()
                            builder.e()
                            PrefValueMessage.setString(builder.b as PrefValueMessage, value)
                            builder.c() as PrefValueMessage
                        }

                        is Set<*> -> {
                            // Elements are added in the set's iteration order, and readFrom turns
                            // the list back into a Set.
                            val builder = PrefValueMessage.newBuilder()
                            val stringSet = StringSetMessage.newBuilder()
                            stringSet.addAllStrings(value as Set<String>)
                            builder.e()
                            PrefValueMessage.setStringSet(builder.b as PrefValueMessage, stringSet.c() as StringSetMessage)
                            builder.c() as PrefValueMessage
                        }

                        else -> throw IllegalStateException(
                            "PreferencesSerializer does not support " + "type: ${value!!::class.java.name}"
                        )
                    }
                    // Each built value goes into the map message under the key's name; the
                    // finished message is written to output only after the loop.
                    preferencePB.e()
                    PrefMapMessage.mutablePreferencesMap(preferencePB.b as PrefMapMessage).put(prefKey, valueProto)
                }
                (preferencePB.c() as PrefMapMessage).f(output)
            }
        }
    }

    /**
     * Only type 8 uses ExtendedCodeEnum; none of the companion instances has type 8, so they all
     * resolve through BaseCodeEnum.
     */
    override fun findValueByNumber(i: Int): NumberedEnum = when (type) {
        8 -> ExtendedCodeEnum.forNumber(i)
        else -> BaseCodeEnum.forNumber(i)
    }

    /**
     * Fetches the token first and then the id. Each failure, including a ClassCastException from
     * the cast, is logged and leaves that field empty. The call therefore always returns an
     * InstallationInfo instead of throwing an Exception.
     */
    suspend fun getInstallationId(installations: InstallationsApi): InstallationInfo
    {
        var installationToken = ""
        try {
            installationToken = (installations as InstallationsClient).getTokenTask().await().getTokenValue()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        var installationId = ""
        try {
            installationId = (installations as InstallationsClient).getIdTask().await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return InstallationInfo(installationId, installationToken)
    }

    @Synchronized
    fun getSharedInstance(): BannerPreferences
    {
        if (BannerPreferences.sharedInstance == null) {
            val applicationContext =
                LocalBroadcastManager.getInstance(FacebookSdk.a())
            BannerPreferences.sharedInstance =
                BannerPreferences(applicationContext, FacebookTokenStore())
        }
        return BannerPreferences.sharedInstance!!
    }

    /**
     * Uses a double-checked lookup: an unlocked read first, then, under this helper's lock, a
     * second read and creation of DataStoreHolder(0) only if it is still null. While
     * FacebookSdk.o.get() is false, it returns null without creating anything.
     */
    fun getSharedHolder(): DataStoreHolder? {
        var instance: DataStoreHolder? = null
        if (!CrashShield.isReported(DataStoreHolder::class.java)) {
            try {
                instance = DataStoreHolder.sharedInstance
            } catch (t: Throwable) {
                CrashShield.report(DataStoreHolder::class.java, t)
            }
        }
        if (instance == null) {
            synchronized(this) {
                if (!FacebookSdk.o.get()) {
                    return null
                }
                if (!CrashShield.isReported(DataStoreHolder::class.java)) {
                    try {
                        instance = DataStoreHolder.sharedInstance
                    } catch (t: Throwable) {
                        CrashShield.report(DataStoreHolder::class.java, t)
                    }
                }
                if (instance == null) {
                    instance = DataStoreHolder(0)
                    // If storing the new holder fails, or is skipped because CrashShield has
                    // reported DataStoreHolder, the holder is still returned but not shared, so
                    // the next call builds another.
                    if (!CrashShield.isReported(DataStoreHolder::class.java)) {
                        try {
                            DataStoreHolder.sharedInstance = instance!!
                        } catch (t: Throwable) {
                            CrashShield.report(DataStoreHolder::class.java, t)
                        }
                    }
                }
                return instance
            }
        }
        return instance
    }
}
