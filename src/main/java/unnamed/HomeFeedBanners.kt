/*
 * Adds the home feed's leading items to a lazy list scope: feedSections reads the feed state and
 * the profile settings and emits one lazy item per block, each only when its condition holds,
 * ahead of any items the caller adds after. PromotionState tells a loaded list of products apart
 * from no feed data.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

// The home feed's own items above the sections (HomeFeedContent's order): the ongoing list or
// the empty-activity callout, the profile banners, the quick links, the Toutapprendre banner.

/** The feed's ongoing list (HomeFeedContent's feed data). */
sealed interface PromotionState
/**
 * JvmField exposes items to Java callers as a plain field instead of through a getter.
 */
data class FeedDataList(@JvmField val items: List<Product>) : PromotionState
data object NoFeedData : PromotionState

fun LazyListScope.feedSections(
    bannerState: StateHolder, feedData: PromotionState, isLoading: Boolean, settings: ProfileViewState,
    windowSizeClass: WindowSizeClass, onItemAction: (Any?, Any?, Any?) -> Unit,
    onItemClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit, onItemDetailsClick: (Any?, Any?, Any?) -> Unit,
    onOnboardingClick: () -> Unit, onCloseUpsellKidsBanner: () -> Unit, onUpsellKidsClick: () -> Unit,
    onCloseBirthYearBanner: () -> Unit, onBirthYearClick: () -> Unit, onCloseKidToYaBanner: () -> Unit,
    onKidToYaClick: () -> Unit, onSeriesClick: () -> Unit, onMagazinesClick: () -> Unit,
    onCategoriesClick: () -> Unit, onToutapprendreClick: () -> Unit,
) {
    val padding = WindowSizeUtils.horizontalPadding(windowSizeClass)
    // NoFeedData and an empty list are treated alike: both give an empty items list.
    val items = (feedData as? FeedDataList)?.items.orEmpty()
    // The no-activity callout needs all four conditions: no items, loading done, and neither
    // onboarding flag set, so it never appears together with the onboarding callout. Empty items
    // while isLoading is true show nothing here.
    if (items.isEmpty() && !isLoading && !settings.showOnboardingAction && !settings.shouldShowNewlyOnBoardedMessage) {
        item {
            CallOutComposables.PrimaryCallOut(
                stringResource(R.string.home_message_no_activity_header),
                stringResource(R.string.home_message_no_activity_body),
                Modifier.fillMaxWidth().padding(start = padding, end = padding, bottom = Dimens.medium),
            )
        }
    } else if (items.isNotEmpty()) {
        // Non-empty items show as one horizontal row inside a single lazy item; while loading with
        // no items, neither the row nor the callout appears.
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = padding), horizontalArrangement = Arrangement.spacedBy(Dimens.medium)) {
                // itemsIndexed gives each cover its position, which both callbacks pass along with
                // the product and the banner state.
                itemsIndexed(items) { i, p ->
                    ProductCover(
                        ContentSlot(p.formats.coverImage(), p.title),
                        onActionClick = { onItemDetailsClick(p, i, bannerState) },
                        modifier = Modifier.clickable { onItemClick(p, i, bannerState, null, null, null) },
                    )
                }
            }
        }
    }
    // The onboarding, kids upsell, birth-year and kid-to-YA blocks are independent checks, so
    // several can show at once, each in its own lazy item.
    if (settings.showOnboardingAction) {
        item {
            CallOutComposables.SecondaryCallOut(
                title = stringResource(R.string.home_complete_onboarding_banner_title),
                message = stringResource(R.string.home_complete_onboarding_banner_body),
                modifier = Modifier.padding(horizontal = padding),
                actionLabel = stringResource(R.string.home_complete_onboarding_banner_button_primary),
                onAction = onOnboardingClick,
            )
        }
    }
    // Both kids banners reuse kidsBannerItem, differing only in their close and click callbacks.
    if (settings.shouldShowUpsellKidsBanner) item(content = kidsBannerItem(windowSizeClass, onCloseUpsellKidsBanner, onUpsellKidsClick))
    if (settings.shouldShowBirthYearBanner) {
        item {
            // Unlike the onboarding callout, this one is closable, with onCloseBirthYearBanner as
            // its close action.
            CallOutComposables.SecondaryCallOut(
                title = stringResource(R.string.kids_add_birth_year_banner_title),
                message = stringResource(R.string.kids_add_birth_year_banner_body),
                modifier = Modifier.padding(horizontal = padding),
                actionLabel = stringResource(R.string.kids_add_birth_year_banner_button),
                onAction = onBirthYearClick,
                closable = true,
                onClose = onCloseBirthYearBanner,
            )
        }
    }
    if (settings.shouldShowKidToYaBanner) item(content = kidsBannerItem(windowSizeClass, onCloseKidToYaBanner, onKidToYaClick))
    // Quick links; magazines only once the profile's access is known to be allowed.
    item {
        // The quick-link row is added whatever the settings, with the series and categories chips
        // always present.
        LazyRow(contentPadding = PaddingValues(horizontal = padding), horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
            item { AssistChip(onSeriesClick, { Text(stringResource(R.string.search_series_label)) }) }
            if (settings.magazineAccess == MagazineAccess.Allowed) {
                item { AssistChip(onMagazinesClick, { Text(stringResource(R.string.global_magazines_label)) }) }
            }
            item { AssistChip(onCategoriesClick, { Text(stringResource(R.string.global_categories_label)) }) }
        }
    }
    if (settings.shouldShowToutapprendreBanner) {
        item { ToutapprendreBanner(Modifier.padding(horizontal = padding), onToutapprendreClick) }
    }
}
