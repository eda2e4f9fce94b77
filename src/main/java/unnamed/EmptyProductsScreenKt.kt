/*
 * Picks and draws the empty-state view for a library list. EmptyProductsScreen maps each
 * LibraryListType to an icon and title/body string resources and passes them to EmptyProducts.
 * EmptyProducts stacks a tinted icon, a title and a body in a horizontally centred column. Its top
 * padding depends on the window's height size class. Any list type without its own branch gets
 * only an empty column that records a screen view.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R
import com.mirarel.nextory.models.library.LibraryListType

/**
 * Shows a tinted icon with a centered title and body for an empty library list.
 */
@Composable
fun EmptyProducts(
    @DrawableRes iconRes: Int,
    title: String,
    body: String,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier
) {
    // Compact-height windows, such as phones in landscape, get compactTopPadding; medium and
    // expanded heights get the default.
    val topPadding = if (windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact) {
        Dimens2.compactTopPadding
    } else {
        Dimens2.defaultTopPadding
    }

    // The padding is chained after the caller's modifier, so it applies inside whatever size or
    // background the caller set.
    Column(
        modifier = modifier
            .padding(top = topPadding)
            .padding(horizontal = Dimens2.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // size(100.dp) with FillBounds stretches any drawable to a 100dp square regardless of its
        // aspect ratio. The tint recolours it with the theme's primary colour.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = Dimens2.bottomPadding)
                .size(100.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            contentScale = ContentScale.FillBounds
        )
        // fillMaxWidth after widthIn fills the width but never exceeds textMaxWidth. On wide
        // screens the text block stays at that cap, and the column centres it.
        Text(
            text = title,
            modifier = Modifier
                .widthIn(max = Dimens2.textMaxWidth)
                .fillMaxWidth()
                .padding(bottom = Dimens2.bottomPadding),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = TextStyles2.headlineStyle
        )
        // Same width cap as the title, so the body wraps at the same width as the title.
        Text(
            text = body,
            modifier = Modifier
                .widthIn(max = Dimens2.textMaxWidth)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = TextStyles2.bodyStyle
        )
    }
}

/**
 * Renders the empty state for one library list type, resolving its string resources at
 * composition, so they follow the current locale.
 */
@Composable
fun EmptyProductsScreen(
    type: LibraryListType,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier
) {
    when (type) {
        // Uses the same heart icon as WANT_TO_READ; only the body text tells the two apart.
        LibraryListType.CUSTOM -> {
            EmptyProducts(
                iconRes = R.drawable.ic_heart_24,
                title = stringResource(R.string.library_system_list_downloaded_empty_state_title),
                body = stringResource(R.string.library_new_list_empty_state_body),
                windowSizeClass = windowSizeClass,
                modifier = modifier
            )
        }
        // Completed lists get the completed-circle icon and the read-books body text.
        LibraryListType.COMPLETED -> {
            EmptyProducts(
                iconRes = R.drawable.ic_completed_circle_24,
                title = stringResource(R.string.library_system_list_downloaded_empty_state_title),
                body = stringResource(R.string.library_system_list_read_books_empty_state_body),
                windowSizeClass = windowSizeClass,
                modifier = modifier
            )
        }
        // Shares its icon with OFFLINE; the two differ only in the body string.
        LibraryListType.DOWNLOADED -> {
            EmptyProducts(
                iconRes = R.drawable.ic_download_circle_outline,
                title = stringResource(R.string.library_system_list_downloaded_empty_state_title),
                body = stringResource(R.string.library_system_list_downloaded_empty_state_body),
                windowSizeClass = windowSizeClass,
                modifier = modifier
            )
        }
        // The only branch with its own title resource; every other branch uses the downloaded-list
        // title.
        LibraryListType.NEW_ISSUES -> {
            EmptyProducts(
                iconRes = R.drawable.ic_notify_24,
                title = stringResource(R.string.library_system_list_news_empty_state_title),
                body = stringResource(R.string.library_system_list_news_empty_state_body),
                windowSizeClass = windowSizeClass,
                modifier = modifier
            )
        }
        // Uses the offline body string with the downloaded-list icon and title.
        LibraryListType.OFFLINE -> {
            EmptyProducts(
                iconRes = R.drawable.ic_download_circle_outline,
                title = stringResource(R.string.library_system_list_downloaded_empty_state_title),
                body = stringResource(R.string.offline_library_body),
                windowSizeClass = windowSizeClass,
                modifier = modifier
            )
        }
        // Ongoing lists show the recent icon with the recents body text.
        LibraryListType.ONGOING -> {
            EmptyProducts(
                iconRes = R.drawable.ic_recent_24,
                title = stringResource(R.string.library_system_list_downloaded_empty_state_title),
                body = stringResource(R.string.library_system_list_recents_empty_state_body),
                windowSizeClass = windowSizeClass,
                modifier = modifier
            )
        }
        // Want-to-read lists show the heart icon with the saved-for-later body text.
        LibraryListType.WANT_TO_READ -> {
            EmptyProducts(
                iconRes = R.drawable.ic_heart_24,
                title = stringResource(R.string.library_system_list_downloaded_empty_state_title),
                body = stringResource(R.string.library_system_list_saved_for_later_empty_state_body),
                windowSizeClass = windowSizeClass,
                modifier = modifier
            )
        }
        else -> {
            // Any other list type draws nothing visible: an empty column that still takes the
            // caller's modifier.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The "Library - Empty" screen view is recorded only for list types that reach
                // this branch, not for those handled above.
                TrackScreenView("Library - Empty")
            }
        }
    }
}
