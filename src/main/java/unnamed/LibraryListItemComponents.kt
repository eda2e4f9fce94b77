/*
 * Renders one library list as a card row. LibraryListItem derives a click callback, a title, a
 * subtitle and a thumbnail from a LibraryList and passes them to LibraryListItemUI, which wraps
 * them in a Card. The Thumbnail extension picks either a tinted system icon or the list's first
 * cover image, based on list type and item count. Update dates go through relativeDayOf, which
 * sorts an Instant into TODAY, YESTERDAY or DayDifferent in the system zone, and then through
 * relativeLastUpdateString, which turns that result into localized text. Title and Subtitle draw
 * text that fades at its end against the background colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import coil3.compose.AsyncImage
import com.mirarel.nextory.R
import com.mirarel.nextory.library.models.LibraryList
import com.mirarel.nextory.models.library.LibraryListType
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

/**
 * Builds the row for one list. At most one of action and suspendAction is called per click, and
 * which one depends on the list type.
 */
@Composable
fun LibraryListItem(
    libraryList: LibraryList,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    action: LibraryListClickAction?,
    suspendAction: SuspendLibraryListClickAction?
) {
    val itemType = libraryList.type
    // id holds the item count, not a list identifier; it is passed to action and to itemCountText.
    val id = libraryList.bookCount
    val lastUpdate = libraryList.lastEditionDate
    val publisherName = libraryList.name

    // The lambda is remembered keyed on libraryList, action and suspendAction.
    val onClick = remember(libraryList, action, suspendAction) {
        // The branches are tested in order, so the first match decides the click behaviour; null
        // is returned only when both callbacks are absent.
        when {
            action == null && suspendAction == null -> {
                null
            }

            // action wins over suspendAction for every type except BRAND_SUBSCRIPTION. A
            // BRAND_SUBSCRIPTION list with only action set therefore gets the do-nothing click, or
            // the series click if it has a series entry and suspendAction is set.
            action != null && itemType != LibraryListType.BRAND_SUBSCRIPTION -> {
                {
                    action(itemType, id, publisherName)
                }
            }

            // A list with suspendAction but no series entry falls through to the do-nothing click
            // instead of to null.
            suspendAction != null && libraryList.seriesEntry != null -> {
                // seriesEntry is read again into a local so the lambda captures a non-null value;
                // if that second read is null, remember yields null and the card is not clickable.
                val series = libraryList.seriesEntry ?: return@remember null
                {
                    suspendAction(series.id, series.title)
                }

            }

            // no usable callback for this list type: clicks do nothing
            else -> {
                {}
            }
        }
    }
    // Only DOWNLOADED uses a fixed localized title; every other type shows the list's own name.
    val title =
        if (itemType == LibraryListType.DOWNLOADED) stringResource(R.string.library_system_list_downloaded)
        else libraryList.name
    val subtitle = when (itemType) {
        LibraryListType.BRAND_SUBSCRIPTION, LibraryListType.BRAND_FAVORITE -> {
            itemCountText(id)
        }

        // The subtitle is the magazine label alone when there is no update date; otherwise it is
        // the label, a bullet separator and the relative update text joined together.
        LibraryListType.MAGAZINES_COLLECTION -> {
            val forMagazine = stringResource(R.string.global_meta_magazine_singular)
            if (lastUpdate == null) {
                forMagazine
            } else {
                listOf(
                    forMagazine,
                    lastUpdate.relativeDayOf().relativeLastUpdateString()
                ).joinToString(" \u2022 ")
            }
        }

        // A null subtitle reaches Subtitle, which renders it as an empty string.
        LibraryListType.NEW_ISSUES -> {
            if (lastUpdate == null) {
                null
            } else {
                lastUpdate.relativeDayOf().relativeLastUpdateString()
            }
        }

        else -> {
            itemCountText(id)
        }
    }

    // The tag is the type's enum name appended to a fixed prefix, for example
    // LibraryListItem.DOWNLOADED, so each list type can be found separately in UI tests.
    LibraryListItemUI(
        onClick = onClick,
        title = title,
        subtitle = subtitle,
        horizontalPadding = horizontalPadding,
        thumbnail = { libraryList.Thumbnail() },
        modifier = modifier.testTag("LibraryListItem." + itemType.name)
    )
}

@Composable
fun LibraryListItemUI(
    onClick: (() -> Unit)?,
    title: String,
    subtitle: String?,
    horizontalPadding: Dp,
    thumbnail: @Composable () -> Unit,
    modifier: Modifier
) {
    // clickable is attached only for a non-null onClick, so a null callback leaves the card
    // non-interactive. The result is keyed on modifier and onClick.
    val modifier = remember(modifier, onClick) {
        if (onClick != null) {
            modifier.clickable {
                onClick()
            }
        } else {
            modifier
        }
    }
    Card(
        modifier = modifier,
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background)
    ) {
        LibraryListItemContent(horizontalPadding, thumbnail, title, subtitle)
    }
}


@Composable
fun LibraryList.Thumbnail() {
    // COMPLETED, DOWNLOADED and NEW_ISSUES always show a system icon. WANT_TO_READ, CUSTOM and
    // ONGOING show one only when bookCount is 0. All other cases use the cover image.
    when (type) {
        LibraryListType.COMPLETED -> {
            SystemIconThumbnail(
                painter = painterResource(R.drawable.ic_completed_circle_24),
                backgroundColor = MaterialTheme.additionalColorScheme.completedIconBackground,
                tint = MaterialTheme.additionalColorScheme.completedIconTint
            )
        }

        LibraryListType.DOWNLOADED -> {
            SystemIconThumbnail(
                painter = painterResource(R.drawable.ic_download_24),
                backgroundColor = MaterialTheme.additionalColorScheme.downloadedIconBackground,
                tint = MaterialTheme.additionalColorScheme.downloadedIconTint
            )
        }

        LibraryListType.NEW_ISSUES -> {
            SystemIconThumbnail(
                painter = painterResource(R.drawable.ic_notify_24),
                backgroundColor = MaterialTheme.additionalColorScheme.newIssuesIconBackground,
                tint = MaterialTheme.additionalColorScheme.newIssuesIconTint
            )
        }

        LibraryListType.WANT_TO_READ -> {
            // An empty list has no cover to show, so a heart icon on the primary colour is used
            // instead.
            if (bookCount == 0) {
                SystemIconThumbnail(
                    painter = painterResource(R.drawable.ic_heart_24),
                    backgroundColor = MaterialTheme.colorScheme.primary,
                    tint = MaterialTheme.additionalColorScheme.wantToReadIconTint
                )
            } else {
                DefaultLibraryListThumbnail(this)
            }
        }

        LibraryListType.CUSTOM -> {
            if (bookCount == 0) {
                SystemIconThumbnail(
                    painter = painterResource(R.drawable.ic_refer_a_friend),
                    backgroundColor = MaterialTheme.additionalColorScheme.customListIconBackground,
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            } else {
                DefaultLibraryListThumbnail(this)
            }
        }

        LibraryListType.ONGOING -> {
            if (bookCount == 0) {
                SystemIconThumbnail(
                    painter = painterResource(R.drawable.ic_recent_24),
                    backgroundColor = MaterialTheme.additionalColorScheme.ongoingIconBackground,
                    tint = MaterialTheme.additionalColorScheme.ongoingIconTint
                )
            } else {
                DefaultLibraryListThumbnail(this)
            }
        }

        else -> {
            DefaultLibraryListThumbnail(this)
        }
    }
}

/**
 * Draws a centred, tinted icon on a coloured tile with the same size and corner radius as the
 * cover thumbnail, so icon rows and cover rows line up.
 */
@Composable
fun SystemIconThumbnail(
    painter: Painter,
    backgroundColor: Color,
    tint: Color
) {
    Box(
        modifier = Modifier.size(Dimens.l).clip(RoundedCornerShape(Dimens.F))
            .background(
                backgroundColor
            ), contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painter, contentDescription = null, tint = tint
        )
    }
}

@Composable
private fun DefaultLibraryListThumbnail(libraryList: LibraryList) {
    // Only the first cover is used, requested at the thumbnail size; imageUrl is null when
    // coverImages is empty.
    val imageUrl = libraryList.coverImages.firstOrNull()?.let { sizedImageUrl(it, Dimens.l) }
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .size(Dimens.l)
            .clip(RoundedCornerShape(Dimens.F)),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun Title(title: String, modifier: Modifier) {
    // Title and Subtitle differ only in text style; Subtitle also maps a null text to an empty
    // one.
    BlurEndedText(
        text = title,
        fadeLength = Dimens.f,
        style = AppTypography.typography.titleMedium,
        color = MaterialTheme.colorScheme.onBackground,
        backgroundColor = MaterialTheme.colorScheme.background,
        modifier = modifier
    )
}

@Composable
fun Subtitle(subtitle: String?, modifier: Modifier) {
    BlurEndedText(
        text = subtitle.orEmpty(),
        fadeLength = Dimens.f,
        style = AppTypography.typography.labelMedium,
        color = MaterialTheme.colorScheme.onBackground,
        backgroundColor = MaterialTheme.colorScheme.background,
        modifier = modifier
    )
}

@Composable
fun DayRelative.relativeLastUpdateString(): String {
    // The when has no else branch because DayRelative is sealed; adding a new subclass makes this
    // expression fail to compile until it is handled.
    val dateText = when (val relativeDate = this) {
        DayRelative.TODAY -> stringResource((R.string.library_updated_today))

        DayRelative.YESTERDAY -> stringResource((R.string.library_updated_yesterday))

        is DayDifferent -> stringResource(
            R.string.library_updated_date,
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(relativeDate.date.atZone(ZoneId.systemDefault()))
        )
    }
    return dateText
}


/** A list click: the list's type, its item count and its name. */
typealias LibraryListClickAction = (LibraryListType, Int, String) -> Unit

/** A magazine brand list click: the id and title of the list's series entry. */
typealias SuspendLibraryListClickAction = (Int, String) -> Unit

/** How long ago a list was updated. */
sealed class DayRelative {
    data object TODAY : DayRelative()
    data object YESTERDAY : DayRelative()
}

/** Updated before yesterday, on [date]. */
data class DayDifferent(val date: Instant) : DayRelative()

/** Today from the start of today in the system zone; yesterday up to one whole day before. */
fun Instant.relativeDayOf(): DayRelative {
    val now = Instant.now()
    val zone = ZoneId.systemDefault()
    return when {
        // Any instant after midnight today in the system zone, including one in the future, counts
        // as TODAY.
        isAfter(now.atZone(zone).toLocalDate().atStartOfDay(zone).toInstant()) -> DayRelative.TODAY
        // Whole days are counted from midnight of the instant's own day. For example, yesterday at
        // 10:00 with now at 15:00 today gives 39 hours, which is 1 day, so YESTERDAY. Two days ago
        // at 23:00 gives 63 hours, which is 2 days, so DayDifferent.
        atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().until(now, ChronoUnit.DAYS) <= 1L -> DayRelative.YESTERDAY
        else -> DayDifferent(this)
    }
}

/** "N books" for a list's item count. */
@Composable
private fun itemCountText(count: Int): String = pluralStringResource(R.plurals.global_book_count, count, count)
