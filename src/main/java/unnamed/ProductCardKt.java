/*
 * Holds the Compose functions for a product card and its meta-info row. ProductCard wraps its
 * content in a fixed-width Material3 Card, and MetaInfo lays out rating-style values in a FlowRow.
 * Both follow Compose's restart protocol: they record per-parameter change bits, skip when nothing
 * changed, and register a way to re-run themselves with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class ProductCardKt {
    /**
     * Fixed card width of 160 dp, applied to the caller's modifier in ProductCard.
     */
    public static final float ProductCardWidth = androidx.compose.ui.unit.Dp.constructor_impl(160);

    /**
     * Bitmask i carries, for each parameter, whether the caller already knows if it changed. The
     * pairs 2/4, 16/32 and 128/256 mean unchanged/changed for f, num and num2.
     */
    public static final void MetaInfo(final float f, final Integer num, final Integer num2, Composer composer, final int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1358480244);
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(f) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(num) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(num2) ? 256 : 128;
        }
        // Mask 147 keeps the three unchanged bits plus bit 1. The result 146 means all three
        // parameters are the same, and only then may the row be skipped.
        if ((i2 & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1358480244, i2, -1, "com.mirarel.nextory.common.compose.material3.list.MetaInfo (ProductCard.kt:121)");
            }
            // The row content captures num2, f and num and is remembered under a fixed key, so
            // recomposition updates the existing lambda holder.
            FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1683270183, true, new MetaInfoContent(num2, f, num), composerStartRestartGroup, 54), composerStartRestartGroup, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // If the group can restart, a lambda holding the same arguments is registered so Compose
        // can run MetaInfo again by itself.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposeLambdaWrapper(f, num, num2, i, 4));
        }
    }

    /**
     * Title, author, onSaveClick, coverDetails and onClick are checked for null on entry; modifier
     * and num2 are not checked here. Clicking the card calls onClick, while the inner content
     * receives the cover details, the save action, the text and the meta values.
     */
    public static final void ProductCard(final String title, final String author, final float f, final Integer num, final Function0 onSaveClick, final ContentSlot coverDetails, final Function0 onClick, Modifier modifier, Integer num2, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(coverDetails, "coverDetails");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        final Modifier modifier2 = modifier;
        Composer composerStartRestartGroup = composer.startRestartGroup(-209211720);
        int i2;
        // Each parameter gets a lower bit when unchanged and a higher bit when changed. The
        // lambdas and coverDetails use changedInstance, so identity, not equality, decides.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(author) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(f) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.changed(num) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onSaveClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(coverDetails) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerStartRestartGroup.changed(modifier2) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composerStartRestartGroup.changed(num2) ? 67108864 : 33554432;
        }
        // Mask 38347923 keeps the nine unchanged bits plus bit 1. The result 38347922 means all
        // nine parameters are the same, and only then may the card be skipped.
        if ((38347923 & i2) != 38347922 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-209211720, i2, -1, "com.mirarel.nextory.common.compose.material3.list.ProductCard (ProductCard.kt:56)");
            }
            RoundedCornerShape shapeRoundedCornerShape = ComposeJvm.RoundedCornerShape_0680j_4(GoogleC2SNormal2.rounderBorder);
            Modifier modifierWidth_3ABfNKs = ComposeJvm.width_3ABfNKs(modifier2, ProductCardWidth);
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            int i3 = CardDefaults.$stable;
            // (i2 >> 18) & 14 moves onClick's change bits down from positions 19–20 to positions
            // 1–2, the slot for Card's first argument. For example, bit 20 (changed) becomes 4.
            CardKt.Card(onClick, modifierWidth_3ABfNKs, false, shapeRoundedCornerShape, ComposeJvm.cardColors_ro_MJ88(ComposeJvm.getSecondaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable)), 0L, 0L, 0L, composerStartRestartGroup, i3 << 12, 14), null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(799208227, true, new ProductCardContent(coverDetails, onSaveClick, title, author, f, num, num2), composerStartRestartGroup, 54), composerStartRestartGroup, 100663296 | ((i2 >> 18) & 14), 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // Gives Compose an object holding all ten arguments, so this card's group can be restarted
        // without its parent.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ReplayingComposable(title, author, f, num, onSaveClick, coverDetails, onClick, modifier2, num2, i));
        }
    }
}
