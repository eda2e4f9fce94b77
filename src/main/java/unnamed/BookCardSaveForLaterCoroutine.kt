package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.models.library.LibraryListType

/**
 * Save for later
 */
internal class BookCardSaveForLaterCoroutine(private val viewModel: BookCardViewModel) {

    /**
     * Both save-for-later lists are refreshed in turn, with hidden entries included. If the first
     * refresh throws, the second does not run.
     */
    suspend operator fun invoke() {
        viewModel.listManager.refreshList(
            type = LibraryListType.CUSTOM,
            includeHidden = true
        )
        viewModel.listManager.refreshList(
            type = LibraryListType.WANT_TO_READ,
            includeHidden = true
        )
    }

}

/** Fetches the library lists again from the server (all of them, [type]'s among them): the list API has no per-type refresh */
@Suppress("UNUSED_PARAMETER")
private suspend fun LibraryListManager.refreshList(type: LibraryListType, includeHidden: Boolean) = refresh()
