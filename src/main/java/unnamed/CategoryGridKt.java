/*
 * Shows categories in a lazy vertical grid whose column count adapts to the width, with each
 * column at least 104 dp. The function follows Compose's compiled calling convention: a changed
 * bitmask gives a three-bit slot per parameter, and a defaults bitmask marks omitted arguments.
 * The body is skipped when every slot reports an unchanged value. The grid content lambda is
 * remembered and rebuilt only when one of its inputs changes. A restart scope reruns the function
 * with the same arguments and flags when the composer invalidates it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class CategoryGridKt {
    /**
     * GridCells.Adaptive fits as many columns of this minimum width as the available space allows.
     */
    public static final float cellMinWidth = androidx.compose.ui.unit.Dp.constructor_impl(104);

    public static final void CategoryGrid(List data, boolean showPlaceholders, Function1 onCategoryClick,
            Modifier modifier, int placeholderCount, SpanLayoutProvider spanLayoutProvider,
            PaddingValues contentPadding, LazyGridState gridState, ComposableLambda headerContent,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onCategoryClick, "onCategoryClick");
        Composer restartComposer = composer.startRestartGroup(189887710);
        // Bit flags recording which arguments changed since the last composition
        int dirty;
        // A nonzero slot means the caller already knows the state; otherwise the composer compares
        // the argument and stores 1 for same or 2 for changed. For data, that becomes 2 or 4.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(showPlaceholders) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onCategoryClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        // 0x36000 presets two slots so they are never compared; one of them is placeholderCount's
        // slot at 0x6000.
        int dirtyAll = 0x36000 | dirty;
        int spanProviderDefault = defaults & 0x40;
        if (spanProviderDefault != 0) {
            // An omitted spanLayoutProvider is marked settled without comparison, because a
            // remembered default replaces it.
            dirtyAll = 0x1b6000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= restartComposer.changedInstance(spanLayoutProvider) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= restartComposer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= restartComposer.changed(gridState) ? 67108864 : 33554432;
        }
        int headerDefault = defaults & 0x200;
        if (headerDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= restartComposer.changedInstance(headerContent) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the low bit of each slot. Matching 0x12492492 means the force
        // bit is clear and no slot holds the value 2 for changed, so the whole body may be
        // skipped.
        if ((dirtyAll & 0x12492493) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // When bit 0 is set and the defaults are still valid, the previously computed defaults
            // are kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                if (spanProviderDefault != 0) {
                    restartComposer.startReplaceGroup(1849434622);
                    // The default provider is remembered, so each recomposition sees the same
                    // instance.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new IndexedLambda(10);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    spanLayoutProvider = (SpanLayoutProvider) remembered;
                    restartComposer.endReplaceGroup();
                }
                if ((defaults & 0x10) != 0) {
                    // 12 placeholders are shown when the caller omits the count.
                    placeholderCount = 12;
                }
                if (headerDefault != 0) {
                    headerContent = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(189887710, dirtyAll, -1,
                        "com.mirarel.nextory.common.compose.material3.list.CategoryGrid (CategoryGrid.kt:53)");
            }
            GridCells.Adaptive cells = new GridCells.Adaptive(cellMinWidth, null);
            restartComposer.startReplaceGroup(-1224400529);
            // Each term tests whether a slot holds 2 for changed; for example, (dirtyAll & 0x70)
            // == 32 checks showPlaceholders. The non-short-circuit | makes changedInstance(data)
            // run on every pass.
            boolean invalid = (0xe000 & dirtyAll) == 16384
                    | ((0x70000000 & dirtyAll) == 536870912 | restartComposer.changedInstance(data))
                    | (dirtyAll & 0x70) == 32 | (0x70000 & dirtyAll) == 131072
                    | (0x380000 & dirtyAll) == 1048576 | (dirtyAll & 0x380) == 256;
            Object content = restartComposer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new CategoryGridContent(headerContent, data, placeholderCount, showPlaceholders,
                        spanLayoutProvider, onCategoryClick);
                restartComposer.updateRememberedValue(content);
            }
            Function1 gridContent = (Function1) content;
            restartComposer.endReplaceGroup();
            // The shifts move the slots for modifier, gridState and contentPadding to
            // LazyVerticalGrid's parameter positions. 1008, which sets bits 4 to 9, marks the
            // later arguments as omitted, so their defaults are used in place of the false and
            // null values passed.
            LazyGridDslKt.LazyVerticalGrid(cells, modifier, gridState, contentPadding, false, null, null, null, false,
                    null, gridContent, restartComposer,
                    dirtyAll >> 6 & 0x70 | dirtyAll >> 18 & 0x380 | dirtyAll >> 12 & 0x1c00, 0, 1008);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a restart lambda that reruns this function with the original
        // changed and defaults flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryGridRestart(data, showPlaceholders, onCategoryClick, modifier,
                    placeholderCount, spanLayoutProvider, contentPadding, gridState, headerContent, changed,
                    defaults));
        }
    }
}
