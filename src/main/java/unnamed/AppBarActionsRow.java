/*
 * Draws the action row of a small top app bar as a Compose lambda: a horizontal row, centred
 * vertically, that starts and ends with a spacer of AppBarActionsDimens.spacing() width and holds
 * a close button. When the UI state asks for it, a reset button and a small spacer come before the
 * close button. Both buttons report through onActionSelected, wrapped in remembered ActionCallback
 * objects so a new callback is built only when that function changes. The layout node is created
 * or reused by hand, so startReusableNode must be matched by endNode and each replace group by its
 * end.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Compose invokes this with the row scope, the composer and the change flags, in that order; the
 * UI state and the callback are captured when the lambda is built.
 */
public final class AppBarActionsRow implements Function3 {
    public final ChatUiState uiState;
    public final Function1 onActionSelected;

    public AppBarActionsRow(ChatUiState chatUiState, Function1 function1) {
        this.uiState = chatUiState;
        this.onActionSelected = function1;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope row = (RowScope) obj;
        Composer p1 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$SmallTopAppBarNoIcon");
        // The body is skipped only when the flags masked with 17 equal 16 and the composer allows
        // skipping; flags of 16 with skipping on skip the group, while flags of 17 or 0 always run
        // the body.
        if ((intValue & 17) != 16 || !p1.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-156434089, intValue, -1, "com.mirarel.nextory.ailibrarian.chat.AiLibrarianScreen.<anonymous>.<anonymous> (AiLibrarianScreen.kt:196)");
            }
            final ChatUiState chatUiState = this.uiState;
            final Function1 function1 = this.onActionSelected;
            // Row with vertically centered children, laid out inline
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), p1, 48);
            // The key hash is stored on the node below so later recompositions can compare against
            // it.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(p1, 0);
            CompositionLocalMap localMap = p1.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(p1, Modifier.Companion);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // A missing applier is reported through invalidApplier before any node is touched.
            if (p1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            p1.startReusableNode();
            // On first composition a new layout node is built from the factory constructor; on
            // recomposition the existing node is reused.
            if (p1.getInserting()) {
                p1.createNode(constructor);
            } else {
                p1.useNode();
            }
            Composer nodeComposer = p1;
            Function2 setKeyHash = CommonUtils2.setNodeParams(nodeFactory, nodeComposer, rowPolicy, nodeComposer, localMap);
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged row skips this work.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.updateAndApply(compositeKeyHash, nodeComposer, compositeKeyHash, setKeyHash);
            }
            ComposeJvm.set_impl_2(nodeComposer, rowModifier, nodeFactory.getSetModifier());
            final float f = AppBarActionsDimens.spacing();
            SpacerKt.Spacer(ComposeJvm.width_3ABfNKs(Modifier.Companion, f), p1, 0);
            // The reset button sits in its own replace group, so the slot table keeps a stable
            // shape whether the button is shown or not.
            p1.startReplaceGroup(-2113230726);
            if (chatUiState.getShowResetButton()) {
                final Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_undo_24, p1, 0);
                String strStringResource = StringResources_androidKt.stringResource(R.string.global_action_reset, p1, 0);
                p1.startReplaceGroup(5004770);
                boolean zChanged = p1.changed(function1);
                Object objRememberedValue = p1.rememberedValue();
                // A new ActionCallback is made only when function1 differs from the one seen last
                // time or nothing has been remembered yet; otherwise the stored instance is
                // reused, so the button gets the same lambda across recompositions.
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    // The reset callback differs from the close callback only in the integer
                    // passed: 2 here and 3 below.
                    objRememberedValue = new ActionCallback(function1, 2);
                    p1.updateRememberedValue(objRememberedValue);
                }
                p1.endReplaceGroup();
                // Tagged resetButton so UI tests can find it.
                ButtonSecondarySmall.buttonSecondarySmall((Function0) objRememberedValue, TestTagKt.testTag(Modifier.Companion, "resetButton"), null, painterResource, false, null, null, null, strStringResource, 0, null, p1, 0, 0, 7924);
                SpacerKt.Spacer(ComposeJvm.width_3ABfNKs(Modifier.Companion, AppBarActionsDimens.smallSpacing()), p1, 0);
            }
            p1.endReplaceGroup();
            final Painter painterResource2 = PainterResources_androidKt.painterResource(R.drawable.ic_close_24, p1, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(R.string.global_action_close, p1, 0);
            p1.startReplaceGroup(5004770);
            boolean zChanged2 = p1.changed(function1);
            Object objRememberedValue2 = p1.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // The same remember rule as for reset applies: a rebuild happens only when
                // function1 changes.
                objRememberedValue2 = new ActionCallback(function1, 3);
                p1.updateRememberedValue(objRememberedValue2);
            }
            p1.endReplaceGroup();
            ButtonSecondarySmall.buttonSecondarySmall((Function0) objRememberedValue2, TestTagKt.testTag(Modifier.Companion, "closeButton"), null, painterResource2, false, null, null, null, strStringResource2, 0, null, p1, 0, 0, 7924);
            // Mirrors the leading spacer, so the buttons get equal padding at both ends.
            SpacerKt.Spacer(ComposeJvm.width_3ABfNKs(Modifier.Companion, f), p1, 0);
            // Closes the row node opened above; all children must already have been emitted.
            p1.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped composition keeps the previous row as it is.
            p1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
