/*
 * Builds the bottom strip of a library product card, with metadata on the left and a row of
 * buttons on the right. BottomSection passes the same product to both parts, and Controls forwards
 * the three click callbacks unchanged. MetaData hands five small composables to hideOverflowRow in
 * a fixed order. Each of them checks its own condition on the product and emits nothing when that
 * condition fails, so one card shows only the pieces that fit its product.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.models.product.ProductType
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import java.util.Locale

@Composable
fun BottomSection(product: LibraryProduct, hideDownload: Boolean, onDownloadClick: () -> Unit, onMoreClick: () -> Unit, onPlayButtonClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In a Row, weighted children are measured after the unweighted ones, so Controls keeps
        // its natural width and the metadata gets whatever width is left.
        MetaData(
            product = product,
            modifier = Modifier.weight(1f)
        )
        Controls(
            product = product,
            hideDownload = hideDownload,
            onDownloadClick = onDownloadClick,
            onMoreClick = onMoreClick,
            onPlayButtonClick = onPlayButtonClick
        )
    }
}

/**
 * Lays out the buttons right-aligned: the more button, then the optional download button, then the
 * play button, with a spacer before each button after the first.
 */
@Composable
private fun Controls(product: LibraryProduct, hideDownload: Boolean, onDownloadClick: () -> Unit, onMoreClick: () -> Unit, onPlayButtonClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val moreButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
        MoreButton(
            onClick = onMoreClick,
            modifier = Modifier.size(Dimens.buttonSize),
            colors = moreButtonColors
        )
        // When downloads are hidden, only the download button and its spacer are dropped; the
        // more button stays.
        if (!hideDownload) {
            Spacer(Modifier.width(Dimens.spacing))
            IconButton(
                onClick = { onDownloadClick() },
                modifier = Modifier.size(Dimens.buttonSize),
                // Enabled while a format is accessible or the product already has a download state
                enabled = run {
                    val links = product.productFormatAccessState
                    if (links.canAccess()) {
                        true
                    } else {
                        product.downloadStatus != DownloadStatus.NONE
                    }
                }
            ) {
                // The icon content is drawn from the product, so it can differ by download status.
                Content(product = product)
            }
        }
        Spacer(Modifier.width(Dimens.spacing))
        // The play button's state comes from the product alone; the click carries no arguments.
        PlayButton(
            state = product.toEntrylinkPlayButtonState(),
            onClick = onPlayButtonClick
        )
    }
}

@Composable
private fun MetaData(product: LibraryProduct, modifier: Modifier) {
    // The list order is the display order: upcoming tag, issue date, format icons with progress,
    // read marker, then volume.
    hideOverflowRow(
        content = listOf<@Composable () -> Unit>(
            { MetaUpcomingTag(product = product) },
            { MetaIssueDate(product = product) },
            { MetaFormatIconsAndProgress(product = product) },
            { MetaRead(product = product) },
            { MetaVolume(product = product) }
        ),
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    )
}

@Composable
private fun MetaFormatIconsAndProgress(product: LibraryProduct) {
    // Prefer the single readable format; otherwise show every format that is not upcoming
    val formats = if (!product.isBook) {
        emptyList()
    } else if (product.firstReadableFormat() != null) {
        listOf(product.firstReadableFormat()!!)
    } else {
        product.formats.filter { format ->
            format.state != FormatState.UPCOMING
        }
    }
    val icons = mutableListOf<FormatIcon>()
    val links = product.productFormatAccessState
    formats.forEach { format ->
        when (format.type) {
            // Read formats take availability from links.second and listen formats from
            // links.first. A listenable read format adds two icons that share the same flag. For
            // example, such a format with reading unavailable gives two inactive icons.
            FormatType.READ_BOOK, FormatType.READ_MAGAZINE -> {
                val isReadAvailable = links.second.isAvailable()
                icons += ReadIcon(isReadAvailable)
                if (format.isListenable()) {
                    icons += ReadAndListenIcon(isReadAvailable)
                }
            }
            FormatType.LISTEN_BOOK -> icons += ListenIcon(links.first.isAvailable())
        }
    }
    val price = product.getReadablePrice()
    // The row is emitted only when there is something to draw. A non-book with no price, for
    // example, produces no Row at all.
    if (icons.isNotEmpty() || price != null) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (product.isBook) {
                icons.map { icon ->
                    val iconTint = MaterialTheme.colorScheme.onSurface.iconTint(icon.isActive())
                    Icon(
                        painter = painterResource(
                            when (icon) {
                                is ListenIcon -> R.drawable.ic_listen_16
                                is ReadAndListenIcon -> R.drawable.ic_read_and_listen
                                is ReadIcon -> R.drawable.ic_read_16
                            }
                        ),
                        contentDescription = null,
                        tint = iconTint
                    )
                }
            }
            if (price != null) {
                // The same price value drives both the bar and the localized text beside it.
                ProgressBar(
                    progress = price.toFloat(),
                    modifier = Modifier.width(Dimens.progressWidth)
                )
                // Keyed on product, so a different product instance rebuilds the derived text.
                // derivedStateOf recomputes only when state read inside it changes.
                val balance by remember(product) {
                    derivedStateOf { product.getReadablePriceLocalized() }
                }
                // The text is skipped when the localized value is null, leaving the bar on its
                // own.
                balance?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = TextStyles2.body
                    )
                }
            }
        }
    }
}

@Composable
private fun MetaIssueDate(product: LibraryProduct) {
    if (product.isMagazine) {
        // A magazine without an issue date shows nothing.
        val issueDate = product.availableFormats.value?.issueDate
        issueDate?.let {
            // The LocalDate is turned into a Date at midnight in the system zone because
            // SimpleDateFormat works on Date. The pattern "d MMM" then gives a day and a short
            // month name in the default locale.
            val date = Date.from(issueDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            val format = SimpleDateFormat("d MMM", Locale.getDefault()).format(date)
            Text(
                text = format,
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles2.body
            )
        }
    }
}

@Composable
private fun MetaRead(product: LibraryProduct) {
    // Shows a completed icon and a one-line label only for products marked as read.
    if (product.isRead) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.readSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_completed_circle_filled_16),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(R.string.global_action_label_has_read),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles2.body,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun MetaUpcomingTag(product: LibraryProduct) {
    // The tag needs a labelled status and no readable price. A product that already has progress
    // shows its progress bar instead of the tag.
    if (product.upcomingStatus != UpcomingStatus.NoLabel && product.getReadablePrice() == null) {
        val type = product.upcomingStatus
        UpcomingTag(
            upcomingStatus = type,
            text = stringResource(
                R.string.coming_books_book_card_label,
                type.getDate().format(DateFormatStyle.Never)
            )
        )
    }
}

@Composable
private fun MetaVolume(product: LibraryProduct) {
    val volume = product.volume
    // Volume is shown only for the BOOK product type with a non-null volume, which is passed into
    // the series-number string.
    if (product.productType == ProductType.BOOK && volume != null) {
        Text(
            text = stringResource(R.string.global_book_info_series_number_character, volume),
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles2.body
        )
    }
}
