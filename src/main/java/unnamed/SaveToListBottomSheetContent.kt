/*
 * Renders the body of a bottom sheet for picking which library lists an item is saved to: a title,
 * then either a loading view or a scrolling list of checkable lists with an action button pinned
 * over its bottom edge. The caller owns all state. This composable reads listItems and
 * selectedListIds and reports taps through the three callbacks, so a checkmark changes only after
 * the caller updates selectedListIds and recomposes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R
import com.mirarel.nextory.library.models.LibraryList

/**
 * The isListsEmpty flag, not listItems.isEmpty(), picks between loading and content. An empty
 * listItems with the flag false still shows the create-list row and the button.
 */
@Composable
internal fun SaveToListBottomSheetContent(
    innerPadding: PaddingValues,
    isListsEmpty: Boolean,
    listState: LazyListState,
    listItems: List<LibraryList>,
    selectedListIds: Set<String>,
    isSuggestionMode: Boolean,
    isSaveEnabled: Boolean,
    onClickSave: () -> Unit,
    onClickList: (LibraryList) -> Unit,
    onClickCreateList: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is centered across the full width and capped at two lines.
        BlurEndedText(
            text = stringResource(R.string.library_my_lists_title),
            style = AppTypography.typography.titleMedium,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            maxLines = 2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentSpacing)
        )
        // While this is true, LoadingView replaces both the list and the button, so the button
        // cannot be tapped.
        if (isListsEmpty) {
            LoadingView()
        } else {
            // The Box stacks the button column on top of the LazyColumn, because later children
            // draw over earlier ones.
            Box {
                // The 90.dp of bottom content padding lets the last rows scroll up from under the
                // overlaid fade and button.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = 90.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.contentSpacing)
                ) {
                    // The first row creates a new list.
                    item { SelectionHeader(onClickCreateList) }
                    // Rows are keyed by list id so each keeps its identity when lists are added or
                    // reordered. LazyColumn rejects duplicate keys, so ids in listItems must be
                    // unique. The index counts only listItems and does not include the header row.
                    itemsIndexed(
                        items = listItems,
                        key = { _, category -> category.id }
                    ) { index, category ->
                        CheckableLibraryItem(
                            item = category,
                            checked = category.id in selectedListIds,
                            onToggle = { onClickList(category) }
                        )
                        // Every row except the last gets an inset divider, and the last gets a
                        // full-width one. For example, with three lists lastIndex is 2, so indices
                        // 0 and 1 are inset and index 2 spans the width.
                        if (index < listItems.lastIndex) {
                            HorizontalDivider(modifier = Modifier.padding(start = Dimens.contentSpacing))
                        } else {
                            HorizontalDivider()
                        }
                    }
                }
                // Bottom alignment keeps this overlay fixed while the list scrolls beneath it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Fades the list out behind the button
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimens.fadeHeight)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        MaterialTheme.colorScheme.background
                                    )
                                )
                            )
                    )
                    // The label reads save in suggestion mode and close otherwise, but both call
                    // onClickSave, and only isSaveEnabled gates the tap. The background fill hides
                    // rows scrolling behind the button.
                    ButtonPrimaryLarge(
                        text = stringResource((if (isSuggestionMode) R.string.global_action_save else R.string.global_action_close)),
                        onClick = onClickSave,
                        modifier = Modifier
                            .widthIn(min = Dimens.buttonMinWidth)
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = Dimens.contentSpacing)
                            .background(MaterialTheme.colorScheme.background)
                            .testTag("MyListModal.SaveButton"),
                        enabled = isSaveEnabled
                    )
                }
            }
        }
    }
}
