/*
 * Composes a SubcomposeLayout whose measure policy is built from the element list, the horizontal
 * arrangement and the vertical alignment. The policy is remembered across recompositions and
 * rebuilt only when one of those three inputs changes. The whole body is skipped when no parameter
 * changed, and a restart scope is given a lambda that calls this function again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class HideOverflowRowKt
{
    public static final void hideOverflowRow(final List list, Modifier modifier, final Arrangement.Horizontal startContent, Alignment.Vertical top, final Composer composer, final int n, final int n2) {
        // A null list fails here, before any group is opened.
        Intrinsics.checkParameterNotNull(list, "elements");
        final Composer startRestartGroup = composer.startRestartGroup(-1752677551);
        // Compose changed-flags: record which parameters differ from the previous composition
        int n4;
        // Each parameter has a three-bit slot in n: 4 means changed, 2 means unchanged, 0 means
        // unknown, so the composer is asked only when a slot is 0.
        if ((n & 0x6) == 0x0) {
            n4 = (startRestartGroup.changedInstance(list) ? 4 : 2) | n;
        }
        else {
            n4 = n;
        }
        // Bit 0x2 of n2 marks modifier as defaulted and 0x8 marks the alignment; a defaulted slot
        // gets both bits (0x30 or 0xC00) and is never compared.
        final int modifierDefault = n2 & 0x2;
        if (modifierDefault != 0x0) {
            n4 |= 0x30;
        }
        else if ((n & 0x30) == 0x0) {
            n4 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            n4 |= startRestartGroup.changed(startContent) ? 256 : 128;
        }
        final int verticalDefault = n2 & 0x8;
        if (verticalDefault != 0x0) {
            n4 |= 0xC00;
        }
        else if ((n & 0xC00) == 0x0) {
            n4 |= startRestartGroup.changed(top) ? 2048 : 1024;
        }
        // Skipping needs every slot to read unchanged and bit 0 clear: with all four parameters
        // unchanged n4 is 2 | 16 | 128 | 1024 = 0x492.
        if ((n4 & 0x493) == 0x492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            if (modifierDefault != 0x0) {
                modifier = Modifier.Companion;
            }
            if (verticalDefault != 0x0) {
                top = Alignment.Companion.getTop();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1752677551, n4, -1, "com.mirarel.nextory.common.compose.material3.HideOverflowRow (HideOverflowRow.kt:29)");
            }
            startRestartGroup.startReplaceGroup(-1746271574);
            // 0x100 and 0x800 are the changed codes of the arrangement and alignment slots;
            // modifier is not a key, so a new modifier alone keeps the old policy.
            final boolean invalid = startRestartGroup.changedInstance(list) | (n4 & 0x380) == 0x100 | (n4 & 0x1C00) == 0x800;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new OverflowRowMeasurePolicy(list, startContent, top, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final Function2 measurePolicy = (Function2)rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Shifting right by 3 and masking with 0xE moves modifier's slot (bits 4 to 6) into
            // the first-parameter slot (bits 1 to 3) of SubcomposeLayout.
            SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, startRestartGroup, n4 >> 3 & 0xE, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier finalModifier = modifier;
        final Alignment.Vertical finalTop = top;
        // The restart lambda receives the caller's n and n2, not the computed n4; there is nothing
        // to update when endRestartGroup returns null.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestartLambda(list, finalModifier, startContent, finalTop, n, n2, 1));
        }
    }
}
