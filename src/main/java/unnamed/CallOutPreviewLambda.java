/*
 * Composable preview content that places a secondary call-out with a fixed title, message, info
 * icon and button label inside one Box. When the low two bits of the changed bitmask equal 2 and
 * the composer is skipping, the whole group is skipped. Otherwise the Box node is created or
 * reused and given its measure policy, composition locals, key hash and modifier, and the call-out
 * is emitted as its child before the node is closed.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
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

import com.mirarel.nextory.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CallOutPreviewLambda implements Function2 {

    /**
     * Holds no state, so one shared instance serves every composition.
     */
    public static final CallOutPreviewLambda INSTANCE = new CallOutPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when both tests fail; e.g. changed 0b10 while the composer is
        // skipping jumps straight to the group end.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1060769910, changed, -1, "com.mirarel.nextory.common.compose.material3.messaging.ComposableSingletons$CallOutKt.lambda$-1060769910.<anonymous> (CallOut.kt:250)");
            }
            Modifier paddedModifier = ComposeJvm.padding_3ABfNKs(Modifier.Companion, ComposeJvm.dimens2Padding());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Without an applier the node cannot be attached, so invalidApplier throws before any
            // node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is built from the constructor; on
            // recomposition the existing node is reused. This must pair with endNode below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = composer;
            Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(companion, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
            // The key hash setter runs only on first insertion or when the stored hash differs, so
            // an unchanged hash on recomposition writes nothing.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.updateAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeJvm.set_impl_2(nodeComposer, materializedModifier, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_info, composer, 0);
            // The replace group keeps the remembered slot at a stable position. The callback is
            // built only while the slot holds the empty sentinel and is then stored, so later
            // recompositions reuse the same instance.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProvidedValueSupplier(13);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            CallOutComposables.SecondaryCallOut("Look here!", "This is a message with a long message to warn the user about something.", null, painter, "Press me", null, (Function0) rememberedValue, false, null, composer, 1597494, 420);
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
