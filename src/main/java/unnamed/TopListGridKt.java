/*
 * Composable that collects an item-list StateFlow with lifecycle awareness and lays out a top-list
 * screen through TopListScaffold, using a header lambda and a grid content lambda. It first checks
 * the required arguments for null, then builds a change-state word per group of parameters in i4
 * and i5, and skips the body when every slot reads unchanged. Tile width follows the font scale,
 * grid height is three tiles plus spacing, and header width follows the window width class. Before
 * it returns, it registers a restart callback that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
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

public abstract class TopListGridKt {
    /**
     * Flags i2 cover the first ten parameters, from onListItemClick through retry, and i3 covers
     * showMore through composableLambda; subtitleKey, modifier, f and composableLambda get no null
     * check.
     */
    public static final void TopListGrid(final Callback2 onListItemClick, final Callback2 onProductActionClick, final WindowSizeClass windowSizeClass, final StateFlow itemListState, final String listId, final String subtitleKey, final String analyticsType, final int i, final boolean z, final Callback0 retry, final Callback0 showMore, final Callback0 onStartLoading, final Callback0 onDoneLoading, Modifier modifier, float f, ComposableLambda composableLambda, Composer composer, final int i2, final int i3) {
        int i4;
        int i5;
        CommonKt.checkNotNullParameter(onListItemClick, "onListItemClick");
        CommonKt.checkNotNullParameter(onProductActionClick, "onProductActionClick");
        CommonKt.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        CommonKt.checkNotNullParameter(itemListState, "itemListState");
        CommonKt.checkNotNullParameter(listId, "listId");
        CommonKt.checkNotNullParameter(analyticsType, "analyticsType");
        CommonKt.checkNotNullParameter(retry, "retry");
        CommonKt.checkNotNullParameter(showMore, "showMore");
        CommonKt.checkNotNullParameter(onStartLoading, "onStartLoading");
        CommonKt.checkNotNullParameter(onDoneLoading, "onDoneLoading");
        Composer composerStartRestartGroup = composer.startRestartGroup(760580910);
        // Each parameter has a three-bit slot k; an empty slot is set to 4 << 3k when the value
        // changed and 2 << 3k when it did not. For example, slot 1 gets 32 or 16, and slot 2 gets
        // 256 or 128.
        if ((i2 & 6) == 0) {
            i4 = (composerStartRestartGroup.changedInstance(onListItemClick) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        // Lambdas and the flow are compared with changedInstance, and plain values such as
        // strings, ints and the boolean with changed.
        if ((i2 & 48) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(onProductActionClick) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composerStartRestartGroup.changed(windowSizeClass) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(itemListState) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composerStartRestartGroup.changed(listId) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i4 |= composerStartRestartGroup.changed(subtitleKey) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i4 |= composerStartRestartGroup.changed(analyticsType) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i4 |= composerStartRestartGroup.changed(i) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i4 |= composerStartRestartGroup.changed(z) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(retry) ? 536870912 : 268435456;
        }
        // The second word restarts at slot 0 for showMore, so i3 and i5 use the same 4/2, 32/16
        // pattern as i2 and i4.
        if ((i3 & 6) == 0) {
            i5 = i3 | (composerStartRestartGroup.changedInstance(showMore) ? 4 : 2);
        } else {
            i5 = i3;
        }
        if ((i3 & 48) == 0) {
            i5 |= composerStartRestartGroup.changedInstance(onStartLoading) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i5 |= composerStartRestartGroup.changedInstance(onDoneLoading) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i5 |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i5 |= composerStartRestartGroup.changed(f) ? 16384 : 8192;
        }
        if ((i3 & 196608) == 0) {
            i5 |= composerStartRestartGroup.changedInstance(composableLambda) ? 131072 : 65536;
        }
        // 306783378 sets bit 1 of each of i4's ten slots and 306783379 adds bit 0; likewise 74898
        // and 74899 cover i5's six slots. The body is skipped only when every slot has bit 1 set,
        // bit 0 is clear and the composer allows skipping.
        if ((i4 & 306783379) == 306783378 && (i5 & 74899) == 74898 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(760580910, i4, i5, "com.mirarel.nextory.common.compose.material3.list.TopListGrid (TopListGrid.kt:51)");
            }
            // (i4 >> 9) & 14 moves itemListState's slot 3, bits 10 to 12, into slot 0, which is
            // the flow's position in the callee.
            State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(itemListState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContextRef) null, composerStartRestartGroup, (i4 >> 9) & 14, 7);
            // The grid scroll position starts at item 0, offset 0, and the state is remembered
            // across recompositions.
            LazyGridState lazyGridStateRememberLazyGridState = LazyGridStateKt.rememberLazyGridState(0, 0, composerStartRestartGroup, 0, 3);
            // Larger tiles when the system font is scaled up
            float itemWidth = Dp.constructor_impl(composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).fontScale > 1.5f ? 110 : 84);
            float spacing = Dimens.itemSpacing;
            // Grid height is three rows of a tile plus spacing; with spacing s, 84 dp tiles give 3
            // × (84 + s) dp, for example 276 dp when s is 8.
            float gridHeight = Dp.constructor_impl(Dp.constructor_impl(itemWidth + spacing) * 3);
            float headerWidth;
            // A compact width class gets a fixed 335 dp header; every other width class uses
            // Dimens.wideHeaderWidth.
            if (WindowWidthSizeClass.equals_impl0(windowSizeClass.getWidthSizeClass_Y0FxcvE(), WindowWidthSizeClass.Companion.getCompact_Y0FxcvE())) {
                headerWidth = Dp.constructor_impl(335);
            } else {
                headerWidth = Dimens.wideHeaderWidth;
            }
            // The header lambda captures retry, the tile and header widths and f, and stays one
            // remembered instance across recompositions.
            ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1101810363, true, new TopListHeaderContent(retry, itemWidth, headerWidth, f), composerStartRestartGroup, 54);
            // Reading the collected state's value here makes this composable recompose each time
            // the flow emits a new item state.
            ListItemState listItemState = (ListItemState) stateCollectAsStateWithLifecycle.getValue();
            // The grid content lambda receives the layout sizes, the scroll state, both click
            // callbacks, the analytics strings and showMore; onStartLoading and onDoneLoading go
            // to the scaffold instead.
            ComposableLambda composableLambdaRememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1839017216, true, new TopListGridContent(modifier, composableLambda, gridHeight, lazyGridStateRememberLazyGridState, f, spacing, itemWidth, headerWidth, onProductActionClick, onListItemClick, z, listId, subtitleKey, analyticsType, i, showMore), composerStartRestartGroup, 54);
            // Shifting i5 left by 6 moves slot k to slot k + 2: onStartLoading, slot 1, lands in
            // slot 3 (mask 7168), and onDoneLoading, slot 2, lands in slot 4 (mask 57344),
            // matching their positions in TopListScaffold.
            int i6 = i5 << 6;
            // The two masked slots are combined with a fixed constant that gives the flags for the
            // scaffold's other arguments.
            ResultUtils.TopListScaffold(false, composableLambdaRememberComposableLambda, listItemState, onStartLoading, onDoneLoading, composableLambdaRememberComposableLambda2, composerStartRestartGroup, (i6 & 7168) | 196662 | (i6 & 57344));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in the body can trigger recomposition;
        // otherwise the restart callback calls TopListGrid again with the original arguments and
        // flag words.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new TopListGridRestart(onListItemClick, onProductActionClick, windowSizeClass, itemListState, listId, subtitleKey, analyticsType, i, z, retry, showMore, onStartLoading, onDoneLoading, modifier, f, composableLambda, i2, i3));
        }
    }

}
