/*
 * Lays out the audio player controls inside a BoxWithConstraints. It chooses paddings from the
 * available height, then remembers a measurer, a constraint scope and state holders. It hands all
 * of these, plus every constructor value, to AudioControlsContent inside a MultiMeasureLayout
 * driven by AudioControlsPolicy. The content and the measure policy receive the same never-equal
 * state, container flag and constraint-set holder.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0

/**
 * Holds every value the controls display or call. All of them are forwarded unchanged, and
 * windowSizeClass also keys the remembered LayoutsCompact.
 */
internal class AudioControlsLayout(
    private val windowSizeClass: WindowSizeClass,
    private val compactWidth: Boolean?,
    private val showArtwork: Boolean,
    private val showProgress: Boolean,
    private val showControls: Boolean,
    private val showTitle: Boolean,
    private val leadingIcon: Function0<Any?>,
    private val trailingIcon: Function0<Any?>,
    private val previousIcon: Function0<Any?>,
    private val nextIcon: Function0<Any?>,
    private val playIcon: Function0<Any?>,
    private val speedIcon: Function0<Any?>,
    private val formats: List<Any>,
    private val positionMs: Long,
    private val durationMs: Long,
    private val playbackState: PlaybackInfo,
    private val isPlaying: Boolean,
    private val title: String,
    private val isLoading: Boolean,
    private val sleepTimer: PlayerState2,
    private val chapterInfo: ChapterState,
    private val bookmarks: BookmarksState,
    private val queueIcon: Function0<Any?>,
    private val iconSpacing: Float,
    private val showSpeed: Boolean,
    private val showPlayPause: Boolean,
    private val showBookmark: Boolean,
    private val showQueue: Boolean,
    private val showDownload: Boolean,
    private val volumeIcon: Function0<Any?>,
    private val moreIcon: Function0<Any?>,
    private val backIcon: Function0<Any?>,
    private val closeIcon: Function0<Any?>,
    private val tapAction: Function0<Any?>,
    private val onTap: Function1<Any?, Unit>,
    private val onLongTap: Function0<Any?>,
    private val onClose: Function1<Any?, Unit>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Recomputed only when windowSizeClass changes.
        val isCompact = remember(windowSizeClass) { LayoutsCompact(windowSizeClass) }

        val maxH = scope.maxHeight
        // A height below MinSmallWidth gets NavPadding and no content padding. Otherwise the nav
        // padding is 44.dp and the content padding is ContentPadding.
        val isShortHeight = maxH < MinSmallWidth
        val navPadding = if (isShortHeight) NavPadding else 44.dp
        val contentPadding = if (isShortHeight) 0.dp else ContentPadding

        val modifier = with(scope) {
            // The height is clamped between MinSmallWidth and MinMediumWidth, fills the box's
            // height within that range, and sits at the bottom centre.
            Modifier.heightIn(MinSmallWidth, MinMediumWidth).fillMaxHeight().align(Alignment.BottomCenter)
        }
        val localDensity = LocalDensity.current
        // Remembered without a key, so it keeps the density from the first composition.
        val measurer = remember { LayoutMeasurer(localDensity) }
        val constraintScope = remember { LayoutConstraintScope() }
        val container = remember { mutableStateOf(false) }
        val constraintSet = remember { ConstraintSetHolder(constraintScope) }
        // Re-triggers measurement whenever it is written, even with the same value
        val policy = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // The constant key never changes, so the policy is rebuilt only when the measurer instance
        // changes.
        val measurePolicy = remember(measurer, 257) {
            AudioControlsPolicy(policy, measurer, constraintSet, container, 0)
        }
        // Shares the container flag and constraint set with the measure policy and is passed to
        // the content as its callback.
        val onHelpersChanged = remember { LayoutRefreshAction(container, constraintSet, 0) }
        val semanticsBlock = remember(measurer) { MeasurerSemantics(measurer, 0) }

        // Unlike Layout, MultiMeasureLayout lets the policy measure a child more than once in a
        // pass.
        MultiMeasureLayout(
            modifier = modifier.semantics(properties = semanticsBlock),
            content = {
                AudioControlsContent(
                    policy, constraintScope, onHelpersChanged, isCompact, compactWidth, showArtwork,
                    showProgress, showControls, showTitle, leadingIcon, trailingIcon, previousIcon, nextIcon,
                    playIcon, speedIcon, formats, positionMs, durationMs, playbackState, isPlaying, title,
                    isLoading, sleepTimer, chapterInfo, bookmarks, windowSizeClass, queueIcon, contentPadding,
                    navPadding, iconSpacing, showSpeed, showPlayPause, showBookmark, showQueue, showDownload,
                    volumeIcon, moreIcon, backIcon, closeIcon, tapAction, onTap, onLongTap, onClose
                )
            },
            measurePolicy = measurePolicy,
        )
    }
}
