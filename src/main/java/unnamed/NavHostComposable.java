/*
 * Captures every argument of a navigation host call so it can be replayed later as a two-argument
 * function of a Composer and an Integer. The two constructors select two static entry points: g
 * for variant 0 and h for variant 1. Each constructor stores its arguments in the shared fields,
 * and invoke() passes them back in that constructor's parameter order, followed by the composer
 * and the unboxed int. Nothing is computed here, so the forwarded values are exactly what the
 * creator supplied.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class NavHostComposable implements Function2 {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * like 1.
     */
    public final int variant;
    public final NavHostController navController;
    /**
     * In variant 0 an arbitrary start object; in variant 1 a KClass that invoke casts back before
     * passing it as the fifth argument.
     */
    public final Object destinationArg;
    public final Modifier modifier;
    public final Alignment alignment;
    /**
     * In variant 0 the fifth constructor argument; in variant 1 the second, a KClass.
     */
    public final KClass classArg;
    public final Map typeMap;

    /**
     * The six Function1 values are forwarded unchanged in field order, right after the type map.
     */
    public final Function1 enterTransition;

    public final Function1 exitTransition;

    public final Function1 popEnterTransition;

    public final Function1 popExitTransition;

    public final Function1 sizeTransform;

    public final Function1 builder;

    /**
     * These three ints are stored as given and passed after the six functions, ahead of the
     * composer and the int supplied to invoke.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public NavHostComposable(NavHostController navHostController, Object obj, Modifier modifier, Alignment alignment, KClass kClass, Map map, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i, int i2, int i3) {
        this.variant = 0;
        this.navController = navHostController;
        this.destinationArg = obj;
        this.modifier = modifier;
        this.alignment = alignment;
        this.classArg = kClass;
        this.typeMap = map;
        this.enterTransition = function1;
        this.exitTransition = function12;
        this.popEnterTransition = function13;
        this.popExitTransition = function14;
        this.sizeTransform = function15;
        this.builder = function16;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    /**
     * This constructor stores its second KClass in classArg and its fifth in destinationArg, the
     * reverse of the first constructor's field roles, so invoke can still forward them second and
     * fifth.
     */
    public NavHostComposable(NavHostController navHostController, KClass kClass, Modifier modifier, Alignment alignment, KClass kClass2, Map map, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i, int i2, int i3) {
        this.variant = 1;
        this.navController = navHostController;
        this.classArg = kClass;
        this.modifier = modifier;
        this.alignment = alignment;
        this.destinationArg = kClass2;
        this.typeMap = map;
        this.enterTransition = function1;
        this.exitTransition = function12;
        this.popEnterTransition = function13;
        this.popExitTransition = function14;
        this.sizeTransform = function15;
        this.builder = function16;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.variant;
        Composer composer = (Composer) composerObj;
        switch (i) {
            case 0:
                // changedObj must be an Integer; it is unboxed and passed last, after the
                // composer.
                int intValue = ((Integer) changedObj).intValue();
                NavHostController navHostController = this.navController;
                Object destination = this.destinationArg;
                Modifier modifier = this.modifier;
                Alignment alignment = this.alignment;
                KClass routeClass = this.classArg;
                Map map = this.typeMap;
                Function1 enter = this.enterTransition;
                Function1 exit = this.exitTransition;
                // Whatever g returns becomes the result of invoke.
                return NavHostKt.g(navHostController, destination, modifier, alignment, routeClass, map, enter, exit, this.popEnterTransition, this.popExitTransition, this.sizeTransform, this.builder, this.changed, this.changed1, this.defaults, composer, intValue);
            default:
                int intValue2 = ((Integer) changedObj).intValue();
                NavHostController navHostController2 = this.navController;
                KClass startClass = this.classArg;
                Modifier modifier2 = this.modifier;
                Alignment alignment2 = this.alignment;
                Object routeArg = this.destinationArg;
                Map map2 = this.typeMap;
                Function1 enter2 = this.enterTransition;
                Function1 exit2 = this.exitTransition;
                // destinationArg holds the second constructor's fifth argument, a KClass, so this
                // cast cannot fail for instances that constructor built.
                return NavHostKt.h(navHostController2, startClass, modifier2, alignment2, (KClass) routeArg, map2, enter2, exit2, this.popEnterTransition, this.popExitTransition, this.sizeTransform, this.builder, this.changed, this.changed1, this.defaults, composer, intValue2);
        }
    }
}
