/*
 * Composables that show paged items through ContentWithHeader, plus a width lookup for those
 * items. PaginatedItemRowFromFlow collects a Flow into LazyPagingItems, then delegates to
 * PaginatedItemRow, remapping its change masks to that overload's parameter order.
 * PaginatedItemRow remembers a derived state built from the window size class and content type. It
 * hands that state, with the items and padding, to a header lambda and a content lambda. itemWidth
 * picks a Dp width from the window width, the content type and a wide-items flag.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.mirarel.nextory.analytics.AnalyticsListType;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.autofill.ContentType;

public abstract class PaginatedItemRowKt {

    /**
     * The body is skipped when no argument changed. Each parameter owns three bits of changed,
     * starting at bit 1: ten slots in changed, and modifier, outerPadding and composable in
     * changed1. changed2 holds default-value flags.
     */
    public static final void PaginatedItemRow(final ItemClickCallback onListItemClick, final ItemClickCallback onProductActionClick, final WindowSizeClass windowSizeClass, final LazyPagingItems paginatedItems, final int listIndex, final Integer listPosition, final AnalyticsListType analyticsListType, final boolean itemFlag,
                                              final ContentType type, final boolean showHeader, Modifier modifier, float outerPadding, ComposableLambda composable, Composer composer, int changed, int changed1, int changed2) {
        Intrinsics.checkNotNull(onListItemClick, "onListItemClick");
        Intrinsics.checkNotNull(onProductActionClick, "onProductActionClick");
        Intrinsics.checkNotNull(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNull(paginatedItems, "paginatedItems");
        Intrinsics.checkNotNull(type, "type");
        // Both the run and the skip path must reach endRestartGroup below, or the composer's group
        // nesting breaks.
        Composer startedComposer = composer.startRestartGroup(181621041);
        int dirty = changed;
        // A slot is compared only when the caller left it unknown. For example, with changed = 0,
        // onListItemClick gets 4 if the instance differs from last time and 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty |= startedComposer.changedInstance(onListItemClick) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(onProductActionClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(windowSizeClass) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When the caller set bit 4096, the third bit of this slot, the items are compared by
            // instance rather than by equals; the Flow overload always sets it.
            dirty |= ((changed & 4096) == 0 ? startedComposer.changed(paginatedItems) : startedComposer.changedInstance(paginatedItems)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.changed(listIndex) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startedComposer.changed(listPosition) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // The nullable enum is compared by ordinal, with -1 for null, so null and every
            // constant stay distinct.
            dirty |= startedComposer.changed(analyticsListType == null ? -1 : analyticsListType.ordinal()) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= startedComposer.changed(itemFlag) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= startedComposer.changed(type.ordinal()) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= startedComposer.changed(showHeader) ? 536870912 : 268435456;
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= startedComposer.changed(modifier) ? 4 : 2;
        }
        int paddingDefault = changed2 & 2048;
        // Bit 2048 of changed2 means outerPadding was omitted. Setting both bits of its slot (48)
        // lets the skip check pass, and the default is filled in only if the body runs.
        if (paddingDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= startedComposer.changed(outerPadding) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= startedComposer.changedInstance(composable) ? 256 : 128;
        }
        // Skipping needs bit 0 clear and every slot carrying its "same" bit. 306783378 has bit
        // 2<<(3*i) for each of the ten slots, and 146 does the same for the three in dirty1. One
        // changed argument, or a composer that refuses to skip, reruns the body.
        if ((dirty & 306783379) != 306783378 || (dirty1 & 147) != 146 || !startedComposer.getSkipping()) {
            if (paddingDefault != 0) {
                outerPadding = Dimens.rowPadding;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(181621041, dirty, dirty1, "com.mirarel.nextory.common.compose.material3.list.PaginatedItemRow (PaginatedItemRow.kt:73)");
            }
            startedComposer.startReplaceGroup(5004770);
            // The derived state is rebuilt whenever the content type changed.
            boolean typeChanged = (234881024 & dirty) == 67108864;
            Object objRememberedValue = startedComposer.rememberedValue();
            // getEmpty() marks that nothing has been stored at this position yet, as on the first
            // composition.
            if (typeChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.derivedStateOf(new DerivedStateLambda(25, windowSizeClass, type));
                startedComposer.updateRememberedValue(objRememberedValue);
            }
            State state = (State) objRememberedValue;
            startedComposer.endReplaceGroup();
            ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(1470643623, true, new ListRowContent2(paginatedItems, outerPadding, state, 1), startedComposer, 54);
            // The last argument is ContentWithHeader's mask. (dirty >> 9) & 14 moves
            // paginatedItems (bits 10 to 12) to slot 0, and (dirty >> 24) & 112 moves showHeader
            // (bits 28 to 30) to slot 1. 3464 sets both change bits of slots 2 and 3, for the two
            // lambdas, plus bit 3 of slot 0.
            ContentWithHeaderKt.ContentWithHeader(paginatedItems, showHeader, header, ComposableLambdaKt.rememberComposableLambda(1240182518, true, new AllCleanHandler(modifier, composable, paginatedItems, itemFlag, listIndex, analyticsListType, listPosition, outerPadding, state, onProductActionClick, onListItemClick), startedComposer, 54), startedComposer, ((dirty >> 9) & 14) | 3464 | ((dirty >> 24) & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // The scope is null when there is nothing to restart. Otherwise it receives every argument
        // and the caller's original masks, not the computed dirty ones.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PackedDate(onListItemClick, onProductActionClick, windowSizeClass, paginatedItems, listIndex, listPosition, analyticsListType, itemFlag, type, showHeader, modifier, outerPadding, composable, changed, changed1, changed2));
        }
    }

    /**
     * Same inputs as PaginatedItemRow, but with a Flow instead of paged items and a different
     * parameter order; this overload also lets modifier default, via bit 1024 of changed2.
     */
    public static final void PaginatedItemRowFromFlow(final ItemClickCallback onListItemClick, final ItemClickCallback onProductActionClick, final WindowSizeClass windowSizeClass, final Flow data, final ContentType type, final boolean showHeader, final int listIndex, final Integer listPosition, final AnalyticsListType analyticsListType, final boolean itemFlag, Modifier modifier, float outerPadding, ComposableLambda composable, Composer composer, int changed, int changed1, int changed2) {
        Intrinsics.checkNotNull(onListItemClick, "onListItemClick");
        Intrinsics.checkNotNull(onProductActionClick, "onProductActionClick");
        Intrinsics.checkNotNull(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNull(data, "data");
        Intrinsics.checkNotNull(type, "type");
        Composer startedComposer = composer.startRestartGroup(1605874617);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startedComposer.changedInstance(onListItemClick) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(onProductActionClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(windowSizeClass) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.changedInstance(data) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.changed(type.ordinal()) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startedComposer.changed(showHeader) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startedComposer.changed(listIndex) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= startedComposer.changed(listPosition) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= startedComposer.changed(analyticsListType == null ? -1 : analyticsListType.ordinal()) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= startedComposer.changed(itemFlag) ? 536870912 : 268435456;
        }
        int modifierDefault = changed2 & 1024;
        // When modifier is defaulted, its slot gets both bits (6) so it never blocks skipping;
        // otherwise it is compared as usual.
        int dirty1 = modifierDefault != 0 ? changed1 | 6 : (changed1 & 6) == 0 ? changed1 | (startedComposer.changed(modifier) ? 4 : 2) : changed1;
        int paddingDefault = changed2 & 2048;
        if (paddingDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= startedComposer.changed(outerPadding) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= startedComposer.changedInstance(composable) ? 256 : 128;
        }
        if ((dirty & 306783379) != 306783378 || (dirty1 & 147) != 146 || !startedComposer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (paddingDefault != 0) {
                outerPadding = Dimens.rowPadding;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1605874617, dirty, dirty1, "com.mirarel.nextory.common.compose.material3.list.PaginatedItemRow (PaginatedItemRow.kt:38)");
            }
            int shifted9 = dirty >> 9;
            // collectItems receives the data slot (bits 10 to 12) moved down to slot 0 by shift 9
            // and mask 14.
            LazyPagingItems items = ProductRepositoryHolder.collectItems(data, startedComposer, shifted9 & 14);
            // Changed flags are realigned to the parameter order of the other overload.
            int shifted6 = dirty >> 6;
            int shifted12 = dirty << 12;
            // dirty & 1022 keeps slots 0 to 2 as they are. Shifting right by 6 moves listIndex,
            // listPosition, analyticsListType and itemFlag from slots 6 to 9 into 4 to 7. Shifting
            // left by 12 moves type and showHeader from slots 4 and 5 into 8 and 9. Slot 3 gets
            // only bit 4096, so the callee compares the items itself. changed2 is 0 because both
            // defaults are already applied.
            PaginatedItemRow(onListItemClick, onProductActionClick, windowSizeClass, items, listIndex, listPosition, analyticsListType, itemFlag, type, showHeader, modifier, outerPadding, composable, startedComposer, (shifted12 & 1879048192) | (dirty & 1022) | 4096 | (shifted6 & 57344) | (shifted6 & 458752) | (shifted6 & 3670016) | (shifted6 & 29360128) | (shifted12 & 234881024), dirty1 & 1022, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PackedDate(onListItemClick, onProductActionClick, windowSizeClass, data, type, showHeader, listIndex, listPosition, analyticsListType, itemFlag, modifier, outerPadding, composable, changed, changed1, changed2));
        }
    }

    /**
     * wideItems takes precedence over type, giving 384 on large width and 336 otherwise. Without
     * it, Series or Magazine gives 280 or 220, and Product or Character gives 250 or 160.
     */
    public static final float itemWidth(WindowSizeClass windowSizeClass, ContentType type, boolean wideItems) {
        Intrinsics.checkNotNull(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNull(type, "type");
        float coverWidth = ProductCoverKt.CoverWidth;
        boolean largeWidth = WindowSizeUtils.isLargeWidth(windowSizeClass);
        if (wideItems) {
            return largeWidth ? Dp.constructor_impl(384) : Dp.constructor_impl(336);
        }
        switch (type) {
            case Series:
            case Magazine:
                return largeWidth ? Dp.constructor_impl(280) : Dp.constructor_impl(220);
            case Product:
            case Character:
                return largeWidth ? Dp.constructor_impl(250) : Dp.constructor_impl(160);
            default:
                // Reached for any ContentType constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
