/*
 * Fills a navigation graph when invoked with a NavGraphBuilder, adding full-screen composable
 * routes, bottom-sheet routes, routes from helper registrars and a nested PIN code graph. The
 * constructor only captures the NavHostController, the WindowSizeClass and the callbacks. invoke
 * then creates callbacks bound to that controller, wraps each screen's content object in a
 * ComposableLambda and registers it under a Kotlin route class. Many screens share the captured
 * $navigationActions reference or the back wrapper built from it. The fields are final and nothing
 * is stored between calls, so each invoke adds its destinations to the builder it is given.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.ui.modifier.EmptyMap;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class NavGraphRegistrar2 implements Function1 {
    public final OnLearnMoreAction $appStateHolder;
    public final ProfileDismissAction $userStateHolder;
    public final Function0 $eventHandler;
    public final NavHostFunctionReference $navigationActions;
    public final NavHostController $navController;
    public final ActionRefN $lifecycleProvider;
    public final ViewModelCallbacks $scopeProvider;
    public final IntCallback $tracker;
    public final FunctionReference $onRestart;
    public final WindowSizeClass $windowSizeClass;

    /**
     * Parameter order differs from field order, and the field names do not match the parameter
     * types. The Function0 argument is kept in $eventHandler, the NavHostFunctionReference in
     * $navigationActions and the ActionRefN in $lifecycleProvider, so callers must follow this
     * constructor's order.
     */
    public NavGraphRegistrar2(NavHostController navHostController, WindowSizeClass windowSizeClass, OnLearnMoreAction onLearnMoreAction, ProfileDismissAction profileDismissAction, Function0 navigationActions, NavHostFunctionReference navHostFunctionReference, ViewModelCallbacks viewModelCallbacks, FunctionReference functionReference, ActionRefN actionRefN, IntCallback intCallback) {
        this.$navController = navHostController;
        this.$windowSizeClass = windowSizeClass;
        this.$appStateHolder = onLearnMoreAction;
        this.$userStateHolder = profileDismissAction;
        this.$eventHandler = navigationActions;
        this.$navigationActions = navHostFunctionReference;
        this.$scopeProvider = viewModelCallbacks;
        this.$onRestart = functionReference;
        this.$lifecycleProvider = actionRefN;
        this.$tracker = intCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the NavGraphBuilder being filled; anything else fails this cast
        // with a ClassCastException before any route is added.
        NavGraphBuilder navigation = (NavGraphBuilder) obj;
        NavHostController navController = this.$navController;
        // Five function references bound to the same controller, differing only in the int passed
        // with it. All five go to the graph marker content.
        NavHostFunctionReference toReadingDiary = new NavHostFunctionReference(navController, 11);
        NavHostFunctionReference toLanguageFilter = new NavHostFunctionReference(navController, 12);
        NavHostFunctionReference toSubscription = new NavHostFunctionReference(navController, 13);
        NavHostFunctionReference toDownloadSettings = new NavHostFunctionReference(navController, 14);
        NavHostFunctionReference toPinCodeGraph = new NavHostFunctionReference(navController, 15);
        // Further controller-bound callbacks from several helper classes. Equal ints on different
        // classes, such as NavigationAction 19 and NavigationActions 19, give separate objects.
        NavigationAction action19 = new NavigationAction(navController, 19);
        NavigationAction action16 = new NavigationAction(navController, 16);
        NavigationActions2 actions9 = new NavigationActions2(navController, 9);
        NavigationAction action17 = new NavigationAction(navController, 17);
        FilterState filterState = new FilterState(navController, 6);
        // Built from $lifecycleProvider with 1; the sheet registrar below gets a second
        // ProfileFormatter on the same provider, built with 0.
        ProfileFormatter profileFormatter = new ProfileFormatter(this.$lifecycleProvider, 1);
        NavigationAction action18 = new NavigationAction(navController, 18);
        NavigationActions actions19 = new NavigationActions(navController, 19);
        WindowSizeClass windowSizeClass = this.$windowSizeClass;
        NavHostFunctionReference navigationActions = this.$navigationActions;
        // Adapts the captured $navigationActions reference to NavigateBackAction by calling
        // invoke() and returning Unit. The edit profile screen, the PIN code graph and the filter
        // sheet receive this wrapper instead of the reference itself.
        NavigateBackAction back = () -> { navigationActions.invoke(); return Unit.INSTANCE; };
        // One empty list and one empty map are reused by every registration below, so no
        // destination gets entries from these arguments. The nulls in each composable call
        // likewise pass nothing for those positions.
        java.util.List emptyList = java.util.Collections.emptyList();
        java.util.Map emptyMap = java.util.Collections.emptyMap();
        // Every full-screen destination's content is wrapped with this same group key and with
        // tracking set to true, while the bottom sheets use a second key. The graph marker content
        // receives the largest set of callbacks, including $appStateHolder, $userStateHolder and
        // $eventHandler.
        ComposableLambda graphMarkerContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new GraphMarkerLambda(filterState, windowSizeClass, action19, action16, actions9, toReadingDiary, toLanguageFilter, toSubscription, toDownloadSettings, toPinCodeGraph, this.$appStateHolder, action17, action18, actions19, this.$userStateHolder, profileFormatter, this.$eventHandler, navigationActions));
        // GraphMarkerV is registered first, ahead of the helper registrations and all other routes
        // that follow.
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(GraphMarkerV.class), emptyMap, emptyList, null, null, null, null, null, graphMarkerContent);
        // Helper registrations add their own routes on the same builder, so their route classes
        // must not repeat the ones registered here.
        // The select-profile-type screen hands on the CreateProfileRoute it chose (NavigationActions 20 takes a ProfileFilter).
        NavGraphHelpersKt.profileComposable(navigation, windowSizeClass, navigationActions, new ProfileTypeNavigation(navController));
        // The profile filter route gets a NavigatingCallback that pairs the controller with the
        // captured $tracker.
        ProfileFilterNavigationHelper.addProfileFilterRoute(navigation, windowSizeClass, navigationActions, new NavigatingCallback(5, navController, this.$tracker));
        // NavigationAction 20 and NavigationActions 21 are new instances created only for this
        // screen's content.
        ComposableLambda profileContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new EditProfileRouteContent(windowSizeClass, navigationActions, new NavigationAction(navController, 20), new NavigationActions(navController, 21)));
        // The profile settings screen has its own route (ProfileRoute is the select-profile-type route profileComposable registers above).
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(ProfileSettingsRoute.class), emptyMap, emptyList, null, null, null, null, null, profileContent);
        // actions22 and actions23 go, together with the two function references below, into the
        // edit profile screen content only.
        NavigationActions actions22 = new NavigationActions(navController, 22);
        // This function reference is bound to navController as its receiver and declared on
        // BookNavigation. Its name and JVM signature strings describe
        // navigateToEditBirthYearScreen, which takes a NavController, a long and NavOptions.
        IntCallback intCallback = new IntCallback(1, navController, BookNavigation.class, "navigateToEditBirthYearScreen", "navigateToEditBirthYearScreen(Landroidx/navigation/NavController;JLandroidx/navigation/NavOptions;)V", 1, 14);
        NavigationActions actions23 = new NavigationActions(navController, 23);
        // Same pattern for navigateToEditAvatarScreen, declared on EditAvatarRoute; both
        // references are used only by EditProfileScreenLambda.
        IntCallback toEditAvatar = new IntCallback(1, navController, EditAvatarRoute.class, "navigateToEditAvatarScreen", "navigateToEditAvatarScreen(Landroidx/navigation/NavController;JLandroidx/navigation/NavOptions;)V", 1, 15);
        ComposableLambda editProfileContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new EditProfileScreenLambda(windowSizeClass, back, actions22, intCallback, actions23, toEditAvatar));
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(EditProfileRoute.class), emptyMap, emptyList, null, null, null, null, null, editProfileContent);
        ComposableLambda aboutContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new AboutScreenLambda(windowSizeClass, navigationActions));
        // The route class is the lookup key, so AboutScreenLambda's content is shown for
        // EditProfileNameRoute; content and key are paired only by sitting in the same call.
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(EditProfileNameRoute.class), emptyMap, emptyList, null, null, null, null, null, aboutContent);
        ComposableLambda editBirthYearContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new ComposableRouteContent(windowSizeClass, navigationActions));
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(EditBirthYearRoute.class), emptyMap, emptyList, null, null, null, null, null, editBirthYearContent);
        ComposableLambda reportContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new ReportScreenLambda(windowSizeClass, navigationActions));
        // ReportScreenLambda supplies the content of the EditAvatarRoute destination.
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(EditAvatarRoute.class), emptyMap, emptyList, null, null, null, null, null, reportContent);
        // This screen gets its own NavigationAction 21, a separate object from the
        // NavigationActions 21 given to the profile settings content.
        ComposableLambda reportDetailContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new ReportDetailScreenLambda(windowSizeClass, new NavigationAction(navController, 21), navigationActions));
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(ReadingDiaryRoute.class), emptyMap, emptyList, null, null, null, null, null, reportDetailContent);
        // The child-profile sheet content gets the controller itself rather than a prepared
        // callback. The lambda is cast to Function4 because bottomSheet takes its composable
        // content, with the receiver scope, back-stack entry, Composer and int, as a four-argument
        // function.
        ComposableLambda sortSheetContent = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new ChildProfileErrorSheetContent(windowSizeClass, navController));
        androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navigation, Reflection.getOrCreateKotlinClass(DestinationNotAllowedForChildProfileFoundRoute.class), emptyMap, emptyList, emptyList, (kotlin.jvm.functions.Function4) sortSheetContent);
        // The reading diary's calculation info sheet (ReadingCalculationInfoRoute = SerializerHolder12, by its serializer).
        ComposableLambda readingInfoContent = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new ReadingCalculationInfoSheetContent());
        androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navigation, Reflection.getOrCreateKotlinClass(SerializerHolder12.class), emptyMap, emptyList, emptyList, (kotlin.jvm.functions.Function4) readingInfoContent);
        // Nested PIN code graph that opens at the PIN settings; its destinations are added by the builder
        // action.
        PinCodeGraphCalls.register(navigation, new NavGraphRegistrar(windowSizeClass, back, this.$scopeProvider, navController, 3));
        ComposableLambda languageContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new LanguageScreenLambda(windowSizeClass, navigationActions));
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(LanguageScreenRoute.class), emptyMap, emptyList, null, null, null, null, null, languageContent);
        NavigationActions2 actions10 = new NavigationActions2(navController, 10);
        // The subscription content shares $appStateHolder and $eventHandler with the graph marker
        // screen and gets its own NavigationActions2 10.
        ComposableLambda searchContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new NavComposableContent(windowSizeClass, navigationActions, actions10, this.$appStateHolder, this.$eventHandler));
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(SubscriptionRoute.class), emptyMap, emptyList, null, null, null, null, null, searchContent);
        ComposableLambda downloadsContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new DownloadsScreenLambda(windowSizeClass, navigationActions));
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(DownloadSettingsRoute.class), emptyMap, emptyList, null, null, null, null, null, downloadsContent);
        // A helper adds a further bottom-sheet destination to the same builder, using the same
        // window size class and navigationActions.
        BottomSheetNavigationKt.bottomSheetDestination(navigation, windowSizeClass, navigationActions);
        // The sheet registrar takes NavigationAction 22 and 23, the ProfileFormatter built with 0,
        // NavigationActions 18 viewed as Function1, and a share-link reference bound to the
        // controller.
        SheetRegistrar.register(navigation, windowSizeClass, new NavigationAction(navController, 22), new NavigationAction(navController, 23), new ProfileFormatter(this.$lifecycleProvider, 0), (Function1) new NavigationActions(navController, 18), new ShareLinkInfoFunctionRef(navController));
        // The filter sheet closes through the back wrapper, as do the edit profile screen and the
        // PIN code graph.
        ComposableLambda routeArgsSheetContent = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new BottomSheetContent3(windowSizeClass, back));
        androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navigation, Reflection.getOrCreateKotlinClass(FilterSheetRoute.class), emptyMap, emptyList, emptyList, (kotlin.jvm.functions.Function4) routeArgsSheetContent);
        // $onRestart is handed over unchanged as a FunctionReference.
        ComposableLambda homeContent = ComposableLambdaKt.composableLambdaInstance(-2108652796, true, new HomeScreenLambda(windowSizeClass, navigationActions, this.$onRestart));
        // This last destination is keyed by InboxRoute; its lambda also takes the restart
        // callback.
        ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(InboxRoute.class), emptyMap, emptyList, null, null, null, null, null, homeContent);
        // The builder is changed in place, so the result is just Unit.
        return Unit.INSTANCE;
    }
}
