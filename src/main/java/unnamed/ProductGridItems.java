/*
 * Draws one cell of a lazy staggered product grid for a given index. It reads the paging item at
 * that index, and draws nothing when the item is null. Otherwise it remembers two thunks that bind
 * leadingContent and trailingContent to the item and index, draws the product list item with a
 * test tag, and then reports impression details keyed by item id and index. The grid state, total
 * count, max span and tag are captured once and shared by every cell.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ProductGridItems implements Function4 {
    public final LazyPagingItems $items;
    public final Function2 $leadingContent;
    public final Integer $maxSpan;
    public final LazyStaggeredGridState $gridState;
    public final Function2 $trailingContent;
    public final Integer $totalCount;
    public final String $tag;
    public final float $spacing;

    public ProductGridItems(LazyPagingItems items, float spacing, Function2 leadingContent, Function2 trailingContent, LazyStaggeredGridState gridState, Integer totalCount, Integer maxSpan, String tag) {
        this.$items = items;
        this.$spacing = spacing;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$gridState = gridState;
        this.$totalCount = totalCount;
        this.$maxSpan = maxSpan;
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object items$1, Object index, Object composer, Object changed) {
        LazyStaggeredGridItemScope items = (LazyStaggeredGridItemScope) items$1;
        int itemIndex = ((Number) index).intValue();
        Composer $composer = (Composer) composer;
        int dirty = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When the caller has not yet decided whether the index changed (bits 0x30 clear), the
        // composer is asked: 32 means it changed and 16 means it did not.
        if ((dirty & 0x30) == 0) {
            dirty |= $composer.changed(itemIndex) ? 32 : 16;
        }
        // The cell is skipped only when the masked bits equal 0x90. For example, dirty 0x90 can
        // skip, while 0xA0 gives 0xA0 & 0x91 = 0x80 and recomposes.
        if ((dirty & 0x91) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1714172170, dirty, -1, "com.mirarel.nextory.common.compose.material3.ProductGrid.<anonymous>.<anonymous>.<anonymous> (ProductGrid.kt:126)");
            }
            // LazyPagingItems returns null for a slot that is not loaded yet. In that case no
            // content or impression is emitted for this index.
            ListItem3 item = (ListItem3) this.$items.get(itemIndex);
            if (item != null) {
                SpacingValue itemSpacing = new SpacingValue(this.$spacing);
                $composer.startReplaceGroup(-1746271574);
                Function2 leadingContent = this.$leadingContent;
                boolean invalid = $composer.changed(leadingContent) | $composer.changedInstance(item);
                int indexChanged = dirty & 0x70;
                // The leading thunk is rebuilt when leadingContent changes, when the item is a
                // different instance, or when the index bits equal 32 (the index changed);
                // otherwise the remembered thunk is reused.
                boolean invalidLeading = invalid | indexChanged == 32;
                Object leadingRemembered = $composer.rememberedValue();
                if (invalidLeading || leadingRemembered == Composer.Companion.getEmpty()) {
                    leadingRemembered = new IntegerArgThunk(leadingContent, item, itemIndex, 0);
                    $composer.updateRememberedValue(leadingRemembered);
                }
                Function0 leadingAction = (Function0) leadingRemembered;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1746271574);
                Function2 trailingContent = this.$trailingContent;
                // The same three conditions as for the leading thunk, but checked against
                // trailingContent.
                boolean invalidTrailing = $composer.changed(trailingContent) | $composer.changedInstance(item) | indexChanged == 32;
                Object trailingRemembered = $composer.rememberedValue();
                if (invalidTrailing || trailingRemembered == Composer.Companion.getEmpty()) {
                    trailingRemembered = new IntegerArgThunk(trailingContent, item, itemIndex, 1);
                    $composer.updateRememberedValue(trailingRemembered);
                }
                Function0 trailingAction = (Function0) trailingRemembered;
                $composer.endReplaceGroup();
                // For index 3, the test tag is ProductGridItem_3.
                Modifier modifier = TestTagKt.testTag(Modifier.Companion, "ProductGridItem_" + itemIndex);
                ProductListItemKt.ProductListItemContent(item.type, itemSpacing, item.coverDetails, item.footerDetails, leadingAction, trailingAction, modifier, $composer, 0);
                // The key joins the item id and the index; for example, id 42 at index 3 gives
                // "42_3".
                String key = item.id + "_" + itemIndex;
                Object entries = item.footerDetails.variantIds;
                // String.valueOf turns a null total count into the text "null", whereas a null
                // maxSpan stays null.
                String totalCount = String.valueOf(this.$totalCount);
                Integer maxSpan = this.$maxSpan;
                String maxSpanText = maxSpan != null ? maxSpan.toString() : null;
                // Shifting dirty left by 21 and masking with 0xe000000 moves the 0x70 bits up; for
                // example, 0x20 becomes 0x4000000. The constant 0xc00000 is then ORed in.
                GridImpressions.ItemDetails(key, this.$gridState, item.id, (List) entries, totalCount, maxSpanText, this.$tag, itemIndex, $composer, dirty << 21 & 0xe000000 | 0xc00000);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
