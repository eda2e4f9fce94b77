/*
 * Gathers helpers that the rest of the app calls directly: labels for upcoming product releases,
 * localized and sorted language options, argument checks, parcel decoding, colour resolution and
 * blending, process listing, emulator detection and wrappers that parse Lottie keyframes.
 * upcomingStatus reduces a product's formats to flags and dates and hands them to createDateRange,
 * which picks the label. sortLanguages first runs localizeLanguages, then orders the result with
 * FlaggedEntryComparator and the display name. The four create*Variant parsers all end in
 * keyframeValue, whose variant number picks the animatable type. The object's only state is its
 * three vals, created once when it is first used.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.internal.BoltsMeasurementEventListener
import com.google.android.gms.common.internal.Preconditions
import androidx.core.graphics.ColorUtils
import dagger.hilt.android.flags.FragmentGetContextFix
import com.google.android.material.resources.MaterialAttributes
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import java.time.LocalDate
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.impl.extensions.fresh
import org.mobilenativefoundation.store.store5.impl.extensions.get as storeGet
import java.util.Locale
import kotlinx.coroutines.flow.first
import com.airbnb.lottie.LottieComposition as ParseContext
import com.airbnb.lottie.parser.ColorParser as CountParser
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.IntegerParser as ScalarParser
import com.airbnb.lottie.parser.KeyframesAccess as KeyframesParser
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.moshi.JsonReader as JsonReader3
import com.airbnb.lottie.parser.moshi.JsonReader as ValueReader
import com.airbnb.lottie.utils.Utils as DisplayScale

object CommonUtils {

    /**
     * Zero-length array with no elements to change, so one instance can be handed to every caller
     * that needs an empty char array.
     */
    val EMPTY_CHARS = CharArray(0)

    val sharedHolderB = PrimaryHolder()
    val sharedHolderC = SecondaryHolder()

    /**
     * Only the first TextFormat and the first AudioFormat in formats count. A product lacking
     * either leaves that side's flag false and its date null, which createDateRange treats as not
     * upcoming.
     */
    fun Product.upcomingStatus(): ProductLabel {
        val text = formats.firstNotNullOfOrNull { it as? TextFormat }
        val audio = formats.firstNotNullOfOrNull { it as? AudioFormat }
        val hasEbookUpcoming = text?.state == FormatState.UPCOMING
        val hasAudiobookUpcoming = audio?.state == FormatState.UPCOMING
        val ebookDate = text?.publicationDate
        val audiobookDate = audio?.publicationDate
        // The last argument is true whenever both a text and an audio format exist, whatever their
        // state. A product whose ebook alone is upcoming but which also has an audiobook still
        // passes true.
        return createDateRange(
            hasEbookUpcoming,
            hasAudiobookUpcoming,
            ebookDate,
            audiobookDate,
            text != null && audio != null
        )
    }

    /**
     * Builds one LanguageOption per entry, in input order, naming each language in userLocale with
     * its first letter upper-cased. The list is sized to the input up front.
     */
    fun List<FlaggedEntry>.localizeLanguages(userLocale: Locale): ArrayList<LanguageOption> {
        val arrayList = ArrayList<LanguageOption>(size)
        for (iLanguageSelectProfile in this) {
            val languageCode = iLanguageSelectProfile.languageCode
            var displayName = Locale(languageCode).getDisplayLanguage(userLocale)
            // Guards the [0] and substring(1) calls, which would throw on an empty name. Example:
            // code "fr" shown in a French locale gives "français", stored as "Français".
            // Upper-casing uses Locale.ROOT, not userLocale.
            if (displayName.isNotEmpty()) {
                val firstChar = displayName[0].toString().uppercase(Locale.ROOT)
                val substring = displayName.substring(1)

                displayName = StringBuilder().apply {
                    append(firstChar)
                    append(substring)
                }.toString()
            }
            arrayList.add(LanguageOption(iLanguageSelectProfile, displayName))
        }
        return arrayList
    }

    /**
     * The message comes first and the condition second. A false condition throws
     * IllegalArgumentException carrying that message.
     */
    fun checkArgument(str: String, isValid: Boolean) {
        if (!isValid) {
            throw IllegalArgumentException(str)
        }
    }

    /**
     * Throws NullPointerException with a fixed message for null. Any non-null value passes,
     * including an empty string or zero.
     */
    fun checkNotNull(any: Any?) {
        checkNotNullWithMessage(any, "Argument must not be null")
    }

    fun checkNotNullWithMessage(any: Any?, message: String) {
        if (any == null) throw NullPointerException(message)
    }

    /**
     * Rebuilds one object from the bytes of a flattened Parcel. The whole array is loaded into a
     * pooled Parcel and read back by the creator, and the Parcel is recycled before the result is
     * returned.
     */
    fun unmarshallParcelable(bArr: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
        Preconditions.checkNotNull(creator)
        val parcelObtain = Parcel.obtain()
        parcelObtain.unmarshall(bArr, 0, bArr.size)
        // unmarshall leaves the read position at the end of the data. Without rewinding to 0, the
        // creator would start reading past the last field instead of at the first.
        parcelObtain.setDataPosition(0)
        // Whatever the creator builds must implement SafeParcelable, or this cast throws
        // ClassCastException.
        val safeParcelable = creator.createFromParcel(parcelObtain) as SafeParcelable
        parcelObtain.recycle()
        return safeParcelable
    }

    /**
     * asList wraps the array without copying, so the list shows later writes to the array. Entries
     * keep their declaration order.
     */
    fun Array<out Enum<*>>.enumEntries(): List<Enum<*>> {
        return this.asList()
    }

    @JvmStatic
    fun equalsNullable(obj1: Any?, obj2: Any?): Boolean {
        // Both null, or the same instance, returns true through identity. Otherwise Kotlin's ==
        // returns false when only one side is null and calls equals when both are non-null.
        return obj1 === obj2 || obj1 == obj2
    }

    /** The store's fresh value for the key (a network fetch, skipping the cache): Store5's fresh. */
    suspend fun getFirstValue(
        coroutineScope: Store<Any, Any>,
        predicate: Any?
    ): Any? = coroutineScope.fresh(predicate!!)

    /** The store's value for the key, cached first (Store5's get). */
    suspend fun Store<Any, Any>.getFirstValueOrNull(predicate: Any?): Any? = storeGet(predicate!!)

    /**
     * Lists each running process whose uid matches this app's, in the system's order. A process is
     * marked current when its name equals the application's processName. If the activity service
     * or its process list is unavailable, the result is empty.
     */
    fun getSameUidProcesses(context: Context): ArrayList<AppProcessInfo> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        val systemService = context.getSystemService("activity")
        val activityManager = systemService as? ActivityManager
        val runningProcesses = activityManager?.runningAppProcesses

        // A null process list becomes empty, and null entries are dropped before filtering by uid.
        val processList = (runningProcesses ?: emptyList()).filterNotNull()
        val arrayList = ArrayList<ActivityManager.RunningAppProcessInfo>()

        for (runningProcessInfo in processList) {
            if (runningProcessInfo.uid == uid) {
                arrayList.add(runningProcessInfo)
            }
        }

        val result = ArrayList<AppProcessInfo>(arrayList.size)

        for (runningProcessInfo2 in arrayList) {
            val returnAddress = runningProcessInfo2.processName
            val processId = runningProcessInfo2.pid
            val status = runningProcessInfo2.importance
            val isCurrentProcess = runningProcessInfo2.processName == processName
            result.add(AppProcessInfo(returnAddress, processId, status, isCurrentProcess))
        }

        return result
    }

    /**
     * Resolves a theme attribute through the view's context; a missing attribute throws, with the
     * view's class name in the message. A non-zero resourceId means the attribute points at a
     * colour resource, which getColor reads; zero means data already holds the colour.
     */
    fun resolveColor(i: Int, view: View): Int {
        val context = view.context
        val value = MaterialAttributes.resolveTypedValueOrThrow(view.context, i, view.javaClass.canonicalName)
        val i2 = value.resourceId
        return if (i2 != 0) context.getColor(i2) else value.data
    }

    @JvmStatic
    fun resolveColorOrDefault(context: Context, i: Int, defaultColor: Int): Int {
        // Same resourceId-or-data rule as resolveColor, but an unresolved attribute yields
        // defaultColor instead of throwing.
        return MaterialAttributes.resolve(context, i)?.let { typedValue ->
            if (typedValue.resourceId != 0) context.getColor(typedValue.resourceId)
            else typedValue.data
        } ?: defaultColor
    }

    /**
     * On API 24 and up, the configuration's LocaleList goes to CompatUtils.getLocale. Older
     * versions read the single deprecated locale field.
     */
    fun getLocaleCompat(configuration: Configuration): Locale {
        return if (Build.VERSION.SDK_INT >= 24) CompatUtils.getLocale(configuration.locales) else configuration.locale
    }

    /** Registers the Bolts measurement-event receiver once (the Facebook SDK's own singleton does the work). */
    fun registerBoltsListener(context: Context) {
        BoltsMeasurementEventListener.getInstance(context)
    }

    /**
     * Returns null without touching the activity when CrashGuard.isReported is true for
     * CommonUtils or when no activity is given. Otherwise it returns the root of the window's
     * decor view, or null if there is no window.
     */
    fun getRootView2(currentActivity: Activity?): View? {
        if (CrashGuard.isReported(CommonUtils::class.java) || currentActivity == null) {
            return null
        }
        // Any Exception is swallowed and yields null. Only Throwables that are not Exceptions,
        // such as Errors, are passed to CrashGuard.report.
        try {
            val window = currentActivity.window ?: return null
            return window.decorView.rootView
        } catch (e: Exception) {
        } catch (th: Throwable) {
            CrashGuard.report(CommonUtils::class.java, th)
        }
        return null
    }

    /**
     * Picks one label in fixed priority: both formats upcoming with known dates, then an upcoming
     * ebook, then an upcoming audiobook, else NoLabel. A flag whose date is null is ignored.
     */
    fun createDateRange(
        hasEbookUpcoming: Boolean,
        hasAudiobookUpcoming: Boolean,
        ebookDate: LocalDate?,
        audiobookDate: LocalDate?,
        hasMultipleUpcomingFormats: Boolean
    ): ProductLabel {
        // Example: ebook and audiobook both upcoming on the same day give
        // BothFormatsSameDateUpcoming with that date; different days give BothFormats with the
        // ebook date first. If the audiobook date is null, the ebook branch is tried next.
        return if (hasEbookUpcoming && hasAudiobookUpcoming && ebookDate != null && audiobookDate != null) {
            if (ebookDate.isEqual(audiobookDate)) {
                BothFormatsSameDateUpcoming(ebookDate)
            } else {
                BothFormats(ebookDate, audiobookDate)
            }
        } else if (hasEbookUpcoming && ebookDate != null) {
            EbookInfo(ebookDate, hasMultipleUpcomingFormats)
        } else if (hasAudiobookUpcoming && audiobookDate != null) {
            AudiobookUpcoming(audiobookDate, hasMultipleUpcomingFormats)
        } else {
            NoLabel
        }
    }

    /** True when the color's relative luminance is below one half (0 counts as not dark). */
    fun isColorDark(color: Int): Boolean {
        if (color == 0) return false
        // calculateLuminance returns a value from 0 to 1. Opaque black gives 0 and counts as dark;
        // opaque white gives 1 and does not.
        return ColorUtils.calculateLuminance(color) < 0.5
    }

    /**
     * Checks the Build fields in order and returns true on the first match; every test is
     * case-sensitive. For the brand test to match, brand and device must both start with
     * "generic".
     */
    fun isEmulator(): Boolean {
        val str = Build.FINGERPRINT
        if (str.startsWith("generic", false) || str.startsWith("unknown", false)) {
            return true;
        }
        val str2 = Build.MODEL
        if (str2.contains("google_sdk", false) || str2.contains("Emulator", false) || str2.contains(
                "Android SDK built for x86",
                false
            )
        ) {
            return true;
        }
        val str3 = Build.MANUFACTURER
        if (str3.contains("Genymotion", false)) {
            return true;
        }
        val str4 = Build.BRAND
        if (str4.startsWith("generic", false) && Build.DEVICE.startsWith("generic", false)) {
            return true
        }
        return Build.PRODUCT == "google_sdk";
    }

    fun isFragmentGetContextFixEnabled(application: Context): Boolean =
        FragmentGetContextFix.isFragmentGetContextFixDisabled(application)

    /**
     * 1 is View.LAYOUT_DIRECTION_RTL, so any other resolved direction counts as left-to-right.
     */
    fun View.isRtl(): Boolean {
        return layoutDirection == 1
    }

    /**
     * Scales the alpha of i2 by f and composites the result over i. Example: i2 fully opaque
     * (alpha 255) with f 0.5 gives alpha round(127.5) = 128, so i2 covers about half of i. With f
     * 0, an opaque i comes back unchanged.
     */
    fun blendColor(f: Float, i: Int, i2: Int): Int {
        return ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(
                i2,
                Math.round(Color.alpha(i2).toFloat() * f)
            ), i
        )
    }

    /**
     * Parses integer keyframes at scale 1 and wraps them through keyframeValue variant 0 as an
     * AnimatableIntegerValue. Reader errors surface as IOException.
     */
    @Throws(java.io.IOException::class)
    fun createFirstVariant(wv: JsonReader3, er: ParseContext): com.airbnb.lottie.model.animatable.AnimatableValue<*, *> {
        return keyframeValue(
            KeyframesParser.parse(
                wv,
                er,
                1.0f,
                ScalarParser.INSTANCE,
                false
            ),
            0
        )
    }

    @Throws(java.io.IOException::class)
    fun createSecondVariant(jv: ValueReader, er: ParseContext, z2: Boolean): ValueFactory {
        // A true z2 passes DisplayScale.dpScale() as the parse scale; false passes 1.
        val f2 = if (z2) DisplayScale.dpScale() else 1.0f
        return ValueFactory(
            KeyframesParser.parse(
                jv,
                er,
                f2,
                FloatParser.INSTANCE,
                false
            ),
            0
        )
    }

    /**
     * CountParser is imported as lottie's ColorParser. Its keyframes are parsed at scale 1 and
     * become an AnimatableColorValue through variant 1.
     */
    @Throws(java.io.IOException::class)
    fun createThirdVariant(wv: JsonReader3, er: ParseContext): com.airbnb.lottie.model.animatable.AnimatableValue<*, *> {
        return keyframeValue(
            KeyframesParser.parse(
                wv,
                er,
                1.0f,
                CountParser.INSTANCE,
                false
            ),
            1
        )
    }

    /**
     * Point keyframes are parsed with the dp scale and the final flag set to true, unlike the
     * other three variants. They become an AnimatablePointValue through variant 2.
     */
    @Throws(java.io.IOException::class)
    fun createFourthVariant(wv: JsonReader3, er: ParseContext): com.airbnb.lottie.model.animatable.AnimatableValue<*, *> {
        return keyframeValue(
            KeyframesParser.parse(
                wv,
                er,
                DisplayScale.dpScale(),
                PointFParser.INSTANCE,
                true
            ),
            2
        )
    }

    /**
     * Maps exactly six codes: 3 to SRC_OVER, 5 to SRC_IN, 9 to SRC_ATOP, 14 to MULTIPLY, 15 to
     * SCREEN and 16 to ADD. Any other value, such as 0, returns defaultMode, which may be null.
     */
    fun blendModeFromInt(i: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    if (i != 14) {
                        if (i != 15) {
                            if (i != 16) {
                                return defaultMode
                            }
                            return PorterDuff.Mode.ADD
                        }
                        return PorterDuff.Mode.SCREEN
                    }
                    return PorterDuff.Mode.MULTIPLY
                }
                return PorterDuff.Mode.SRC_ATOP
            }
            return PorterDuff.Mode.SRC_IN
        }
        return PorterDuff.Mode.SRC_OVER
    }

    /**
     * Localizes the entries, then returns a new list with primary entries first. Within each
     * group, entries are ordered by display name in plain String order, which is case-sensitive
     * and not locale-aware. The sort is stable, so equal names keep their input order, and the
     * receiver list is left unchanged.
     */
    fun ArrayList<FlaggedEntry>.sortLanguages(userLocale: Locale): List<LanguageOption> {
        val entryComparator = FlaggedEntryComparator()
        return this.localizeLanguages(userLocale)
            .sortedWith(
                compareBy<LanguageOption, FlaggedEntry>(entryComparator) { it.language }
                    .thenBy { it.displayName }
            )
    }

}

/** One running process of this app's uid (firebase-sessions' ProcessDetails shape; that class is internal there). */
data class AppProcessInfo(val processName: String, val pid: Int, val importance: Int, val isDefaultProcess: Boolean)

/** Orders language entries primary first (sortLanguages then orders by display name). */
class FlaggedEntryComparator : Comparator<FlaggedEntry> {
    /**
     * The arguments are swapped so that true sorts before false. If a is primary and b is not,
     * compareValues(false, true) gives a negative number, which places a first.
     */
    override fun compare(a: FlaggedEntry, b: FlaggedEntry) = compareValues(b.isPrimary, a.isPrimary)
}

/** A float keyframes value (lottie's AnimatableFloatValue; [kind] 0 = plain float), as CommonUtils.createSecondVariant builds it. */
@Suppress("UNCHECKED_CAST")
class ValueFactory(keyframes: List<com.airbnb.lottie.value.Keyframe<*>>, val kind: Int) : com.airbnb.lottie.model.animatable.AnimatableFloatValue(keyframes as List<com.airbnb.lottie.value.Keyframe<Float>>)

/** CommonUtils' two shared holders (read by nothing: R8-merged singletons whose role nothing names). */
class PrimaryHolder
class SecondaryHolder

/** Lottie's animatable value over the keyframes, by CommonUtils' variant (ListIteratorFactory, lottie's values merged, stays out): 0 integer, 1 colour, 2 point. */
@Suppress("UNCHECKED_CAST")
private fun keyframeValue(keyframes: List<com.airbnb.lottie.value.Keyframe<*>>, variant: Int): com.airbnb.lottie.model.animatable.AnimatableValue<*, *> = when (variant) {
    0 -> com.airbnb.lottie.model.animatable.AnimatableIntegerValue(keyframes as List<com.airbnb.lottie.value.Keyframe<Int>>)
    1 -> com.airbnb.lottie.model.animatable.AnimatableColorValue(keyframes as List<com.airbnb.lottie.value.Keyframe<Int>>)
    else -> com.airbnb.lottie.model.animatable.AnimatablePointValue(keyframes as List<com.airbnb.lottie.value.Keyframe<android.graphics.PointF>>)
}
