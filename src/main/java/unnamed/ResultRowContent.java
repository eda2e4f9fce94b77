/*
 * Composable content laying out a row of two clickable areas, given a trailing padding in Dp. It
 * emits the row node inline, creating or reusing it, applies measure policy, locals, key hash and
 * modifier, then composes both areas before closing the node. The first area runs topContent on
 * click and shows a CreateCustomListButtonContent; the second uses bottomContent as its click
 * action and shows a ComposeLambdas content.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

public final class ResultRowContent implements Function3 {
    public final NavigationAction topContent;
    public final NavigationActionRef bottomContent;
    public final ResultState state;
    public final String title;

    public ResultRowContent(NavigationAction navigationAction, NavigationActionRef navigationActionRef, ResultState resultState, String str) {
        this.topContent = navigationAction;
        this.bottomContent = navigationActionRef;
        this.state = resultState;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float f = ((Dp) obj).getValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the caller has not reported whether the Dp argument changed, the composer is asked:
        // 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(f) ? 4 : 2;
        }
        // Skipping needs the 16 and 2 bits set and the 1 bit clear: a mask of 16 with an unchanged
        // Dp becomes 18 and may skip, while a changed Dp gives 20, which masks to 16, so the row
        // recomposes.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1716922167, intValue, -1, "com.mirarel.nextory.library.ResultView.<anonymous>.<anonymous> (LibraryScreen.kt:247)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = uiNodeCompanion.getConstructor();
            // The row can only be emitted into a composer with an applier; otherwise
            // invalidApplier is called.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be balanced by the endNode call after both areas; a new node
            // is created only while inserting, otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeJvm.set_impl_2(updater, rowMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            ComposeJvm.set_impl_2(updater, currentCompositionLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on first insertion or when it differs from
            // the remembered value, which is then updated so the next pass can compare.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeJvm.set_impl_2(updater, materializeModifier, uiNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            float horizontalPadding = AppDimens.horizontalPadding;
            float itemSpacing = AppDimens.itemSpacing;
            float verticalPadding = AppDimens.verticalPadding;
            // The first area's padding takes horizontalPadding, verticalPadding, itemSpacing and
            // verticalPadding in that order.
            PaddingValues PaddingValues = ComposeJvm.PaddingValues_a9UjIt4(horizontalPadding, verticalPadding, itemSpacing, verticalPadding);
            NavigationAction navigationAction = this.topContent;
            ResultState resultState = this.state;
            String str = this.title;
            // Clicking the first area calls topContent; its content lambda is remembered under its
            // own key and receives the state, title and topContent.
            ClickableAreaKt.ClickableArea(() -> { navigationAction.invoke(); return Unit.INSTANCE; }, null, PaddingValues, (Function3) ComposableLambdaKt.rememberComposableLambda(-876252861, true, new CreateCustomListButtonContent(resultState, str, navigationAction), composer, 54), composer, 3072, 2);
            // The second area's padding puts itemSpacing first and the lambda's Dp argument third,
            // so f affects only this area.
            PaddingValues PaddingValues2 = ComposeJvm.PaddingValues_a9UjIt4(itemSpacing, verticalPadding, f, verticalPadding);
            NavigationActionRef navigationActionRef = this.bottomContent;
            // bottomContent is passed directly as the click action and also handed to the content
            // lambda along with the state.
            ClickableAreaKt.ClickableArea(navigationActionRef, null, PaddingValues2, (Function3) ComposableLambdaKt.rememberComposableLambda(1658938490, true, new ComposeLambdas(3, resultState, navigationActionRef), composer, 54), composer, 3072, 2);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
