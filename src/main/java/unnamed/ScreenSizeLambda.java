/*
 * Packs two composable call sites into one two-argument function chosen by id: id 0 calls
 * miniBarStructure and id 1 calls SortAndFilterItem, each with the arguments captured at
 * construction. Each constructor sets its own id, and several fields hold different types
 * depending on it, so every cast must follow the id that stored the field. invoke receives the
 * composer and an Integer, which is unboxed and not used.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScreenSizeLambda implements Function2 {
    /**
     * 0 when built by the constructor taking a ComposableLambda, 1 when built by the one taking a
     * DrawerState.
     */
    public final int id;
    public final WindowSizeClass windowSizeClass;
    public final float floatValue;
    public final boolean flag;
    /**
     * Holds a String under id 0 and a Function0 under id 1. In the same way, stringOrModifier
     * holds a String or a Modifier.Companion, contentOrState a ComposableLambda or a DrawerState,
     * and modifierOrCallback a Modifier or a Function0.
     */
    public final Object stringOrCallback;
    public final Object stringOrModifier;
    public final Object contentOrState;
    public final String text;
    public final Object modifierOrCallback;
    /**
     * Under id 0 this is a plain int argument and changedOrDefault carries the changed flags.
     * Under id 1 the two roles are reversed.
     */
    public final int changedOrInt;
    public final int changedOrDefault;

    public ScreenSizeLambda(WindowSizeClass windowSizeClass, float f, boolean z, Function0 resultSupplier, Modifier.Companion companion, DrawerState drawerState, String str, Function0 resultSupplier2, int i, int i2) {
        this.id = 1;
        this.windowSizeClass = windowSizeClass;
        this.floatValue = f;
        this.flag = z;
        this.stringOrCallback = resultSupplier;
        this.stringOrModifier = companion;
        this.contentOrState = drawerState;
        this.text = str;
        this.modifierOrCallback = resultSupplier2;
        this.changedOrInt = i;
        this.changedOrDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        ((Integer) obj2).intValue();
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                // The lowest bit is set in the stored flags before updateChangedFlags, so stored
                // flags of 6 are passed as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedOrDefault | 1);
                ComposableLambda content = (ComposableLambda) this.contentOrState;
                MiniBarKt2.miniBarStructure(this.windowSizeClass, this.text, this.floatValue, (String) this.stringOrCallback, this.flag, this.changedOrInt, (String) this.stringOrModifier, content, (Modifier) this.modifierOrCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedOrInt | 1);
                String str = this.text;
                Function0 resultSupplier = (Function0) this.modifierOrCallback;
                int i = this.changedOrDefault;
                // i goes last, after the updated changed flags.
                SortAndFilterItemKt.SortAndFilterItem(this.windowSizeClass, this.floatValue, this.flag, (Function0) this.stringOrCallback, (Modifier.Companion) this.stringOrModifier, (DrawerState) this.contentOrState, str, resultSupplier, composer2, updateChangedFlags2, i);
                return Unit.INSTANCE;
        }
    }

    public ScreenSizeLambda(WindowSizeClass windowSizeClass, String str, float f, String str2, boolean z, int i, String str3, ComposableLambda composableLambda, Modifier modifier, int i2) {
        this.id = 0;
        this.windowSizeClass = windowSizeClass;
        this.text = str;
        this.floatValue = f;
        this.stringOrCallback = str2;
        this.flag = z;
        this.changedOrInt = i;
        this.stringOrModifier = str3;
        this.contentOrState = composableLambda;
        this.modifierOrCallback = modifier;
        this.changedOrDefault = i2;
    }
}
