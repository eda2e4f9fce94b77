/*
 * Builds a bottom sheet that shows an audiobook summary: the title, rows for authors, narrators
 * and book count, the description, and a fade over the bottom edge. MetaInfoBottomSheet reads the
 * view model's state and, once it holds an AudiobookSummary, passes its fields to SheetContent
 * inside SheetContainer. SheetContent lays out a scrolling Column and a fade Box in the same
 * BoxScope, so the fade is drawn over the content. Each row goes through InfoRow, which places an
 * icon beside a wrapping FlowRow of items.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.productslist.metainfo.MetaInfoViewModel

/**
 * The icon is decorative, with a null content description, and uses the onBackground tint, so it
 * matches the text colour of the sheet.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun InfoRow(
    @DrawableRes iconId: Int,
    items: List<AuthorNarratorItem>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier
                .size(Dimens.iconSize)
                .padding(end = Dimens.smallSpacing),
            tint = MaterialTheme.colorScheme.onBackground
        )

        // weight(1f) gives the FlowRow all the width left after the icon, so long lists of names
        // wrap onto further lines rather than pushing the icon out.
        FlowRow(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = Dimens.smallSpacing)
        ) {
            // The items are drawn by InfoRowContent's Content, called inside the FlowRow's scope.
            with(InfoRowContent(items)) { Content() }
        }
    }
}

/**
 * openAuthor and openNarrator receive an id followed by a display name. The view model is supplied
 * by Hilt unless a caller passes one in.
 */
@Composable
fun MetaInfoBottomSheet(
    openAuthor: (String, String) -> Unit,
    openNarrator: (String, String) -> Unit,
    viewModel: MetaInfoViewModel = hiltViewModel(),
) {
    // Collection of the state follows the lifecycle, so it pauses while the screen is not at least
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // SheetContent draws through this Box's scope, so it must be called inside SheetContainer.
    // Nothing is drawn until the summary is loaded.
    val summary = uiState as? AudiobookSummary ?: return
    SheetContainer {
        SheetContent(
            boxScope = this,
            title = summary.title,
            authors = summary.authors as List<AuthorEntity>,
            narrators = summary.narrators as List<NarratorEntity>,
            bookCount = summary.volumes,
            description = summary.description,
            onAuthorClick = openAuthor,
            onNarratorClick = openNarrator
        )
    }
}

/**
 * with(boxScope) makes align(Alignment.BottomCenter) available to the fade Box. Because the Box
 * comes after the Column, it is drawn on top of the content.
 */
@Composable
internal fun SheetContent(
    boxScope: BoxScope,
    title: String,
    authors: List<AuthorEntity>,
    narrators: List<NarratorEntity>,
    bookCount: Int,
    description: String,
    onAuthorClick: (String, String) -> Unit,
    onNarratorClick: (String, String) -> Unit
) = with(boxScope) {

    // The scroll state is remembered, so the scroll position survives recomposition.
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.contentPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(Dimens.fadeHeight))

        // The test tags give UI tests a way to find the title and the description.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.smallSpacing)
                .align(Alignment.CenterHorizontally)
                .testTag("FullSeiesInformation.Title"),
            text = title,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.appTypography.h3
        )

        Spacer(Modifier.height(Dimens.titleSpacing))

        // When there are no authors, the whole row is left out, so no bare icon is shown.
        if (authors.isNotEmpty()) {
            InfoRow(
                iconId = R.drawable.ic_pen,
                items = authors.map { author ->
                    AuthorNarratorItem(
                        label = author.name,
                        onClick = remember(onAuthorClick, author) {
                            { onAuthorClick(author.id, author.name) }
                        }
                    )
                }
            )
        }

        // The narrator row follows the same rules as the author row: it is skipped when the list
        // is empty, and each click lambda is remembered per narrator.
        if (narrators.isNotEmpty()) {
            InfoRow(
                iconId = R.drawable.ic_narrators,
                items = narrators.map { m ->
                    AuthorNarratorItem(
                        label = m.name,
                        onClick = remember(onNarratorClick, m) {
                            { onNarratorClick(m.id, m.name) }
                        }
                    )
                }
            )
        }

        // The book-count row is always shown. For a bookCount of 3, pluralStringResource picks the
        // plural form for 3 and also puts 3 into the text. Its only item has a null onClick.
        InfoRow(
            iconId = R.drawable.ic_series,
            items = listOf(
                AuthorNarratorItem(
                    label = pluralStringResource(
                        R.plurals.global_book_count,
                        bookCount,
                        bookCount
                    ),
                    onClick = null
                )
            )
        )

        Spacer(Modifier.height(Dimens.contentPadding))

        // The description is drawn in full at full width, and it scrolls together with the rest of
        // the Column.
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("FullSeriesInformation.Description"),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.appTypography.p2
        )

        Spacer(Modifier.height(Dimens.bottomSpacing))
    }

    // Fades the scrolled content out towards the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.fadeHeight)
            .align(Alignment.BottomCenter)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, MaterialTheme.colorScheme.background),
                ),
            )
    )
}
