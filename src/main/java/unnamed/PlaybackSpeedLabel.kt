package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.ComposerKt

class PlaybackSpeedLabel(
    val speed: Float
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = p2
        // Runs when the changed bits are not exactly 2 or the composer is not skipping; otherwise
        // the whole text group is skipped below.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(
                    907713939,
                    changed,
                    -1,
                    "com.mirarel.nextory.player.player.components.BottomActionsBar.<anonymous>.<anonymous> (BottomActionsBar.kt:88)"
                )
            }
            // The formatter is read for its composition local dependency, and its value is not
            // used here.
            composer.consume(DurationUtils.LocalFormatter)
            composer.startReplaceGroup(5004770)
            val speed = speed
            // The label is formatted again only when speed changes; for example 1.25 gives "1.2x"
            // or "1.3x" and 2.0 gives "2.0x", one decimal plus an x.
            val speedChanged = composer.changed(speed)
            var speedText = composer.rememberedValue()
            if (speedChanged || speedText === Composer.Empty) {
                // String.format uses the default locale, so the decimal separator may be a comma
                // in some locales.
                speedText = String.format("%.1fx", speed)
                composer.updateRememberedValue(speedText)
            }
            val formatDuration = speedText as String
            composer.endReplaceGroup()
            val modifier = Modifier.padding(vertical = Dimens.labelPadding)
            ThemeExtensions.appTypography(MaterialTheme)
            val style = TextStyles2.labelStyle
            TextKt.Text__4IGK_g(
                formatDuration,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                65020
            )
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
