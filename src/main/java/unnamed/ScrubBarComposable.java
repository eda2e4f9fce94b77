/*
 * Draws the audio player's control row and its play/pause button in Compose. audioControls wraps
 * the button row in a tooltip that shows the auto-pause hint while showAutoPauseTooltip is true,
 * and playPauseButton lays out a 68 dp box holding an optional progress spinner under a button
 * whose icon, tag and enabled state come from loading, paused and ready. Both compute changed bits
 * to decide whether to skip and register a restart scope that replays the call with its original
 * arguments.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ScrubBarComposable {
    /**
     * Wraps the control buttons in a tooltip; the buttons come from the AudioControlButtons
     * content lambda, which receives nine of the arguments but not the tooltip flag, its close
     * callback or the modifier.
     */
    public static final void audioControls(Boolean paused, boolean loading, boolean hasPrevious, boolean ready, boolean showAutoPauseTooltip, Function0 togglePlay, Function0 skipToPrevious, Function0 skipToNext, Function0 rewind, Function0 fastForward, Function0 closeAutoPauseButton, Modifier modifier, Composer composer, int changed, int changed1) {
        int dirty;
        int dirty1;
        Intrinsics.checkNotNullParameter(togglePlay, "togglePlay");
        Intrinsics.checkNotNullParameter(skipToPrevious, "skipToPrevious");
        Intrinsics.checkNotNullParameter(skipToNext, "skipToNext");
        Intrinsics.checkNotNullParameter(rewind, "rewind");
        Intrinsics.checkNotNullParameter(fastForward, "fastForward");
        Intrinsics.checkNotNullParameter(closeAutoPauseButton, "closeAutoPauseButton");
        Composer startRestartGroup = composer.startRestartGroup(1877234910);
        // Ten parameters fill changed in three-bit slots starting at bit 1, and
        // closeAutoPauseButton and modifier start again in changed1. Each zero slot gets 4 when
        // the value differs from last time or 2 when it matches; fastForward in bits 28 to 30 adds
        // 536870912 or 268435456.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(paused) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(hasPrevious) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(ready) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(showAutoPauseTooltip) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.changedInstance(togglePlay) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changedInstance(skipToPrevious) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changedInstance(skipToNext) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= startRestartGroup.changedInstance(rewind) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(fastForward) ? 536870912 : 268435456;
        }
        int finalDirty = dirty;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changedInstance(closeAutoPauseButton) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // 306783379 picks bit 0 and the unchanged bit of all ten slots, and 19 does the same for
        // the two slots of changed1; skipping needs both to match and the composer to allow it.
        if ((finalDirty & 306783379) == 306783378 && (dirty1 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1877234910, finalDirty, dirty1, "com.mirarel.nextory.player.player.components.AudioControlButtons (AudioControlButtons.kt:45)");
            }
            // The tooltip is open only while showAutoPauseTooltip is true.
            DrawerState drawerState = showAutoPauseTooltip ? DrawerState.Open : DrawerState.Close;
            // In the tooltip's flags, dirty1 << 12 moves closeAutoPauseButton from bits 1 to 3 to
            // bits 13 to 15 and modifier from bits 4 to 6 to bits 16 to 18, the slots of its fifth
            // and sixth arguments, and 384 sets a fixed value in the alignment's slot.
            Tooltips.Tooltip(StringResources_androidKt.stringResource(R.string.auto_pause_player_tooltip_body, startRestartGroup, 0), drawerState, AlignmentValues.TopCenter, WindowSizeClasses.compactSizeClass(), closeAutoPauseButton, modifier, null, 0, 0, 0.0f, ComposableLambdaKt.rememberComposableLambda(941460198, true, new AudioControlButtons(hasPrevious, skipToPrevious, loading, ready, rewind, paused, togglePlay, fastForward, skipToNext), startRestartGroup, 54), startRestartGroup, 384 | (57344 & (dirty1 << 12)) | ((dirty1 << 12) & 458752), 6, 960);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentInvoker2(paused, loading, hasPrevious, ready, showAutoPauseTooltip, togglePlay, skipToPrevious, skipToNext, rewind, fastForward, closeAutoPauseButton, modifier, changed, changed1));
        }
    }

    /**
     * Draws the play/pause button in a 68 dp box; the button is enabled only when ready is true
     * and loading is false, and while loading a spinner of the same size is drawn first, under the
     * button.
     */
    public static final void playPauseButton(boolean loading, Boolean paused, boolean ready, Function0 onClick, Composer composer, int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(1028480809);
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(loading) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(paused) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(ready) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 holds bit 0 and the unchanged bit of the four slots; all must read unchanged for
        // the body to be skipped.
        if ((dirty & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1028480809, dirty, -1, "com.mirarel.nextory.player.player.components.PlayPauseButton (AudioControlButtons.kt:129)");
            }
            // Loading, or a null paused, keeps this initial tag and play icon. The tag is the
            // same as the one used when paused or not ready.
            String testTag = "Player.PlayButton";
            int iconRes = R.drawable.ic_play_circle_filled;
            int descriptionRes = R.string.accessibility_audio_control_play_button;
            // Only loading false, paused false and ready true show the pause icon; loading false,
            // paused false and ready false still shows the play icon, and the button is then
            // disabled.
            if (!loading) {
                if (paused != null) {
                    if (!paused.booleanValue() && ready) {
                        iconRes = R.drawable.ic_pause_circle_filled;
                        descriptionRes = R.string.accessibility_audio_control_pause_button;
                        testTag = "Player.PauseButton";
                    } else {
                        testTag = "Player.PlayButton";
                    }
                }
            }
            // One size in dp, reused for the box and the spinner.
            float buttonSize = 68;
            Modifier sizeModifier = SizeKt.size_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(buttonSize));
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, sizeModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // The inline Box needs an applier; creating a node on first insertion and reusing the
            // existing node afterwards keeps the layout tree in step with the composition.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }

            Composer constructorVar = startRestartGroup;
            Function2 setter = CommonUtils2.encodeNullable(companion2, constructorVar, boxMeasurePolicy, constructorVar, currentCompositionLocalMap);
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids a redundant update.
            if (constructorVar.getInserting() || !Intrinsics.areEqual(constructorVar.rememberedValue(), (Object) currentCompositeKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(currentCompositeKeyHash, constructorVar, currentCompositeKeyHash, setter);
            }
            ComposeJvm.set_impl_2(constructorVar, materializedModifier, companion2.getSetModifier());

            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // A replace group around the optional spinner keeps the slot layout stable when
            // loading turns on or off.
            startRestartGroup.startReplaceGroup(2072889199);
            if (loading) {
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(boxScopeInstance.align(SizeKt.size_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(buttonSize)), companion.getCenter()), MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getPrimary_0d7_KjU(), Dimens.progressIndicatorStrokeWidth, 0L, 0, startRestartGroup, 0, 24);
            }

            startRestartGroup.endReplaceGroup();
            // (dirty >> 6) & 112 moves onClick from bits 10 to 12 to bits 4 to 6, its slot as the
            // button's second argument.
            ControlButtons.audioControlButton(TestTagKt.testTag(boxScopeInstance.align(Modifier.Companion, companion.getCenter()), testTag), onClick, iconRes, descriptionRes, Dimens.playerControlButtonBigIconSize, ready && !loading, startRestartGroup, (dirty >> 6) & 112);
            // Closes the Box node opened by startReusableNode; the two calls must pair up.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The restart scope gets the original changed, not dirty, so a replay runs the comparisons
        // again.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlayPauseButtonUpdate(loading, paused, ready, onClick, changed));
        }
    }
}
