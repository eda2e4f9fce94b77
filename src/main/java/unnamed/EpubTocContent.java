/*
 * Content lambda that lays out the table of contents inside a column padded by the scaffold's
 * content padding. It creates or reuses a column layout node and remembers a pager state. When the
 * state is loaded, it counts the SettingsHolder entries and hands that count to PageCountEffect.
 * It then delegates the whole body to TocContent with the captured callbacks, slots and window
 * size. Each startReusableNode must be closed by endNode in the same invocation, and trace start
 * and end are paired under the same check.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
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

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class EpubTocContent implements Function3 {
    public final BaseMarker callbacks;
    public final Function2 footer;
    public final Function2 header;
    public final TocUiState tocState;
    public final Function1 onPageSelect;

    /**
     * Captures every argument the composable body needs; the modifier is later applied after the
     * content padding rather than replacing it.
     */
    public EpubTocContent(Modifier modifier, TocUiState tocUiState, BaseMarker baseMarker, WindowSizeClass windowSizeClass, Function2 suspendFunction2, Function2 suspendFunction22, Function1 function1, Function3 composableFunction3, Function2 suspendFunction23) {
        this.modifier = modifier;
        this.tocState = tocUiState;
        this.callbacks = baseMarker;
        this.windowSizeClass = windowSizeClass;
        this.header = suspendFunction2;
        this.footer = suspendFunction22;
        this.onPageSelect = function1;
        this.body = composableFunction3;
        this.bottomBar = suspendFunction23;
    }

    public final Modifier modifier;
    public final Function3 body;
    public final Function2 bottomBar;
    public final WindowSizeClass windowSizeClass;

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Integer numValueOf;
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // When the caller's flags under mask 6 are all clear, the composer is asked whether
        // contentPadding changed, and the result is recorded as 4 for changed or 2 for unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Skips only when the bits under mask 19 equal 18 and the composer allows skipping. For
        // example, 18 skips, while 20 (padding changed, masked to 16) or 19 (low bit set) falls
        // through and recomposes.
        if ((iIntValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1296109533, iIntValue, -1, "com.mirarel.nextory.epub.ui.toc.EpubToc.<anonymous> (EpubToc.kt:178)");
            }
            // The padding comes first and the captured modifier second, so the caller's modifier
            // acts on the area inside the padding.
            Modifier modifierThen = PaddingKt.padding(Modifier.Companion, contentPadding).then(this.modifier);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierThen);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Compose needs a live applier before emitting a node, and invalidApplier throws
            // otherwise.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A first composition inserts a new node from the constructor; recomposition reuses
            // the node already at this slot.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerM17constructorimpl = composer;
            Function2 params = CommonUtils2.setNodeParams(companion, composerM17constructorimpl, measurePolicyColumnMeasurePolicy, composerM17constructorimpl, currentCompositionLocalMap);
            // The composite key hash is rewritten only on insertion or when the remembered value
            // differs, which avoids redundant node updates.
            if (composerM17constructorimpl.getInserting() || !Intrinsics.areEqual(composerM17constructorimpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeHelpers.updateAndApply(currentCompositeKeyHash, composerM17constructorimpl, currentCompositeKeyHash, params);
            }
            ComposeJvm.set_impl_2(composerM17constructorimpl, modifierMaterializeModifier, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            // The supplier is created once and remembered, so the same Function0 is handed to
            // rememberPagerState on every recomposition.
            if (objRememberedValue == companion2.getEmpty()) {
                objRememberedValue = new ProvidedValueSupplier(16);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 pageCountSupplier = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            // The pager's page count comes from the remembered supplier, not from the TOC entries;
            // PageCountEffect below receives the counted entries separately.
            PagerState pagerStateRememberPagerState = PagerStateKt.rememberPagerState(0, 0.0f, pageCountSupplier, composer, 384, 3);
            TocUiState tocUiState = this.tocState;
            LoadedTocUiState loadedState = tocUiState instanceof LoadedTocUiState ? (LoadedTocUiState) tocUiState : null;
            // Count the SettingsHolder entries of a loaded state; 0 otherwise
            if (loadedState == null) {
                numValueOf = null;
            } else {
                Iterable iterable = loadedState.entries;
                if (iterable == null) {
                    numValueOf = null;
                } else {
                    Collection arrayList = new ArrayList();
                    for (Object obj4 : iterable) {
                        if (obj4 instanceof SettingsHolder) {
                            arrayList.add(obj4);
                        }
                    }
                    numValueOf = Integer.valueOf(arrayList.size());
                }
            }
            // Worked case: a loaded state with entries [SettingsHolder, other, SettingsHolder]
            // gives 2, while null entries or any other state gives 0.
            int iIntValue2 = numValueOf == null ? 0 : numValueOf.intValue();
            EpubTocKt.PageCountEffect(pagerStateRememberPagerState, iIntValue2, composer, 0);
            Modifier.Companion companion3 = Modifier.Companion;
            // TocContent gets a plain Modifier.Companion because the padding and the captured
            // modifier already sit on the enclosing column.
            EpubTocKt.TocContent(this.callbacks, tocUiState, this.windowSizeClass, pagerStateRememberPagerState, this.header, this.footer, this.onPageSelect, this.body, this.bottomBar, companion3, composer, 805306368);
            // Closes the node opened by startReusableNode above; an early return between the two
            // would leave the composer unbalanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
