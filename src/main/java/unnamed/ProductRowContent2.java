/*
 * Composes one item row as a column. It first draws the leading content, then the item list built
 * from the row's title, subtitle, author, index, selection, trailing and item content, click
 * action, label and spacing. All of these are captured at construction and read on each
 * invocation. The column node goes through the usual sequence: applier check, create or reuse,
 * policy and locals, key hash, modifier, children, end node.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Called by the runtime with the list content, the composer and changed flags.
 */
public final class ProductRowContent2 implements Function3 {
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final LazyListState listState;
    public final String title;
    public final String subtitle;
    public final String author;
    public final int index;
    public final boolean selected;
    public final Function2 trailingContent;
    public final Function2 itemContent;
    public final Function0 onClick;
    public final String label;
    public final float spacing;
    /**
     * The height is held as State and read inside invoke, so a change in it recomposes this row.
     */
    public final State itemHeight;

    public ProductRowContent2(Modifier modifier, Function2 leadingContent, LazyListState listState, String title, String subtitle, String author, int index, boolean selected, Function2 trailingContent, Function2 itemContent, Function0 onClick, String label, float spacing, State itemHeight) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.listState = listState;
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.index = index;
        this.selected = selected;
        this.trailingContent = trailingContent;
        this.itemContent = itemContent;
        this.onClick = onClick;
        this.label = label;
        this.spacing = spacing;
        this.itemHeight = itemHeight;
    }

    @Override
    public final Object invoke(Object products, Object composerObj, Object changedObj) {
        ListContent content = (ListContent) products;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();

        // A null content argument fails here, before any node is emitted.
        Intrinsics.checkNotNullParameter(content, "products");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(925688993, intValue, -1, "com.mirarel.nextory.common.compose.material3.list.ItemRow.<anonymous> (ItemRow.kt:80)");
        }

        // Children stack from the top and align to the start edge.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        // The stored modifier is materialized against the current composer before it is set on the
        // node.
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, this.modifier);

        // Set up ComposeUiNode
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // A null applier means no node can be emitted, so invalidApplier reports the error.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is created; on later passes the existing one is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = composer;
        Function2 setter = CommonUtils2.setNodeParams(companion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap);

        // The key hash is set only on insertion or when the remembered value differs.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setter);
        }
        ComposeJvm.set_impl_2(nodeComposer, modifier, companion.getSetModifier());

        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Integer zero = 0;
        // The leading content is called first with changed flags of 0, so it sits above the list
        // inside the column.
        leadingContent.invoke(composer, zero);

        // The current height value is converted to a dp float before it is passed to the list.
        float itemHeightDp = ItemRowPartsKt.dpValue(itemHeight.getValue());
        String label = this.label;

        float spacing = this.spacing;
        Function2 content3 = this.itemContent;
        Function2 trailingContent = this.trailingContent;
        String subtitle = this.subtitle;
        boolean selected = this.selected;
        int index = this.index;
        String author = this.author;
        LazyListState listState = this.listState;
        String title = this.title;
        Function0 onClick = this.onClick;

        // The mask intValue & 14 keeps the caller's change bits for the content argument and
        // forwards them with the list call. Null is passed for the argument after the label.
        ItemRowPartsKt.itemList(content, listState, title, subtitle, author, index, selected, trailingContent, content3, onClick, itemHeightDp, label, null, spacing, composer, (intValue & 14) | 0x6c00000, 0);

        // A single endNode closes the column opened above.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
