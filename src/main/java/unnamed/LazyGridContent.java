/*
 * Re-runs the item grid composable with the exact arguments it was first called with. Each field
 * carries one of those arguments, and invoke passes them back in the same order together with the
 * composer. The second argument is ignored, and the default-parameter flags go back unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The composer calls this when the grid's scope has to recompose, so every field must match the
 * earlier call for that run to rebuild the same grid.
 */
public final class LazyGridContent implements Function2 {
    public final List items;
    public final boolean userScrollEnabled;
    public final Function1 itemProvider;
    public final Modifier modifier;
    public final int columns;
    public final Function0 spanLayoutProvider;
    public final PaddingValues contentPadding;
    public final LazyGridState gridState;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public LazyGridContent(List list, boolean userScrollEnabled, Function1 itemProvider, Modifier modifier, int columns, Function0 layoutProvider, PaddingValues paddingValues, LazyGridState gridState, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.items = list;
        this.userScrollEnabled = userScrollEnabled;
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.columns = columns;
        this.spanLayoutProvider = layoutProvider;
        this.contentPadding = paddingValues;
        this.gridState = gridState;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        // Setting bit 1 on the saved change flags forces ItemGrid to run its body rather than skip
        // it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ItemGridKt.ItemGrid(this.items, this.userScrollEnabled, this.itemProvider, this.modifier, this.columns, this.spanLayoutProvider, this.contentPadding, this.gridState, this.content, composer2, changed, this.defaultFlags);
        return eS3.a;
    }
}
