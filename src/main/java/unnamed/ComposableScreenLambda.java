/*
 * Holds a window size class plus two further values, and renders one of three composable bodies
 * when Compose calls it with four arguments. Kind 0 renders an item row from two booleans, reading
 * content as a State of Dp and component2 as a click callback. Kind 1 calls
 * ProfileNameScreen.show, and every other kind calls selectMarketRoute. Both of these read the
 * first two arguments as the scope and back-stack entry of a navigation destination. Each body
 * brackets its work with trace start and end calls while tracing is active, and returns Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ComposableScreenLambda implements Function4 {
    /**
     * Set once by the constructor. invoke treats 0 and 1 specially and sends every other value to
     * the select-market body.
     */
    public final int kind;
    public final WindowSizeClass windowSizeClass;
    /**
     * Kind 0 casts this to Function0, kind 1 to SwitchingLambda and other kinds to
     * NavigationFunctionAdapter. content is a State of Dp for kind 0 and a NavControllerAction
     * otherwise.
     */
    public final Object component2;
    public final Object content;

    public ComposableScreenLambda(WindowSizeClass windowSizeClass, Object function0, Object builder, int i) {
        this.kind = i;
        this.windowSizeClass = windowSizeClass;
        this.component2 = function0;
        this.content = builder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    boolean isSelected = (Boolean) obj;
                    boolean isEnabled = (Boolean) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int changed;
                    // Adds the isSelected bits only when the caller left bits 1 and 2 unset: 4 if
                    // the value changed, 2 if not. isEnabled does the same with 32 or 16 under
                    // mask 48.
                    if ((intValue & 6) == 0) {
                        changed = (composer.changed(isSelected) ? 4 : 2) | intValue;
                    } else {
                        changed = intValue;
                    }
                    if ((intValue & 48) == 0) {
                        changed |= composer.changed(isEnabled) ? 32 : 16;
                    }
                    // Skips only when bit 0 is clear and the bits for 2, 16 and 128 are set. For
                    // example, intValue 128 with both booleans unchanged gives 128 | 2 | 16 = 146.
                    if ((changed & 147) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-265582746, changed, -1, "com.mirarel.nextory.common.compose.material3.list.ItemRow.<anonymous> (ItemRow.kt:68)");
                        }
                        // The shift moves the boolean flag bits 1 to 6 up to bits 10 to 15, and
                        // 0xfc00 keeps only those, so changed 18 gives 0x2400. The first argument
                        // is the Dp read from the State.
                        ListItemRow.ItemRowContent(((Dp) ((State) this.content).getValue()).getValue(), null, null, isSelected, isEnabled, WindowSizeMapper.map(this.windowSizeClass), (Function0) this.component2, composer, changed << 9 & 0xfc00, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) obj;
                    NavBackStackEntry it = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    // This changed value only feeds tracing; the screen call below always receives
                    // 0 as its flags.
                    int changed = ComposeHelpers.checkScopeAndIntValue((Number) obj4, composable, "$this$composable", it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1119944753, changed, -1, "com.mirarel.nextory.login.profilename.navigation.rootProfileNameScreen.<anonymous> (RootProfileNameNavigation.kt:23)");
                    }
                    SwitchingLambda switchingLambda = (SwitchingLambda) this.component2;
                    NavControllerAction navControllerAction = (NavControllerAction) this.content;
                    ProfileNameScreen.show(this.windowSizeClass, switchingLambda, navControllerAction, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = ComposeHelpers.checkScopeAndIntValue((Number) obj4, composable2, "$this$composable", backStackEntry, "backStackEntry");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-902204060, changed, -1, "com.mirarel.nextory.login.market.navigation.selectMarketScreen.<anonymous> (SelectMarketNavigation.kt:29)");
                    }
                    // The route is decoded from the back-stack entry's arguments, and only its
                    // profileName is kept.
                    String profileName = ((SelectMarketRoute) RouteArgs.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(SelectMarketRoute.class))).profileName;
                    composer.startReplaceGroup(-1633490746);
                    NavigationFunctionAdapter adapter = (NavigationFunctionAdapter) this.component2;
                    // The callback is rebuilt only when the adapter or profileName changed or
                    // nothing is cached yet; otherwise the screen gets the same Function1
                    // instance. The callback forwards the chosen market together with profileName.
                    boolean zChanged = composer.changed(adapter) | composer.changed(profileName);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = (Function1<String, Unit>) market -> { adapter.invoke(market, profileName); return Unit.INSTANCE; };
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    // Closes the group opened before the remembered value; the start and end calls
                    // must stay paired.
                    composer.endReplaceGroup();
                    NavControllerAction navControllerAction = (NavControllerAction) this.content;
                    ComposeJvmContent.selectMarketRoute(this.windowSizeClass, function1, navControllerAction, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
