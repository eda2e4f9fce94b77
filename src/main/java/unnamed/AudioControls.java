/*
 * Draws the audio player controls as a composable. It null-checks its arguments, records for each
 * argument whether it changed since the last composition, and then either skips its body or
 * recomposes it. The change flags are packed three bits per argument into four words: dirty,
 * dirty1, dirty2 and dirty4. On recomposition it provides the theme's content color as
 * LocalContentColor and hands every value and callback to an AudioControlsContent lambda.
 * Afterwards it registers a restart block holding the same arguments, so the runtime can call it
 * again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AudioControls {
    public static final float MinSmallWidth = 230;
    public static final float MinMediumWidth = 320;
    public static final float MinLargeWidth = 360;

    /**
     * The four trailing ints carry the caller's change flags in argument order, ten arguments per
     * word and nine in the fourth. The slot for argument k in its word spans bits 3k+1 to 3k+3,
     * and bit 0 stays outside every slot. isFullScreen is a nullable Boolean and, unlike the other
     * object arguments, is not null-checked.
     */
    public static final void AudioControls(WindowSizeClass windowSizeClass, List audioFiles, l22 metadata, Boolean isFullScreen, boolean showArtwork, boolean showQueue, boolean showLyrics, float progress, boolean isSleepTimerEnabled, tD2 positionState, boolean isPlaying, boolean showControls, boolean showProgressBar, ChapterState labelState, String bookName, long progressState, long progressMax, boolean isRateLimitError, boolean showCaption, boolean showMediaButtons, UL3 tooltipEvent, boolean showTooltip, Function1 seekTo, Function0 togglePlay, Function0 skipToPrevious, Function0 skipToNext, Function0 rewind, Function0 fastForward, Function0 openAudioChapters, Function0 openPlaybackSpeed, Function0 openSleepTimerPicker, Function0 toggleBookmark, Function1 progressChangesStart, Function0 progressChangesFinish, Function0 onUndo, Function0 onDismissProgressBarTooltip, Function0 closeAutoPauseButton, Modifier.Companion modifier, Composer composer, int changed, int changed1, int changed2, int changed3) {
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(audioFiles, "audioFiles");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(positionState, "positionState");
        Intrinsics.checkNotNullParameter(labelState, "labelState");
        Intrinsics.checkNotNullParameter(bookName, "bookName");
        Intrinsics.checkNotNullParameter(tooltipEvent, "tooltipEvent");
        Intrinsics.checkNotNullParameter(seekTo, "seekTo");
        Intrinsics.checkNotNullParameter(togglePlay, "togglePlay");
        Intrinsics.checkNotNullParameter(skipToPrevious, "skipToPrevious");
        Intrinsics.checkNotNullParameter(skipToNext, "skipToNext");
        Intrinsics.checkNotNullParameter(rewind, "rewind");
        Intrinsics.checkNotNullParameter(fastForward, "fastForward");
        Intrinsics.checkNotNullParameter(openAudioChapters, "openAudioChapters");
        Intrinsics.checkNotNullParameter(openPlaybackSpeed, "openPlaybackSpeed");
        Intrinsics.checkNotNullParameter(openSleepTimerPicker, "openSleepTimerPicker");
        Intrinsics.checkNotNullParameter(toggleBookmark, "toggleBookmark");
        Intrinsics.checkNotNullParameter(progressChangesStart, "progressChangesStart");
        Intrinsics.checkNotNullParameter(progressChangesFinish, "progressChangesFinish");
        Intrinsics.checkNotNullParameter(onUndo, "onUndo");
        Intrinsics.checkNotNullParameter(onDismissProgressBarTooltip, "onDismissProgressBarTooltip");
        Intrinsics.checkNotNullParameter(closeAutoPauseButton, "closeAutoPauseButton");
        // Opens a restart group under a fixed key, and endRestartGroup below closes it on both the
        // skipped and the recomposed path.
        Composer composer2 = composer.startRestartGroup(538830207);
        int dirty;
        // Only when the caller's two bits for this slot are zero does the composer compare the
        // value itself, writing 4 for changed or 2 for same. For example, changed = 0 with a new
        // windowSizeClass gives dirty = 4, and with an equal one gives dirty = 2. A nonzero pair
        // is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(windowSizeClass) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later slot follows the same rule, shifted three bits per argument; for audioFiles,
        // 32 marks changed and 16 marks same.
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(audioFiles) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(metadata) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(isFullScreen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changed(showArtwork) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer2.changed(showQueue) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer2.changed(showLyrics) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer2.changed(progress) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer2.changed(isSleepTimerEnabled) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            // Bit 30 of changed picks how positionState is compared: when clear, changed()
            // compares by equals; when set, changedInstance() compares by reference.
            dirty |= ((changed & 1073741824) == 0 ? composer2.changed(positionState) : composer2.changedInstance(positionState)) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer2.changed(isPlaying) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        // this slot is always compared against a constant false
        if ((changed1 & 48) == 0) {
            dirty1 |= composer2.changed(false) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer2.changed(showControls) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer2.changed(showProgressBar) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            // The same choice applies to labelState, where bit 15 of changed1 selects the
            // reference comparison.
            dirty1 |= ((32768 & changed1) == 0 ? composer2.changed(labelState) : composer2.changedInstance(labelState)) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composer2.changed(bookName) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composer2.changed(progressState) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirty1 |= composer2.changed(progressMax) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirty1 |= composer2.changed(isRateLimitError) ? 67108864 : 33554432;
        }
        if ((changed1 & 805306368) == 0) {
            dirty1 |= composer2.changed(showCaption) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = (composer2.changed(showMediaButtons) ? 4 : 2) | changed2;
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 48) == 0) {
            // tooltipEvent is compared through its ordinal, so only a switch to a constant at a
            // different position counts as a change.
            dirty2 |= composer2.changed(tooltipEvent.ordinal()) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            dirty2 |= composer2.changed(showTooltip) ? 256 : 128;
        }
        if ((changed2 & 3072) == 0) {
            // From here on, callbacks are compared by reference with changedInstance, so passing a
            // newly created lambda on each call marks its slot changed and prevents skipping.
            dirty2 |= composer2.changedInstance(seekTo) ? 2048 : 1024;
        }
        if ((changed2 & 24576) == 0) {
            dirty2 |= composer2.changedInstance(togglePlay) ? 16384 : 8192;
        }
        if ((changed2 & 196608) == 0) {
            dirty2 |= composer2.changedInstance(skipToPrevious) ? 131072 : 65536;
        }
        if ((changed2 & 1572864) == 0) {
            dirty2 |= composer2.changedInstance(skipToNext) ? 1048576 : 524288;
        }
        if ((changed2 & 12582912) == 0) {
            dirty2 |= composer2.changedInstance(rewind) ? 8388608 : 4194304;
        }
        if ((changed2 & 100663296) == 0) {
            dirty2 |= composer2.changedInstance(fastForward) ? 67108864 : 33554432;
        }
        if ((changed2 & 805306368) == 0) {
            dirty2 |= composer2.changedInstance(openAudioChapters) ? 536870912 : 268435456;
        }
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = (composer2.changedInstance(openPlaybackSpeed) ? 4 : 2) | changed3;
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 48) == 0) {
            dirty3 |= composer2.changedInstance(openSleepTimerPicker) ? 32 : 16;
        }
        if ((changed3 & 384) == 0) {
            dirty3 |= composer2.changedInstance(toggleBookmark) ? 256 : 128;
        }
        if ((changed3 & 3072) == 0) {
            dirty3 |= composer2.changedInstance(progressChangesStart) ? 2048 : 1024;
        }
        if ((changed3 & 24576) == 0) {
            dirty3 |= composer2.changedInstance(progressChangesFinish) ? 16384 : 8192;
        }
        if ((changed3 & 196608) == 0) {
            dirty3 |= composer2.changedInstance(onUndo) ? 131072 : 65536;
        }
        if ((changed3 & 1572864) == 0) {
            dirty3 |= composer2.changedInstance(onDismissProgressBarTooltip) ? 1048576 : 524288;
        }
        if ((changed3 & 12582912) == 0) {
            dirty3 |= composer2.changedInstance(closeAutoPauseButton) ? 8388608 : 4194304;
        }
        // the modifier slot is always treated as defaulted
        int dirty4 = dirty3 | 100663296;
        Modifier.Companion modifier2;
        // Skipping needs bit 0 clear and, in each word, the low "same" bit of every slot set. The
        // mask 306783379 selects bit 0 plus bits 1, 4, 7 up to 28 for ten slots, and 38347923 does
        // the same up to bit 25 for nine slots. For example, if only isPlaying changed, dirty1
        // holds 4 in slot 0, so bit 1 is clear, the test fails and the body recomposes.
        // getSkipping() must also return true.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 306783379) == 306783378 && (dirty2 & 306783379) == 306783378 && (dirty4 & 38347923) == 38347922 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            // On the skipped path, the caller's modifier is kept only so it can be passed to the
            // restart block below.
            modifier2 = modifier;
        } else {
            // Because the modifier slot is forced to the defaulted state, the content receives the
            // bare Modifier.Companion on this path.
            modifier2 = Modifier.Companion;
            // Tracing runs only while a trace is being recorded, and traceEventStart and
            // traceEventEnd stay paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(538830207, dirty, dirty1, "com.mirarel.nextory.player.player.components.AudioControls (AudioControls.kt:93)");
            }
            // Wraps the content in a CompositionLocalProvider, so everything inside reads the
            // theme's contentColor, boxed to a Color, as LocalContentColor.
            // rememberComposableLambda keeps one lambda under its own key across recompositions
            // and takes the new AudioControlsContent each time. All state and callbacks reach the
            // content through that constructor.
            CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(ComposeJvm.Color_box_impl(((AppColorScheme) ThemeColors.current(composer2, 0)).contentColor)), ComposableLambdaKt.rememberComposableLambda(-328066881, true, new AudioControlsContent(modifier2, windowSizeClass, isFullScreen, showArtwork, showControls, showProgressBar, showTooltip, togglePlay, skipToPrevious, skipToNext, rewind, fastForward, closeAutoPauseButton, audioFiles, progressState, progressMax, metadata, showLyrics, bookName, showQueue, positionState, labelState, tooltipEvent, onDismissProgressBarTooltip, progress, isSleepTimerEnabled, isPlaying, isRateLimitError, showCaption, showMediaButtons, openAudioChapters, openPlaybackSpeed, openSleepTimerPicker, toggleBookmark, onUndo, seekTo, progressChangesFinish, progressChangesStart), composer2, 54), composer2, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime keeps no scope for this call. Otherwise
        // updateScope stores a block built from every argument, modifier2 and the caller's four
        // original flag words rather than the dirty values.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Ro block = new Ro(windowSizeClass, audioFiles, metadata, isFullScreen, showArtwork, showQueue, showLyrics, progress, isSleepTimerEnabled, positionState, isPlaying, showControls, showProgressBar, labelState, bookName, progressState, progressMax, isRateLimitError, showCaption, showMediaButtons, tooltipEvent, showTooltip, seekTo, togglePlay, skipToPrevious, skipToNext, rewind, fastForward, openAudioChapters, openPlaybackSpeed, openSleepTimerPicker, toggleBookmark, progressChangesStart, progressChangesFinish, onUndo, onDismissProgressBarTooltip, closeAutoPauseButton, modifier2, changed, changed1, changed2, changed3);
            scope.updateScope(block);
        }
    }
}
