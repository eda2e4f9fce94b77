/*
 * Content of one lazy-list item in the sort-and-filters screen: a Column holding a spacer and a
 * labelled selector row for upcoming books. invoke receives the item scope, the composer and the
 * changed flags, and it emits the column node directly through the composer rather than calling
 * Column. The row gets the captured showUpcoming value, onToggle callback and size. These fields
 * are set once in the constructor, so every recomposition reads the values this instance was built
 * with.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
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
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SortAndFiltersUpcomingToggle implements Function3 {
    public final ViewState3 $colors;
    public final Function1 $onToggle;
    public final float $size;

    public SortAndFiltersUpcomingToggle(ViewState3 colors, Function1 onToggle, float size) {
        this.$colors = colors;
        this.$onToggle = onToggle;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) itemArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped only when bits 0 and 4 of the flags read 16 (bit 0 clear, bit 4 set)
        // and the composer allows skipping; otherwise the column is emitted.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1333691181, i, -1, "com.mirarel.nextory.sortandfilters.SortAndFilters.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SortAndFiltersScreen.kt:199)");
            }
            final Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0);
            // The key hash and composition locals are read before the node starts, so they
            // describe this position in the composition.
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Emitting a layout node needs an applier, and invalidApplier reports the error when
            // none is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            final Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(nodeCompanion, updater, columnMeasurePolicy, updater, currentCompositionLocalMap);
            // The key hash is applied on insertion or when it differs from the remembered one, so
            // an unchanged node skips the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the materialized modifier through the node's modifier setter.
            ComposeJvm.set_impl_2(updater, modifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Puts sectionSpacing of vertical space at the top of the column, before the toggle
            // row.
            SpacerKt.Spacer(ComposeJvm.height_3ABfNKs(companion, ComposeJvm.sectionSpacing()), composer, 0);
            final SortAndFiltersUpcomingToggle sortAndFiltersUpcomingToggle = this;
            // The toggle's checked state comes from showUpcoming in the colors state; the
            // Selector's other arguments keep their defaults.
            ComposeJvm.profileSelectorRow(StringResources_androidKt.stringResource(R.string.sort_filter_upcoming_books_toggle, composer, 0), sortAndFiltersUpcomingToggle.$colors.showUpcoming, sortAndFiltersUpcomingToggle.$onToggle, Modifier.Companion, sortAndFiltersUpcomingToggle.$size, null, composer, 0);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
