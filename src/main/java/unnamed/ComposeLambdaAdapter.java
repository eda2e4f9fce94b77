/*
 * Wraps one of six composable render calls as a two-argument function that can be invoked again
 * later with a Composer, keeping every argument the call needs. The kind field picks the call.
 * Four constructors fix kind to 0, 3, 4 or 5, and the general constructor takes kind from its
 * caller, which is how kinds 1 and 2 arise. All constructors store their arguments in the same
 * untyped slots. invoke casts those slots back to the types the chosen render call expects, so a
 * slot's meaning depends on kind. Which int slot holds the changed flags also differs by kind.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

public final class ComposeLambdaAdapter implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 0, 3, 4 and 5 come from their own constructors. Any
     * other value comes from the general constructor, and every value besides 0 through 4 falls
     * into the default branch.
     */
    public final int kind;
    /**
     * The type held here depends on kind: a WindowSizeClass for 0, 2 and 3, an InputRowState for
     * 1, a String for 4 and a List for 5. A mismatch only shows up as a ClassCastException in
     * invoke.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * For kinds 0 and 3, firstInt is an ordinary render argument and secondInt carries the changed
     * flags. For the other kinds, firstInt carries the flags and secondInt is passed as the render
     * call's last argument.
     */
    public final int firstInt;
    public final boolean flag;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final int secondInt;

    /**
     * Used for kind 3. It stores the WindowSizeClass in primary and the SectionState in secondary,
     * the reverse of the order the parameters are passed in.
     */
    public ComposeLambdaAdapter(SectionState secondary, int firstInt, boolean flag, WindowSizeClass primary, Function2 tertiary, Function2 quaternary, Function2 quinary, int secondInt) {
        this.kind = 3;
        this.secondary = secondary;
        this.firstInt = firstInt;
        this.flag = flag;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing in 1 sets bit 0 of the stored flags before updateChangedFlags. For
                // example, stored flags of 6 go in as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                WindowSizeLayout.render((WindowSizeClass) this.primary, (LayoutState) this.secondary, this.firstInt, this.flag, (Function2) this.tertiary, (Function2) this.quaternary, (Modifier) this.quinary, composer, updateChangedFlags);
                return UnitResult.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here firstInt holds the flags, and secondInt is handed to InputRow.render as its
                // final argument.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                InputRow.render((InputRowState) this.primary, (String) this.secondary, (Action3) this.tertiary, (NodeFactory) this.quaternary, (Action1) this.quinary, this.flag, composer2, updateChangedFlags2, this.secondInt);
                return UnitResult.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                SizeClassList.render((WindowSizeClass) this.primary, (List) this.secondary, (Action3) this.tertiary, (NodeFactory) this.quaternary, (Action1) this.quinary, this.flag, composer3, updateChangedFlags3, this.secondInt);
                return UnitResult.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                SectionLayout.render((SectionState) this.secondary, this.firstInt, this.flag, (WindowSizeClass) this.primary, (Function2) this.tertiary, (Function2) this.quaternary, (Function2) this.quinary, composer4, updateChangedFlags4);
                return UnitResult.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // The Modifier is read from quinary even though render takes it second, matching
                // where the kind-4 constructor stored it.
                IconTile.render((String) this.primary, (Modifier) this.quinary, (Painter) this.secondary, (IconTileStyle) this.tertiary, (IconTileColors) this.quaternary, this.flag, composer5, updateChangedFlags5, this.secondInt);
                return UnitResult.INSTANCE;
            // Reached for kind 5 and for any kind that no case lists.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                PaddedItemList.render((List) this.primary, (Action1) this.secondary, (Modifier) this.quinary, (Action1) this.tertiary, (PaddingValues) this.quaternary, this.flag, composer6, updateChangedFlags6, this.secondInt);
                return UnitResult.INSTANCE;
        }
    }

    public ComposeLambdaAdapter(WindowSizeClass primary, LayoutState secondary, int firstInt, boolean flag, Function2 tertiary, Function2 quaternary, Modifier quinary, int secondInt) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.firstInt = firstInt;
        this.flag = flag;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.secondInt = secondInt;
    }

    /**
     * The caller's kind must match the slot types. Kind 1 expects an InputRowState and a String,
     * and kind 2 expects a WindowSizeClass and a List.
     */
    public ComposeLambdaAdapter(Object obj, Object obj2, Action3 action3, NodeFactory nodeFactory, Action1 action1, boolean z, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = action3;
        this.quaternary = nodeFactory;
        this.quinary = action1;
        this.flag = z;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Used for kind 4. The Modifier goes to quinary so that primary through quaternary hold the
     * other four objects in the order IconTile.render reads them.
     */
    public ComposeLambdaAdapter(String primary, Modifier quinary, Painter secondary, IconTileStyle tertiary, IconTileColors quaternary, boolean flag, int firstInt, int secondInt) {
        this.kind = 4;
        this.primary = primary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Used for kind 5, the default branch. The list is in primary, the first Action1 in secondary
     * and the second Action1 in tertiary.
     */
    public ComposeLambdaAdapter(List primary, Action1 secondary, Modifier quinary, Action1 tertiary, PaddingValues quaternary, boolean flag, int firstInt, int secondInt) {
        this.kind = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
