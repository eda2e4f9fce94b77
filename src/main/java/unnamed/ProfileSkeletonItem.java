/*
 * A grid item content lambda that draws one placeholder profile tile: a Box filling the cell,
 * holding a SkeletonBox pushed to one side. invoke follows the Compose calling convention and
 * skips work when the changed flags and the composer allow it. Otherwise it emits the layout node
 * by hand: it creates or reuses the node, then sets its measure policy, composition locals, key
 * hash and modifier before emitting the child and closing the node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProfileSkeletonItem implements Function3 {
    public final int index;

    public ProfileSkeletonItem(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyGridItemScope LazyGridItem = (LazyGridItemScope) obj;
        Composer it = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(LazyGridItem, "$this$item");
        // The body is skipped only when i & 17 equals 16 and the composer allows skipping: i = 16
        // can skip, while i = 17 or i = 0 always composes.
        if ((i & 17) != 16 || !it.getSkipping()) {
            // Tracing runs only while a trace is in progress, and the start here pairs with the
            // end after endNode.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1007711853, i, -1, "com.mirarel.nextory.profile.select.profileListSkeleton.<anonymous>.<anonymous> (SelectProfileScreen.kt:611)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // This modifier sizes to ProfileItemWidth and is later aligned and given to the
            // skeleton, while the Box itself gets the fillMaxSize modifier built below.
            Modifier fillMaxSize$default = ComposeJvm.size_3ABfNKs(companion, SelectProfileScreenKt.ProfileItemWidth);
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy a = BoxKt.maybeCachedBoxMeasurePolicy(companion2.getTopStart(), false);
            int b = ComposablesKt.getCurrentCompositeKeyHash(it, 0);
            CompositionLocalMap q = it.getCurrentCompositionLocalMap();
            Modifier d = ComposedModifierKt.materializeModifier(it, SizeKt.fillMaxSize$default(companion, 0.0f, 1, null));
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0 constructor = companion4.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when none exists.
            if (it.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            it.startReusableNode();
            // While inserting, a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (it.getInserting()) {
                it.createNode(constructor);
            } else {
                it.useNode();
            }
            Composer a2 = it;
            ComposeJvm.set_impl_2(a2, a, companion4.getSetMeasurePolicy());
            ComposeJvm.set_impl_2(a2, q, companion4.getSetResolvedCompositionLocals());
            Function2 h = companion4.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs
            // from b, so an unchanged hash causes no update.
            if (a2.getInserting() || !Intrinsics.areEqual(a2.rememberedValue(), Integer.valueOf(b))) {
                ComposeHelpers.updateAndApply(b, a2, b, h);
            }
            ComposeJvm.set_impl_2(a2, d, companion4.getSetModifier());
            // Even items sit at the end of their cell, odd items at the start.
            Modifier align = BoxScopeInstance.INSTANCE.align(fillMaxSize$default, (this.index % 2 == 0 ? companion2.getCenterEnd() : companion2.getCenterStart()));
            // The skeleton has the fixed ProfileItemWidth size inside the filling box, with rounded
            // corners of SkeletonCornerRadius.
            SkeletonKt.SkeletonBox(align, ComposeJvm.RoundedCornerShape_0680j_4(Dimens2.SkeletonCornerRadius), false, 0.0f, it, 0, 12);
            // endNode closes the node opened by startReusableNode, so the skeleton emitted between
            // them becomes its child.
            it.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
