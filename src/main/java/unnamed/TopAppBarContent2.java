/*
 * Restart callback that calls TopAppBarKt.smallTopAppBar again with the title, expanded height,
 * modifier, colors, navigation icon, Function3 and pinned flag captured at construction. invoke
 * copies each field into a local and forwards them in the same order, followed by the composer,
 * the updated changed flags and the flags field. Its own changed argument is only cast to Integer,
 * so a null or non-Integer value throws.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TopAppBarContent2 implements Function2 {
    public final Function2 title;
    public final float expandedHeight;
    public final Modifier modifier;
    public final TopAppBarColors colors;
    public final ComposableLambda navigationIcon;
    public final Function3 scrollBehavior;
    public final boolean pinned;
    public final int changedFlags;
    public final int flags;

    /**
     * Parameters map by position: suspendFunction2 to title, f to expandedHeight, z to pinned, i
     * to changedFlags and i2 to flags. Keep this order in step with smallTopAppBar's parameter
     * list, because invoke forwards the fields in the same sequence.
     */
    public TopAppBarContent2(Function2 suspendFunction2, float f, Modifier modifier, TopAppBarColors topAppBarColors, ComposableLambda composableLambda, Function3 composableFunction3, boolean z, int i, int i2) {
        this.title = suspendFunction2;
        this.expandedHeight = f;
        this.modifier = modifier;
        this.colors = topAppBarColors;
        this.navigationIcon = composableLambda;
        this.scrollBehavior = composableFunction3;
        this.pinned = z;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // ORs 1 into the captured changed flags and passes the result through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function2 title = this.title;
        float expandedHeight = this.expandedHeight;
        Modifier modifier = this.modifier;
        TopAppBarColors colors = this.colors;
        ComposableLambda navigationIcon = this.navigationIcon;
        Function3 scrollBehavior = this.scrollBehavior;
        boolean pinned = this.pinned;
        int flags = this.flags;
        // flags is forwarded unchanged as the last argument.
        TopAppBarKt.smallTopAppBar(title, expandedHeight, modifier, colors, navigationIcon, scrollBehavior, pinned, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
