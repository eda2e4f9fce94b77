/*
 * Renders one row of a paged author list inside a lazy list. The row looks up the author at the
 * given index and shows the name, description and a meta line built from the author's example
 * book. It then draws a divider whose horizontal padding matches the row's padding for the current
 * window size. Tapping the row passes that author to onAuthorClick.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.R

internal class AuthorSelectionItem(
    private val authors: LazyPagingItems<AuthorEntry>,
    private val windowSizeClass: WindowSizeClass,
    private val onAuthorClick: (AuthorEntry) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // A null entry, such as a placeholder that has not loaded yet, renders nothing for this
        // index.
        val author = authors[index] ?: return
        Column {
            val horizontalPadding = WindowSizeUtils.dpForWindow(windowSizeClass)
            val meta = stringResource(
                R.string.onboarding_author_selection_author_list_book_example_meta,
                author.bookExample
            )
            LabelledRadioButton(
                label = author.name,
                desc = author.description,
                radioButtonValue = true,
                onClick = remember(onAuthorClick, author) { {
                    onAuthorClick(author)
                } },
                horizontalPadding = horizontalPadding,
                meta = meta,
                showNewLabel = false
            )
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = WindowSizeUtils.dpForWindow(windowSizeClass)
                )
            )
        }
    }
}
