/*
 * Composable list row that collects an item-list StateFlow with lifecycle awareness and resolves
 * defaulted arguments. It then passes the current value to ItemRowPartsKt.ResultContent along with
 * two remembered composable lambdas. The first is built from the window size class, the retry
 * action and a derived layout state. The second renders rows from a lazy list state, ids, click
 * handlers and item content. The method follows the Compose calling convention: change bits are
 * merged into dirty masks, the body is skipped when nothing changed, and a restart lambda
 * re-invokes it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public abstract class ItemRowKt {
    /**
     * Computed once when the class initialises and subtracted from the screen width below, so the
     * derived layout state sees a width that already excludes the spacing.
     */
    public static final float itemSpacing = ItemRowPartsKt.horizontalSpacingForJava();

    /**
     * changedFlags holds bit 0 as a force flag plus a three-bit slot per parameter from bit 1 for
     * the first ten parameters, and changedFlags1 does the same for the next nine. Bit i of
     * defaultFlags requests parameter i's default: bit 12 modifier, 13 padding, 15 errorSupplier,
     * 16 emptySupplier, 17 itemContent, 18 tag.
     */
    public static final void ItemRow(
            final Function2 onListItemClick,
            final Function2 onProductActionClick,
            final WindowSizeClass windowSizeClass,
            final StateFlow itemListState,
            final ContentType type,
            final String listId,
            final String listRefId,
            final String listSecondaryId,
            final int index,
            final boolean selectable,
            final Function0 retry,
            final Function0 showMore,
            final Modifier modifier,
            final boolean padding,
            final float loadingSupplier,
            final Function0 errorSupplier,
            final Function0 emptySupplier,
            final ComposableLambda itemContent,
            final String tag,
            Composer composer,
            final int changedFlags,
            final int changedFlags1,
            final int defaultFlags) {
        int dirty;
        int dirty1;
        // The restart group opened here is closed by endRestartGroup at the end, after either the
        // skip path or the full body.
        Composer composerStartRestartGroup = composer.startRestartGroup(-11089969);

        // A zero slot means the caller knows nothing, so the composer is asked: a changed value
        // stores 4 and an unchanged one stores 2. OR-ing with changedFlags keeps bit 0 and any
        // slots the caller already filled.
        if ((changedFlags & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onListItemClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if ((changedFlags & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onProductActionClick) ? 32 : 16;
        }

        if ((changedFlags & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(windowSizeClass) ? 256 : 128;
        }

        if ((changedFlags & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(itemListState) ? 2048 : 1024;
        }

        // Enum arguments are compared by ordinal, so switching to a different ContentType constant
        // marks the slot changed.
        if ((changedFlags & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(type.ordinal()) ? 16384 : 8192;
        }

        if ((changedFlags & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(listId) ? 131072 : 65536;
        }

        if ((changedFlags & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(listRefId) ? 1048576 : 524288;
        }

        if ((changedFlags & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changed(listSecondaryId) ? 8388608 : 4194304;
        }

        if ((changedFlags & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changed(index) ? 67108864 : 33554432;
        }

        if ((changedFlags & 805306368) == 0) {
            dirty |= composerStartRestartGroup.changed(selectable) ? 536870912 : 268435456;
        }

        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composerStartRestartGroup.changedInstance(retry) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }

        if ((changedFlags1 & 48) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(showMore) ? 32 : 16;
        }

        // A defaulted parameter gets 384, both low bits of its slot. This passes as unchanged in
        // the skip check below without consulting the composer.
        if ((defaultFlags & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changedFlags1 & 384) == 0) {
            dirty1 |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }

        if ((defaultFlags & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changedFlags1 & 3072) == 0) {
            dirty1 |= composerStartRestartGroup.changed(padding) ? 2048 : 1024;
        }

        // loadingSupplier has no default bit, so it is always compared when the caller left its
        // slot empty.
        if ((changedFlags1 & 24576) == 0) {
            dirty1 |= composerStartRestartGroup.changed(loadingSupplier) ? 16384 : 8192;
        }

        if ((defaultFlags & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changedFlags1 & 196608) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(errorSupplier) ? 131072 : 65536;
        }

        if ((defaultFlags & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((changedFlags1 & 1572864) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(emptySupplier) ? 1048576 : 524288;
        }

        if ((defaultFlags & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((changedFlags1 & 12582912) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(itemContent) ? 8388608 : 4194304;
        }

        if ((defaultFlags & 262144) != 0) {
            dirty1 |= 100663296;
        } else if ((changedFlags1 & 100663296) == 0) {
            dirty1 |= composerStartRestartGroup.changed(tag) ? 67108864 : 33554432;
        }

        final Modifier modifierValue;
        final boolean paddingValue;
        final Function0 errorSupplierValue;
        final Function0 emptySupplierValue;
        final ComposableLambda itemContentValue;
        final String tagValue;

        // Skipping needs bit 0 clear and every slot's low bit set. For onListItemClick, the value
        // 2 sets bit 1 and passes, while 4 leaves bit 1 clear and fails. So any single changed
        // argument forces the full body, and the composer must also allow skipping.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 38347923) == 38347922 && composerStartRestartGroup.getSkipping()) {
            // The previous output is kept, and the raw arguments are saved for the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            modifierValue = modifier;
            paddingValue = padding;
            errorSupplierValue = errorSupplier;
            emptySupplierValue = emptySupplier;
            itemContentValue = itemContent;
            tagValue = tag;
        } else {

            // Defaults are resolved only in this branch, with each default bit overriding the
            // passed value; for example, bit 13 forces interactionSource to false.
            final Modifier modifier2 = (defaultFlags & 4096) != 0 ? Modifier.Companion : modifier;
            final boolean interactionSource = (defaultFlags & 8192) != 0 ? false : padding;
            final Function0 dropdownContent;
            // The default error supplier is remembered in its own replace group, so the same
            // EmptyResultSupplier instance is reused across recompositions.
            if ((defaultFlags & 32768) != 0) {
                composerStartRestartGroup.startReplaceGroup(1849434622);
                Object remembered = composerStartRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new EmptyResultSupplier(0);
                    composerStartRestartGroup.updateRememberedValue(remembered);
                }
                dropdownContent = (Function0) remembered;
                composerStartRestartGroup.endReplaceGroup();
            } else {
                dropdownContent = errorSupplier;
            }
            final Function0 secondaryContent;
            // The empty supplier follows the same pattern in a separate group at its own position,
            // even though the key is the same.
            if ((defaultFlags & 65536) != 0) {
                composerStartRestartGroup.startReplaceGroup(1849434622);
                Object remembered = composerStartRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new EmptyResultSupplier(0);
                    composerStartRestartGroup.updateRememberedValue(remembered);
                }
                secondaryContent = (Function0) remembered;
                composerStartRestartGroup.endReplaceGroup();
            } else {
                secondaryContent = emptySupplier;
            }
            final ComposableLambda caseInsensitiveOrder = (defaultFlags & 131072) != 0
                    ? ItemRowDefaults.defaultItemContent()
                    : itemContent;
            final String direction = (defaultFlags & 262144) != 0
                    ? "ProductListItem"
                    : tag;

            // Tracing runs only while a trace is active, and the traceEventEnd below pairs with
            // this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-11089969, dirty, dirty1,
                        "com.mirarel.nextory.common.compose.material3.list.ItemRow (ItemRow.kt:43)");
            }

            // (dirty >> 9) & 14 moves the itemListState slot from bits 10-12 down to bits 1-3, the
            // callee's first-parameter slot. The 7 marks the three following arguments as
            // defaulted.
            final State stateFlowWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(
                    itemListState, (LifecycleOwner) null, (Lifecycle.State) null, null, composerStartRestartGroup,
                    (dirty >> 9) & 14, 7);
            // The scroll state starts at the first item with zero offset (defaults mask 3) and
            // persists across recompositions.
            final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerStartRestartGroup, 0, 3);

            // Screen width minus the window padding and the item spacing
            float availableWidth = (composerStartRestartGroup.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration())
                    .screenWidthDp - ItemRowPartsKt.horizontalPaddingForJava(windowSizeClass))
                    - itemSpacing;
            composerStartRestartGroup.startReplaceGroup(-1746271574);
            // The layout state is rebuilt when type is flagged changed (slot 57344 equals 16384),
            // padding is flagged changed (slot 7168 equals 2048), or the width moved. A defaulted
            // padding has 3072 in its slot and does not trigger a rebuild.
            boolean invalid = (dirty & 57344) == 16384 | (dirty1 & 7168) == 2048
                    | composerStartRestartGroup.changed(availableWidth);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.derivedStateOf(
                        new ItemRowLayoutState(windowSizeClass, type, interactionSource, availableWidth));

                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final State state = (State) objRememberedValue;

            // Both click handlers are remembered per group and replaced whenever a new instance
            // is passed.
            Object value = CommonUtils2.rememberValueInGroup(composerStartRestartGroup, 1849434622);
            Composer.Companion companion = Composer.Companion;
            if (value == companion.getEmpty() || value != onListItemClick) {
                composerStartRestartGroup.updateRememberedValue(onListItemClick);
                value = onListItemClick;
            }
            final Function2 listItemClick = (Function2) value;
            Object value2 = CommonUtils2.rememberValueInGroup(composerStartRestartGroup, 1849434622);
            if (value2 == companion.getEmpty() || value2 != onProductActionClick) {
                composerStartRestartGroup.updateRememberedValue(onProductActionClick);
                value2 = onProductActionClick;
            }
            final Function2 productActionClick = (Function2) value2;

            // Closes the replace group opened before the layout state, which also holds both
            // remembered click handlers.
            composerStartRestartGroup.endReplaceGroup();
            // Becomes ResultContent's Function4 argument and captures windowSizeClass, retry and
            // the derived layout state; 54 marks the key and tracking arguments as static.
            final ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(
                    -265582746,
                    true,
                    new ComposableScreenLambda(
                            windowSizeClass, retry, state, 0),
                    composerStartRestartGroup, 54);

            // Reading the collected state here subscribes this restart group, so each new flow
            // emission recomposes ItemRow with the latest value.
            final Object listItemState = stateFlowWithLifecycle.getValue();
            // The row lambda captures the resolved modifier, item content and tag, plus the scroll
            // state, ids, index, selection flag, remembered handlers, showMore, loadingSupplier
            // and layout state.
            final ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(
                    925688993,
                    true,
                    new ProductRowContent2(
                            modifier2,
                            caseInsensitiveOrder,
                            listState,
                            listId,
                            listRefId,
                            listSecondaryId,
                            index,
                            selectable,
                            listItemClick,
                            productActionClick,
                            showMore,
                            direction,
                            loadingSupplier,
                            state),
                    composerStartRestartGroup, 54);

            // Shifting by 6 aligns the errorSupplier slot (bits 16-18) with ResultContent's fourth
            // parameter at 10-12, and emptySupplier (19-21) with its fifth at 13-15. 196662 marks
            // the false literal and both lambdas as static, leaving listItemState uncertain.
            int shifted = dirty1 >> 6;
            ItemRowPartsKt.ResultContent(
                    false,
                    (Function4) rememberComposableLambda,
                    listItemState,
                    dropdownContent,
                    secondaryContent,
                    (Function3) rememberComposableLambda2,
                    composerStartRestartGroup,
                    (shifted & 7168) | 196662 | (shifted & 57344));

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            // From this branch the restart lambda receives the resolved values rather than the raw
            // arguments.
            modifierValue = modifier2;
            paddingValue = interactionSource;
            errorSupplierValue = dropdownContent;
            emptySupplierValue = secondaryContent;
            itemContentValue = caseInsensitiveOrder;
            tagValue = direction;
        }

        // Only a non-null scope gets the restart lambda.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((c, ignored) -> {
                // changedFlags | 1 sets the force bit that the skip check rejects. defaultFlags is
                // passed unchanged, so defaulted parameters are resolved again and find their
                // remembered suppliers.
                ItemRow(onListItemClick, onProductActionClick, windowSizeClass, itemListState,
                    type, listId, listRefId, listSecondaryId, index, selectable, retry,
                    showMore, modifierValue, paddingValue, loadingSupplier,
                    errorSupplierValue, emptySupplierValue, itemContentValue, tagValue,
                    c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }
}
