/*
 * Wraps a call to SecondaryCategoryGrid.Grid as a two-argument function so it can be run again
 * later with the same arguments. Every value except the Composer is captured in the constructor.
 * Each invoke casts its first argument to a Composer, sets bit 1 on the stored changed flags,
 * passes the stored default bits unchanged, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContentInvoker implements Function2 {
    public final boolean visible;
    public final List items;
    public final CategoryClickListener style;
    public final float elevation;
    public final Modifier modifier;
    public final boolean selected;
    public final ComposableLambda content;
    /**
     * Flags passed on to Grid as its changed argument; invoke ORs in 1 before each use.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposableContentInvoker(boolean visible, List items, CategoryClickListener style, float elevation,
            Modifier modifier, boolean selected, ComposableLambda content, int changedBits, int defaultBits) {
        this.visible = visible;
        this.items = items;
        this.style = style;
        this.elevation = elevation;
        this.modifier = modifier;
        this.selected = selected;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument is cast to Integer and checked for null through getClass, but its
        // value is not passed on.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // ORing with 1 sets the lowest bit; with changedBits 4, for example, updateChangedFlags
        // receives 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ComposableLambda content = this.content;
        int defaultBits = this.defaultBits;
        SecondaryCategoryGrid.Grid(visible, items, style, elevation, modifier, selected, content, composer, updateChangedFlags, defaultBits);
        return Unit.INSTANCE;
    }
}
