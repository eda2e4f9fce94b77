package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import coil3.compose.AsyncImage
import com.mirarel.nextory.network.product.model.ProductResponse
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.R
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.models.person.PersonType
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The book card's handler types and parts (BookCardScreenKt, BookCardContent). No caller names them.
/** Edit of the user's own review: (productId, review). */
typealias ItemEditAction = (Int, Review) -> Unit
/** A review tap (productId, review, own review?); a null review opens the product's formats. */
typealias ItemSelectAction = (Int, Review?, Boolean) -> Unit
/** A format tap: the format's type name. */
typealias FormatAction = (String) -> Unit
/** Opens a product or list by id. */
typealias ContentActionHandler = (Int) -> Unit
/** The visitor banner's action (subscription screen). */
typealias ScreenActionHandler = () -> Unit
/** Opens the kids upsell. */
typealias UpsellActionHandler = () -> Unit

val WindowSizeClass.isWideScreen: Boolean get() = !WindowSizeUtils.isCompact(this)

val BookCardBanner.isVisible: Boolean get() = this !is NoneValue
val FormatAccess.isPurchased: Boolean get() = purchased
/** A product with a price can be given as a gift. */
val ProductDetails.canGift: Boolean get() = productPrice != null

suspend fun SnackbarHostState.show(text: String) { showSnackbar(AppSnackbarVisuals(null, text, null, androidx.compose.material3.SnackbarDuration.Short)) }

/** Scrolls back to the top when [toTop] turns true. */
@Composable
fun ScrollStateEffect(scrollState: ScrollState, toTop: Boolean) {
    LaunchedEffect(toTop) { if (toTop) scrollState.scrollTo(0) }
}

@Composable
fun <T> CollectDownloadEvents(events: Flow<T>, onEvent: (T) -> Unit) {
    LaunchedEffect(events) { events.collect { onEvent(it) } }
}

/** Asks for the notification permission (API 33+; granted below) and reports the answer; a refusal goes to [onDismiss]. */
@Composable
fun NotificationPermissionRequest(showRationale: Boolean, requestOnStart: Boolean, onResult: (Boolean) -> Unit, onDismiss: (Boolean) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) onResult(true) else onDismiss(false) }
    LaunchedEffect(requestOnStart, showRationale) {
        if (requestOnStart && Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else if (requestOnStart) onResult(true)
    }
}

/** The card's collapsing toolbar (BookCardToolbar): the more action opens the list choice, the loaded cover shows the library tooltip, scrolling hides it. */
@Composable
fun BookCardTopBar(state: BookCardViewState, scrollState: ScrollState, windowSizeClass: WindowSizeClass, onBack: NavigationAction, onListClick: (String, String, String, Int, Int) -> Unit, onShare: () -> Unit, tooltip: ActionKind, scope: CoroutineScope, onDismissLibraryTooltip: () -> Unit, onNotifyMeClick: () -> Unit, tooltipEvent: MutableState<DrawerState>, shownTooltip: MutableState<ActionKind>) {
    val details = state.productDetails
    LaunchedEffect(scrollState.isScrollInProgress) {
        if (scrollState.isScrollInProgress && tooltipEvent.value == DrawerState.Open) { tooltipEvent.value = DrawerState.Close; onDismissLibraryTooltip() }
    }
    BookCardToolbar(scrollState, windowSizeClass, details, false, NavigateBackAction { onBack() }, {
        scope.launch { onListClick(state.productId.toString(), details.bookTitle ?: "", details.productType?.name ?: "", 0, 0) }
    }, onShare, { if (tooltip != ActionKind.None) { shownTooltip.value = tooltip; tooltipEvent.value = DrawerState.Open } }, onNotifyMeClick)
}

/** Callbacks of the card over its state: 9 closes the shown banner, 10 the mark-as-read tap (the route's onReviewsClick). */
class BookCardCallback(val kind: Int, val fn: Any, val state: BookCardViewState) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            9 -> (fn as (BookCardBanner) -> Unit)(state.bookCardBanner)
            10 -> (fn as (String, Int) -> Unit)(state.productId.toString(), 0)
        }
    }
}

/** Sets the tooltip's event to the state of position [kind] (2: Close). */
class DrawerStateCallback(val state: MutableState<DrawerState>, val kind: Int) : () -> Unit {
    override fun invoke() { state.value = DrawerState.entries[kind] }
}

/** The save tap (BookSecondLevelGroupButtons' onSaveClick): (product id, product type's position). */
class ProductTypeCallback(val fn: (String, Int) -> Unit, val state: BookCardViewState, val type: ProductType?, val kind: Int) : () -> Unit {
    override fun invoke() = fn(state.productId.toString(), type?.ordinal ?: -1)
}

/** The description's series tap: (volume, series id, series name). */
class FooterCallback(val kind: Int, val fn: (Int, String, String) -> Unit, val type: ProductType) : (ProductDetails) -> Unit {
    override fun invoke(details: ProductDetails) {
        val series = details.series ?: return
        fn(details.volume ?: 0, series.id.toString(), series.name ?: "")
    }
}

/** A list tap among the recommendations: (list id, title, position) with the product type. */
class InvokerCallback(val fn: (String, String, String, Int, Int) -> Unit, val kind: Int) {
    fun invoke(listId: String, title: String, type: ProductType, position: Int, count: Int) = fn(listId, title, type.name, position, count)
}

/** The read/listen buttons of the user's access (BookFirstLevelActionButtons): listen and read-and-listen report their kind, read is the primary action. */
@Composable
fun AccessSection(access: BookCardData, onPrimaryAction: () -> Unit, onItemClick: (String) -> Unit, modifier: Modifier) {
    val buttons = access.primaryButtonsState ?: return
    BookFirstLevelActionButtons(buttons, { onItemClick(FormatType.HLS.name) }, { withListen -> if (withListen) onItemClick(ListenAction.ReadAndListen.name) else onPrimaryAction() }, modifier)
}

/** The product's categories as chips; a tap reports the category. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BookChipList(categories: List<*>, onClick: (String) -> Unit, modifier: Modifier) {
    FlowRow(modifier, Arrangement.spacedBy(Dimens.Sm)) {
        categories.forEach { val name = it.toString(); SuggestionChip({ onClick(name) }, { Text(name) }) }
    }
}

/** Authors, narrators (tap: the person), series (tap: the series) and the formats (tap: the format). */
@Composable
fun BookDetailsSection(details: ProductDetails, onPersonClick: (PersonType, String) -> Unit, onSeriesClick: (Int, String, String) -> Unit, onFormatClick: FormatAction, modifier: Modifier?, sidePadding: Dp) {
    Column((modifier ?: Modifier).padding(horizontal = sidePadding), Arrangement.spacedBy(Dimens.Sm)) {
        (details.authors + details.narrators).forEach { val (id, name, type) = personOf(it); Text(name, Modifier.clickable { onPersonClick(type, id) }) }
        details.series?.let { s -> Text(s.name ?: "", Modifier.clickable { onSeriesClick(details.volume ?: 0, s.id.toString(), s.name ?: "") }) }
        details.formats.filterIsInstance<Item2>().forEach { f -> Text(f.name, Modifier.clickable { onFormatClick(f.type.name) }, style = MaterialTheme.typography.bodySmall) }
    }
}

/** A product's author or narrator: (id, name, type); stored products hold ShortAuthorEntity/ShortNarratorEntity, fetched ones Person. */
private fun personOf(p: Any?): Triple<String, String, PersonType> = when (p) {
    is com.mirarel.nextory.database.person.ShortAuthorEntity -> Triple(p.id.toString(), p.name, PersonType.AUTHOR)
    is com.mirarel.nextory.database.person.ShortNarratorEntity -> Triple(p.id.toString(), p.name, PersonType.NARRATOR)
    is Person -> Triple(p.id.toString(), p.title ?: "", p.type)
    else -> Triple(p.toString(), p.toString(), PersonType.AUTHOR)
}

/** The user's own review: its stars and text. */
@Composable
fun UserRatingCard(review: Review, windowSizeClass: WindowSizeClass) {
    Card(Modifier.padding(horizontal = windowSizeClass.horizontalPadding).fillMaxWidth()) {
        Column(Modifier.padding(Dimens.cardPadding)) {
            RatingStars(review.rating)
            Text(review.body ?: "")
        }
    }
}

/** The ratings summary and the reviews row of the loaded reviews. */
@Composable
fun ColumnScope.ReviewList(productId: Int, canWriteReview: Boolean, reviews: List<Any?>, loaded: ReviewSuccess, windowSizeClass: WindowSizeClass, onShowAllClick: (Int) -> Unit, onReviewClick: ItemSelectAction, onWriteReviewClick: (Int) -> Unit, onEditReviewClick: ItemEditAction) {
    RatingStats(loaded.ratings, windowSizeClass)
    ReviewsBlock(productId, canWriteReview, reviews.filterIsInstance<Review>(), loaded.userReview, windowSizeClass, onShowAllClick, onReviewClick, onWriteReviewClick, onEditReviewClick)
}

/** The referral banner: ProfilesComponents' Banner (the profile screen's one) inside [modifier]. */
@Composable
fun ReferralBanner(title: String, body: String, windowSizeClass: WindowSizeClass, modifier: Modifier, testTag: String, image: Painter, onClick: () -> Unit, horizontalPadding: Dp, verticalPadding: Dp, fillWidth: Boolean) {
    Box(if (fillWidth) modifier.fillMaxWidth() else modifier) {
        Banner(title, body, windowSizeClass, image, onClick, testTag, true, onClick, horizontalPadding, verticalPadding, true)
    }
}

@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier, text: String, icon: Painter, colors: ButtonColors = ButtonDefaults.buttonColors()) {
    Button(onClick, modifier, colors = colors) { Icon(icon, null); Text(text, Modifier.padding(start = Dimens.Sm)) }
}

/** The product's recommendations: a row of covers (tap: the product), show all (the list) and the header (the selection). */
@Composable
fun RecommendationsSection(windowSizeClass: WindowSizeClass, productId: Int, type: ProductType, products: List<ProductResponse>, onProductClick: (String, String, Int, Boolean) -> Unit, onListClick: InvokerCallback, modifier: Modifier, onSelectionClick: (String, String, String) -> Unit) {
    if (products.isEmpty()) return
    val title = stringResource(R.string.read_book_flow_recommended_content_title)
    Column(modifier) {
        Row(Modifier.padding(horizontal = windowSizeClass.horizontalPadding), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f).clickable { onSelectionClick(productId.toString(), type.name, title) }, style = MaterialTheme.typography.titleMedium)
            TextButton({ onListClick.invoke(productId.toString(), title, type, 0, products.size) }) { Text(stringResource(R.string.global_button_show_all)) }
        }
        LazyRow(contentPadding = PaddingValues(horizontal = windowSizeClass.horizontalPadding), horizontalArrangement = Arrangement.spacedBy(Dimens.Sm)) {
            itemsIndexed(products) { i, p ->
                Column(Modifier.width(CoverWidth).clickable { onProductClick(p.id.toString(), p.title, i, false) }) {
                    AsyncImage(p.formats.firstOrNull()?.imageUrl, p.title, Modifier.fillMaxWidth().height(CoverWidth))
                    Text(p.title, maxLines = 2, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

// The card's actions (BookCardRoute).
@Suppress("UNUSED_PARAMETER")
fun BookCardViewModel.showKidsUpsell(details: ProductDetails, onUpsell: UpsellActionHandler) {
    uiState.update { BookCardViewState.copy(it, null, null, null, null, null, null, false, false, false, false, 0xE7E) }
    onUpsell()
}

fun BookCardViewModel.removeReview(reviewId: String) = viewModelScope.launch {
    if (reviewRepository.deleteByKey(reviewId) is ResultWrapper.Success<*>) {
        reviewDeletedEvents.emit(Unit)
        reviewRepository.refresh(uiState.value.productId)
    }
}

fun BookCardViewModel.onProductViewed(details: ProductDetails) =
    logVariantAction(uiState.value.productId, details.formats.filterIsInstance<Item2>().map { it.id }, details.productType?.screenLabel() ?: "Book screen", null, null, 0, 0, ActionType2.TapOnProductCover)

/** The Read button: the read access (the text format) is opened. */
fun BookCardViewModel.onPrimaryAction(state: BookCardViewState, product: ProductDetails, onDispatch: ProductActionHandler) =
    onDispatch(state.productId, state.productUserAccess.readAccess ?: product, ConsumeAction.TapToConsume)

/** AccessSection's other two buttons: Listen (HLS) opens the listen access, Read and listen the read access with the audio playing. */
fun BookCardViewModel.onItemClick(state: BookCardViewState, product: ProductDetails, item: String, onDispatch: ProductActionHandler) =
    if (item == FormatType.HLS.name) onDispatch(state.productId, state.productUserAccess.listenAccess ?: product, ConsumeAction.TapToConsume)
    else onDispatch(state.productId, state.productUserAccess.readAccess ?: product, ListenAction.ReadAndListen)

/** The save button (BookSecondLevelGroupButtons' onSaveClick): a product in the library opens its list choice, others are saved for later. */
fun BookCardViewModel.onContentClick(product: ProductDetails, id: String, position: Int, onOpen: ContentActionHandler, state: BookCardViewState) {
    logVariantAction(state.productId, listOfNotNull(id.toIntOrNull()), product.productType?.name, null, null, position, 0, ActionType2.TapOnHeart)
    if (product.profileProduct.inLibrary) onOpen(state.productId) else viewModelScope.launch { saveBookForLater() }
}

fun BookCardViewModel.onResume() = updateOfflineAvailability()

fun BookCardViewModel.onNotificationPermissionResult(granted: Boolean) {
    uiState.update { BookCardViewState.copy(it, null, null, null, null, null, null, false, false, false, granted, 0x37E) }
    if (granted) reload()
}

fun BookCardViewModel.onNotificationPermissionDismissed(granted: Boolean, openSettings: (Int) -> Unit) {
    uiState.update { BookCardViewState.copy(it, null, null, null, null, null, null, false, false, false, false, 0xB7E) }
    if (!granted) openSettings(uiState.value.productId)
}

@Suppress("UNUSED_PARAMETER")
fun BookCardViewModel.closeBanner(banner: BookCardBanner) =
    uiState.update { BookCardViewState.copy(it, null, null, null, null, null, NoneValue.NONE, false, false, false, false, 0xF3E) }

fun BookCardViewModel.onDismissLibraryTooltip() = uiState.update { s ->
    BookCardViewState(s.productId, s.productDetails, s.productUserAccess, s.reviewsAndRatings, s.downloadStatusDetails, s.downloadWithFormatList, s.bookCardBanner, ActionKind.None, s.showKidsUpsellModal, s.showShareUpsell, s.showNotificationPermissionRequest, s.notificationsEnabled)
}

fun BookCardViewModel.onNotifyMeClick() = notifyMe()

@Suppress("UNUSED_PARAMETER")
fun BookCardViewModel.onSeriesClick(product: ProductDetails, seriesIndex: Int, seriesId: String, title: String, open: (Int, String, String) -> Unit) = open(seriesIndex, seriesId, title)

/** A product of several formats opens its format choice; one format is queued for download, unless downloads are locked (age check). */
fun BookCardViewModel.onDownloadClick(state: BookCardViewState, product: ProductDetails, downloadVm: DownloadHelperViewModel, onLocked: NavigationAction, onChooseFormat: ItemSelectAction) {
    val formats = product.formats.filterIsInstance<Item2>()
    when {
        state.productUserAccess.secondaryButtonState?.downloadEnabled == false -> onLocked()
        formats.size > 1 -> onChooseFormat(state.productId, null, false)
        else -> downloadVm.onDownloadStatus(state.productId, formats.firstOrNull()?.id, DownloadStatus.QUEUED)
    }
}

@Suppress("UNUSED_PARAMETER")
fun BookCardViewModel.onFormatClick(product: ProductDetails, id: String, title: String, position: Int, selected: Boolean, open: (Int) -> Unit) {
    if (!selected) id.toIntOrNull()?.let(open)
}

/** The mark-as-read tap (BookCardCallback 10): marks the product read, or unmarks it when read (LibraryListManager.refreshListEntries); a failure shows the error snackbar. */
@Suppress("UNUSED_PARAMETER")
fun BookCardViewModel.onReviewsClick(product: ProductDetails, id: String, position: Int) { viewModelScope.launch {
    if (listManager.refreshListEntries(uiState.value.productId, !product.profileProduct.isCompleted) is ResultWrapper.Failure) messages.emit(ListRemoveFailedEvent)
} }

fun BookCardViewModel.onListClick(product: ProductDetails, listId: String, title: String, type: String, position: Int, count: Int, open: ContentActionHandler) {
    logVariantAction(uiState.value.productId, emptyList(), listId, listId.toIntOrNull(), null, position, count, ActionType2.TapOnProductCover)
    if (title.isNotEmpty() || type.isNotEmpty()) listId.toIntOrNull()?.let(open)
}

private fun Context.openUri(uri: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** Opens the product's page, where it can be bought. */
fun BookCardViewModel.onPurchaseBook(context: Context) { uiState.value.productDetails.shareUrl?.let(context::openUri) }

fun BookCardViewModel.onShareBook(context: Context) {
    val url = uiState.value.productDetails.shareUrl ?: return
    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens the app's store page for a rating. */
fun BookCardViewModel.onRateReadChallenge(context: Context) = context.openUri("market://details?id=" + context.packageName)
