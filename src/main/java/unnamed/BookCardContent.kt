/*
 * Renders the scrollable body of a book card as a composable that takes the scaffold's content
 * padding. From top to bottom it shows a purchased note, an access banner, the access section with
 * the secondary buttons, the description, category chips, details, reviews, a referral or gift
 * area and, for books, recommendations. Every section reads from the single uiState snapshot. The
 * two MutableState fields supply the drawer and action-kind values that are read on each
 * composition. Callbacks passed to child composables are wrapped with remember and keyed on what
 * they capture, so children get stable instances until those inputs change.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.network.product.model.ProductResponse
import com.mirarel.nextory.R

/**
 * Holds every input and callback as properties so the instance itself can serve as the content
 * lambda. It keeps no state of its own beyond what the two MutableState fields refer to.
 */
class BookCardContent(
    val uiState: BookCardViewState,
    val scrollState: ScrollState,
    val onPurchase: (BookCardBanner) -> Unit,
    val navigator: ScreenActionHandler,
    val sidePadding: Dp,
    val onItemClick: (String) -> Unit,
    val onSelect: (com.mirarel.nextory.models.person.PersonType, String) -> Unit,
    val footerContent: (Int, String, String) -> Unit,
    val config: FormatAction,
    val windowSizeClass: WindowSizeClass,
    val onRateA: (Int) -> Unit,
    val onRateB: ItemSelectAction,
    val onRateC: (Int) -> Unit,
    val onRateD: ItemEditAction,
    val onReferralClick: () -> Unit,
    val onGiftClick: () -> Unit,
    val items: List<ProductResponse>,
    val itemSlot: (String, String, Int, Boolean) -> Unit,
    val itemFooter: (String, String, String) -> Unit,
    val onLinkClick: () -> Unit,
    val onBack: (String) -> Unit,
    val onOpenReviews: (String, Int) -> Unit,
    val onShare: () -> Unit,
    val onOpenDetails: (String, Int) -> Unit,
    val onClose: () -> Unit,
    val expandedState: MutableState<DrawerState>,
    val purchaseCallbacks: MutableState<ActionKind>,
    val functionInvoker: (String, String, String, Int, Int) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Untyped entry point that passes this instance and its three arguments to
     * ContentComposeCalls.bridge and returns that call's result.
     */
    fun invoke(contentPadding: Any?, composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, contentPadding, composer, changed)
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        val productState = uiState.productUserAccess
        val description = uiState.productDetails
        // productType may be null. A null type hides the description block, and because null is
        // not BOOK it also drops the closing divider and the recommendations.
        val productType = description.productType
        // The purchased note shows when either access state is a purchase
        val slot = (productState.readAccess as? FormatAccess)?.isPurchased == true ||
            (productState.listenAccess as? FormatAccess)?.isPurchased == true
        Column(
            Modifier
                .verticalScroll(scrollState)
                .padding(contentPadding)
                .padding(top = Dimens.spacingXl),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // Example: readAccess is a purchased FormatAccess and listenAccess is some other type,
            // so slot is true and the note is drawn centered above the banner.
            if (slot) {
                Text(
                    stringResource(R.string.bookcard_purchased_microcopy),
                    Modifier
                        .padding(bottom = Dimens.spacingM)
                        .align(Alignment.CenterHorizontally),
                    MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.appTypography.body,
                )
            }
            // The callback is rebuilt only when onPurchase or uiState changes; otherwise the
            // banner receives the same instance on every recomposition.
            val onPurchaseClick = remember(onPurchase, uiState) { BookCardCallback(9, onPurchase, uiState) }
            FormatAccessBanner(uiState.bookCardBanner, onPurchaseClick, navigator)
            Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
                // Compact windows use the fixed Dimens.screenPadding, and other windows use the
                // caller's sidePadding. The width is then capped at contentMaxWidth, and the
                // parent Column centers it.
                AccessSection(
                    productState,
                    onLinkClick,
                    onBack,
                    Modifier
                        .padding(horizontal = if (WindowSizeUtils.isCompact(windowSizeClass)) Dimens.screenPadding else sidePadding)
                        .widthIn(max = Dimens.contentMaxWidth)
                        .fillMaxWidth(),
                )
                // The gap below the access section depends only on the banner's visibility flag,
                // so a hidden banner adds no space here.
                if (uiState.bookCardBanner.isVisible) {
                    Spacer(Modifier.height(Dimens.spacingXl))
                }
                // Makes the same compact-or-sidePadding choice as above, but passes it to the
                // button group as a plain value.
                val width = if (WindowSizeUtils.isCompact(windowSizeClass)) Dimens.screenPadding else sidePadding
                // Reading both state values during composition subscribes this body to them, so a
                // change to the drawer state or action kind recomposes it with the new values.
                val drawerState = expandedState.value
                val actionKind = purchaseCallbacks.value
                val onReviewsClick = remember(onOpenReviews, uiState) { BookCardCallback(10, onOpenReviews, uiState) }
                // Has no keys, so the instance built on the first composition is kept afterward.
                // It holds the expandedState holder itself, not a copy of its current value.
                val onToggle = remember { DrawerStateCallback(expandedState, 2) }
                // productType is a key as well, so a change of type alone produces a new details
                // callback.
                val onDetailsClick = remember(onOpenDetails, uiState, productType) {
                    ProductTypeCallback(onOpenDetails, uiState, productType, 4)
                }
                BookSecondLevelGroupButtons(
                    productState.secondaryButtonState,
                    description.canBeShared,
                    uiState.downloadStatusDetails,
                    width,
                    description.profileProduct,
                    drawerState,
                    actionKind,
                    windowSizeClass,
                    onReviewsClick,
                    onToggle,
                    onShare,
                    onDetailsClick,
                    onClose,
                    Modifier
                        .widthIn(max = Dimens.contentMaxWidth)
                        .fillMaxWidth(),
                )
            }
            // The divider and the description both depend on productType being non-null. The
            // footer callback is keyed on the footer lambda and the type.
            if (productType != null) {
                SectionDivider(Modifier.padding(top = Dimens.spacingL, bottom = Dimens.spacingXl))
                val onFooterClick = remember(footerContent, productType) { FooterCallback(6, footerContent, productType) }
                BookDescription(description, windowSizeClass, onFooterClick, Modifier)
            }
            val categories = description.categories
            // An empty category list skips both the chips and the divider in front of them.
            if (categories.isNotEmpty()) {
                SectionDivider(Modifier.padding(bottom = Dimens.spacingS))
                BookChipList(
                    categories,
                    onItemClick,
                    Modifier
                        .padding(sidePadding)
                        .padding(vertical = Dimens.spacingXs),
                )
            }
            // The details section and the divider around it are drawn regardless of state.
            SectionDivider(Modifier.padding(vertical = Dimens.spacingS))
            BookDetailsSection(description, onSelect, footerContent, config, null, sidePadding)
            SectionDivider(Modifier.padding(top = Dimens.spacingXs, bottom = Dimens.spacingXs))
            // Only ReviewSuccess draws anything. ReviewsNotLoaded leaves the area empty and adds
            // no divider, so the next block follows the details divider directly.
            when (val reviewsState = uiState.reviewsAndRatings) {
                is ReviewSuccess -> {
                    val reviews = reviewsState.reviews
                    // The heading appears only when the user has a review of their own.
                    if (reviewsState.userReview != null) {
                        Text(
                            stringResource(R.string.bookcard_rate_review_title),
                            Modifier
                                .padding(sidePadding)
                                .padding(top = Dimens.spacingM, bottom = Dimens.spacingM),
                            MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.appTypography.heading,
                        )
                    }
                    val isReviewable = reviewsState.showReviewButtons
                    val ownRating = reviewsState.userReview
                    if (ownRating != null) {
                        UserRatingCard(ownRating, windowSizeClass)
                        // Example: with reviews present the gap is spacingXxl; with reviews null
                        // but review buttons shown it is 28.dp; with neither it is screenPadding.
                        Spacer(
                            Modifier.height(
                                if (reviews != null) Dimens.spacingXxl else if (isReviewable) 28.dp else Dimens.screenPadding,
                            ),
                        )
                    }
                    // The list is drawn when there are reviews or review buttons are allowed. A
                    // null reviews value is passed as an empty list, and a null canReviewProduct
                    // counts as false.
                    if (reviews != null || isReviewable) {
                        ReviewList(
                            uiState.productId,
                            productState.canReviewProduct == true,
                            reviews ?: emptyList(),
                            reviewsState,
                            windowSizeClass,
                            onRateA,
                            onRateB,
                            onRateC,
                            onRateD,
                        )
                    }
                    Spacer(Modifier.height(Dimens.spacingM))
                    // The closing divider is left out when the share upsell follows, because the
                    // referral banner comes next.
                    if (!uiState.showShareUpsell) {
                        SectionDivider(Modifier.padding(top = Dimens.spacingXs, bottom = Dimens.spacingXs))
                    }
                }
                ReviewsNotLoaded -> Unit
            }
            // When the upsell is shown, the referral banner takes the place of both the gift
            // button and the book divider in the else branch.
            if (uiState.showShareUpsell) {
                ReferralBanner(
                    stringResource(R.string.settings_referral_component_header),
                    stringResource(R.string.settings_more_referral),
                    windowSizeClass,
                    Modifier
                        .padding(horizontal = sidePadding)
                        .padding(top = Dimens.spacingS, bottom = Dimens.spacingL),
                    "ProfileScreen.ReferralBannerButton",
                    painterResource(R.drawable.cropped_brain),
                    onClick = onReferralClick,
                    horizontalPadding = 0.dp,
                    verticalPadding = 0.dp,
                    fillWidth = true,
                )
            } else {
                // The gift button appears only when the product can be gifted. It is centered and
                // reuses the referral string as its label.
                if (description.canGift) {
                    PrimaryButton(
                        onGiftClick,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = Dimens.spacingM, bottom = Dimens.spacingXl)
                            .padding(sidePadding)
                            .testTag("bookcard.give_button"),
                        stringResource(R.string.settings_more_referral),
                        painterResource(R.drawable.ic_gift),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = currentAppColors().accent,
                            contentColor = currentAppColors().background,
                        ),
                    )
                }
                // This divider only separates the gift area from the recommendations, which are
                // drawn only for books.
                if (productType == ProductType.BOOK) {
                    SectionDivider(Modifier.padding(bottom = Dimens.spacingXxxl))
                }
            }
            // Recommendations depend only on the type being BOOK, so they appear whether the
            // referral banner or the gift area was shown above.
            if (productType == ProductType.BOOK) {
                // Has no keys, so the callback built on the first composition is reused on every
                // later one.
                val onRecommendationAction = remember { InvokerCallback(functionInvoker, 0) }
                RecommendationsSection(
                    windowSizeClass,
                    uiState.productId,
                    productType,
                    items,
                    itemSlot,
                    onRecommendationAction,
                    Modifier.padding(Dimens.spacingXs),
                    itemFooter,
                )
            }
        }
    }
}
