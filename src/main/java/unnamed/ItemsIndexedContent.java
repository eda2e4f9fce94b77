/*
 * Draws one row of a lazy list built with itemsIndexed. It reads the ListItem3 at the given index,
 * creates or reuses remembered start and end handlers, and draws the product row under a test tag.
 * When showLabel is set, it also adds RowImpressions.ItemDetails with the captured list state and
 * texts. The change flags passed in decide whether the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ItemsIndexedContent extends Lambda implements Function4
{
    public final List items;
    public final float spacing;
    public final Function2 startContent;
    public final Function2 endContent;
    public final String testTag;
    public final boolean showLabel;
    public final LazyListState listState;
    public final String titleText;
    public final String subtitleText;
    public final String footerText;
    public final int flags;

    public ItemsIndexedContent(
            List items,
            float spacing,
            Function2 startContent,
            Function2 endContent,
            String testTag,
            boolean showLabel,
            LazyListState listState,
            String titleText,
            String subtitleText,
            String footerText,
            int flags
    )
    {
        // Arity 4 matches invoke's scope, index, composer and change-flag arguments.
        super(4);
        this.items = items;
        this.spacing = spacing;
        this.startContent = startContent;
        this.endContent = endContent;
        this.testTag = testTag;
        this.showLabel = showLabel;
        this.listState = listState;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4)
    {
        LazyItemScope $this$itemsIndexed = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();

        // When bits 0x6 carry no information on the scope, the composer compares it now: 4 means
        // changed and 2 means unchanged.
        if ((changed & 6) == 0)
        {
            changed |= composer.changed($this$itemsIndexed) ? 4 : 2;
        }
        // The index gets the same treatment in bits 0x30: 32 means changed and 16 means unchanged.
        if ((changed & 0x30) == 0)
        {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the bits under mask 0x93 equal 146 (0x80, 16 and 2 set,
        // bit 0x1 clear) and the composer allows skipping; for example 0x92 skips, while 0x94, a
        // changed scope, runs.
        if ((changed & 0x93) != 146 || !composer.getSkipping())
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(-1091073711, changed, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                );
            }

            ListItem3 item = (ListItem3) this.items.get(index);
            int oldChanged = changed & 0x7E;

            composer.startReplaceGroup(1115760423);

            // Start content handler setup
            composer.startReplaceGroup(-1746271574);
            boolean shouldRecomposeStart = composer.changed(startContent) | composer.changedInstance(item);
            // The index counts as changed for the handlers when it is flagged changed (32), or
            // when its bits are uncertain and composer.changed says so. Bits 0x00 give 48, which
            // is above 32, so the composer is asked; bits 0x10 give 32, so it is not.
            int indexBits = changed & 0x70 ^ 0x30;
            shouldRecomposeStart |= indexBits > 32 && composer.changed(index) || (changed & 0x30) == 32;
            Object rememberedStart = composer.rememberedValue();
            // A new ItemCallback is stored when the handler, the item or the index changed, or on
            // the first run when the slot is empty; otherwise the remembered instance is reused.
            if (shouldRecomposeStart || rememberedStart == Composer.Companion.getEmpty())
            {
                rememberedStart = new ItemCallback(startContent, item, index, 0);
                composer.updateRememberedValue(rememberedStart);
            }
            Function1 startHandler = (Function1) rememberedStart;
            composer.endReplaceGroup();

            // End content handler setup
            composer.startReplaceGroup(-1746271574);
            boolean shouldRecomposeEnd = composer.changed(endContent) | composer.changedInstance(item)
                    | (indexBits > 32 && composer.changed(index) || (changed & 0x30) == 32);
            Object rememberedEnd = composer.rememberedValue();
            if (shouldRecomposeEnd || rememberedEnd == Composer.Companion.getEmpty())
            {
                // Built like the start handler, but from endContent and with 1 instead of 0 as the
                // last argument.
                rememberedEnd = new ItemCallback(endContent, item, index, 1);
                composer.updateRememberedValue(rememberedEnd);
            }
            Function1 endHandler = (Function1) rememberedEnd;
            composer.endReplaceGroup();

            Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, testTag);
            ProductListItemKt.ProductListItemForItem(item, spacing, startHandler, endHandler, modifier, composer, 0);

            composer.startReplaceGroup(451646358);
            if (showLabel)
            {
                String itemKey = RowImpressions.itemKey(item, index);
                Object actions = item.footerDetails.variantIds;
                // Shifting by 21 and masking with 0xE000000 moves the index's change bits (0x70)
                // into the slot for ItemDetails's ninth parameter, index, and drops every other
                // bit.
                RowImpressions.ItemDetails(itemKey, listState,
                        item.id, (List) actions,
                        titleText, subtitleText,
                        footerText, flags, index,
                        composer, (oldChanged << 0x15) & 0xE000000
                );
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        } else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
