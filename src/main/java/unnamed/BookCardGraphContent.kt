package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.models.person.PersonType
import com.mirarel.nextory.models.product.L3Source

// AppNavGraph's MainRoute / DetailRoute contents (the book card graph). The navigators' kinds are those of AppNavHostParts.

/** A review tap (BookCardRoute's ItemSelectAction): a review opens its sheet (editable when the user's own), none opens the product's formats. */
private fun NavigationCallbacks.onReview(id: Int, review: Review?, own: Boolean) =
    if (review == null) downloadBook(id, "Book card", null, null, 0) else reviewBook(id, review.id, own, review.rating.toInt(), review.body)

/** Opens a product's format as MainNavigator.playMedia splits formats: HLS in the audio player, the rest in the reader (the book card's Read/Listen, the downloads). */
internal fun androidx.navigation.NavController.openFormat(productId: Int, formatId: Int, formatType: FormatType?, autoPlay: Boolean, isSample: Boolean) =
    if (formatType == FormatType.HLS) navigateToAudioPlayerGraph(com.mirarel.nextory.audio.common.MediaId.buildMediaId(productId.toLong(), formatId.toLong()), playWhenReady = true, isPreview = isSample)
    else BookNavigator().playMedia(this, productId, formatId, autoPlay, isSample)

/** MainRoute: the book card screen; the review id the review sheet's delete left on this entry (ReviewDeleteRequest) is handed to the route. */
class MainRouteContent(
    val windowSizeClass: WindowSizeClass,
    val onClose: NavHostFunctionReference,
    val onSortedList: ActionRefP,
    val onPersons: NavigationActions2,
    val onAllReviews: NavigationActions,
    val onRate: NavigationActions,
    val onEditReview: NavCallbacks,
    val reviewCallbacks: NavigationCallbacks,
    val onFormatAccess: DispatchAdapter,
    val formatCallbacks: NavigationCallbacks,
    val onBookCard: NavigationActions,
    val onSeries: NavigationActions2,
    val onSaveToList: NavigationActionReference,
    val onSignUp: NavigationAction,
    val onBackNavHost: NavHostFunctionReference,
    val onKidsUpsell: IntCallback,
    val onOpenSheet: NavigationActions,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val reviewId by entry.savedStateHandle.getStateFlow<String?>("reviewIdToDelete", null).collectAsState()
        val list = { source: L3Source, id: Int?, title: String -> onSortedList(source, id, title, null, null, "Book card", false, emptyList<SortFieldEntry>()) }
        BookCardRoute(
            windowSizeClass, reviewId, { entry.savedStateHandle["reviewIdToDelete"] = null },
            onBack = NavigationAction(onAllReviews.navController, 2),
            onPersonClick = { type, id -> onPersons(type, listOfNotNull(id.toIntOrNull())) }, // PersonsRoute holds Int ids
            onProductClick = { onAllReviews(it) },
            onAuthorClick = { onRate(it) },
            onCallbacks = { id, review -> onEditReview(id, review.id, review.rating.toInt(), review.body) },
            onNavigationCallbacks = { id, review, own -> reviewCallbacks.onReview(id, review, own) },
            onSelectionClick = { productId, _, title -> list(L3Source.Recommendations, productId.toIntOrNull(), title) },
            onSeriesClick = { _, id, title -> list(L3Source.Series, id.toIntOrNull(), title) }, // (volume, series id, series name): the series' books
            onDispatch = { id, format, action -> if (format is FormatAccess) onAllReviews.navController.openFormat((id as Number).toInt(), format.formatId, format.formatType, action == ListenAction.ReadAndListen, format.isPreview)
                else formatCallbacks.downloadBook((id as Number).toInt(), "Book card", null, null, 0) },
            onNavigationCallbacks2 = { id, review, own -> formatCallbacks.onReview(id, review, own) },
            onNavigationActions = { onBookCard(it) },
            onNavigationActions2 = { }, // a format tap: no target known (the rationale sheet is the permission refusal's, below)
            onNavigationReference = { onSaveToList(it, "") },
            onCategoryClick = { category, _ -> list(L3Source.Category, category.toIntOrNull(), category) },
            onBackNavHost = onBackNavHost,
            onBirthYear = onSignUp,
            onNavigationActions3 = { onKidsUpsell(6) },
            onNotificationSettingsClick = { onOpenSheet(true) },
        )
    }
}

/** DetailRoute: the book's details (authors/narrators, series) below a back button; each opens its sorted list. */
class DetailRouteContent(
    val windowSizeClass: WindowSizeClass,
    val onBack: NavHostFunctionReference,
    val onSortedList: ActionRefP,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val model: BookCardViewModel = hiltViewModel()
        val state by model.uiStateShared.collectAsState()
        Column(Modifier.verticalScroll(rememberScrollState())) {
            BackButton(onBack)
            BookDetailsSection(
                state.productDetails,
                { type, id -> onSortedList(if (type == PersonType.NARRATOR) L3Source.Narrator else L3Source.Author, id.toIntOrNull(), id, null, null, "Book details", false, emptyList<SortFieldEntry>()) },
                { _, id, title -> onSortedList(L3Source.Series, id.toIntOrNull(), title, null, null, "Book details", false, emptyList<SortFieldEntry>()) },
                {}, null, Dimens.MIN_SIDE_PADDING,
            )
        }
    }
}
