/*
 * Stores the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and an Integer. The constructor chosen sets kind. The nine-argument form ending in
 * PaddingValues sets kind 0, which renders CategoryGridItem. The form taking a String payload sets
 * kind 1, which renders UpNextComponents.mainBook. The two kinds give number and flags different
 * roles, so a maintainer must match each constructor to its branch.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int flags;
    public final Object payload;
    public final String title;
    public final String subtitle;
    public final boolean primaryFlag;
    public final int number;
    public final boolean secondaryFlag;
    public final Function0 callback;

    public ComposeLambdaAdapter2(String title, String subtitle, String payload, boolean primaryFlag, int number, Function0 callback, boolean secondaryFlag, Modifier modifier, int flags) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.payload = payload;
        this.primaryFlag = primaryFlag;
        this.number = number;
        this.callback = callback;
        this.secondaryFlag = secondaryFlag;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // In kind 0, number is the value sent through updateChangedFlags with its lowest bit
            // set, and flags is passed on unchanged as the last argument.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                int defaults = this.flags;
                CategoryGridItemKt.CategoryGridItem(this.title, this.subtitle, this.primaryFlag, this.secondaryFlag, this.callback, this.modifier, (PaddingValues) this.payload, composer, updatedFlags, defaults);
                return eS3.a;
            // In kind 1 the roles swap: flags is the value sent through updateChangedFlags with
            // its lowest bit set, and number goes to mainBook as an ordinary argument.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = this.modifier;
                // The payload is cast to String here. This cast only succeeds for objects built
                // with the String-payload constructor.
                UpNextComponents.mainBook(this.title, this.subtitle, (String) this.payload, this.primaryFlag, this.number, this.callback, this.secondaryFlag, modifier, composer2, updatedFlags2);
                return eS3.a;
        }
    }

    public ComposeLambdaAdapter2(String title, String subtitle, boolean primaryFlag, boolean secondaryFlag, Function0 callback, Modifier modifier, PaddingValues paddingValues, int number, int flags) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.callback = callback;
        this.modifier = modifier;
        this.payload = paddingValues;
        this.number = number;
        this.flags = flags;
    }
}
