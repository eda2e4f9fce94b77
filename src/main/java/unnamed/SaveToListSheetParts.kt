package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/* Pieces of the save-to-list sheet's list (MultiSwitchLambda kind 14). */

/** The sheet's first row: creates a new list. */
@Composable
fun SelectionHeader(onCreateList: () -> Unit) {
    TextButton(onClick = onCreateList, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.library_action_create_list))
    }
}

/** The list's footer while the next page loads. */
object PagedListSingletons {
    val firstLambda: @Composable LazyItemScope.() -> Unit = { LoaderComponents.Loader(Modifier.size(Dimens.loaderSize)) }
}
