/*
 * Draws a slider track on a Canvas as a Compose function. It compares each argument with the
 * previous composition to build a dirty mask, and skips the body when nothing changed. Otherwise
 * it remembers a SliderTrackDrawer built from the value, colors, state and fraction, and hands it
 * to Canvas as the draw lambda. On exit it registers a restart callback that recomposes with the
 * same arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ReaderSliderTrackKt {
    public static final void drawSliderTrack(long value, SliderColors sliderColors, SliderState sliderState, Float fraction, Modifier modifier, Composer composer, int changedFlags) {
        int dirty;
        Intrinsics.checkNotNullParameter(sliderColors, "sliderColors");
        Intrinsics.checkNotNullParameter(sliderState, "sliderState");
        Composer startRestartGroup = composer.startRestartGroup(-1442119017);
        // Each parameter owns a three-bit slot in changedFlags (value 6, colors 48, state 384,
        // fraction 3072, modifier 24576). A zero slot means the caller has no answer, so the value
        // is compared here: 4 marks it changed and 2 unchanged.
        if ((changedFlags & 6) == 0) {
            if (startRestartGroup.changed(value)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= startRestartGroup.changed(sliderColors) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            // Bit 512 in the state slot selects an identity comparison instead of equals.
            if ((changedFlags & 512) == 0) {
                dirty |= startRestartGroup.changed(sliderState) ? 256 : 128;
            } else {
                dirty |= startRestartGroup.changedInstance(sliderState) ? 256 : 128;
            }
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= startRestartGroup.changed(fraction) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is every slot's unchanged bit (2, 16, 128, 1024, 8192) with bit 0 clear. If colors
        // changed, for instance, 32 is set instead of 16 and the body runs.
        if ((dirty & 9363) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1442119017, dirty, -1, "com.mirarel.nextory.epub.ui.menu.components.NxReaderSliderTrack (NxReaderSliderTrack.kt:23)");
            }
            startRestartGroup.startReplaceGroup(-1224400529);
            // The drawer is rebuilt only when colors, state, value or fraction changed; the
            // modifier is left out because it goes only to Canvas.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 896) == 256 || ((dirty & 512) != 0 && startRestartGroup.changedInstance(sliderState))) | ((dirty & 14) == 4) | ((dirty & 7168) == 2048);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The empty sentinel means first composition, so a drawer is built then too.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                SliderTrackDrawer trackDrawer = new SliderTrackDrawer(sliderColors, sliderState, value, fraction);
                startRestartGroup.updateRememberedValue(trackDrawer);
                rememberedValue = trackDrawer;
            }
            startRestartGroup.endReplaceGroup();
            // Shifting right by 12 moves the modifier slot (bits 13 and 14) into Canvas's
            // first-parameter slot (bits 1 and 2).
            CanvasKt.Canvas(modifier, (Function1) rememberedValue, startRestartGroup, (dirty >> 12) & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback passes the original changedFlags, not the computed dirty mask.
            endRestartGroup.updateScope(new RemainingChaptersWhileScrubbingUpdater(value, sliderColors, sliderState, fraction, modifier, changedFlags));
        }
    }
}
