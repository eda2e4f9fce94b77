/*
 * Builds the content of one item in a lazy staggered grid: a box layout node with a fixed required
 * width and the captured content composed inside it. It follows the Compose node steps in order.
 * It skips when nothing changed; otherwise it starts a reusable node, creates or reuses it, sets
 * the measure policy, composition locals, key hash and modifier, runs the content and ends the
 * node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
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

public final class ProductGridItemContent implements Function3 {
    public final float width;
    public final ComposableLambda content;

    public ProductGridItemContent(float width, ComposableLambda content) {
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter((LazyStaggeredGridItemScope) obj, "$this$item");
        // The method skips only when the bits under mask 17 equal exactly 16 and the composer is
        // skipping. With flags 16 and a skipping composer it jumps to the group end, while flags
        // 17 or 0 always recompose.
        if ((intValue & 17) != 16 || !((Composer) obj2).getSkipping()) {
            // Trace start and end are both guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(880323637, intValue, -1, "com.mirarel.nextory.common.compose.material3.ProductGrid.<anonymous>.<anonymous>.<anonymous> (ProductGrid.kt:97)");
            }
            // A required width holds the item to this width whatever constraints the grid cell
            // passes down.
            Modifier widthModifier = ComposeJvm.requiredWidth_3ABfNKs(Modifier.Companion, this.width);
            // Children are aligned top-start, and minimum constraints are not passed on to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash((Composer) obj2, 0);
            CompositionLocalMap localMap = ((Composer) obj2).getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier((Composer) obj2, widthModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 nodeConstructor = companion.getConstructor();
            if (((Composer) obj2).getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            ((Composer) obj2).startReusableNode();
            // A node is created only while inserting; on later recompositions the existing node is
            // reused.
            if (((Composer) obj2).getInserting()) {
                ((Composer) obj2).createNode(nodeConstructor);
            } else {
                ((Composer) obj2).useNode();
            }
            Composer updater = (Composer) obj2;
            ComposeJvm.set_impl_2(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeJvm.set_impl_2(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 compositeKeyHashSetter = companion.getSetCompositeKeyHash();
            // The key hash is written when inserting or when it differs from the remembered value,
            // so an unchanged hash causes no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeHelpers.updateAndApply(compositeKeyHash, updater, Integer.valueOf(compositeKeyHash), compositeKeyHashSetter);
            }
            ComposeJvm.set_impl_2(updater, materializedModifier, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Integer num = 0;
            // The content runs with changed flags 0 inside the node, and the endNode that follows
            // must pair with the startReusableNode above.
            this.content.invoke((Composer) obj2, num);
            ((Composer) obj2).endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((Composer) obj2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
