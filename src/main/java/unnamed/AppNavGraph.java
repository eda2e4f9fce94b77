/*
 * Fills a NavGraphBuilder with nine destinations, each keyed by its route class: five composable
 * screens (MainRoute, DetailRoute, ListRoute, ReportReviewRoute, BookDetailRoute) and four bottom
 * sheets (ReviewDraft, ReviewDetailRoute, FormatsRoute, ProfileNavigationRoute). The constructor
 * only captures the window size class, the navigator callbacks, the NavHostController, the bottom
 * sheet state and the back-stack function, and invoke does all the work. In invoke, callback
 * adapters are first bound to the shared NavHostController or to a captured navigator. Each
 * adapter is then handed to the content of the destination that uses it, so every screen's
 * navigation acts on the same controller.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * App navigation graph.
 */
public final class AppNavGraph implements Function1 {

	/**
	 * Passed to seven of the nine destinations, and its compact-or-not width also decides the
	 * first argument of the ProfileNavigationRoute sheet content.
	 */
	public final WindowSizeClass windowSizeClass;
	public final NavHostFunctionReference libraryNavigator;
	public final ActionRefP profileNavigator;
	public final NavigationActions2 kidsModeNavigator;
	public final NavigationActionReference bookshelfNavigator;
	public final NavigationAction settingsNavigator;
	public final NavHostFunctionReference searchNavigator;
	/**
	 * The one controller that every navigation adapter built in invoke is bound to.
	 */
	public final NavHostController navController;
	public final ViewModelCallbacks bottomSheetState;
	/**
	 * Wrapped twice in invoke: by a DispatchAdapter for the main screen and by a MultiArgAdapter
	 * for the formats sheet.
	 */
	public final Function3 backStackActions;
	public final NavigationActionReference upsellState;

	public AppNavGraph(
		final WindowSizeClass windowSizeClass,
		final NavHostFunctionReference libraryNavigator,
		final ActionRefP profileNavigator,
		final NavigationActions2 kidsModeNavigator,
		final NavigationActionReference bookshelfNavigator,
		final NavigationAction settingsNavigator,
		final NavHostFunctionReference searchNavigator,
		final NavHostController navController,
		final ViewModelCallbacks bottomSheetState,
		final Function3 backStackActions,
		final NavigationActionReference upsellState
	) {
		this.windowSizeClass = windowSizeClass;
		this.libraryNavigator = libraryNavigator;
		this.profileNavigator = profileNavigator;
		this.kidsModeNavigator = kidsModeNavigator;
		this.bookshelfNavigator = bookshelfNavigator;
		this.settingsNavigator = settingsNavigator;
		this.searchNavigator = searchNavigator;
		this.navController = navController;
		this.bottomSheetState = bottomSheetState;
		this.backStackActions = backStackActions;
		this.upsellState = upsellState;
	}

	/**
	 * Takes the graph builder as its argument; each call registers all nine destinations on the
	 * builder it receives.
	 */
	@Override
	public final Object invoke(final Object o) {
		final NavGraphBuilder navigation = (NavGraphBuilder)o;
		// A null builder throws here, before any adapter is built or any destination is
		// registered.
		Intrinsics.checkNotNullParameter(navigation, "$this$navigation");
		final Function3 backStackActions = this.backStackActions;
		final DispatchAdapter dispatchAdapter = new DispatchAdapter(backStackActions, 1);
		final NavHostController navController = this.navController;
		// These adapters are all bound to navController, and the main screen receives every one of
		// them, so its actions move the same back stack as the host.
		final NavigationActions2 navigationActions2 = new NavigationActions2(navController, 1);
		final NavigationActions navigationActions3 = new NavigationActions(navController, 2);
		final NavigationActions navigationActions4 = new NavigationActions(navController, 3);
		final NavCallbacks navCallbacks = new NavCallbacks(navController, 0);
		final NavigationCallbacks navigationCallbacks = new NavigationCallbacks(navController, 0);
		final NavigationActions navigationActions5 = new NavigationActions(navController, 0);
		final NavigationCallbacks navigationCallbacks2 = new NavigationCallbacks(navController, 1);
		// Function reference to ProfileNavigationRoute's navigateToKidsModeUpsellBottomSheet,
		// whose signature takes a NavController, an int and NavOptions, with navController
		// supplied as the bound object; ProfileNavigationRoute is also the route of the last
		// bottom sheet registered in this method.
		final IntCallback intCallback = new IntCallback(1, navController, ProfileNavigationRoute.class, "navigateToKidsModeUpsellBottomSheet", "navigateToKidsModeUpsellBottomSheet(Landroidx/navigation/NavController;ILandroidx/navigation/NavOptions;)V", 1, 1);
		final NavigationActions navigationActions6 = new NavigationActions(navController, 1);
		final WindowSizeClass windowSizeClass = this.windowSizeClass;
		// Checked after the adapters are built but before the first destination is registered, so
		// a null size class fails without registering anything.
		Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
		final NavHostFunctionReference libraryNavigator = this.libraryNavigator;
		final ActionRefP profileNavigator = this.profileNavigator;
		final NavigationActions2 kidsModeNavigator = this.kidsModeNavigator;
		final NavigationActionReference bookshelfNavigator = this.bookshelfNavigator;
		final NavigationAction settingsNavigator = this.settingsNavigator;
		final NavHostFunctionReference searchNavigator = this.searchNavigator;
		// One empty map and one empty list are shared by every registration below, so no
		// destination adds entries through those parameters.
		Map emptyMap = MapsKt.emptyMap();
		EmptyList emptyList = EmptyList.INSTANCE;
		// Main screen: it gets the largest set of callbacks, including every navController adapter
		// built above and the back-stack dispatch adapter, and it is the only destination given
		// the kids-mode and settings navigators.
		ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(MainRoute.class),
			emptyMap, emptyList, null, null,
			null, null, null,
			ComposableLambdaKt.composableLambdaInstance(-2108652796, true,
				new MainRouteContent(
					windowSizeClass,
					libraryNavigator,
					profileNavigator,
					navigationActions2,
					navigationActions3,
					navigationActions4,
					navCallbacks,
					navigationCallbacks,
					dispatchAdapter,
					navigationCallbacks2,
					navigationActions5,
					kidsModeNavigator,
					bookshelfNavigator,
					settingsNavigator,
					searchNavigator,
					intCallback,
					navigationActions6
				)));

		// Detail screen: it needs only the size class and the library and profile navigators.
		ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(DetailRoute.class),
			emptyMap, emptyList, null, null,
			null, null, null,
			ComposableLambdaKt.composableLambdaInstance(-2108652796, true,
				new DetailRouteContent(windowSizeClass, libraryNavigator, profileNavigator)));

		// Built just before ListRoute because only that screen uses them: a navController callback
		// and a BranchedInvoker over the bookshelf navigator.
		final NavigationCallbacks navigationCallbacks3 = new NavigationCallbacks(navController, 2);
		final BranchedInvoker branchedInvoker = new BranchedInvoker(bookshelfNavigator, 7);
		ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(ListRoute.class),
			emptyMap, emptyList, null, null,
			null, null, null,
			ComposableLambdaKt.composableLambdaInstance(-2108652796, true,
				new ListRouteContent(windowSizeClass, libraryNavigator, navigationCallbacks3, branchedInvoker)));

		// The ReviewDraft sheet content is built as a tracked composable lambda and cast to
		// Function4, the content type bottomSheet takes; it receives only libraryNavigator.
		final ComposableLambda lambdaComposableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(
			-1565407368, true, new NxBottomSheetContent(libraryNavigator));
		androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navigation, Reflection.getOrCreateKotlinClass(ReviewDraft.class),
			emptyMap, emptyList, emptyList, (Function4) lambdaComposableLambdaInstance);

		final NavCallbacks bottomSheetRoute = new NavCallbacks(navController, 1);
		final NavigationActions2 actionRefP = new NavigationActions2(navController, 0);
		// BottomSheetRoute returns the content object for the ReviewDetailRoute sheet directly, so
		// no composableLambdaInstance wrapper is built here; that content gets the bottom sheet
		// state and two navController callbacks.
		final Object composableLambdaInstance = BottomSheetRouteKt.BottomSheetRoute(bottomSheetRoute, this.bottomSheetState, actionRefP);
		androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navigation,
			Reflection.getOrCreateKotlinClass(ReviewDetailRoute.class), emptyMap, emptyList,
			emptyList, (Function4) composableLambdaInstance);

		// Report-review screen: it gets only the size class and the library navigator.
		ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(ReportReviewRoute.class),
			emptyMap, emptyList, null, null,
			null, null, null,
			ComposableLambdaKt.composableLambdaInstance(-2108652796, true,
				new ReportReviewComposable(windowSizeClass, libraryNavigator)));

		// BookDetailRoute: the product's reviews (the card's "Show all", NavigationActions 2); back closes it, a review opens as
		// the card's do, the top bar's write-review opens the review draft as the card's rate does.
		ComposeCalls.composable(navigation, Reflection.getOrCreateKotlinClass(BookDetailRoute.class),
			emptyMap, emptyList, null, null,
			null, null, null,
			ComposableLambdaKt.composableLambdaInstance(-2108652796, true,
				new AllReviewsComposable(windowSizeClass, libraryNavigator, navigationCallbacks, navigationActions4)));

		// The formats sheet reaches back-stack actions through its own MultiArgAdapter, which
		// wraps the same function as the main screen's DispatchAdapter.
		final MultiArgAdapter multiArgAdapter = new MultiArgAdapter(backStackActions, 0);
		final ComposableLambda composableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(-1565407368, true, new NxBottomSheetContent3(windowSizeClass, multiArgAdapter, searchNavigator, libraryNavigator));
		androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navigation, Reflection.getOrCreateKotlinClass(FormatsRoute.class), emptyMap, emptyList, emptyList, (Function4) composableLambdaInstance2);
		final NavigationActionReference upsellState = this.upsellState;
		// The profile sheet's only navigation callback wraps the upsell state navigator.
		final NavigationActionInvoker navigationActionInvoker = new NavigationActionInvoker(upsellState, 6);
		// True when the width class is not compact, for example a medium or expanded width; it is
		// passed as the sheet content's first argument.
		final boolean b = !WindowSizeUtils.isCompactWidth(windowSizeClass);
		final ComposableLambda lambdaComposableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(
			-1565407368, true, NxBottomSheetContent6Kt.NxBottomSheetContent6(b, windowSizeClass, navigationActionInvoker, libraryNavigator));
		androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(navigation, Reflection.getOrCreateKotlinClass(ProfileNavigationRoute.class), emptyMap, emptyList, emptyList, (Function4) lambdaComposableLambdaInstance2);
		// Returns Unit because Function1 must produce a value.
		return Unit.INSTANCE;
	}
}
