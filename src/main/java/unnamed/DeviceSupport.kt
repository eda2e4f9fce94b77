package unnamed

import android.os.Build

/**
 * Tells e-ink readers apart from phones and tablets by their maker.
 */
object DeviceSupport {
    private val eReaderMakers = setOf("onyx", "boox", "pocketbook", "kobo", "tolino", "bigme", "meebook", "hisense")

    @JvmStatic
    fun isEReader(): Boolean =
        Build.MANUFACTURER.lowercase() in eReaderMakers || Build.BRAND.lowercase() in eReaderMakers
}
