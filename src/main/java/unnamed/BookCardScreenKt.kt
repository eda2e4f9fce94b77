/*
 * Builds the product card screen in Compose. BookCardRoute collects the view model's shared UI
 * state and banners, and runs one-off effects: kids upsell, removal of a pending review, the
 * review-deleted snackbar, view tracking and a resume hook. It also wraps view-model methods in
 * plain lambdas bound to the current state and product. BookCardScreen receives only state and
 * callbacks, keeps local overlay and notify-me state, and passes everything to a scaffold whose
 * top bar and content share one scroll state. The helper composables render the format access
 * banner, the rating summary and the reviews row with its buttons.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import unnamed.BookCardBanner
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.network.product.model.ProductResponse
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Entry point that connects the view models to the stateless BookCardScreen; each navigation
 * callback passes through unchanged or is wrapped so the view model can act first.
 */
@Composable
fun BookCardRoute(windowSizeClass: WindowSizeClass, reviewId: String?, clearReviewIdToDelete: () -> Unit, onBack: NavigationAction, onPersonClick: (com.mirarel.nextory.models.person.PersonType, String) -> Unit, onProductClick: (Int) -> Unit, onAuthorClick: (Int) -> Unit, onCallbacks: ItemEditAction, onNavigationCallbacks: ItemSelectAction, onSelectionClick: (String, String, String) -> Unit, onSeriesClick: (Int, String, String) -> Unit, onDispatch: ProductActionHandler, onNavigationCallbacks2: ItemSelectAction, onNavigationActions: (Int) -> Unit, onNavigationActions2: FormatAction, onNavigationReference: ContentActionHandler, onCategoryClick: (String, String?) -> Unit, onBackNavHost: ScreenActionHandler, onBirthYear: NavigationAction, onNavigationActions3: UpsellActionHandler, onNotificationSettingsClick: (Int) -> Unit, model: BookCardViewModel = hiltViewModel(), downloadVm: DownloadHelperViewModel = hiltViewModel()) {
    // Collected with lifecycle awareness; every new emission recomposes the route, so the lambdas
    // built below always capture the latest uiState.
    val uiState by model.uiStateShared.collectAsStateWithLifecycle()
    val banners by model.banners.collectAsStateWithLifecycle()
    val snackbarController = LocalSnackbarController.current
    // The mapped flow is remembered per model so it is not rebuilt on each recomposition;
    // ActionKind.None is shown until the first emission arrives.
    val formatState by remember(model) { model.uiStateShared.map { it.libraryTooltipToShow } }.collectAsStateWithLifecycle(ActionKind.None)

    // Reruns whenever the flag changes; only an explicit true triggers the upsell, so false or
    // null does nothing.
    LaunchedEffect(onNavigationActions3, uiState.showKidsUpsellModal) {
        if (uiState.showKidsUpsellModal == true) {
            model.showKidsUpsell(uiState.productDetails, onNavigationActions3)
        }
    }

    // Removes the review and then calls clearReviewIdToDelete so the caller can drop the pending
    // id; a null id skips both steps.
    LaunchedEffect(reviewId, clearReviewIdToDelete) {
        if (reviewId != null) {
            model.removeReview(reviewId)
            clearReviewIdToDelete()
        }
    }

    // Shows a snackbar once a review has been deleted
    val deletedText = stringResource(R.string.review_delete_snackbar_success)

    // Keyed on Unit, so collection starts once and lasts as long as the route stays in
    // composition; the text is captured when the effect first launches.
    LaunchedEffect(Unit) {
        model.reviewDeletedEvents.collect { snackbarController.show(deletedText) }
    }

    val product = uiState.productDetails
    val productType = product.productType
    // Tracking is skipped until the product type is known; the label comes from screenLabel, for
    // example MAGAZINE gives "Issue screen".
    if (productType != null) {
        TrackScreenView(productType.screenLabel(), uiState.productId)
    }

    // Runs once on entering composition, with whatever productDetails the state holds at that
    // moment; later state updates do not call it again.
    LaunchedEffect(Unit) {
        model.onProductViewed(uiState.productDetails)
    }

    CollectMessages(model.messages)
    val context = LocalContext.current

    // These lambdas are recreated on every recomposition and close over the current uiState and
    // product.
    val onPrimaryAction = { model.onPrimaryAction(uiState, product, onDispatch) }
    val onItemClick = { item: String -> model.onItemClick(uiState, product, item, onDispatch) }
    // Remembered against the shown product and state: a tap acts on the loaded product.
    val onContentClick = remember(model, product, uiState) { { id: String, position: Int -> model.onContentClick(product, id, position, onNavigationReference, uiState) } }

    CollectDownloadEvents(downloadVm.downloadEvents) {}

    // Called on every ON_RESUME, including the first one after the screen opens.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        model.onResume()
    }

    // The prompt stays composed as long as the flag is true; a dismissal forwards the granted
    // result along with the settings callback so the view model can choose what to do.
    if (uiState.showNotificationPermissionRequest) {
        NotificationPermissionRequest(false, true, model::onNotificationPermissionResult, { granted: Boolean -> model.onNotificationPermissionDismissed(granted, onNotificationSettingsClick) })
    }

    val onCloseBanner = model::closeBanner
    val onDismissLibraryTooltip = model::onDismissLibraryTooltip
    val onNotifyMeClick = model::onNotifyMeClick
    val onSeriesSelected = { seriesIndex: Int, seriesId: String, title: String -> model.onSeriesClick(product, seriesIndex, seriesId, title, onSeriesClick) }
    val onDownloadClick = { model.onDownloadClick(uiState, product, downloadVm, onBirthYear, onNavigationCallbacks2) }
    val onFormatClick = { id: String, title: String, position: Int, selected: Boolean -> model.onFormatClick(product, id, title, position, selected, onNavigationActions) }
    val onReviewsClick = { id: String, position: Int -> model.onReviewsClick(product, id, position) }
    val onListClick = { listId: String, title: String, type: String, position: Int, count: Int -> model.onListClick(product, listId, title, type, position, count, onNavigationReference) }
    val onPurchase = { model.onPurchaseBook(context) }
    val onShare = { model.onShareBook(context) }
    // The category callback gets the current product id as a string in its second argument.
    val onCategorySelected = { category: String -> onCategoryClick(category, uiState.productId.toString()) }
    val onRate = { model.onRateReadChallenge(context) }

    // All arguments are passed by position, so their order must match BookCardScreen's parameters;
    // the compiler will not catch a swap between same-typed lambdas such as onPurchase and
    // onShare.
    BookCardScreen(uiState, formatState, banners, windowSizeClass, onBack, onPersonClick, onProductClick, onAuthorClick, onCallbacks, onNavigationCallbacks, onSelectionClick, onSeriesSelected, onPrimaryAction, onItemClick, onDownloadClick, onNavigationActions2, onFormatClick, onReviewsClick, onContentClick, onListClick, onCloseBanner, onPurchase, onShare, onDismissLibraryTooltip, onCategorySelected, onBackNavHost, onRate, onNotifyMeClick)
}

/**
 * Renders the screen from state and callbacks alone; the only local state is the overlay, the
 * notify-me value and the scroll position.
 */
@Composable
fun BookCardScreen(state: BookCardViewState, saleableDownloadState: ActionKind, banners: List<ProductResponse>, windowSizeClass: WindowSizeClass, onBack: NavigationAction, onPersonClick: (com.mirarel.nextory.models.person.PersonType, String) -> Unit, onProductClick: (Int) -> Unit, onAuthorClick: (Int) -> Unit, onCallbacks: ItemEditAction, onNavigationCallbacks: ItemSelectAction, onSelectionClick: (String, String, String) -> Unit, onSeriesClick: (Int, String, String) -> Unit, onPrimaryAction: () -> Unit, onItemClick: (String) -> Unit, onDownloadClick: () -> Unit, onNavigationActions2: FormatAction, onFormatClick: (String, String, Int, Boolean) -> Unit, onReviewsClick: (String, Int) -> Unit, onContentClick: (String, Int) -> Unit, onListClick: (String, String, String, Int, Int) -> Unit, onCloseBanner: (BookCardBanner) -> Unit, onPurchase: () -> Unit, onShare: () -> Unit, onDismissLibraryTooltip: () -> Unit, onCategoryClick: (String) -> Unit, onBackNavHost: ScreenActionHandler, onRate: () -> Unit, onNotifyMeClick: () -> Unit) {
    // Wide screens get the larger side padding and all other sizes the smaller one; the value is
    // passed down to the content.
    val SIDE_PADDING = if (windowSizeClass.isWideScreen) Dimens.MAX_SIDE_PADDING else Dimens.MIN_SIDE_PADDING
    val overlay = remember { mutableStateOf(DrawerState.None) }
    // Seeded from saleableDownloadState on the first composition only; because remember has no
    // key, later changes to that parameter do not reset it.
    val notifyMeState = remember { mutableStateOf(saleableDownloadState) }
    val scrollState = rememberScrollState()
    ScrollStateEffect(scrollState, false)

    val scope = rememberCoroutineScope()

    // The top bar and content receive the same scrollState, overlay and notifyMeState, so changes
    // made in one are seen by the other.
    Scaffold(topBar = {
        BookCardTopBar(state, scrollState, windowSizeClass, onBack, onListClick, onShare, saleableDownloadState, scope, onDismissLibraryTooltip, onNotifyMeClick, overlay, notifyMeState)
    }, containerColor = Color.Transparent, contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top)) { innerPadding: PaddingValues ->
        BookCardContent(
            state,
            scrollState,
            onCloseBanner,
            onBackNavHost,
            SIDE_PADDING,
            onCategoryClick,
            onPersonClick,
            onSeriesClick,
            onNavigationActions2,
            windowSizeClass,
            onProductClick,
            onNavigationCallbacks,
            onAuthorClick,
            onCallbacks,
            onRate,
            onPurchase,
            banners,
            onFormatClick,
            onSelectionClick,
            onPrimaryAction,
            onItemClick,
            onReviewsClick,
            onDownloadClick,
            onContentClick,
            onShare,
            overlay,
            notifyMeState,
            onListClick)(innerPadding)
    }
}

/**
 * Picks the callout for the banner's subtype; every branch shares the full-width modifier with
 * padding at the sides and bottom.
 */
@Composable
internal fun FormatAccessBanner(banner: BookCardBanner, onRefill: () -> Unit, onRefillParticipate: () -> Unit) {
    val modifier =
        Modifier.fillMaxWidth()
            .padding(start = Dimens.BANNER_PADDING, end = Dimens.BANNER_PADDING, bottom = Dimens.BANNER_PADDING)
    when (banner) {
        is NoTimeLeft -> {
            val today = LocalDate.now()
            // Example: today is the 10th and the refill is the 13th, giving 3 days; a refill on
            // the 9th gives 0, and so does one on the 10th, since until() returns 0.
            val refillDate = banner.refillDate?.toLocalDate()
            // Days until the refill; zero when unknown or already passed
            val daysToCome = if (refillDate == null || refillDate.isBefore(today)) {
                0
            } else {
                today.until(refillDate, ChronoUnit.DAYS).toInt()
            }
            CallOutComposables.CallOut(
                title = stringResource(R.string.subscription_no_time_left_header),
                message = pluralStringResource(
                    R.plurals.subscription_no_time_left_banner_message_copy_generic,
                    daysToCome,
                    banner.totalAllowedHours,
                    daysToCome),
                modifier = modifier.testTag("Bookcard.NoTimeLeftBanner"),
                closable = true,
                onClose = onRefill)
        }

        is VisitorBanner ->
            CallOutComposables.PrimaryCallOut(
                title = stringResource(R.string.subscription_visitor_overlay_title),
                message = stringResource(R.string.bookcardscreen_callout_subscribe_body),
                modifier = modifier.testTag("Bookcard.VisitorBanner"),
                actionLabel = stringResource(R.string.visitor_activation_banner_button),
                actionText = "Bookcard.VisitorBanner.ActionButton",
                onAction = onRefillParticipate)

        is NoneValue -> Spacer(modifier = Modifier.height(Dimens.SECTION_SPACING))
    }
}

@Composable
internal fun RatingStats(summary: BookRatingSummary, windowSizeClass: WindowSizeClass) {
    // Width is capped at 335dp on wide screens and on compact heights; otherwise the block fills
    // the width it is given, minus the smaller side padding.
    val modifier =
        when {
            windowSizeClass.isWideScreen ->
                Modifier.padding(horizontal = Dimens.MAX_SIDE_PADDING).width(335.dp)

            windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact ->
                Modifier.padding(horizontal = Dimens.MIN_SIDE_PADDING).width(335.dp)

            else -> Modifier.padding(horizontal = Dimens.MIN_SIDE_PADDING)
        }

    // Nothing is drawn when there are no ratings, so a book without ratings leaves no gap here.
    if (summary.numberOfRating > 0) {
        BookCardRatingBlock(modifier = modifier, ratings = summary)
    }
}

/**
 * index is passed unchanged to every callback so the caller knows which block fired it; reviews
 * appear in list order in a horizontal strip, followed by a button row.
 */
@Composable
internal fun ColumnScope.ReviewsBlock(index: Int, canWriteReview: Boolean, reviews: List<Review>, userReview: Review?, windowSizeClass: WindowSizeClass, onShowAllClick: (Int) -> Unit, onReviewClick: ItemSelectAction, onWriteReviewClick: (Int) -> Unit, onEditReviewClick: ItemEditAction) {
    val scrollState = rememberScrollState()
    // IntrinsicSize.Max together with fillMaxHeight on each card gives every card the height of
    // the tallest one.
    Row(modifier = Modifier.height(IntrinsicSize.Max).horizontalScroll(state = scrollState)
            .padding(horizontal = windowSizeClass.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.ITEM_SPACING),
        verticalAlignment = Alignment.Top) {
        reviews.forEach { review ->
            val isCreator = (review.id == userReview?.id)
            ReviewListItem(windowSizeClass = windowSizeClass, onThreeDotsClick = {
                    onReviewClick(index, review, isCreator)
                }, modifier = Modifier.fillMaxHeight().padding(bottom = Dimens.MIN_SIDE_PADDING), name = review.userName, text = review.body, iconSize = review.rating, isCollapsed = true, onMoreClick = {
                        onShowAllClick(index)
                    }
                )
        }
    }

    Row(modifier = Modifier.padding(start = windowSizeClass.horizontalPadding, top = Dimens.SECTION_SPACING, end = windowSizeClass.horizontalPadding).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        // "Show all" appears only with two or more reviews; with one or none, only the write
        // button can show.
        val hasMultipleReviews = reviews.size > 1
        if (hasMultipleReviews) {
            ButtonSecondaryLarge(onClick = {
                    onShowAllClick(index)
            }, modifier = Modifier.testTag("Bookcard.ShowAllReviewsButton"), text = stringResource(R.string.global_button_show_all))
        }
        if (canWriteReview) {
            // With two buttons, they sit 44dp apart and the write button uses the tertiary style;
            // when it is alone, it takes the secondary style.
            if (hasMultipleReviews) {
                Spacer(modifier = Modifier.width(width = 44.dp))
                ButtonTertiaryLarge(onClick = {
                        if (userReview != null) onEditReviewClick(index, userReview) else onWriteReviewClick(index)
                }, text = stringResource(R.string.global_action_write_review))
            } else {
                ButtonSecondaryLarge(onClick = {
                        if (userReview != null) onEditReviewClick(index, userReview) else onWriteReviewClick(index)
                }, text = stringResource(R.string.global_action_write_review))
            }
        }
    }
}

/**
 * The tracking label for the screen: magazines get "Issue screen" and every other type gets "Book
 * screen".
 */
fun ProductType.screenLabel(): String = if (this == ProductType.MAGAZINE) "Issue screen" else "Book screen"
