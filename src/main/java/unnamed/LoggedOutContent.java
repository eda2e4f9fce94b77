/*
 * Builds the logged-out screen as Compose content for a LoggedOutFragment. On each composition it
 * reads the system dark theme and keeps a remembered holder whose color flow sets the status bar
 * style. It then makes a bottom sheet navigator and a nav controller that uses it, and relaunches
 * a back-stack effect whenever the current entry changes. The screen content, given the user
 * state, is wrapped in the fragment's ProvideLocals with the analytics logger and an icon button
 * adapter over the holder.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.navigation.BottomSheetNavigator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.mirarel.nextory.login.LoggedOutFragment;

public final class LoggedOutContent implements Function2 {
    public final LoggedOutFragment fragment;

    public LoggedOutContent(LoggedOutFragment loggedOutFragment) {
        this.fragment = loggedOutFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The low two bits of the change flags equal 2 when the inputs are unchanged; if the
        // composer is also skipping, the body is skipped and the earlier output kept.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1310807797, iIntValue, -1, "com.mirarel.nextory.login.LoggedOutFragment.onCreateView.<anonymous>.<anonymous> (LoggedOutFragment.kt:120)");
            }
            boolean zIsSystemInDarkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
            composer.startReplaceGroup(1849434622);
            // Each start group, rememberedValue, updateRememberedValue, end group block acts as a
            // remember: the Empty sentinel means the slot holds no value yet.
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Built once and kept across recompositions; it is given the route classes of
            // WelcomeRoute and CreateProfileRoute.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new CoroutineScopeHolder(new StatusBarConfig(CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(WelcomeRoute.class)), CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(CreateProfileRoute.class))));
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) objRememberedValue;
            composer.endReplaceGroup();
            // Collects the holder's color flow only while the lifecycle is at least started, the
            // library default that applies because the lifecycle state argument is null.
            State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(coroutineScopeHolder.colorFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            LoggedOutFragment loggedOutFragment = this.fragment;
            FragmentActivity fragmentActivityRequireActivity = loggedOutFragment.requireActivity();
            // Fails at once with a named message if the activity reference is null.
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            // Recomposes with each new status bar style from the flow, alongside the dark-theme
            // flag.
            LoggedOutScreenKt.StatusBarStyleEffect(fragmentActivityRequireActivity, zIsSystemInDarkTheme, (StatusBarStyle) stateCollectAsStateWithLifecycle.getValue(), null, null, composer, 0, 120);
            State stateCollectAsStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle(loggedOutFragment.userViewModel.getValue().getState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            // This nested group, with its own trace markers, is the inlined body of the fragment's
            // rememberBottomSheetNavigator.
            composer.startReplaceGroup(702975525);
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == companion.getEmpty()) {
                // Remembered once, so the same supplier instance reaches composer.changed below
                // and the sheet callback is not rebuilt.
                objRememberedValue2 = new LazyValueProvider(21);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 resultSupplier = (Function0) objRememberedValue2;
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(702975525, 0, -1, "com.mirarel.nextory.login.LoggedOutFragment.rememberBottomSheetNavigator (LoggedOutFragment.kt:382)");
            }
            ModalBottomSheetValue modalBottomSheetValue = ModalBottomSheetValue.Hidden;
            composer.startReplaceGroup(5004770);
            boolean zChanged = composer.changed(resultSupplier);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == companion.getEmpty()) {
                // Given to the sheet state as its confirmValueChange callback, wrapping the
                // supplier.
                objRememberedValue3 = new ModalSheetCallback(resultSupplier, 1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            composer.endReplaceGroup();
            // The sheet starts hidden, uses the default animation spec and skips the half-expanded
            // state, which the true argument sets.
            ModalBottomSheetState modalBottomSheetStateRememberModalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(modalBottomSheetValue, null, (Function1) objRememberedValue3, true, composer, 3078, 2);
            composer.startReplaceGroup(5004770);
            boolean zChanged2 = composer.changed(modalBottomSheetStateRememberModalBottomSheetState);
            Object objRememberedValue4 = composer.rememberedValue();
            // A new navigator is made whenever the sheet state object changes, so the navigator
            // always drives the current sheet state.
            if (zChanged2 || objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = new BottomSheetNavigator(modalBottomSheetStateRememberModalBottomSheetState);
                composer.updateRememberedValue(objRememberedValue4);
            }
            BottomSheetNavigator bottomSheetNavigator = (BottomSheetNavigator) objRememberedValue4;
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Closes the group opened for the inlined navigator helper; groups must close in the
            // reverse order of opening.
            composer.endReplaceGroup();
            // Registers the bottom sheet navigator on the controller in addition to its default
            // navigators, so routes can open as sheets.
            NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[]{bottomSheetNavigator}, composer, 0);
            // The current back stack entry as state, starting at null until the controller has an
            // entry.
            State stateCollectAsStateWithLifecycle3 = FlowExtKt.collectAsStateWithLifecycle(navHostControllerRememberNavController.getCurrentBackStackEntryFlow(), (Object) null, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 48, 14);
            NavBackStackEntry navBackStackEntry = (NavBackStackEntry) stateCollectAsStateWithLifecycle3.getValue();
            composer.startReplaceGroup(-1633490746);
            // The effect block is rebuilt when the back-stack state object or the holder instance
            // changes; the single | runs both change checks, since each one reads a slot.
            boolean zChanged3 = composer.changed(stateCollectAsStateWithLifecycle3) | composer.changedInstance(coroutineScopeHolder);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = LoggedOutScreenKt.NavBackStackEffect(stateCollectAsStateWithLifecycle3, coroutineScopeHolder, null);
                composer.updateRememberedValue(objRememberedValue5);
            }
            composer.endReplaceGroup();
            // Keyed on the current entry: each navigation cancels the running effect and starts it
            // again with the new entry.
            EffectsKt.LaunchedEffect(navBackStackEntry, (Function2) objRememberedValue5, composer, 0);
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == companion.getEmpty()) {
                // Made once, wrapping the holder remembered above for the life of this
                // composition.
                objRememberedValue6 = new IconButtonStateAdapter(coroutineScopeHolder);
                composer.updateRememberedValue(objRememberedValue6);
            }
            IconButtonStateAdapter iconButtonStateAdapter = (IconButtonStateAdapter) objRememberedValue6;
            composer.endReplaceGroup();
            AnalyticsEventLogger analyticsEventLogger = loggedOutFragment.analyticsManager;
            // analyticsManager is a lateinit property, so reading it before it is set throws
            // UninitializedPropertyAccessException; the throw null after it is never reached.
            if (analyticsEventLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                throw null;
            }
            // The screen content is kept as a remembered composable lambda under a fixed key and
            // receives the dark-theme flag, fragment, navigator, controller and user state.
            loggedOutFragment.ProvideLocals(analyticsEventLogger, iconButtonStateAdapter, (Function2) ComposableLambdaKt.rememberComposableLambda(-1949090039, true, LoggedOutScreenKt.LoggedOutScreenContent(zIsSystemInDarkTheme, loggedOutFragment, bottomSheetNavigator, navHostControllerRememberNavController, stateCollectAsStateWithLifecycle2), composer, 54), composer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The result is always Unit; this lambda's output is what it emits into the composition.
        return Unit.INSTANCE;
    }
}
