/*
 * Composes a promo section as a vertical column: the card title, a fixed spacer and a large promo
 * item built from the card state. When the boolean flag is set, a badge row fed with ratings and
 * the int argument follows. The card's state flow is collected with lifecycle awareness, and its
 * current ActionTarget supplies the cover details and badge data. Open and action callbacks are
 * remembered and rebuilt only when their lambda or the collected state changes. Change flags
 * packed three bits per argument let the whole body be skipped on recomposition when nothing
 * changed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public abstract class BigPromoSectionKt {
    public static final void BigPromoSection(WindowSizeClass windowSizeClass, ProductGridCardState gridCardState, int i, boolean z, Function2 onOpen, Function2 onActionClick, Modifier modifier, Composer composer, int i2) {
        SharedUtils.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        SharedUtils.checkNotNullParameter(onOpen, "onOpen");
        SharedUtils.checkNotNullParameter(onActionClick, "onActionClick");

        Composer startRestartGroup =
                composer.startRestartGroup(-660124092);
        int i3;
        // Each argument owns a three-bit slot in the change mask, starting at bit 1. When the
        // caller left a slot unknown, the composer comparison stores 4 for different or 2 for
        // same. Later slots repeat the pattern at 16/32, 128/256, and so on.
        if ((i2 & 6) == 0) {
            i3 = (startRestartGroup.changed(windowSizeClass) ? 4 :
                    2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(gridCardState) ? 32 :
                    16;
        }
        if ((i2 & 384) == 0) {
            i3 |= startRestartGroup.changed(i) ? 256 :
                    128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= startRestartGroup.changed(z) ? 2048 :
                    1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= startRestartGroup.changedInstance(onOpen) ? 16384 :
                    8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= startRestartGroup.changedInstance(onActionClick) ? 131072 :
                    65536;
        }
        if ((i2 & 1572864) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 1048576 :
                    524288;
        }
        // 599187 selects the low bit of all seven slots plus bit 0. Equality with 599186 means
        // every argument is same or static and no recomposition is forced, so the stored output is
        // reused.
        if ((599187 & i3) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-660124092, i3, -1, "com.mirarel.nextory.common.compose.material3.list.BigPromoSection (BigPromoSection.kt:29)");
            }
            // Collects only while the lifecycle is at least started, the library default; a new
            // ActionTarget recomposes the readers of this State.
            State collectAsStateWithLifecycle =
                    FlowExtKt.collectAsStateWithLifecycle(gridCardState.stateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 0, 7);
            MeasurePolicy columnMeasurePolicy =
                    ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash =
                    ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap =
                    startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier =
                    ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion companion =
                    ComposeUiNode.Companion;
            Function0 constructor =
                    companion.getConstructor();
            // The column node is created on first insertion and reused on later passes.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl =
                    Updater.constructor_impl(startRestartGroup);
            Function2 nodeParams =
                    ComposeNodeHelper.setNodeParams(companion, constructor_impl, columnMeasurePolicy, constructor_impl, currentCompositionLocalMap);
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one.
            if (constructor_impl.getInserting() || !SharedUtils.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, nodeParams);
            }
            Updater.set_impl_2(constructor_impl, materializeModifier, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            TextStyle textStyle2;
            // When isCompact holds the title style is used; otherwise the body style.
            if (DimensionsUtil.isCompact(windowSizeClass)) {
                TextStyles2Kt.getAppTypography(MaterialTheme.INSTANCE);
                textStyle2 = TextStyles2.titleStyle;
            } else {
                TextStyles2Kt.getAppTypography(MaterialTheme.INSTANCE);
                textStyle2 = TextStyles2.bodyStyle;
            }
            long onBackground_0d7_KjU =
                    MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).getOnBackground_0d7_KjU();
            int ellipsis_gIe3tQ8 =
                    TextOverflow.Companion.getEllipsis_gIe3tQ8();
            // The title is limited to two lines and ends in an ellipsis when cut off.
            TextKt.Text__4IGK_g(gridCardState.title, null, onBackground_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, ellipsis_gIe3tQ8, false, 2, 0, null, textStyle2, startRestartGroup, 0, 3120, 55290);
            Modifier.Companion companion2 = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion2, Dimens3.spacing), startRestartGroup, 6);
            // Cover details come from the currently collected ActionTarget, not from the card
            // state fields.
            CoverDetails coverDetails =
                    ((ActionTarget) collectAsStateWithLifecycle.getValue()).coverDetails;
            Modifier testTag =
                    CoreExtensions.testTag(companion2, "bigPromoItem");
            startRestartGroup.startReplaceGroup(-1633490746);
            // (i3 & 57344) == 16384 holds when onOpen's slot says different, so either a new
            // lambda or a new State object rebuilds the callback; otherwise the remembered one is
            // reused.
            boolean z3 = ((i3 & 57344) == 16384) | startRestartGroup.changed(collectAsStateWithLifecycle);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z3 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BigPromoCallback(onOpen, collectAsStateWithLifecycle, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 openCallback =
                    (Function0) rememberedValue;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(-1633490746);
            // Same check for onActionClick in the next slot: mask 458752, different value 131072.
            boolean changed =
                    ((i3 & 458752) == 131072) | startRestartGroup.changed(collectAsStateWithLifecycle);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new BigPromoCallback(onActionClick, collectAsStateWithLifecycle, 1);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function0 actionCallback =
                    (Function0) rememberedValue2;
            startRestartGroup.endReplaceGroup();
            String str = gridCardState.subtitle;
            String str2 = gridCardState.author;
            List list = gridCardState.tags;
            String str3 = gridCardState.format;
            boolean z6 = gridCardState.isFavorite;
            BigPromoItemKt.BigPromoItem(gridCardState.productId, coverDetails, gridCardState.category, str, str2, list, gridCardState.imageUrl, str3, z6, openCallback, actionCallback, testTag, startRestartGroup, 0, 0);
            startRestartGroup.startReplaceGroup(-1853223763);
            if (z) {
                // (i3 << 9) & 458752 moves the int argument's slot from bits 7-9 to bits 16-18,
                // the sixth argument's slot here. 1572864 marks the literal 0 in the seventh slot
                // as static.
                SharedUtils.promoBadge(((ActionTarget) collectAsStateWithLifecycle.getValue()).id, (List) ((ActionTarget) collectAsStateWithLifecycle.getValue()).footerDetails.items, String.valueOf(gridCardState.rateCount), gridCardState.rating.toString(), gridCardState.description, i, 0, startRestartGroup, (i3 << 9) & 458752 | 1572864);
            }
            if (ComposeHelpers.endReplaceGroupAndNode(startRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup =
                startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda that recomposes this function with the same arguments and the
            // original change flags.
            endRestartGroup.updateScope(new ComposeLambdaAdapter(windowSizeClass, gridCardState, i, z, onOpen, onActionClick, modifier, i2));
        }
    }
}
