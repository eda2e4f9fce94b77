/*
 * Builds the navigation actions that leave the splash screen, one to the EPUB page screen and one
 * to the end-of-preview screen. Each action is a NavDirections that pairs a fixed action id with
 * an arguments Bundle filled from its fields. Callers get actions only through the companion
 * factories, because the outer constructor and both action classes are private.
 */
package com.mirarel.nextory.epub.ui.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mirarel.nextory.R

class SplashFragmentDirections private constructor() {
    private data class ActionSplashFragmentToEpubPageFragment(
        val productId: Long,
        val formatId: Long,
        val isFixedLayout: Boolean,
        val isPreview: Boolean,
        val autoPlay: Boolean,
        val hasAudio: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_splashFragment_to_epubPageFragment

        override val arguments: Bundle
            get() {
                // The getter builds a new Bundle on each read, so a caller that changes the
                // returned Bundle does not change the action or later reads.
                val result = Bundle()
                result.putLong("product_id", this.productId)
                result.putLong("format_id", this.formatId)
                result.putBoolean("is_fixed_layout", this.isFixedLayout)
                result.putBoolean("is_preview", this.isPreview)
                result.putBoolean("auto_play", this.autoPlay)
                result.putBoolean("has_audio", this.hasAudio)
                return result
            }
    }

    private data class ActionSplashFragmentToEndOfPreviewFragment(
        val formatId: Long,
        val lastSpineId: String,
        val pdfPageIndex: Int?,
        val endOfPreviewProgress: Double,
    ) : NavDirections {
        override val actionId: Int = R.id.action_splashFragment_to_endOfPreviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("format_id", this.formatId)
                result.putString("last_spine_id", this.lastSpineId)
                // A null index leaves the "pdf_page_index" key out of the Bundle entirely, so the
                // receiver finds no key rather than a default value.
                if (this.pdfPageIndex != null) {
                    result.putInt("pdf_page_index", this.pdfPageIndex)
                }
                result.putDouble("end_of_preview_progress", this.endOfPreviewProgress)
                return result
            }
    }

    companion object {
        /**
         * The factories return the NavDirections interface, so the private data classes stay
         * hidden.
         */
        fun actionSplashFragmentToEpubPageFragment(
            productId: Long,
            formatId: Long,
            isFixedLayout: Boolean,
            isPreview: Boolean,
            autoPlay: Boolean,
            hasAudio: Boolean,
        ): NavDirections = ActionSplashFragmentToEpubPageFragment(productId, formatId, isFixedLayout, isPreview, autoPlay, hasAudio)

        fun actionSplashFragmentToEndOfPreviewFragment(
            formatId: Long,
            lastSpineId: String,
            pdfPageIndex: Int?,
            endOfPreviewProgress: Double,
        ): NavDirections = ActionSplashFragmentToEndOfPreviewFragment(formatId, lastSpineId, pdfPageIndex, endOfPreviewProgress)
    }
}
