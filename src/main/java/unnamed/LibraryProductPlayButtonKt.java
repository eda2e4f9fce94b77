/*
 * Draws a Compose icon button driven by a three-way PlayButtonState: the state decides whether the
 * button is enabled, which icon it shows and which accessibility string it carries, while onClick
 * goes straight to IconButton. The function follows the restart-group protocol: it records in i2
 * whether each argument changed, skips the body when neither did, and finally registers an
 * ActionLambda holding the original arguments so it can be run again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.mirarel.nextory.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public abstract class LibraryProductPlayButtonKt {
    public static final void PlayButton(PlayButtonState playButtonState, Function0 onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(playButtonState, "playButtonState");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-877683164);
        int i2;
        // Bits 1 to 3 of i describe playButtonState; when the caller left them 0, the ordinal is
        // compared with the remembered one and 4 (changed) or 2 (unchanged) is ORed in, and bits 4
        // to 6 get 32 or 16 for onClick the same way.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changed(playButtonState.ordinal()) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // The mask 19 tests bits 0, 1 and 4: both unchanged gives i2 = 2 | 16 = 18 and a skip,
        // while a changed state gives 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
        if ((i2 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-877683164, i2, -1, "com.mirarel.nextory.library.components.products.listitem.LibraryProductPlayButton (LibraryProductPlayButton.kt:31)");
            }
            // Both switches read the same map: case 1 is the enabled play icon, case 2 the enabled
            // lock icon, case 3 the disabled play icon, and any other number, including an
            // unmapped 0, throws instead of drawing a button.
            int[] switchMap = PlayButtonStateSwitchMaps.$SwitchMap$unnamed$PlayButtonState;
            boolean enabled;
            switch (switchMap[playButtonState.ordinal()]) {
                case 1:
                case 2:
                    enabled = true;
                    break;
                case 3:
                    enabled = false;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Painter painter;
            switch (switchMap[playButtonState.ordinal()]) {
                case 1:
                case 3:
                    // Each icon is loaded inside its own replace group with a distinct key, so
                    // switching between the play and lock icons does not reuse the other branch's
                    // remembered painter.
                    startRestartGroup.startReplaceGroup(-1639915512);
                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_play_16, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                case 2:
                    startRestartGroup.startReplaceGroup(-1639913176);
                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_lock_16, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                default:
                    throw ComposeHelpers.noWhenBranchMatchedException(startRestartGroup, -1639918746);
            }
            // Cases 1 and 2 get the play-control description and case 3 the disabled one, so the
            // lock icon still carries the play-control text.
            int contentDescription = enabled ? R.string.accessibility_audio_control_play_button
                    : R.string.accessibility_audio_player_play_button_disabled;
            Modifier modifier = xw1.G(ComposeJvm.size_3ABfNKs(Modifier.Companion.$$INSTANCE, Dimens2.iconButtonSize), "PlayButton");
            IconButtonDefaults iconButtonDefaults = IconButtonDefaults.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long containerColor = ComposeJvm.getPrimaryContainer_0d7_KjU(theme.getColorScheme(startRestartGroup, themeStable));
            // The disabled container colour is derived from the same primary-container colour, so
            // it follows the theme along with the enabled one.
            long disabledContainerColor = PreferenceKeys.derivedColor(ComposeJvm.getPrimaryContainer_0d7_KjU(theme.getColorScheme(startRestartGroup, themeStable)), startRestartGroup, 0);
            // (i2 >> 3) & 0xe moves onClick's bits 4 to 6 down into IconButton's first slot,
            // 0x30000 marks the content lambda as static, and 16 marks the fifth argument, passed
            // as null, as defaulted.
            IconButtonKt.IconButton(onClick, modifier, enabled, ComposeJvm.iconButtonColors_ro_MJ88(containerColor, ComposeJvm.getOnPrimaryContainer_0d7_KjU(theme.getColorScheme(startRestartGroup, themeStable)), disabledContainerColor, 0L, startRestartGroup, IconButtonDefaults.$stable << 12, 8), null, ComposableLambdaKt.rememberComposableLambda(1376073217, true, new PlayButtonIcon(contentDescription, painter), startRestartGroup, 54), startRestartGroup, ((i2 >> 3) & 0xe) | 0x30000, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the original i rather than i2, so a rerun recomputes its own
            // change bits.
            endRestartGroup.updateScope(new ActionLambda(playButtonState, onClick, i, 15));
        }
    }
}
