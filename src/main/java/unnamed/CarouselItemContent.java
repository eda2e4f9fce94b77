/*
 * Renders one entry of a lazy list picker: for the given index it emits a box of fixed height,
 * content centered, holding that item's text on one ellipsized line. The list state, center index,
 * offset and spacing go into a remembered derived state. A remembered lambda built from that state
 * becomes the text's graphics-layer block. The box node is opened, configured and closed by hand,
 * so the begin and end calls must stay paired and in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Captures the picker's values once, then runs per item with the item scope, the item index, the
 * composer and the change flags.
 */
public final class CarouselItemContent implements Function4 {
    /**
     * Read by index with a cast to String, so an entry that is not a String throws
     * ClassCastException, and an index past the end throws IndexOutOfBoundsException.
     */
    public final List items;
    public final float itemHeight;
    public final TextStyle textStyle;
    public final LazyListState listState;
    public final int centerIndex;
    public final float itemOffset;
    public final float itemSpacing;
    public CarouselItemContent(float itemHeight, float itemOffset, float itemSpacing, int centerIndex, LazyListState listState, TextStyle textStyle, List items) {
        this.items = items;
        this.itemHeight = itemHeight;
        this.textStyle = textStyle;
        this.listState = listState;
        this.centerIndex = centerIndex;
        this.itemOffset = itemOffset;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope LazyRow = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(LazyRow, "$this$items");
        // When the caller has not said whether the index changed, the composer decides: 32 marks
        // it changed, 16 unchanged. Example: flags 0 with the same index gives 16, and 16 & 145 =
        // 16, which is not 144, so the body still runs.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(intValue) ? 32 : 16;
        }
        // Skip recomposition when the index is unchanged and the composer allows skipping
        if ((changedFlags & 145) != 144 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1537673534, changedFlags, -1, "com.mirarel.nextory.common.compose.material3.CarouselPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CarouselPicker.kt:137)");
            }
            String strData = (String) this.items.get(intValue);
            androidx.compose.ui.Modifier modifierHeight = SizeKt.height_3ABfNKs(Modifier.Companion, this.itemHeight);
            // Centers the child; false means the box does not pass its minimum constraints on to
            // the child.
            MeasurePolicy measurePolicyMaybeCache = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier mmaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierHeight);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the box node that endNode closes after the text; a new node is built only
            // while inserting, otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2UpdaterConstructor_impl = Updater.constructor_impl(composer);
            Function2 compositeKeyHashSetter = ComposeHelpers.setMeasurePolicyAndLocals(companion, composer2UpdaterConstructor_impl, measurePolicyMaybeCache, composer2UpdaterConstructor_impl, currentCompositionLocalMap);
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash.
            if (composer2UpdaterConstructor_impl.getInserting() || !Intrinsics.areEqual(composer2UpdaterConstructor_impl.rememberedValue(), iHash)) {
                CompositeKeyHashHelpers.setCompositeKeyHash(iHash, composer2UpdaterConstructor_impl, iHash, compositeKeyHashSetter);
            }
            Updater.set_impl_2(composer2UpdaterConstructor_impl, mmaterializeModifier, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The derived state is created only when its slot is empty, so later changes to the
            // list state, center index, offset or spacing do not rebuild it while the slot is
            // kept.
            composer.startReplaceGroup(1849434622);
            Object next = composer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            if (next == companion2.getEmpty()) {
                next = SnapshotStateKt.derivedStateOf(new CarouselItemStateCalculation(this.listState, intValue, this.centerIndex, this.itemOffset, this.itemSpacing));
                composer.updateRememberedValue(next);
            }
            State state = (State) next;
            // The second slot holds the layer lambda built from that state, so the lambda keeps
            // the same identity across recompositions.
            Object next2 = ComposeHelpers.nextRememberedValue(composer, 5004770);
            if (next2 == companion2.getEmpty()) {
                next2 = new StateOffsetLambda(state, 1);
                composer.updateRememberedValue(next2);
            }
            Function1 graphicsBlock = (Function1) next2;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifierGraphics = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, graphicsBlock);
            // Colored with the theme's onBackground, one line with no soft wrap, and ellipsis on
            // overflow; the item's index is not shown.
            TextKt.Text__4IGK_g(strData, modifierGraphics, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, this.textStyle, composer, 48, 3120, 55288);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return eS3.a;
    }
}
