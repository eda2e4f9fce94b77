package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** Under a reader page: its page number out of the chapter's pages, once the page reports them. */
@Composable
fun PageFooter(fragment: EpubPageFragment) {
    val page by fragment.epubViewModel.pageInfoEventsFlow.collectAsState(null)
    page?.let { Text("${it.startPage} / ${it.totalPages}", Modifier.fillMaxWidth(), textAlign = TextAlign.Center) }
}
