/*
 * Draws a large tertiary button showing a horizontal "more" icon, tagged "ThreeDotsMenuButton" and
 * labelled with the "more" string. It uses Compose change tracking: the bits in i record whether
 * each argument changed, and i2 marks which arguments fall back to defaults. The body is skipped
 * when nothing changed, and a restart lambda lets the runtime call it again with the same
 * arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function0;

public abstract class MoreButtonKt {
    public static final void MoreButton(Function0 onClick, Modifier modifier, ButtonColors colors, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Composer composerImpl;
        ButtonColors colors2;
        int i4 = i;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1977129319);
        // The onClick bits (mask 6) are empty when the caller gave no change info, so the composer
        // is asked: 4 means changed, 2 means same.
        if ((i4 & 6) == 0) {
            i3 = (restartComposer.changedInstance(onClick) ? 4 : 2) | i4;
        } else {
            i3 = i4;
        }
        // Bit 2 of i2 means no modifier was passed; 48 marks it as settled and Modifier.Companion
        // is used below.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i4 & 48) == 0) {
            modifier2 = modifier;
            i3 |= restartComposer.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i4 & 384) == 0) {
            // The colors bits use mask 384: 256 means changed, 128 means same.
            i3 |= restartComposer.changed(colors) ? 256 : 128;
        }
        // 147 is 1+2+16+128; a result of 146 means all three arguments are reported as same and
        // bit 0 is clear, so the body is skipped.
        if ((i3 & 147) == 146 && restartComposer.getSkipping()) {
            composerImpl = restartComposer;
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Defaults are worked out on the first pass or when they are invalid; otherwise the
            // defaults group is skipped.
            if ((i4 & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (i5 != 0) {
                    modifier2 = Modifier.Companion;
                }
                composerImpl = restartComposer;
                colors2 = colors;
            } else {
                restartComposer.skipToGroupEnd();
                composerImpl = restartComposer;
                colors2 = colors;
            }
            composerImpl.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1977129319, i3, -1, "com.mirarel.nextory.common.compose.material3.MoreButton (MoreButton.kt:23)");
            }
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_more_horizontal, composerImpl, 0);
            // The mask 14 passes onClick's bits unchanged, and a shift of 3 moves the colors bits
            // from 384 into the fourth argument's slot (7168); the modifier's bits are not passed
            // on because it is wrapped with a test tag.
            ButtonTertiaryLargeKt.ButtonTertiaryLarge(onClick, ButtonPrimaryLargeKt.withTestTag(modifier2, "ThreeDotsMenuButton"), null, colors2, false, painter, 0, false, false, null, null, StringResources_androidKt.stringResource(R.string.global_action_more, composerImpl, 0), composerImpl, (i3 & 14) | 0 | ((i3 << 3) & 7168), 0, 2004);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda keeps the original i and i2 so a later recomposition repeats the same
            // default handling.
            endRestartGroup.updateScope(new ComposeLambdaWrapper5(onClick, modifier2, colors, i4, i2));
        }
    }
}
