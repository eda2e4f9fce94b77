/*
 * Composes a vertical staggered grid of series: a wide window gets adaptive columns of at least
 * 320 dp, otherwise one fixed column. A LaunchedEffect keyed on the current paging load state runs
 * SeriesFeedLoadStateEffect with the items and grid state, and the grid content is a lambda built
 * from items, window size class and click handler. Both lambdas are remembered and rebuilt only
 * when their inputs change, and the whole body is skipped when all six parameters are unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SeriesFeedKt {
    public static final void SeriesFeed(final Function2 onSeriesClicked, final WindowSizeClass windowSizeClass, final CategoryClickHandler items, final LazyStaggeredGridState lazyGridState, Modifier modifier, PaddingValues paddingValues, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onSeriesClicked, "onSeriesClicked");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(items, "items");
        Composer startRestartGroup = composer.startRestartGroup(-850303494);
        // Each parameter owns three bits of i; when the caller left a slot empty, this records 4
        // if the value changed and 2 if not.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changedInstance(onSeriesClicked) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(windowSizeClass) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 switches the items check from equality to instance identity.
            i2 |= ((i & 512) == 0 ? startRestartGroup.changed(items) : startRestartGroup.changedInstance(items)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(lazyGridState) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changed(paddingValues) ? 131072 : 65536;
        }
        // All six unchanged sets 2, 16, 128, 1024, 8192 and 65536, i.e. 74898 with bit 0 clear,
        // and then the body is skipped.
        if ((i2 & 74899) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-850303494, i2, -1, "com.mirarel.nextory.common.compose.material3.list.SeriesFeed (SeriesFeed.kt:28)");
            }
            StaggeredGridCells fixed = WindowSizeUtils.isWide(windowSizeClass) ? new StaggeredGridCells.Adaptive(androidx.compose.ui.unit.Dp.constructor_impl(320), null) : new StaggeredGridCells.Fixed(1);
            PagingLoadState loadState = items.getLoadStates().current;
            startRestartGroup.startReplaceGroup(-1633490746);
            int itemsBits = i2 & 896;
            // The effect is rebuilt when lazyGridState's slot reads 2048 (changed) or items
            // changed.
            boolean changed = ((i2 & 7168) == 2048) | (itemsBits == 256 || ((i2 & 512) != 0 && startRestartGroup.changedInstance(items)));
            Object rememberedEffect = startRestartGroup.rememberedValue();
            if (changed || rememberedEffect == Composer.Companion.getEmpty()) {
                rememberedEffect = new SeriesFeedLoadStateEffect(items, lazyGridState, null);
                startRestartGroup.updateRememberedValue(rememberedEffect);
            }
            startRestartGroup.endReplaceGroup();
            // Keyed on loadState, so the effect restarts whenever the load state changes.
            EffectsKt.LaunchedEffect(loadState, (Function2) rememberedEffect, startRestartGroup, 0);
            Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.spacedBy_0680j_4(Dimens2.columnSpacing);
            startRestartGroup.startReplaceGroup(-1746271574);
            // The content lambda depends on items, windowSizeClass and onSeriesClicked, so a
            // change to any of them rebuilds it.
            boolean changedInstance = (itemsBits == 256 || ((i2 & 512) != 0 && startRestartGroup.changedInstance(items))) | ((i2 & 112) == 32) | ((i2 & 14) == 4);
            Object rememberedContent = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedContent == Composer.Companion.getEmpty()) {
                rememberedContent = new TripleCaptureLambda(items, windowSizeClass, onSeriesClicked, 26);
                startRestartGroup.updateRememberedValue(rememberedContent);
            }
            Function1 gridContent = (Function1) rememberedContent;
            startRestartGroup.endReplaceGroup();
            // The flags are shifted into the grid's own slots: modifier by 9 into its second,
            // lazyGridState by 3 into its third, paddingValues by 6 into its fourth. 1769472 sets
            // bits in the itemSpacing and spacedBy slots, and 912 leaves the fifth, eighth, ninth
            // and tenth arguments at their defaults.
            LazyStaggeredGridDslKt.LazyVerticalStaggeredGrid_6qCrX9Q(fixed, modifier, lazyGridState, paddingValues, false, Dimens2.itemSpacing, spacedBy, null, false, null, gridContent, startRestartGroup, ((i2 >> 9) & 112) | 1769472 | ((i2 >> 3) & 896) | ((i2 >> 6) & 7168), 0, 912);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda with the same arguments so the group can recompose on its
            // own.
            endRestartGroup.updateScope(new InboxContentUpdater(onSeriesClicked, windowSizeClass, items, lazyGridState, modifier, paddingValues, i));
        }
    }
}
