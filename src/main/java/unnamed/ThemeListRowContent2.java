/*
 * Content lambda for a themes list row. Given a ListContent, it emits a column that holds the
 * captured header content followed by ThemesRow with the list's items. The column node is created
 * on first composition and reused afterwards. Its measure policy, locals, key hash and
 * materialized modifier are written through Updater, and endNode closes it before tracing ends. It
 * has no changed-flag check, so it runs its whole body on every call.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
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

public final class ThemeListRowContent2 implements Function3 {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final WindowSizeClass windowSizeClass;
    public final LazyListState listState;
    public final Function2 extraContent;
    public final FloatProvider rowActions;

    /**
     * Captures the column's modifier and everything ThemesRow needs; the list items are not
     * captured but arrive with each invoke.
     */
    public ThemeListRowContent2(Modifier modifier, ComposableLambda composableLambda, WindowSizeClass windowSizeClass, LazyListState lazyListState, Function2 suspendFunction2, FloatProvider floatProvider) {
        this.modifier = modifier;
        this.content = composableLambda;
        this.windowSizeClass = windowSizeClass;
        this.listState = lazyListState;
        this.extraContent = suspendFunction2;
        this.rowActions = floatProvider;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ListContent listContent = (ListContent) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the state argument is null, before any node is started.
        Intrinsics.checkNotNullParameter(listContent, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(517745716, intValue, -1, "com.mirarel.nextory.common.compose.material3.list.ThemeListRow.<anonymous> (ThemeListRow.kt:67)");
        }
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        // The captured modifier applies to the column itself; ThemesRow gets only its own test-tag
        // modifier.
        Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, this.modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A first composition creates the node; later ones reuse the node already in this slot.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerM17constructorimpl = Updater.constructor_impl(composer);
        Function2 params = CommonUtils2.setNodeParams(companion, composerM17constructorimpl, measurePolicyColumnMeasurePolicy, composerM17constructorimpl, currentCompositionLocalMap);
        // The key hash is written on insertion or when it differs from the remembered value, so an
        // unchanged hash costs no update.
        if (composerM17constructorimpl.getInserting() || !Intrinsics.areEqual(composerM17constructorimpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, composerM17constructorimpl, currentCompositeKeyHash, params);
        }
        Updater.set_impl_2(composerM17constructorimpl, modifierMaterializeModifier, companion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The header content runs first with changed flags 0, which places it above the row in
        // this top-start column.
        this.content.invoke(composer, 0);
        // The "ThemesListRow" test tag lets UI tests locate the row; extraContent and rowActions
        // pass through unchanged.
        ThemeListRowKt.ThemesRow(this.windowSizeClass, listContent.items, this.listState, this.extraContent, this.rowActions, TestTagKt.testTag(Modifier.Companion, "ThemesListRow"), composer, 0);
        // Matches startReusableNode; every path from there must reach this call, or the composer's
        // node stack goes out of balance.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
