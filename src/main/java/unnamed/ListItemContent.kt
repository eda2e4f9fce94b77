/*
 * Renders one entry of a lazy list or grid as a composable taking a scope and an index, and reads
 * the entry from items by that index. invoke sends the call to plainItem when no window size class
 * was given and to sizedItem otherwise. variant then picks which entry type is cast and drawn.
 * Every branch wires onItemClick into its item's click handler. extra carries per-variant
 * selection state, and each sized branch casts it to the type that branch expects.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/**
 * Item content for lazy lists and grids. Two families share the class: the plain one (items, click,
 * variant: categories, onboarding pages, filter chips, profiles) and the one that also takes the
 * window size and an extra value (download policies, fonts, format filters, markets); [variant]
 * picks the item within a family.
 */
class ListItemContent private constructor(
    val variant: Int,
    val items: List<Any?>,
    val sizeClass: WindowSizeClass?,
    val extra: Any?,
    val onItemClick: Function1<Any?, Unit>,
) : @Composable (Any, Int) -> Unit {
    fun invoke(any: Any?, i: Any?, composer: Any?, changed: Any?): Any? = ContentComposeCalls.bridge(this, any, i, composer, changed)

    /**
     * Leaves sizeClass and extra null, and the null sizeClass is what routes invoke to plainItem.
     */
    constructor(items: List<Any?>, onItemClick: Function1<Any?, Unit>, variant: Int) :
        this(variant, items, null, null, onItemClick)

    /**
     * The wrapper unwraps with !!, so if a null entry reaches onItemClick it throws
     * NullPointerException instead of calling onClick.
     */
    constructor(items: List<Any>, sizeClass: WindowSizeClass, extra: Any, onClick: (Any) -> Unit, variant: Int) :
        this(variant, items, sizeClass, extra, { item: Any? -> onClick(item!!) })

    /**
     * Same fields as the sized form with extra and sizeClass swapped, so callers can pass them in
     * either order.
     */
    constructor(items: List<Any>, extra: Any, sizeClass: WindowSizeClass, onClick: (Any) -> Unit, variant: Int) :
        this(variant, items, sizeClass, extra, { item: Any? -> onClick(item!!) })

    @Composable
    override operator fun invoke(any: Any, i: Int) {
        // The same variant number means a different entry type in each family, so variant 0 is a
        // category here and a download policy in sizedItem.
        if (sizeClass == null) plainItem(any, i) else sizedItem(sizeClass, any, i)
    }

    @Composable
    private fun plainItem(any: Any, i: Int) {
        when (variant) {
            0 -> {
                // A wrong entry type throws ClassCastException and an index outside items throws
                // IndexOutOfBoundsException. Variants 0, 1 and the profile branch ignore the scope
                // argument.
                val category = items[i] as CategoryDetails
                val modifier =
                    Modifier
                        .clip(RoundedCornerShape(Dimens2.cornerRadius))
                        .testTag("CategoryItemCard_${category.id}")
                val paddingValues = PaddingValues(6.dp)
                CategoryGridItem(
                    text = category.title,
                    image = category.imageUrl,
                    showCheckbox = false,
                    plainClick = true,
                    onSelect = { onItemClick(category) },
                    modifier = modifier,
                    paddingValues = paddingValues,
                )
            }

            // Unlike variant 0, this tile does not use a plain click, shows a checkbox when the
            // page's showFilters is set, and gets only a test tag with no clipping or padding.
            1 -> {
                val page = items[i] as CategoryDetails
                val tag =
                    Modifier.testTag(
                        "onboarding.category.category_item_${page.id}",
                    )
                CategoryGridItem(
                    text = page.title,
                    image = page.imageUrl,
                    showCheckbox = page.showFilters,
                    plainClick = false,
                    onSelect = { onItemClick(page) },
                    modifier = tag,
                )
            }

            2 -> {
                val filter = items[i] as FilterItem
                val name = filter.name
                // Only this variant uses the first argument, and it must be a LazyItemScope or the
                // cast throws. animateItem then fades chips in over 300 ms.
                val tag =
                    with(any as LazyItemScope) {
                        Modifier.animateItem(
                            fadeInSpec =
                                tween(
                                    durationMillis = 300,
                                ),
                        )
                    }

                // The label when has no else branch, so as an expression it compiles only because
                // TextLabel and ResourceLabel cover every case of name's type.
                AnimatedSelectionChip(
                    label = when (name) {
                        is TextLabel -> name.text
                        is ResourceLabel -> stringResource(name.resId)
                    },
                    isSelected = filter.isEnabled,
                    onClick = { onItemClick(filter) },
                    modifier = tag,
                )
            }

            else -> {
                val profile = items[i] as Profile
                val initials = profile.initials
                // An empty color string falls back to the theme background. Any other string goes
                // to parseColor, which throws IllegalArgumentException for text it cannot parse.
                val color =
                    if (profile.color.length == 0) {
                        MaterialTheme.colorScheme.background
                    } else {
                        Color(android.graphics.Color.parseColor(profile.color))
                    }
                val textStyle = AppTypography.applyTheme(MaterialTheme).title
                ProfileItem(
                    initials = initials,
                    displayName = profile.name,
                    backgroundColor = color,
                    defaultAvatarBackgroundColor =
                        NextoryThemeDefaults.lightColorScheme.background,
                    avatarImageUrl = profile.imageUrl,
                    avatarThumbUrl = profile.avatarThumbUrl,
                    textStyle = textStyle,
                    onProfileClick = { onItemClick(profile) },
                )
            }
        }
    }

    @Composable
    private fun sizedItem(sizeClass: WindowSizeClass, scope: Any, index: Int) {
        // Every sized branch reports clicks through this one callback. For the two sized
        // constructors, a null entry throws there.
        val onClick = onItemClick
        when (variant) {
            0 -> {
                val item = items[index] as DownloadPolicy
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val label = stringResource(
                        when (item) {
                            DownloadPolicy.WIFI_DATA -> R.string.download_settings_wifi_data_label
                            DownloadPolicy.WIFI_ONLY -> R.string.download_settings_wifi_label
                            DownloadPolicy.NEVER -> R.string.download_settings_never_download_label
                        },
                    )

                    // The row shows as selected when the entry equals extra, which in this variant
                    // must be a DownloadPolicy. The same size-class padding is reused for the
                    // divider below.
                    LabelledRadioButtonRow(
                        label, item == extra as DownloadPolicy, false,
                        clickCallback = {
                            onClick.invoke(item)
                        },
                        DimensionsUtil.horizontalPadding(sizeClass),
                    )
                    HorizontalDivider(modifier = Modifier.padding(horizontal = DimensionsUtil.horizontalPadding(sizeClass)))
                }
            }

            1 -> {
                val item = items[index] as FontInfo
                // extra must be a String here, and selection matches the font by name only.
                val isSelected = item.name == extra as String
                // A Compact height class gets the smaller titleTextSize, and every other height
                // gets headerTextSize.
                val textSize = if (sizeClass.heightSizeClass == WindowHeightSizeClass.Compact) titleTextSize else headerTextSize
                FontSettingsComposables.FontItem(
                    item,
                    isSelected,
                    textSize,
                    {
                        onClick.invoke(item)
                    },
                )
            }

            2 -> {
                val filter = items[index] as FormatFilter
                // The selector is at least Dimens3.minWidth wide and at most the size-class
                // maximum.
                val modifier = Modifier
                    .widthIn(min = Dimens3.minWidth, max = DimensionsUtil.maxWidth(sizeClass))

                val label = filter.name
                // The label, icon and description are each chosen by comparing the filter's name
                // with BookFormats names. Any other name, including an unknown one, falls back to
                // the ebook resources. checked and enabled both take filter.enabled. No divider is
                // drawn only at the index equal to extra's last index, and extra must be a List or
                // the cast throws.
                SelectorLayouts.Selector(
                    label = stringResource(
                        when (label) {
                            BookFormats.AUDIOBOOK.name -> R.string.global_meta_audiobook
                            BookFormats.READ_AND_LISTEN.name -> R.string.onboarding_global_filter_list_read_and_listen
                            else -> R.string.global_meta_ebook
                        },
                    ),
                    checked = filter.enabled,
                    enabled = filter.enabled,
                    onCheckedChange = {
                        onClick.invoke(filter)
                    },
                    modifier = modifier,
                    padding = DimensionsUtil.horizontalPadding(sizeClass),
                    icon =
                        painterResource(
                            when (label) {
                                BookFormats.AUDIOBOOK.name -> R.drawable.ic_listen_24
                                BookFormats.READ_AND_LISTEN.name -> R.drawable.ic_read_and_listen_24
                                else -> R.drawable.ic_read_24
                            },
                            ),
                    description = stringResource(
                        when (label) {
                            BookFormats.AUDIOBOOK.name -> R.string.kids_onboarding_formats_audiobook_meta
                            BookFormats.READ_AND_LISTEN.name -> R.string.kids_onboarding_formats_read_and_listen
                            else -> R.string.kids_onboarding_formats_ebook_meta
                        },
                    ),
                    showDivider = index != (extra as List<*>).lastIndex,
                )
            }

            else -> {
                val market = items[index] as Market
                // Markets match by countryCode. If selectedMarket is not a Market, the safe cast
                // makes the right side null, so the comparison is against null.
                val selected = market.countryCode == ((extra as SelectMarketState).selectedMarket as? Market)?.countryCode
                val horizontalPadding = DimensionsUtil.horizontalPadding(sizeClass)
                // MarketItem gets the Any?-taking callback itself rather than a lambda, so it
                // decides what value to report on click.
                MarketItem(
                    market = market,
                    isSelected = selected,
                    horizontalPadding,
                    onClick = onClick,
                )
            }
        }
    }
}
