/*
 * One-argument function whose behavior is chosen by mode. Modes 0, 2 and 3 take a NavGraphBuilder
 * and register Compose navigation destinations. Mode 1 takes a TextLayoutResult and updates
 * fitting state. Any other mode takes a String, updates several states and then forwards the
 * string. The four Object fields hold values of different types in each mode and are cast inside
 * each branch, so the constructor arguments must match the mode. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.mirarel.nextory.login.LoggedOutFragment;
import com.mirarel.nextory.login.networksettings.navigation.NetworkSettingsRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavGraphRegistrar implements Function1 {
    /**
     * Selects the invoke branch: 0, 1, 2 and 3 each have their own case, and every other value
     * falls through to the string handler.
     */
    public final int mode;
    /**
     * A NavHostController in modes 0, 2 and 3; in mode 1 and the default branch, a MutableState
     * that receives Boolean.TRUE.
     */
    public final Object navController;
    /**
     * A WindowSizeClass in the graph modes; in mode 1, the starting TextStyle that the current
     * style is compared against; in the default branch, a Function1 that receives the string.
     */
    public final Object windowSizeClass;
    /**
     * Cast per mode: FilterState in mode 0, LoggedOutFragment in mode 2, NavigateBackAction in
     * mode 3, the fallback TextStyle in mode 1, and otherwise the MutableState that stores the
     * string.
     */
    public final Object fragment;
    /**
     * Cast per mode: ActionLambda4 in mode 0, a State in mode 2, a Function1 in mode 3, the
     * MutableState holding the current TextStyle in mode 1, and otherwise a MutableState cleared
     * to null.
     */
    public final Object state;

    @Override
    public final Object invoke(Object obj) {
        // The argument's type depends on the mode. A mode paired with the wrong argument type
        // fails with a ClassCastException at the first cast.
        switch (this.mode) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                // A null builder throws here; the string is the receiver name used in the
                // exception message.
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
                final NavHostController navHostController = (NavHostController) this.navController;
                // The callbacks all wrap the same controller and are handed to the player screen
                // content, so every navigation from that screen goes through this controller.
                NavigationActionReference productOpenRef = new NavigationActionReference(navHostController, 1);
                NavigationAction ActionCallback2 = new NavigationAction(navHostController, 0);
                // Function-reference style callback; its strings name the
                // navigateToPlaybackSpeedScreen target and its JVM signature, which takes a
                // NavController, a String and NavOptions.
                IntCallback BirthYearRouteAction = new IntCallback(1, navHostController, PlaybackSpeedRoute.class, "navigateToPlaybackSpeedScreen", "navigateToPlaybackSpeedScreen-P3KAIn4(Landroidx/navigation/NavController;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 0);
                NavigationActionReference productOpenRef2 = new NavigationActionReference(navHostController, 2);
                NavigationActionReference productOpenRef3 = new NavigationActionReference(navHostController, 5);
                NavigationActionRef backHandler = new NavigationActionRef(navHostController, 0);
                WindowSizeClass windowSizeClass = (WindowSizeClass) this.windowSizeClass;
                // Rejects a null window size class before it reaches the screen content.
                Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
                // fragment and state are cast here, so mode 0 must be constructed with a
                // FilterState and an ActionLambda4 in those positions.
                PlayerScreenComposable navigationContent = new PlayerScreenComposable(windowSizeClass, ActionCallback2, productOpenRef, backHandler, (FilterState) this.fragment, (ActionLambda4) this.state, BirthYearRouteAction, productOpenRef3, productOpenRef2);
                // These four functions fill the slots that mode 2 passes as null, so only the
                // player destination customises them.
                CaseDispatchFunction caseDispatchFunction = new CaseDispatchFunction(14);
                CaseDispatchFunction caseDispatchFunction2 = new CaseDispatchFunction(15);
                CaseDispatchFunction caseDispatchFunction3 = new CaseDispatchFunction(16);
                CaseDispatchFunction caseDispatchFunction4 = new CaseDispatchFunction(17);
                // Registers the player screen under the AudioPlayerRoute class with an empty map
                // and an empty list. The content lambda is created with a fixed group key and
                // tracking on.
                ComposeCalls.composable(navGraphBuilder, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioPlayerRoute.class), java.util.Collections.emptyMap(), java.util.Collections.emptyList(), caseDispatchFunction, caseDispatchFunction2, caseDispatchFunction3, caseDispatchFunction4, null, ComposableLambdaKt.composableLambdaInstance(-2108652796, true, navigationContent));
                // Each of the three bottom sheets gets its own NavigationActionRef, differing only
                // in the integer, and all three share one composable group key. The content is
                // cast to Function4 because bottomSheet takes four-argument content.
                NavigationActionRef navigateUpHandler = new NavigationActionRef(navHostController, 1);
                ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new NavigateUpLambda(navigateUpHandler));
                androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navGraphBuilder, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChaptersBookmarksRoute.class), java.util.Collections.emptyMap(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), (kotlin.jvm.functions.Function4) composableLambdaInstance);
                NavigationActionRef navigateUpHandler2 = new NavigationActionRef(navHostController, 2);
                ComposableLambda composableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new BottomSheetContent2(navigateUpHandler2));
                androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navGraphBuilder, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackSpeedRoute.class), java.util.Collections.emptyMap(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), (kotlin.jvm.functions.Function4) composableLambdaInstance2);
                NavigationActionRef navigateUpHandler3 = new NavigationActionRef(navHostController, 3);
                ComposableLambda composableLambdaInstance3 = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new BottomSheetContent5(navigateUpHandler3));
                androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navGraphBuilder, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SleepTimerRoute.class), java.util.Collections.emptyMap(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), (kotlin.jvm.functions.Function4) composableLambdaInstance3);
                return Unit.INSTANCE;
            case 1:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
                // on overflow switch once to the fallback style, otherwise mark the text as fitted
                if (ComposeJvm.textLayoutHeight(textLayoutResult) > 0) {
                    if (textLayoutResult.getDidOverflowHeight()) {
                        MutableState mutableState = (MutableState) this.state;
                        // Trace: with the starting style in the state, a first overflowing layout
                        // swaps in the fallback style. If the next layout still overflows, the
                        // fallback no longer equals the starting style, so the flag is set instead
                        // of swapping again. A height of zero or less skips both updates.
                        if (Intrinsics.areEqual((TextStyle) mutableState.getValue(), (TextStyle) this.windowSizeClass)) {
                            mutableState.setValue((TextStyle) this.fragment);
                        } else {
                            ((MutableState) this.navController).setValue(Boolean.TRUE);
                        }
                    } else {
                        ((MutableState) this.navController).setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                NavGraphBuilder navGraphBuilder2 = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$NavHost");
                // Every callback in this branch wraps this controller. Across the branch,
                // NavControllerAction is built with each index from 0 to 16 exactly once.
                final NavHostController navHostController2 = (NavHostController) this.navController;
                NavControllerAction navControllerAction = new NavControllerAction(5, navHostController2);
                NavigationAction2 NavigationAction2 = new NavigationAction2(navHostController2, 0);
                NavigationAction2 NavigationAction22 = new NavigationAction2(navHostController2, 1);
                State state = (State) this.state;
                // Adapter over the builder, the State and the controller, passed as a content
                // callback to the first destination.
                SwitchingLambda composeCallbackAdapter = new SwitchingLambda(navGraphBuilder2, state, navHostController2);
                WindowSizeClass windowSizeClass2 = (WindowSizeClass) this.windowSizeClass;
                // Checked once here and reused by every destination in this graph.
                Intrinsics.checkNotNullParameter(windowSizeClass2, "windowSizeClass");
                ComposableLambda composableLambdaInstance4 = ComposableLambdaKt.composableLambdaInstance(1119944753, true, new ComposableScreenLambda(windowSizeClass2, composeCallbackAdapter, navControllerAction, 1));
                // One empty map and one empty list are shared by the registrations below; bottom
                // sheets receive that list for both of their list parameters.
                java.util.Map typeMapHolder = java.util.Collections.emptyMap();
                java.util.List enterTransitionHolder = java.util.Collections.emptyList();
                // The four optional function slots and the slot before the content are null here,
                // unlike the player destination in mode 0.
                ComposeCalls.composable(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializerHolder7.class), typeMapHolder, enterTransitionHolder, null, null, null, null, null, composableLambdaInstance4);
                NavControllerAction RootProfileNameRef = new NavControllerAction(14, navHostController2);
                NavControllerAction navControllerAction2 = new NavControllerAction(15, navHostController2);
                ComposableLambda composableLambdaInstance5 = ComposableLambdaKt.composableLambdaInstance(1459230822, true, new NavComposableLambda(windowSizeClass2, NavigationAction22, RootProfileNameRef, NavigationAction2, navControllerAction2, 1));
                ComposeCalls.composable(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WelcomeRoute.class), typeMapHolder, enterTransitionHolder, null, null, null, null, null, composableLambdaInstance5);
                NavControllerAction navControllerAction3 = new NavControllerAction(16, navHostController2);
                NavigationFunctionAdapter NavigationFunctionAdapter = new NavigationFunctionAdapter(navHostController2, 1);
                ComposableLambda composableLambdaInstance6 = ComposableLambdaKt.composableLambdaInstance(-902204060, true, new ComposableScreenLambda(windowSizeClass2, NavigationFunctionAdapter, navControllerAction3, 2));
                ComposeCalls.composable(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelectMarketRoute.class), typeMapHolder, enterTransitionHolder, null, null, null, null, null, composableLambdaInstance6);
                // The fragment feeds the view-model and logout references here and in the helper
                // registrations at the end of the branch, including a SwitchingLambda.
                LoggedOutFragment loggedOutFragment = (LoggedOutFragment) this.fragment;
                ViewModelFunctionReference viewModelFunctionReference = new ViewModelFunctionReference(3, loggedOutFragment);
                NavigationFunctionAdapter NavigationFunctionAdapter2 = new NavigationFunctionAdapter(navHostController2, 0);
                NavControllerAction navControllerAction4 = new NavControllerAction(0, navHostController2);
                ViewModelFunctionRefLogout ProfileEditClickAction = new ViewModelFunctionRefLogout(loggedOutFragment);
                ComposableLambda composableLambdaInstance7 = ComposableLambdaKt.composableLambdaInstance(1990802681, true, new NavComposableLambda(windowSizeClass2, viewModelFunctionReference, NavigationFunctionAdapter2, ProfileEditClickAction, navControllerAction4, 0));
                ComposeCalls.composable(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileRoute2.class), typeMapHolder, enterTransitionHolder, null, null, null, null, null, composableLambdaInstance7);
                NavigationRefAdapter InvalidLoginCredentialsRef = new NavigationRefAdapter(navHostController2, 1);
                NavControllerAction navControllerAction5 = new NavControllerAction(1, navHostController2);
                NavigationRefAdapter NavigationRefAdapter = new NavigationRefAdapter(navHostController2, 2);
                NavControllerAction navControllerAction6 = new NavControllerAction(2, navHostController2);
                ComposableLambda composableLambdaInstance8 = ComposableLambdaKt.composableLambdaInstance(1203794478, true, new SignInRouteContent(windowSizeClass2, InvalidLoginCredentialsRef, navControllerAction5, NavigationRefAdapter, navControllerAction6, new NavigationAction2(navHostController2, 2)));
                ComposeCalls.composable(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SignInRoute.class), typeMapHolder, enterTransitionHolder, null, null, null, null, null, composableLambdaInstance8);
                NavControllerAction navControllerAction7 = new NavControllerAction(3, navHostController2);
                ComposableLambda composableLambdaInstance9 = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new BottomSheetContent4(navControllerAction7));
                androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InvalidLoginCredentialsRoute.class), typeMapHolder, enterTransitionHolder, enterTransitionHolder, (kotlin.jvm.functions.Function4) composableLambdaInstance9);
                NavControllerAction navControllerAction8 = new NavControllerAction(4, navHostController2);
                ComposableLambda composableLambdaInstance10 = ComposableLambdaKt.composableLambdaInstance(1468651783, true, new ResetPasswordLambda(windowSizeClass2, navControllerAction8));
                ComposeCalls.composable(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResetPasswordRoute.class), typeMapHolder, enterTransitionHolder, null, null, null, null, null, composableLambdaInstance10);
                NavControllerAction navControllerAction9 = new NavControllerAction(6, navHostController2);
                // Unlike the other sheets, the partners sheet also receives the controller itself
                // alongside its callback.
                ComposableLambda composableLambdaInstance11 = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new PartnersLoginBottomSheet(navControllerAction9, navHostController2));
                androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PartnersRoute.class), typeMapHolder, enterTransitionHolder, enterTransitionHolder, (kotlin.jvm.functions.Function4) composableLambdaInstance11);
                NavControllerAction navControllerAction10 = new NavControllerAction(7, navHostController2);
                NavigationRefAdapter NavigationRefAdapter2 = new NavigationRefAdapter(navHostController2, 3);
                ComposableLambda composableLambdaInstance12 = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new WelcomeBackSheetContent(navControllerAction10, NavigationRefAdapter2));
                androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WelcomeBackRoute.class), typeMapHolder, enterTransitionHolder, enterTransitionHolder, (kotlin.jvm.functions.Function4) composableLambdaInstance12);
                // From here on, destinations are added through helper functions that take the
                // builder, the window size class and newly built callbacks, instead of calling
                // ComposeCalls.composable directly.
                SheetRegistrar.register(navGraphBuilder2, windowSizeClass2, new NavControllerAction(8, navHostController2), new NavigationAction2(navHostController2, 3), new ViewModelFunctionRefLogout(loggedOutFragment), new NavigationRefAdapter(navHostController2, 4), new ShareLinkInfoFunctionRef(navHostController2));
                NavGraphHelpersKt.profileComposable(navGraphBuilder2, windowSizeClass2, new NavControllerAction(9, navHostController2), new ProfileTypeNavigation(navHostController2));
                ProfileFilterNavigationHelper.addProfileFilterRoute(navGraphBuilder2, windowSizeClass2, new NavControllerAction(10, navHostController2), (Function1) new SwitchingLambda(9, navHostController2, loggedOutFragment));
                BottomSheetNavigationKt.bottomSheetDestination(navGraphBuilder2, windowSizeClass2, new NavControllerAction(11, navHostController2));
                PinCodeNavigationKt.addPinCodeScreen(navGraphBuilder2, windowSizeClass2, new NavControllerAction(12, navHostController2), new ViewModelFunctionReference(2, navHostController2));
                NavControllerAction navControllerAction11 = new NavControllerAction(13, navHostController2);
                // Network settings is registered last, with a fresh empty list in place of the
                // shared one; both lists are empty.
                ComposeCalls.composable(navGraphBuilder2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkSettingsRoute.class), typeMapHolder, java.util.Collections.emptyList(), null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1711776660, true, new NetworkSettingsRouteContent(navControllerAction11)));
                return Unit.INSTANCE;
            case 3:
                NavGraphBuilder navGraphBuilder3 = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder3, "$this$navigation");
                final NavHostController navHostController3 = (NavHostController) this.navController;
                // Three NavigationAction callbacks over the controller, built with integers 13 to
                // 15, go to the settings screen.
                NavigationAction ActionCallback3 = new NavigationAction(navHostController3, 13);
                NavigationAction ActionCallback22 = new NavigationAction(navHostController3, 14);
                NavigationAction ActionCallback4 = new NavigationAction(navHostController3, 15);
                WindowSizeClass windowSizeClass3 = (WindowSizeClass) this.windowSizeClass;
                Intrinsics.checkNotNullParameter(windowSizeClass3, "windowSizeClass");
                // The same back action is given to the settings screen and to addPinCodeScreen, so
                // both destinations share it.
                NavigateBackAction navigateBackAction = (NavigateBackAction) this.fragment;
                ComposableLambda composableLambdaInstance13 = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new PinCodeSettingsRouteContent(windowSizeClass3, navigateBackAction, ActionCallback3, ActionCallback22, ActionCallback4));
                ComposeCalls.composable(navGraphBuilder3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializerHolder4.class), java.util.Collections.emptyMap(), java.util.Collections.emptyList(), null, null, null, null, null, composableLambdaInstance13);
                // state must hold a Function1 in this mode; it is passed straight to the pin code
                // screen.
                PinCodeNavigationKt.addPinCodeScreen(navGraphBuilder3, windowSizeClass3, navigateBackAction, (Function1) this.state);
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 to 3 arrives here. After the null check, the string is
                // stored in the fragment state, the state field is cleared to null, and the
                // navController flag becomes true. Only then is the string passed to the
                // windowSizeClass callback, which therefore sees the updated states.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ((MutableState) this.fragment).setValue(str);
                ((MutableState) this.state).setValue(null);
                ((MutableState) this.navController).setValue(Boolean.TRUE);
                ((Function1) this.windowSizeClass).invoke(str);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments go to windowSizeClass, fragment, state and navController in that order. For
     * example, mode 1 expects (starting style, fallback style, style state, fitted flag, 1).
     */
    public NavGraphRegistrar(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.windowSizeClass = obj;
        this.fragment = obj2;
        this.state = obj3;
        this.navController = obj4;
    }

    /**
     * Typed constructor that fixes mode 2, the NavHost graph branch.
     */
    public NavGraphRegistrar(NavHostController navHostController, WindowSizeClass windowSizeClass, LoggedOutFragment loggedOutFragment, State state) {
        this.mode = 2;
        this.navController = navHostController;
        this.windowSizeClass = windowSizeClass;
        this.fragment = loggedOutFragment;
        this.state = state;
    }
}
