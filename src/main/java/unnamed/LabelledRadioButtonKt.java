/*
 * Draws a radio-button list row by calling Icons2.ListItem with a remembered radio lambda and
 * click handler. The label, selection state, density, change callback and horizontal padding are
 * always supplied. The modifier, description, supporting text, trailing content, enabled state and
 * item tag are optional, flagged by bits in defaults. It follows the restart-group pattern: it
 * works out per-parameter dirty bits from the changed masks, skips when everything is unchanged,
 * and otherwise fills in defaults and composes the row. It then registers
 * LabelledRadioButtonUpdate so a recomposition re-runs this function with the same arguments and
 * masks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public abstract class LabelledRadioButtonKt {
    public static final void LabelledRadioButton(final String label, final boolean selected, final boolean dense, final Action1 onSelectionChange, final float horizontalPadding, Modifier modifier, String radioDescription, String supportingText, ComposableLambda trailingContent, boolean enabled, String itemTag, Composer composer, final int changed, final int changed1, final int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onSelectionChange, "onSelectionChange");
        Composer startRestartGroup = composer.startRestartGroup(-219012933);
        int dirty;
        // Each parameter has a three-bit slot in changed, shifted by three per parameter, with bit
        // 0 kept apart. When the caller left a slot at zero, the value is compared against the
        // stored one. For the label slot, the result is 4 if it differs and 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(dense) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onSelectionChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(horizontalPadding) ? 16384 : 8192;
        }
        // A defaulted parameter gets both bits of its slot set, for example 196608 for the
        // modifier, so it never forces a recomposition.
        int modifierDefault = defaults & 32;
        if (modifierDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 131072 : 65536;
        }
        int descriptionDefault = defaults & 64;
        if (descriptionDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changed(radioDescription) ? 1048576 : 524288;
        }
        int supportingTextDefault = defaults & 128;
        if (supportingTextDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changed(supportingText) ? 8388608 : 4194304;
        }
        int trailingContentDefault = defaults & 256;
        if (trailingContentDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= startRestartGroup.changedInstance(trailingContent) ? 67108864 : 33554432;
        }
        int enabledDefault = defaults & 512;
        if (enabledDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 536870912 : 268435456;
        }
        // Ten parameters fill bits 1 to 30 of dirty, so the eleventh, itemTag, is tracked in the
        // separate mask dirty1.
        int itemTagDefault = defaults & 1024;
        int dirty1;
        if (itemTagDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(itemTag) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // every parameter is unchanged, so the previous composition can be reused
        if (((dirty & 306783379) == 306783378) && (dirty1 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this path. The modifier becomes the empty Modifier,
            // the texts and trailing content become null, enabled becomes true and the tag becomes
            // empty.
            Modifier modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            String description2 = descriptionDefault != 0 ? null : radioDescription;
            String supportingText2 = supportingTextDefault != 0 ? null : supportingText;
            ComposableLambda trailingContent2 = trailingContentDefault != 0 ? null : trailingContent;
            if (enabledDefault != 0) {
                enabled = true;
            }
            String itemTag2 = itemTagDefault != 0 ? "" : itemTag;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-219012933, dirty, dirty1, "com.mirarel.nextory.common.compose.material3.LabelledRadioButton (LabelledRadioButton.kt:34)");
            }
            Modifier testTag = TestTagModifiers.testTag(modifier2, "radio_button");
            // Dense rows use the smaller vertical spacing.
            float verticalPadding = dense ? Dimens3.denseSpacing : Dimens3.regularSpacing;
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1236205278, true, new LabelledRadioButton(description2, selected, dense, onSelectionChange), startRestartGroup, 54);
            startRestartGroup.startReplaceGroup(-1633490746);
            // The click handler is rebuilt when the callback slot reads 2048 (different) or the
            // selected slot reads 32 (different). For example, a callback slot of 1024 with a
            // selected slot of 16 reuses the cached handler.
            boolean invalid = (dirty & 7168) == 2048 || ((dirty & 112) == 32);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProfileTypeClickHandler(1, selected, onSelectionChange);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            // The dirty slots are shifted into ListItem's own slot positions. For example,
            // horizontalPadding's bits 13–14 move to bits 22–23 through the left shift of 9. The
            // 26120 mask tells ListItem which of its parameters take defaults.
            Icons2.ListItem(label, testTag, supportingText2, false, enabled, rememberComposableLambda, trailingContent2, horizontalPadding, verticalPadding, false, 0L, (Function0) rememberedValue, itemTag2, null, null, startRestartGroup, (dirty & 14) | 196608 | ((dirty >> 15) & 896) | ((dirty >> 15) & 57344) | ((dirty >> 6) & 3670016) | ((dirty << 9) & 29360128), (dirty1 << 6) & 896, 26120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Resolved defaults are written back into the parameters so the update scope below
            // captures them rather than the omitted values.
            radioDescription = description2;
            supportingText = supportingText2;
            trailingContent = trailingContent2;
            itemTag = itemTag2;
            modifier = modifier2;
        }
        // The update scope is registered only when endRestartGroup returns non-null. The original
        // changed and defaults masks are captured alongside the arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabelledRadioButtonUpdate(label, selected, dense, onSelectionChange, horizontalPadding, modifier, radioDescription, supportingText, trailingContent, enabled, itemTag, changed, changed1, defaults));
        }
    }
}
