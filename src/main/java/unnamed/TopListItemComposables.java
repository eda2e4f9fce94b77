/*
 * Draws one top-list card and a preview of it. TopListItem takes a ListItem3, its index, card
 * height and width in dp and two click callbacks. It works out which arguments changed, skips when
 * none did, and otherwise draws a Material 3 Card whose content lambda, TopListItemContent, gets
 * the item, heights, index, kids-mode flag and action callback. MockTopListItem fills it with
 * fixed sample data, and each function registers a restart lambda holding its own arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class TopListItemComposables {
    public static final void MockTopListItem(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-56768469);
        // Has no parameters, so it skips whenever the caller passes no flags and the composer
        // allows skipping.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-56768469, $changed, -1, "com.mirarel.nextory.common.compose.material3.list.MockItem (TopListItem.kt:240)");
            }
            // Sample size: a card 84 dp tall and 350 dp wide.
            float cardHeight = Dp.constructor_impl(84);
            float imageSize = Dp.constructor_impl(350);
            ContentSlot content = new ContentSlot(new Book(null, 7), "Product name", true, 16);
            List authors = CollectionsKt.listOf("Author");
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            FooterDetails details = new FooterDetails("Harry Potter and the Philosopher's Stone", authors, 5.0f, Integer.valueOf(1), Integer.valueOf(2), true, true, true, emptyList, null);
            ListItem3 item = new ListItem3(content, details, Integer.valueOf(5000), 0, null, 56);
            $composer2.startReplaceGroup(1849434622);
            Object objRememberedValue = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Both callbacks are created once and kept in composition slots, so TopListItem gets
            // the same instances on recomposition and its instance comparison sees them as
            // unchanged.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new LazyProvider(12);
                $composer2.updateRememberedValue(objRememberedValue);
            }
            Function0 onActionClick = (Function0) objRememberedValue;
            // The second slot is read through CommonUtils2.rememberValueInGroup under the same
            // group key, 1849434622.
            Object objRememberValueInGroup = CommonUtils2.rememberValueInGroup($composer2, 1849434622);
            if (objRememberValueInGroup == companion.getEmpty()) {
                objRememberValueInGroup = new LazyProvider(12);
                $composer2.updateRememberedValue(objRememberValueInGroup);
            }
            Function0 onClick = (Function0) objRememberValueInGroup;
            $composer2.endReplaceGroup();
            // 224688 sets both bits of the index, cardHeight, imageSize, onActionClick and onClick
            // slots (48, 384, 3072, 24576 and 196608 are all fully present), so TopListItem
            // compares only item, whose bits (6) are zero.
            TopListItem(item, 1, cardHeight, imageSize, onActionClick, onClick, null, $composer2, 224688);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart reruns the preview with the same flags.
            scopeUpdateScopeEndRestartGroup.updateScope(new EmptyStateUpdater($changed, 13));
        }
    }

    public static final void TopListItem(final ListItem3 item, final int index, final float cardHeight, final float imageSize, final Function0 onActionClick, final Function0 onClick, Modifier.Companion companion, Composer $composer, final int $changed) {
        Modifier.Companion companion2;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-1554703263);
        int $dirty;
        // Each parameter owns a two-bit slot: item 2/4, index 16/32, cardHeight 128/256, imageSize
        // 1024/2048, onActionClick 8192/16384, onClick 65536/131072. A slot the caller left at
        // zero is filled by comparison: the upper bit if the value changed, the lower if not.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(index) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(cardHeight) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(imageSize) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onActionClick) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 131072 : 65536;
        }
        // Sets both modifier-slot bits (524288 and 1048576), so the modifier never blocks
        // skipping.
        $dirty |= 1572864;
        // 599187 keeps bit 0 plus the lower bit of every slot, and matching 599186 needs bit 0
        // clear and every lower bit set. A changed onClick sets 131072 instead of 65536, so the
        // test fails and the card is redrawn.
        if (($dirty & 599187) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            // companion2 is what the restart lambda receives: the passed modifier when skipped,
            // and Modifier.Companion, also the Card's base modifier, when the body runs.
            companion2 = companion;
        } else {
            companion2 = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1554703263, $dirty, -1, "com.mirarel.nextory.common.compose.material3.list.TopListItem (TopListItem.kt:62)");
            }
            boolean z = (Boolean) $composer2.consume(AppThemes.LocalKidsMode);
            // The same spacing value pads the content height and rounds the card corners.
            final float padding = z ? Dimens3.kidsSpacing : Dimens3.defaultSpacing;
            // If cardHeight is 84 dp and padding 8 dp, height is 92 dp, and at density 2.0
            // heightPx is 184.
            float height = Dp.constructor_impl(cardHeight + padding);
            int heightPx = $composer2.consume(CompositionLocalsKt.getLocalDensity()).roundToPx_0680j_4(height);
            // Shifting $dirty right by 15 and masking with 14 moves onClick's bits (65536/131072)
            // to 2/4, the Card's first-argument slot, so the Card reuses the comparison already
            // made. The card is imageSize wide by cardHeight tall, tagged "topListItem" and filled
            // with the secondaryContainer color.
            CardKt.Card(onClick, TestTagKt.testTag(SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion2, imageSize), cardHeight), "topListItem"), false, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(padding), CardDefaults.INSTANCE.cardColors_ro_MJ88(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getSecondaryContainer_0d7_KjU(), 0L, 0L, 0L, $composer2, CardDefaults.$stable << 12, 14), null, null, null, ComposableLambdaKt.rememberComposableLambda(-658537716, true, new TopListItemContent(item, height, heightPx, index, z, onActionClick), $composer2, 54), $composer2, (($dirty >> 15) & 14) | 100663296, 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Gets the original $changed, not $dirty, so comparisons run again on restart.
            scopeUpdateScopeEndRestartGroup.updateScope(new TopListItemRestarter(item, index, cardHeight, imageSize, onActionClick, onClick, companion2, $changed));
        }
    }
}
