/*
 * Gathers static helpers on an abstract base whose variant field switches hashCode and toString.
 * The helpers include argument and null guards that throw on bad input, and UTF-8 sequence
 * decoders that check trailing bytes through isNotTrailingByte before writing chars into a
 * caller's array. There are also duration and number formatters that read string resources from a
 * Context, and Android compatibility helpers that branch on SDK level. The helpers hold no shared
 * state. The decoders expect the caller to have already chosen the sequence length from the lead
 * byte, and to leave room at resultPos: two slots for four-byte input.
 */
package unnamed


import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.compose.runtime.Composable

import com.google.protobuf.InvalidProtocolBufferException
import com.mirarel.nextory.R

import java.text.NumberFormat
import java.util.concurrent.TimeUnit

/**
 * Subclasses fix variant at construction, and it is read on every hashCode and toString call.
 */
abstract class AppNotificationsActions(
    // Selects the behaviour of hashCode and toString
    @JvmField val variant: Int,
) {

    /**
     * Variant 14 hashes the simple class name, so all instances of one subclass with that variant
     * share a hash; any other variant keeps the inherited hashCode.
     */
    override fun hashCode(): Int {
        return when (variant) {
            14 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (variant) {
            14 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {

        /** The plain instance the base providers hand down (AppNotificationsLocal). */
        @JvmField
        val DEFAULT: AppNotificationsActions = object : AppNotificationsActions(0) {}

        @JvmStatic
        fun checkPxPositive(px: Int) {
            // Zero is rejected along with negatives.
            if (px <= 0) {
                throw IllegalArgumentException("px must be > 0.")
            }
        }

        // Decodes a four-byte UTF-8 sequence into a surrogate pair
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun handleFourBytes(
            byte1: Byte,
            byte2: Byte,
            byte3: Byte,
            byte4: Byte,
            resultArr: CharArray,
            resultPos: Int,
        ) {
            // Each trailing byte must lie in the continuation range, which is -128..-65 as signed
            // bytes. The shifted sum of byte1 and byte2 further limits which lead and second byte
            // pairs pass.
            if (isNotTrailingByte(byte2) ||
                ((byte2 + 112) + (byte1.toInt() shl 28)) shr 30 != 0 ||
                isNotTrailingByte(byte3) ||
                isNotTrailingByte(byte4)
            ) {
                throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            }
            // Three payload bits come from the lead byte and six from each trailing byte, giving a
            // code point of up to 21 bits.
            val codepoint = ((byte1.toInt() and 7) shl 18) or
                ((byte2.toInt() and 0x3f) shl 12) or
                ((byte3.toInt() and 0x3f) shl 6) or
                (byte4.toInt() and 0x3f)
            // Both slots, resultPos and resultPos + 1, are written, so the array needs two free
            // places there.
            resultArr[resultPos] = ((codepoint ushr 10) + 55232).toChar()
            resultArr[resultPos + 1] = ((codepoint and 0x3ff) + 56320).toChar()
        }

        // Decodes a two-byte UTF-8 sequence
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun handleTwoBytes(byte1: Byte, byte2: Byte, resultArr: CharArray, resultPos: Int) {
            // A lead byte below -62 would spell a value that fits in one byte, so it is refused
            // along with a bad trailing byte.
            if (byte1 < -62 || isNotTrailingByte(byte2)) {
                throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            }
            // Five bits from the lead and six from the trailer are joined. For example, -61 and
            // -87 give (3 shl 6) or 41 = 233.
            resultArr[resultPos] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
        }

        // Decodes a three-byte UTF-8 sequence
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun handleThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, resultArr: CharArray, resultPos: Int) {
            // For lead -32 the second byte must be at least -96, which rules out overlong forms.
            // For lead -19 it must be below -96, which keeps the result out of the surrogate
            // range.
            if (isNotTrailingByte(byte2) ||
                (byte1.toInt() == -32 && byte2 < -96) ||
                (byte1.toInt() == -19 && byte2 >= -96) ||
                isNotTrailingByte(byte3)
            ) {
                throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            }
            resultArr[resultPos] = (
                ((byte1.toInt() and 0xf) shl 12) or
                    ((byte2.toInt() and 0x3f) shl 6) or
                    (byte3.toInt() and 0x3f)
                ).toChar()
        }

        @JvmStatic
        fun checkNonNegative(name: String, value: Long) {
            // Zero passes. The message names the value, for example "delay (-5) must be >= 0".
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        @JvmStatic
        fun checkComponentResult(value: Any?) {
            // Any null throws, and a non-null value passes with nothing returned.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        @JvmStatic
        fun checkProvidesResult(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkNoRoundingNeeded(condition: Boolean) {
            // Callers pass the result of their own exactness test, and false throws.
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        /**
         * Keeps list order and duplicates, one package name per entry.
         */
        @JvmStatic
        fun packageNames(resolveInfos: List<ResolveInfo>): List<String> =
            resolveInfos.map { it.activityInfo.packageName }

        /**
         * Follows baseContext links recursively until a ComponentActivity appears. A context that
         * is neither an activity nor a wrapper ends the search with null.
         */
        @JvmStatic
        fun Context.findComponentActivity(): ComponentActivity? {
            if (this is ComponentActivity) {
                return this
            }
            if (this is ContextWrapper) {
                return baseContext.findComponentActivity()
            }
            return null
        }

        /**
         * Uses the default locale's grouping, so 1234567 may read "1,234,567" or "1.234.567".
         */
        @JvmStatic
        fun formatInteger(n: Int): String = NumberFormat.getNumberInstance().format(n)

        /**
         * Formats a duration in seconds to a localized string.
         *
         * @param seconds The duration in seconds.
         * @param padMinutes Pad minutes with zero.
         */
        @JvmStatic
        fun formatDuration(
            seconds: Long,
            context: Context,
            format: DurationStyle = DurationStyle.SHORT,
            padMinutes: Boolean = false,
        ): String {
            // Hours are whole and minutes are the remainder under an hour, and leftover seconds
            // are dropped. For example, 3900 seconds gives 1 hour and 5 minutes.
            val hours = TimeUnit.SECONDS.toHours(seconds)
            val minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60
            val minutesSuffix = context.getString(R.string.global_minute_min)
            val hoursSuffix =
                when (format) {
                    DurationStyle.SHORT -> context.getString(R.string.global_hour_hrs)
                    // LONG picks a plural form by the hour count, passed as an Int quantity.
                    DurationStyle.LONG ->
                        context.resources.getQuantityString(
                            R.plurals.global_hour_hour,
                            hours.toInt(),
                            hours,
                        )
                }
            val minutesFormatted =
                if (padMinutes) {
                    // %02d pads minutes to two digits, so 5 becomes "05".
                    String.format("%02d $minutesSuffix", minutes)
                } else {
                    String.format("%d $minutesSuffix", minutes)
                }

            // Under an hour with zero minutes, the result is "0" plus the hour suffix, as for 30
            // seconds. Whole hours omit the minutes part, so 7200 seconds gives "2" plus the
            // suffix.
            return when {
                hours < 1 -> {
                    when {
                        minutes > 0 -> minutesFormatted
                        else -> "0 $hoursSuffix"
                    }
                }
                minutes > 0 -> {
                    "$hours $hoursSuffix $minutesFormatted"
                }
                else -> {
                    "$hours $hoursSuffix"
                }
            }
        }

        @JvmStatic
        fun formatDurationShort(context: Context, seconds: Long): String {
            val minutes = TimeUnit.SECONDS.toMinutes(seconds)
            // Below 60 minutes the truncated minute count is shown, so 119 seconds shows 1.
            return if (minutes < 60) {
                val minuteSuffix = context.getString(R.string.global_minute_min)
                "$minutes $minuteSuffix"
            } else {
                val hoursSuffix = context.getString(R.string.global_hour_hrs)
                val hours = minutes / 60.toDouble()
                // Round to the nearest half hour
                val roundedHalf = Math.round(hours * 2) / 2.0
                // Doubling, rounding and halving snaps to the nearest half hour. For example, 75
                // minutes is 1.25 hours, round(2.5) = 3, and that gives 1.5 and the one-decimal
                // branch; 60 minutes gives 1.0 and the integer branch. Both branches format with
                // the default locale.
                if (roundedHalf % 1 == 0.0) {
                    String.format("%d $hoursSuffix", roundedHalf.toInt())
                } else {
                    String.format("%.1f $hoursSuffix", roundedHalf)
                }
            }
        }

        /**
         * Loads the [Drawable] for the specified [drawableResId].
         *
         * @param [drawableResId] The resource ID of the drawable to be loaded.
         */
        @JvmStatic
        fun Context.loadDrawable(@DrawableRes drawableResId: Int): Drawable? {
            return AppCompatResources.getDrawable(this, drawableResId)
        }

        /**
         * Gets a [Parcelable] extra from the [Bundle] if it is an instance of [clazz].
         */
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? {
            // API level 34 and up uses the typed getter. Older levels fetch the value untyped and
            // keep it only if clazz accepts it, so a missing key or a value of another type yields
            // null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getParcelable(key, clazz)
            } else {
                val value: Parcelable? = getParcelable(key)
                if (clazz.isInstance(value)) value as T else null
            }
        }

        /**
         * Determines the index for a given flag
         */
        @JvmStatic
        fun typeFlagToIndex(type: Int): Int {
            // Accepts only single flags from 1 to 512 and returns their bit position. Zero,
            // combined flags and larger values all throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        /**
         * True means the byte is above -65 and so outside the continuation range; it cannot follow
         * a lead byte.
         */
        @JvmStatic
        fun isNotTrailingByte(b: Byte): Boolean = b > -65

        @JvmStatic
        fun hasNotificationPermission(context: Context): Boolean {
            // From API 33 on, notifications need the runtime POST_NOTIFICATIONS grant. Earlier
            // levels have no such permission, so the app-wide enabled setting answers instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
            }
            return NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
        }

    }
}
