/*
 * Builds a horizontally scrolling product row and a show-all button item. ItemList passes its
 * data, list state, header text, item limit and callbacks into RowContent, which supplies the
 * row's items, and it wraps showMore in a ResultSupplier for RowContent. LoadMoreItem draws a
 * centred secondary button in a box of the given height.
 */
@file:JvmName("ItemListUi")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.mirarel.nextory.R

/**
 * height sets the row's minimum height and is also handed to RowContent as its raw dp number,
 * while contentPadding is applied only on the left and right.
 */
@Composable
fun ItemList(
    state: ListContent,
    listState: LazyListState,
    listId: String,
    headerTitle: String?,
    headerSubtitle: String?,
    itemLimit: Int,
    showMoreButton: Boolean,
    onListItemClick: (String, String) -> Unit,
    onProductActionClick: (String, String) -> Unit,
    showMore: () -> Unit,
    height: Dp,
    itemTestIdentifier: String,
    modifier: Modifier = Modifier,
    contentPadding: Dp,
) {
    // The same listState drives scrolling here and is also passed to RowContent. The cast to a
    // LazyListScope receiver lambda throws ClassCastException at runtime if RowContent is not such
    // a function.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = height)
            .testTag("product_list"),

        state = listState,

        contentPadding = PaddingValues(horizontal = contentPadding),

        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),

        // RowContent (Java) takes its arguments by position: label = the items' test tag,
        // tag = the list id.
        content = RowContent(
            state, height.value, onProductActionClick, onListItemClick, itemTestIdentifier,
            showMoreButton, listState, headerTitle, headerSubtitle, listId, itemLimit,
            ResultSupplier { showMore() },
        ) as LazyListScope.() -> Unit
    )
}

/**
 * The box takes exactly the given height, so the button sits centred vertically within it.
 */
@Composable
fun LoadMoreItem(height: Dp, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(height)
            .padding(horizontal = Dimens.horizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        ButtonSecondarySmall(
            onClick = onClick,
            text = stringResource(R.string.global_button_show_all)
        )
    }
}
