package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.network.product.model.ProductCategoriesResponse
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.navigation
import kotlinx.serialization.Serializable
import kotlinx.coroutines.launch
import com.mirarel.nextory.models.product.L3Source
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.categories.CategoriesViewModel
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel

/** The app nav host's routes (NavGraphHost's start route; DispatchingLambda 0 handles Main). */
@Serializable
sealed interface NavRoute {
    @Serializable
    data object Main : NavRoute
}

/** The nav controller the app navigator drives. */
class AppNavState(val navController: NavHostController)

class AppNavigator(val navState: AppNavState)

object NavigationLocals {
    @JvmField
    val LocalAppNavigator: ProvidableCompositionLocal<AppNavigator> =
        staticCompositionLocalOf { error("CompositionLocal LocalAppNavigator not present") }
}

object TrackerLocals {
    @JvmField
    val LocalScreenTracker: ProvidableCompositionLocal<NotificationManager2> =
        staticCompositionLocalOf { error("CompositionLocal LocalScreenTracker not present") }
}

/** The app nav host's screen change: a plain cross-fade. */
object AppNavTransitions {
    val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() }
    val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() }
}

/** The book card graph's start screen (AppNavGraph's first route; BookCardRoute reads the graph's productId). */
@Serializable
data object MainRoute

/** The review sheet's delete: hands the review id to the book card below (BookCardRoute's reviewIdToDelete) and closes the sheet. */
class ReviewDeleteRequest(private val navController: NavHostController) {
    fun deleteReview(route: ReviewDetailRoute) {
        navController.previousBackStackEntry?.savedStateHandle?.set("reviewIdToDelete", route.reviewId)
        navController.popBackStack()
    }
}

/** Hands a screen's results (key, value pairs) to the screen below and closes it. */
class ResultsToPrevious(private val navController: NavHostController) {
    fun deliver(r: List<Pair<String, Any?>>) { r.forEach { (k, v) -> navController.previousBackStackEntry?.savedStateHandle?.set(k, v) }; navController.popBackStack() }
}

/** The app nav host's graph: the main route (the tabs' graphs) and the book card graph (AppNavGraph). */
class MainNavGraph(
    val windowSizeClass: WindowSizeClass,
    val navController: NavHostController,
    val navigator: AppNavigator,
    val context: Context,
    val tracker: NotificationManager2,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Main is the tab graph (the shell's start): home (RootRoute), search (SearchGraphRoute), My Library (MyLibraryGraphRoute)
        builder.navigation<NavRoute.Main>(startDestination = RootRoute) {
            navigation<RootRoute>(startDestination = HomeCardRoute) {
                composable<HomeCardRoute> { homeCard(false) }
                composable<HomeCardRouteWithLoader> { homeCard(true) }
            }
            navigation<SearchGraphRoute>(startDestination = L1SearchGraph) { searchGraph(this) }
            navigation<MyLibraryGraphRoute>(startDestination = LibraryGraph) {
                navigation<LibraryGraph>(startDestination = MyLibraryRoute) {
                    composable<MyLibraryRoute> {
                        LibraryRoute(null, null, windowSizeClass, {}, { id, name, editable -> navController.navigateToLibraryList(if (editable) LibraryListType.CUSTOM else LibraryListType.entries.firstOrNull { it.value == id } ?: LibraryListType.CUSTOM, id, name) },
                            // its profiles icon: NavigationActionRef's kinds outside its listed ones open the profiles graph (as home's avatar)
                            { navController.navigateToDownloadedContent() }, { id, title -> SwitchingLambda2(navController, 5).invoke(id.toInt(), title) }, NavigationActionRef(navController, 24), NavigationAction(navController, 4))
                    }
                    // Its create-list sheet (the book card graph's ListRoute can't open without that graph's book id); closing it goes back
                    composable<ListRoute> { CreateEditListBottomSheet({ navController.popBackStack() }) }
                    // A custom list's menu (ListOptionsMenuRoute, ListOptionsViewModel; the list's "more", NavigationActions2 2): the first commit's sheet body (CustomListMenuSheet); close pops, rename opens
                    // the list's edit as NavigationActions2 3 does (this graph's ListRoute, not the book card graph's), delete hands the list's id and name to the list below (DeleteListDestination reads them) and closes
                    bottomSheet<ListOptionsMenuRoute> {
                        val results = androidx.compose.runtime.remember { ResultsToPrevious(navController) }
                        CustomListMenuSheet(NavigationActionRef(navController, 4), NavigationActions2(navController, 3), ViewModelCallbacks(1, results, ResultsToPrevious::class.java, "deliver", "deliver(Ljava/util/List;)V", 0, 0)).invoke(this, it)
                    }
                }
            }
            // The save-to-list sheet (ScreenRoute, SaveToListViewModel; the book card's and the options menu's save to list): the first commit's registration (NavGraphExtensions.saveToList); close pops, create list opens the list sheet (NavigationAction 7), the notification rationale sheet as the player's (NavigationActions 10) (in the tab graph: its create list finds My Library's list sheet, not the book card graph's)
            saveToList(NavigationActionRef(navController, 4), NavigationAction(navController, 7), NavigationActions(navController, 10))
        }
        // AppNavGraph's navigators, each a kinded navigation of this controller (kinds: back, category list, series, save to list, sign up, delete review, subscription, profile filter)
        val bookCard = AppNavGraph(
            windowSizeClass, NavHostFunctionReference(navController, 0), ActionRefP(navController), NavigationActions2(navController, 4),
            NavigationActionReference(navController, 5), NavigationAction(navController, 8), NavHostFunctionReference(navController, 1), navController,
            ViewModelCallbacks(1, ReviewDeleteRequest(navController), ReviewDeleteRequest::class.java, "deleteReview", "deleteReview(Lunnamed/ReviewDetailRoute;)V", 0, 0),
            { _: ItemSpec, _: CardStyle, _: Boolean -> navController.navigate(SubscriptionRoute) }, NavigationActionReference(navController, 9),
        )
        builder.navigation<BookCardGraphRoute>(startDestination = MainRoute) { bookCard.invoke(this) }
        // The audio player graph (navigateToAudioPlayerGraph): player screen and its sheets (NavGraphRegistrar mode 0), its next book opening in the player (FilterState 6) or the reader (ActionLambda4 7); the profiles graph (NavGraphRegistrar2)
        builder.navigation<MainNavigationRoute>(startDestination = AudioPlayerRoute) { NavGraphRegistrar(windowSizeClass, FilterState(navController, 6), ActionLambda4(7, null, navController.context), navController, 0).invoke(this) }
        // Routes the tabs navigate to
        // My Library's downloads (and the low-storage sheet's button): the empty list's search opens the search tab, a product without a format its book card
        builder.downloadedProductsScreen(windowSizeClass, navController, { openTab(L1SearchGraph) }, { navController.navigate(BookCardGraphRoute(it)) })
        // A My Library list: the first commit's destination body (DeleteListDestination); a deleted list's result goes to My Library, which the list leaves
        builder.composable<LibraryListDestination> {
            val results = androidx.compose.runtime.remember { ResultsToPrevious(navController) }
            DeleteListDestination(ViewModelCallbacks(1, results, ResultsToPrevious::class.java, "deliver", "deliver(Ljava/util/List;)V", 0, 0), windowSizeClass, NavigationActionRef(navController, 4),
                IntCallback(navController, 2), NavigationCallbacks(navController), ProductCollection(navController, 0), SortCallbacks { }, NavigationCallbacks(navController),
                NavigationActions2(navController, 2), NavigationActionRef(navController, 0)).invoke(this, it, androidx.compose.runtime.currentComposer, 0)
        }
        // The sorted product list (a category, an author's or narrator's books): back pops, a product's card opens its book card (a series' card its series list), the header's filters open sort-and-filter
        builder.composable<ProductsListRoute> {
            ProductsListRoute(windowSizeClass, NavigateBackAction { navController.popBackStack() }, { if (it is SeriesInfo2) with(BookListNavigator) { navController.navigateToSortedList(L3Source.Series, it.id, it.title, null, null, getSubCategories = false, sortFields = emptyList(), screenName = "Series list") }
                else if (it is ListItem3 && it.type == ContentType.Series) with(BookListNavigator) { navController.navigateToSortedList(L3Source.Series, it.id, it.footerDetails.title, null, null, getSubCategories = false, sortFields = emptyList(), screenName = "Series list") }
                else if (it is ListItem3 && it.type == ContentType.Magazine) navController.navigateToSeries(it.id, it.footerDetails.title, "Magazine brand")
                else if (it is ListItem3) navController.navigate(BookCardGraphRoute(it.id)) }, BottomSheetRef { _, _ -> }, ProductOpenRef { _, _, _ -> }, NavigationCallbacks(navController),
                object : ProductsRouteListener { override fun openSeriesDescription(header: SeriesHeader) {} }, androidx.hilt.navigation.compose.hiltViewModel())
        }
        // A magazine brand (SeriesRoute, MagazineBrandViewModel): the first commit's destination body (RouteScreen); back pops, an issue opens its book card, more its options menu, a failed download the low-storage sheet (the library list's kinds);
        // an issue's play hands on only its chosen format: the stored format's product (FormatDao.getProductId) opens it in the reader or the player
        builder.composable<SeriesRoute> {
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            val play = SortCallbacks { format -> if (format is Item2) scope.launch {
                val formats = dagger.hilt.android.EntryPointAccessors.fromApplication(context, AppComponent::class.java).databaseProvider.get().formatDao()
                formats.getProductId(format.id.toLong())?.let { navController.openFormat(it, format.id, format.type, false, false) } } }
            RouteScreen(windowSizeClass, NavigationActionRef(navController, 4), IntCallback(navController, 2), ProductCollection(navController, 0), play, NavigationCallbacks(navController),
                NavigationActionRef(navController, 0)).invoke(this, it, androidx.compose.runtime.currentComposer, 0)
        }
        // A product's options menu (OptionsMenuRoute, OptionsViewModel; a list's or a brand's "more"): the first commit's sheet body (BottomSheetContent6); close pops, the cover opens its book card,
        // save to lists the save-to-list sheet in its place (NavigationActions2 5), a download the low-storage sheet as the lists' downloads
        builder.bottomSheet<OptionsMenuRoute> { BottomSheetContent6(NavigationActionRef(navController, 4), IntCallback(navController, 2), NavigationCallbacks(navController), NavigationActions2(navController, 5), NavigationActionRef(navController, 0), it) }
        // The book card's authors/narrators: a person opens that person's books (the sorted list, titled by the name)
        builder.composable<PersonsRoute> {
            val model: com.mirarel.nextory.bookcard.persons.PersonsViewModel = androidx.hilt.navigation.compose.hiltViewModel()
            val narrator = model.uiState.value.type == com.mirarel.nextory.models.person.PersonType.NARRATOR
            PersonsRoute(windowSizeClass, { navController.popBackStack() }, { id ->
                with(BookListNavigator) { navController.navigateToSortedList(if (narrator) L3Source.Narrator else L3Source.Author, id.toInt(), model.uiState.value.persons.firstOrNull { "${it.id}" == id }?.title ?: "", null, null, getSubCategories = false, sortFields = emptyList(), screenName = "Book card") }
            }, model)
        }
        builder.lowStorageSheet(windowSizeClass) { navController.navigateToDownloadedContent() }
        // The AI librarian (the search tab's banner, NavigationActionRef 5): back, a recommended book's card, the session's feedback screen (ComposableRouteContent2)
        ComposeNavExtensions.addRoute(builder, windowSizeClass, NavigationActionRef(navController, 4), IntCallback(navController, 2), IntCallback(navController, 3))
        ComposableNavigation.addScreen(builder, windowSizeClass, NavigationActionRef(navController, 4))
        // A theme collection (home's and search's theme cards): back, a product opens its book card, a row's see-all its sorted theme list (NavCallbacks' other cases)
        builder.addThemeCollectionDestination(windowSizeClass, NavigationActionRef(navController, 4), IntCallback(navController, 2), NavCallbacks(navController, 3))
        // The characters list (home's and search's characters): back; a character (its id and name) opens its books
        builder.registerComposableRoute(windowSizeClass, NavigationActions2(navController, 8), NavigationActionRef(navController, 4))
        // The book card's notification rationale: its result closes it; its settings variant opens the app's notification settings
        builder.notificationPermissionRationaleSheet(windowSizeClass) { effect ->
            navController.popBackStack()
            if (effect == NotificationRationaleEvent.OpenedSettings) runCatching { context.startActivity(Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
    }

    /** Switches to a tab's graph as MainNavigator.navigateToTopLevel does. */
    private fun openTab(route: Any) = navController.navigate(route) {
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }

    /** The home tab's screen; its callbacks as HomeCardScreen/HomeFeed pass them. */
    @Composable
    private fun homeCard(showLoader: Boolean) {
        val book = { item: Any?, index: Any? -> if (item is Product) navController.navigate(BookCardGraphRoute(item.id)) }
        val link = { url: Any? -> runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } }
        HomeCardRoute(windowSizeClass, showLoader,
            { section, _, _ -> if (section is BookRowSection) with(BookListNavigator) { navController.navigateToSortedList(section.source, section.id.toInt(), section.title.orEmpty(), null, null, getSubCategories = false, sortFields = emptyList(), screenName = "Home") } },
            { book(it, null) }, { url, _ -> link(url) }, { navController.navigate(InboxRoute) }, // a section's see-all: its entry's products; the header's bell: the inbox
            { title -> with(BookListNavigator) { navController.navigateToSortedList(L3Source.PopularSeries, -1, title, null, null, getSubCategories = false, sortFields = emptyList(), screenName = "Home") } }, { navController.navigateToCategories() }, // the series chip: the popular series
            { category, _, _, _, _ -> if (category is ProductCategoriesResponse.Category) with(BookListNavigator) { navController.navigateToSortedList(L3Source.Category, category.id, category.title, null, null, getSubCategories = false, sortFields = emptyList(), screenName = "Home") } },
            { title -> navController.navigateToContentList(ProductType.MAGAZINE, title) },
            { character, _ -> if (character is Product) navController.navigateToCharacters(character.title) }, { }, // top picks' see-all: none known
            { book(it, null) }, { }, { url, _, _, _, _ -> link(url) }, { _, _, _, _, _, _ -> }, { item, index, _ -> book(item, index) },
            { navController.navigateToProfilesGraph() }, { navController.navigateToProfilesGraph() }, { navController.navigateToProfilesGraph() },
            { navController.navigateToProfilesGraph() }, { navController.navigateToProfilesGraph() }, { link(it) },
            { theme, _, _, _ -> if (theme is ThemeItem) navController.navigate(ThemeCollectionRoute(theme.id)) })
    }

    /** The categories screen (CategoriesScreen: a collapsing titled bar with back over CategoriesScreenContent); a card opens its category's page (the sub-categories screen) */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun categories() {
        val model: CategoriesViewModel = hiltViewModel()
        val state by model.state.collectAsStateWithLifecycle()
        val bar = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        Scaffold(Modifier.nestedScroll(bar.nestedScrollConnection), topBar = {
            CategoriesTopBarLocalized(bar, windowSizeClass, { navController.navigateUp() }, stringResource(com.mirarel.nextory.R.string.global_categories_label))
        }) { padding ->
            Box(Modifier.padding(padding)) {
                CategoriesScreenContent(state, model::reloadData, windowSizeClass, { navController.navigateToContentList(ProductType.BOOK, it.title, it.id) }, rememberLazyGridState())
            }
        }
    }

    /** The search tab (SearchGraphRoute; MainNavigator: SEARCH -> L1SearchGraph): its start is the L1 search screen, whose search box opens the search screen; category/theme clicks open the sorted list */
    private fun searchGraph(builder: NavGraphBuilder) {
        val sortedList = { source: L3Source, id: Int, title: String, subs: Boolean, sort: List<*> ->
            with(BookListNavigator) { navController.navigateToSortedList(source, id, title, null, null, getSubCategories = subs, sortFields = sort.filterIsInstance<SortFieldEntry>(), screenName = "Search") }
        }
        builder.navigation<L1SearchGraph>(startDestination = NestedGraphMarker) {
            composable<NestedGraphMarker> {
                L1SearchRoute(windowSizeClass, { navController.navigateToCategories() },
                    object : FunctionInvoker {
                        override fun invoke(id: Any?, title: Any?, f: Any?, sort: Any?, subs: Any?, p6: Any?) = sortedList(L3Source.Category, id as Int, title as String, subs as Boolean, sort as List<*>)
                    },
                    NavigationAction(navController, 1), { sortedList(L3Source.Category, it, "", false, emptyList<Any>()) }, { navController.navigate(CharactersRoute(it)) },
                    { id, title, _, sort -> sortedList(L3Source.Theme, id, title, false, sort) }, { id, _ -> navController.navigate(ThemeCollectionRoute(id)) },
                    { navController.navigate(AiLibrarianRoute.INSTANCE) })
            }
            // Beside the L1 search, as the first commit's search graph (NavigationGraphLambda kind 0) registers them: the search
            // screen and the content list (sub-categories, SortFilterComposable); and the categories screen. Callback kinds:
            // back, a product opens its book card, save to list, series, search; editorial "show all": no list route known
            composable<SearchRoute> {
                SearchScreenKt.SearchRoute(windowSizeClass, NavigationActionRef(navController, 4), { id: Any? -> navController.navigate(BookCardGraphRoute((id as Number).toInt())) },
                    NavigationActions(navController, 6), NavigationActions2(navController, 4), NavigationActionReference(navController, 5), NavigationActions(navController, 7),
                    { _: Any?, _: Any?, _: Any? -> }, hiltViewModel<ActiveFiltersViewModel>(), null, currentComposer, 0)
            }
            composable<SubCategoriesRoute> { entry ->
                SortFilterComposable(windowSizeClass, IntCallback(navController, 2), NavigationActions2(navController, 4), FilterState(navController, 1), CollectionItemCallback(navController),
                    NavigationAction(navController, 1), NavigationActionRef(navController, 4), { _: Any? -> }).invoke(this, entry, currentComposer, 0)
            }
            composable<CategoriesRoute> { categories() }
            // The search's sort and filters (NavigationActions 7): the first commit's body for it (SortFiltersScreen, its filters model the
            // search screen's) is registered by no graph there; back as the search's (NavigationActionRef 4)
            composable<SortAndFiltersRoute> { entry -> SortFiltersScreen(windowSizeClass, navController, NavigationActionRef(navController, 4)).invoke(this, entry, currentComposer, 0) }
        }
        // The settings/profiles graph (NavGraphRegistrar2), started at the settings screen; a click on the active profile opens the profile picker, the inbox's and
        // subscription's links open as links, the PIN flow's end hands its result to the screen below
        val web = OnLearnMoreAction(context)
        val profiles = NavGraphRegistrar2(navController, windowSizeClass, web, ProfileDismissAction { navController.navigate(SelectProfileRoute("Settings")) },
            { web.openUrl(context.getString(com.mirarel.nextory.R.string.support_url)) }, NavHostFunctionReference(navController, 2),
            ViewModelCallbacks(1, PinCodeResultSink(navController), PinCodeResultSink::class.java, "deliver", "deliver(Ljava/lang/Object;)V", 0, 0),
            ViewModelCallbacks(1, web, OnLearnMoreAction::class.java, "openUrl", "openUrl(Ljava/lang/String;)V", 0, 0), ActionRefN { context.findActivity() },
            IntCallback(1, navController, BookNavigation::class.java, "navigateToEditBirthYearScreen", "navigateToEditBirthYearScreen(Landroidx/navigation/NavController;JLandroidx/navigation/NavOptions;)V", 1, 14))
        builder.navigation<ProfilesGraph>(startDestination = GraphMarkerV) { profiles.invoke(this) }
    }
}

/** My Library's downloads (and the low-storage sheet's button): back pops, the empty list's search opens [openSearch], a downloaded format opens
 * in the player (HLS) or the reader (as MainNavigator.playMedia), a product without a format opens [openBook] */
fun NavGraphBuilder.downloadedProductsScreen(windowSizeClass: WindowSizeClass, navController: NavHostController, openSearch: () -> Unit, openBook: (Int) -> Unit) =
    composable<DownloadedProductsRoute> {
        val model: com.mirarel.nextory.library.downloaded.DownloadedProductsViewModel = androidx.hilt.navigation.compose.hiltViewModel()
        val open = SortCallbacks { format ->
            val product = ((model.downloadedProducts.value as? LoadedProductsState)?.productsList as? List<*>)?.filterIsInstance<Product>()?.firstOrNull { it.preferredFormat == format }
            if (product != null && format is Item2) navController.openFormat(product.id, format.id, format.type, false, false)
        }
        DownloadedProductsRoute(windowSizeClass, { navController.popBackStack() }, {}, { navController.popBackStack() }, openSearch, open, { openBook(it.id) }, model)
    }
