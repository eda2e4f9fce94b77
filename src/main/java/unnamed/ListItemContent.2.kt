package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R

/**
 * Item content shared by several lazy lists and one lazy grid; [variant] picks which one is rendered.
 */
class ListItemContent(
    val items: List<Any>,
    val sizeClass: WindowSizeClass,
    val extra: Any,
    val onClick: (Any) -> Unit,
    val variant: Int,
    ) : @Composable (Any, Int) -> Unit {

    /**
     * Same fields as the primary constructor with extra and sizeClass swapped, so callers can pass
     * them in either order.
     */
    constructor(
        items: List<Any>,
        extra: Any,
        sizeClass: WindowSizeClass,
        onClick: (Any) -> Unit,
        variant: Int,
    ) : this(items, sizeClass, extra, onClick, variant)

    @Composable
    override operator fun invoke(scope: Any, index: Int) {
        // variant fixes both the cast of items[index] and the type of extra; any other pairing
        // throws ClassCastException when the row is composed.
        when (variant) {
            0 -> {
                val item = items[index] as DownloadPolicy
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val label = stringResource(
                        when (item) {
                            // The when over DownloadPolicy has no else, so a new policy value will
                            // not compile until it gets a label.
                            DownloadPolicy.WIFI_DATA -> R.string.download_settings_wifi_data_label
                            DownloadPolicy.WIFI_ONLY -> R.string.download_settings_wifi_label
                            DownloadPolicy.NEVER -> R.string.download_settings_never_download_label
                        },
                    )

                    // Exactly one row is checked when extra is the current DownloadPolicy, since
                    // it is compared by equality against each item.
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
                val item = items[index] as BookListItem
                // extra must be a String here; the row counts as selected when its name equals it.
                val isSelected = item.name == extra as String
                // Compact height windows get the smaller title size so more rows fit vertically.
                val textSize = if (sizeClass.heightSizeClass == WindowHeightSizeClass.Compact) titleTextSize else headerTextSize
                FontItem(
                    font = item,
                    isSelected = isSelected,
                    textHeight = textSize,
                    {
                        onClick.invoke(item)
                    },
                )
            }

            2 -> {
                // Label, icon and meta all key on filter.name; any name that is neither audiobook
                // nor read-and-listen falls back to the ebook resources.
                val filter = items[index] as FilterState
                val modifier = Modifier
                    .widthIn(min = Dimens3.minWidth, max = DimensionsUtil.maxWidth(sizeClass))

                val label = filter.name
                Selector(
                    label = stringResource(
                        when (label) {
                            BookFormats.AUDIOBOOK.name -> R.string.global_meta_audiobook
                            BookFormats.READ_AND_LISTEN.name -> R.string.onboarding_global_filter_list_read_and_listen
                            else -> R.string.global_meta_ebook
                        },
                    ),
                    enabled =  filter.enabled,
                    clickCallback = {
                        onClick.invoke(filter)
                    },
                    modifier = modifier,
                    horizontalPadding =  DimensionsUtil.horizontalPadding(sizeClass),
                    icon =
                        painterResource(
                            when (label) {
                                BookFormats.AUDIOBOOK.name -> R.drawable.ic_listen_24
                                BookFormats.READ_AND_LISTEN.name -> R.drawable.ic_read_and_listen_24
                                else -> R.drawable.ic_read_24
                            },
                            ),
                    meta = stringResource(
                        when (label) {
                            BookFormats.AUDIOBOOK.name -> R.string.kids_onboarding_formats_audiobook_meta
                            BookFormats.READ_AND_LISTEN.name -> R.string.kids_onboarding_formats_read_and_listen
                            else -> R.string.kids_onboarding_formats_ebook_meta
                        },
                    ),
                    addDivider = index != (extra as List<*>).lastIndex,
                    isSelected = false,
                )
            }

            else -> {
                val market = items[index] as DownloadItem
                // extra is the whole settings state; only its countryCode is compared to mark the
                // chosen market.
                val selected = market.countryCode == (extra as DownloadSettingsState).countryCode
                val horizontalPadding = DimensionsUtil.horizontalPadding(sizeClass)
                // onClick is passed straight through, so marketItem decides which value it
                // reports.
                marketItem(
                    item = market,
                    isSelected = selected,
                    horizontalPadding,
                    setSelected = onClick,
                )
            }
        }
    }
}
