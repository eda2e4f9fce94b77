/*
 * One Compose navigation content lambda class serving two destinations, selected by variant: 0
 * draws the sign-up route and any other value draws the welcome screen. Both branches take the
 * animated scope, back stack entry, composer and a changed-flags number from invoke, and both
 * return Unit. Each branch wraps its body in trace events only while tracing is on. The four
 * stored callbacks are untyped, and each branch casts them to the types it needs. Their field
 * names do not match the constructor parameter names, so positional order is what links them.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class NavComposableLambda implements Function4 {
    public final int variant;
    public final Object onBack;
    public final Object navController;
    public final Object onNavigate;
    public final Object onBackStack;
    public final WindowSizeClass windowSizeClass;

    /**
     * Arguments are kept by position: the second goes to navController, the third to onBack, the
     * fourth to onNavigate and the fifth to onBackStack, and both branches read them back in that
     * order.
     */
    public NavComposableLambda(WindowSizeClass windowSizeClass, Object navigationAction2, Object navControllerAction, Object resultSupplier, Object navControllerAction2, int variant) {
        this.variant = variant;
        this.windowSizeClass = windowSizeClass;
        this.navController = navigationAction2;
        this.onBack = navControllerAction;
        this.onNavigate = resultSupplier;
        this.onBackStack = navControllerAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // The fourth argument, the scope and the entry, with their parameter names, go to
                // this helper; its int result is passed as the change flags to traceEventStart.
                int changedFlags = ComposeHelpers.checkScopeAndIntValue((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                // Start and end are guarded by the same check, so trace events pair up only when
                // tracing is active.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1990802681, changedFlags, -1, "com.mirarel.nextory.login.signup.navigation.signUpScreen.<anonymous> (SignupNavigation.kt:41)");
                }
                // TrackScreen is called with a fixed screen name before the sign-up route is
                // composed.
                TrackScreenKt.TrackScreen("Sign up - Create new account", null, false, null, composer, 6, 14);
                WindowSizeClass windowSizeClass = this.windowSizeClass;
                // The callbacks are cast to the sign-up route's parameter types, so objects of
                // other types passed with variant 0 fail with ClassCastException here.
                SignUpScreenComposables.INSTANCE.SignUpRoute(windowSizeClass, (ViewModelFunctionReference) this.navController, (NavigationFunctionAdapter) this.onBack, (Function0) this.onNavigate, (Function0) this.onBackStack, null, composer, 0, 32);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int changedFlags2 = ComposeHelpers.checkScopeAndIntValue((Number) obj4, animatedContentScope2, "$this$composable", navBackStackEntry2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1459230822, changedFlags2, -1, "com.mirarel.nextory.navigation.nxComposable.<anonymous> (RouteUtils.kt:162)");
                }
                // Two replace groups open here and close in reverse order further down; their keys
                // must stay the same so the composer matches the same slots across recompositions.
                composer2.startReplaceGroup(-1585429139);
                composer2.startReplaceGroup(-1224400529);
                Function0 navigationCallback = (Function0) this.navController;
                // The four changed results are ORed, so the remembered handler is rebuilt when any
                // one callback instance differs from the last composition.
                boolean changed = composer2.changed(navigationCallback);
                Function0 navigationHandler = (Function0) this.onBack;
                boolean changed2 = changed | composer2.changed(navigationHandler);
                Function0 navigationCallback2 = (Function0) this.onNavigate;
                boolean changed3 = changed2 | composer2.changed(navigationCallback2);
                Function0 navigationHandler2 = (Function0) this.onBackStack;
                boolean changed4 = changed3 | composer2.changed(navigationHandler2);
                Object rememberedValue = composer2.rememberedValue();
                // On the first composition the remembered value is the empty marker, so the
                // handler is created then as well.
                if (changed4 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new WelcomeActionHandler(navigationCallback, navigationHandler, navigationCallback2, navigationHandler2);
                    composer2.updateRememberedValue(rememberedValue);
                }
                // The remembered handler is passed to WelcomeScreen as its action callback.
                Function1 actionCallback = (Function1) rememberedValue;
                composer2.endReplaceGroup();
                WelcomeScreenKt.WelcomeScreen(this.windowSizeClass, null, actionCallback, composer2, 0, 2);
                composer2.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
