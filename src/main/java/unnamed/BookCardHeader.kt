/*
 * Draws the header of a book screen: a vertical gradient from the cover's colour into the theme
 * background, the cover image and, for books with an upcoming label, a section with release dates
 * and a notify-me action. The WindowSizeClass overload only picks a cover height and hands off to
 * the Dp overload, which lays out the gradient, cover and section. UpcomingSection routes the
 * label either to UpcomingFrame, a compact card row built by ComposeCard, or to UpcomingText, a
 * centred title followed by a large button or a NotifyMeCardContent card. All date text goes
 * through toPublicationDate. The caller owns the notify-me state: these functions only read
 * isNotifyMeEnabled and report taps through onNotifyMeClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import coil3.compose.SubcomposeAsyncImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Brush

/**
 * Ten-percent white, so the gradient behind the header shows through. Both the frame card and the
 * notify-me card in the text layout use it as their container colour.
 */
val cardContainerColor = Color.White.copy(alpha = 0.1f)

/**
 * Maps the window width class to a cover height and passes every other argument on unchanged.
 * Expanded gets 300.dp, while Medium, Compact and any other class get 200.dp.
 */
@Composable
fun BookCardHeader(
    windowSizeClass: WindowSizeClass,
    productTitle: String,
    cover: Book,
    upcomingStatus: ProductLabel,
    isNotifyMeEnabled: Boolean,
    topPadding: Dp,
    onPictureLoad: () -> Unit,
    onNotifyMeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val coverHeight =
        when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Medium -> 200.dp
            WindowWidthSizeClass.Expanded -> 300.dp
            else -> 200.dp
        }

    BookCardHeader(
        cover = cover,
        productTitle = productTitle,
        coverHeight = coverHeight,
        upcomingStatus = upcomingStatus,
        isNotifyMeEnabled = isNotifyMeEnabled,
        topPadding = topPadding,
        onPictureLoad = onPictureLoad,
        onNotifyMeClick = onNotifyMeClick,
        modifier = modifier,
    )
}

/**
 * Lays the header out as a Box whose height is the intrinsic max of its children. The gradient
 * fills the Box, so it spans exactly the column of cover and upcoming section rather than the
 * whole screen.
 */
@Composable
fun BookCardHeader(
    cover: Book,
    productTitle: String,
    coverHeight: Dp,
    upcomingStatus: ProductLabel,
    isNotifyMeEnabled: Boolean,
    topPadding: Dp,
    onPictureLoad: () -> Unit,
    onNotifyMeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Equality with NoLabel decides whether the upcoming section is composed at all; any other
    // label reaches UpcomingSection.
    val hasNoLabel = upcomingStatus == NoLabel
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
        contentAlignment = Alignment.BottomCenter,
    ) {
        CoverBackgroundGradient(
            cover = cover.backgroundColor,
            modifier = Modifier.fillMaxSize(),
        )

        // The caller's topPadding is added to spacingMedium, so the cover starts below whatever
        // space the caller reserves at the top. sectionSpacing at the bottom separates the header
        // from what follows.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = topPadding + Dimens.spacingMedium, bottom = Dimens.sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The requested image width is coverHeight times the aspect ratio, which matches the
            // box set by the height and aspectRatio modifiers; for example, 200.dp at ratio 0.5
            // asks for 100.dp. With no imageUrl the model is null. onPictureLoad fires on success
            // and on error alike, so the caller is told once loading settles either way, while the
            // empty loading and error slots leave the sized space blank.
            SubcomposeAsyncImage(
                model = cover.imageUrl?.let { sizedImageUrl(it, coverHeight * cover.aspectRatio) },
                contentDescription = stringResource(R.string.accessibility_book_cover_for_book, productTitle),
                modifier =
                    Modifier
                        .height(coverHeight)
                        .aspectRatio(cover.aspectRatio)
                        .clip(MaterialTheme.shapes.small),
                loading = { /* Do nothing when loading */ },
                error = { /* Do nothing when an error occurs */ },
                onSuccess = { onPictureLoad() },
                onError = { onPictureLoad() },
                contentScale = ContentScale.Crop,
            )

            // widthIn caps the section at contentMaxWidth on wide windows, and fillMaxWidth after
            // it fills the width up to that cap.
            if (!hasNoLabel) {
                UpcomingSection(
                    upcoming = upcomingStatus,
                    isNotifyMeEnabled = isNotifyMeEnabled,
                    onNotifyMeClick = onNotifyMeClick,
                    modifier =
                        Modifier
                            .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding, top = Dimens.sectionSpacing)
                            .widthIn(max = Dimens.contentMaxWidth)
                            .fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
fun UpcomingSection(
    upcoming: ProductLabel,
    isNotifyMeEnabled: Boolean,
    onNotifyMeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only a SingleDateUpcoming whose other format is already out gets the framed card. Every other
    // label, including NoLabel, falls through to the text layout.
    if (upcoming is SingleDateUpcoming && upcoming.hasOtherAvailableFormat()) {
        UpcomingFrame(
            upcoming = upcoming,
            isNotifyMeEnabled = isNotifyMeEnabled,
            onNotifyMeClick = onNotifyMeClick,
            modifier = modifier,
        )
    } else {
        UpcomingText(
            upcoming = upcoming,
            isNotifyMeEnabled = isNotifyMeEnabled,
            onNotifyMeClick = onNotifyMeClick,
            modifier = modifier,
        )
    }
}

@Composable
fun UpcomingFrame(
    upcoming: SingleDateUpcoming,
    isNotifyMeEnabled: Boolean,
    onNotifyMeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any SingleDateUpcoming that is not an EbookInfo is labelled as an audiobook.
    val upcomingType =
        if (upcoming is EbookInfo) {
            stringResource(R.string.global_meta_ebook)
        } else {
            stringResource(R.string.global_meta_audiobook)
        }

    // With notify-me on, the body names the date the reader will be notified about; otherwise it
    // is the card label holding the formatted publication date.
    val body =
        if (isNotifyMeEnabled) {
            upcoming.publicationDate.toNotificationEnabledText()
        } else {
            stringResource(
                R.string.coming_books_book_card_label,
                upcoming.publicationDate.toPublicationDate(),
            )
        }

    // The Card sets only the container colour, which is why ComposeCard tints its enabled icon
    // explicitly.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors =
            CardDefaults.cardColors(
                containerColor = cardContainerColor,
            ),
    ) {
        ComposeCard(
            upcomingType = upcomingType,
            body = body,
            isNotifyMeEnabled = isNotifyMeEnabled,
            onNotifyMeClick = onNotifyMeClick,
        )
    }
}

@Composable
fun UpcomingText(
    upcoming: ProductLabel,
    isNotifyMeEnabled: Boolean,
    onNotifyMeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the BothFormats type, not BothFormatsSameDateUpcoming, gets the coming-soon line and
    // the bothFormatsTitle style below.
    val isBothFormats = upcoming is BothFormats
    val title =
        when (upcoming) {
            is EbookInfo ->
                stringResource(
                    R.string.coming_books_book_screen_ebook_title,
                    upcoming.publicationDate.toPublicationDate(),
                )

            is AudiobookUpcoming ->
                stringResource(
                    R.string.coming_books_book_screen_audiobook_title,
                    upcoming.publicationDate.toPublicationDate(),
                )

            is BothFormats -> {
                val ebookTitle =
                    stringResource(R.string.global_meta_ebook) + " " + upcoming.ebookPublicationDate.toPublicationDate()
                val audiobookTitle =
                    stringResource(R.string.global_meta_audiobook) + " " + upcoming.audiobookPublicationDate.toPublicationDate()
                // The earlier date goes on the first line. When both dates are equal, isBefore is
                // false and the audiobook line comes first; maxLines = 2 below fits exactly these
                // two lines.
                if (upcoming.ebookPublicationDate.isBefore(upcoming.audiobookPublicationDate)) {
                    "$ebookTitle\n$audiobookTitle"
                } else {
                    "$audiobookTitle\n$ebookTitle"
                }
            }

            is BothFormatsSameDateUpcoming ->
                stringResource(
                    R.string.coming_books_book_screen_both_formats_title,
                    upcoming.publicationDate.toPublicationDate(),
                )

            // This branch (NoLabel) is unreachable from BookCardHeader, which skips the section for
            // NoLabel, but ProductLabel is not sealed, so the when needs an else.
            else -> ""
        }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        if (isBothFormats) {
            Text(
                text = stringResource(R.string.coming_books_book_screen_coming_soon),
                modifier = Modifier.padding(bottom = Dimens.spacingSmall),
                color = NextoryThemeDefaults.getAdditionalColorScheme().onCoverBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.comingSoonLabel,
            )
        }
        Text(
            text = title,
            color = NextoryThemeDefaults.getAdditionalColorScheme().onCoverBackground,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = if (isBothFormats) MaterialTheme.appTypography.bothFormatsTitle else MaterialTheme.appTypography.upcomingTitle,
        )

        Spacer(Modifier.height(Dimens.sectionSpacing))

        // Once notify-me is on, the button is replaced by a card confirming it. The contentColor
        // set here is what the untinted Icon in NotifyMeCardContent picks up.
        if (isNotifyMeEnabled) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(Dimens.cardCornerRadius),
                colors =
                    CardDefaults.cardColors(
                        containerColor = cardContainerColor,
                        contentColor = NextoryThemeDefaults.getAdditionalColorScheme().onCoverBackground,
                    ),
            ) {
                NotifyMeCardContent(
                    upcoming = upcoming,
                )
            }
        } else {
            // This branch runs only when notify-me is off, so getNotifyMeIcon here always returns
            // the not-enabled drawable.
            ButtonPrimaryLarge(
                onClick = onNotifyMeClick,
                text = stringResource(R.string.upcoming_notify_me_button_title),
                icon = getNotifyMeIcon(isNotifyMeEnabled),
                fullWidth = true,
            )
        }
    }
}

/**
 * Primary-container colours, used for the small button in ComposeCard; the large button in
 * UpcomingText passes none.
 */
@Composable
fun getNotifyMeButtonColors(): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
    )

/**
 * Shared by the large button, the small button and both enabled-state icons, so each state shows
 * the same drawable in both layouts.
 */
@Composable
fun getNotifyMeIcon(isNotifyMeEnabled: Boolean) =
    if (isNotifyMeEnabled) {
        painterResource(R.drawable.ic_notify_enabled)
    } else {
        painterResource(R.drawable.ic_notify_24)
    }

/**
 * Wraps the formatted date in the notify-me body string. Both the frame card's body and
 * NotifyMeCardContent use it.
 */
@Composable
fun LocalDate.toNotificationEnabledText() = stringResource(R.string.upcoming_notify_me_body, toPublicationDate())

// Non-breaking spaces keep the formatted date on one line.
@Composable
fun LocalDate.toPublicationDate() =
    // The year is shown only when it differs from this year (pattern)
    format(DateTimeFormatter.ofPattern(if (year == LocalDate.now().year) "d MMMM" else "d MMMM yyyy")).replace(" ", "\u00a0")

/** The cover's colour fading into the screen background behind the header. */
@Composable
private fun CoverBackgroundGradient(cover: Color, modifier: Modifier) {
    // The gradient runs from top to bottom, starting at the cover colour and reaching the
    // background colour at the bottom edge of the Box, which BookCardHeader sizes to its content.
    Box(modifier.background(Brush.verticalGradient(listOf(cover, MaterialTheme.colorScheme.background))))
}

/** The upcoming card's row: the format and date text, then the notify-me button or, once enabled, its icon. */
@Composable
private fun ComposeCard(upcomingType: String, body: String, isNotifyMeEnabled: Boolean, onNotifyMeClick: () -> Unit) {
    // weight(1f) gives the text column all the width left after the trailing icon or button, which
    // keeps that control at the row's end.
    Row(Modifier.padding(Dimens2.cardSpacing), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(upcomingType, style = TextStyles2.labelStyle)
            Text(body, style = TextStyles2.body)
        }
        if (isNotifyMeEnabled) {
            Icon(getNotifyMeIcon(true), null, tint = NextoryThemeDefaults.getAdditionalColorScheme().onCoverBackground)
        } else {
            ButtonPrimarySmall(onNotifyMeClick, text = stringResource(R.string.upcoming_notify_me_button_title), icon = getNotifyMeIcon(false), colors = getNotifyMeButtonColors())
        }
    }
}

/** Shown instead of the notify-me button once it is on: the bell and when the reader will hear. */
@Composable
private fun NotifyMeCardContent(upcoming: ProductLabel) {
    // For BothFormats, minOf picks the earlier of the two dates, when the first format appears.
    // Labels with no date leave only the icon in the row.
    val date = when (upcoming) {
        is SingleDateUpcoming -> upcoming.publicationDate
        is BothFormatsSameDateUpcoming -> upcoming.publicationDate
        is BothFormats -> minOf(upcoming.ebookPublicationDate, upcoming.audiobookPublicationDate)
        else -> null
    }
    Row(Modifier.padding(Dimens2.cardSpacing), verticalAlignment = Alignment.CenterVertically) {
        Icon(getNotifyMeIcon(true), null)
        if (date != null) Text(date.toNotificationEnabledText(), Modifier.padding(start = Dimens.spacingSmall), style = TextStyles2.body)
    }
}
