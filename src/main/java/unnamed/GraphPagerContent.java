/*
 * Pager page content that fills one Column per page. The pager calls invoke with its scope, the
 * page index, the Composer and a changed bitmask. The column node is created or reused and given
 * its measure policy, key hash and modifier, and then it is filled by page. Page 0 calls
 * MonthlyReadingTimePage with firstGraph and page 1 calls YearlyReadingTimePage with secondGraph,
 * both with the same padding. The body runs on every call, because nothing checks the changed
 * bitmask for skipping.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class GraphPagerContent implements Function4 {
    /**
     * Model for page 0; secondGraph serves page 1.
     */
    public final CategoryMapper firstGraph;
    public final float padding;
    public final FilterMapper secondGraph;

    public GraphPagerContent(CategoryMapper firstGraph, float padding, FilterMapper secondGraph) {
        this.firstGraph = firstGraph;
        this.padding = padding;
        this.secondGraph = secondGraph;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int page = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // The pager scope receiver must be non-null; a null one throws at once.
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1819042346, changed, -1, "com.mirarel.nextory.readingdiary.component.GraphsPagerSection.<anonymous> (GraphPagerSection.kt:88)");
        }
        Modifier.Companion rootModifier = Modifier.Companion;
        // Children stack from the top, aligned to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // Without an applier the node cannot be attached, so this throws.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Paired with endNode after the page content; insertion creates a node and recomposition
        // reuses it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = composer;
        Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(companion, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
        // Skips the hash write when the stored hash already matches.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        ComposeJvm.set_impl_2(nodeComposer, materializedModifier, companion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        float padding = this.padding;
        // Each branch uses its own replace-group key, so switching pages replaces the previous
        // branch's slots rather than reusing them. Any other index, e.g. 2, opens and closes an
        // empty group and leaves the column empty.
        if (page != 0) {
            if (page != 1) {
                composer.startReplaceGroup(-302252768);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-702490129);
                ReadingDiaryGraphsKt.YearlyReadingTimePage(columnScopeInstance, this.secondGraph, padding, composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(-702493551);
            ReadingDiaryGraphsKt.MonthlyReadingTimePage(columnScopeInstance, this.firstGraph, padding, composer, 6);
            composer.endReplaceGroup();
        }
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
