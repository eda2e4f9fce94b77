package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel

/**
 * Save for later
 */
internal class BookCardSaveForLaterCoroutine(private val viewModel: BookCardViewModel) {

    /**
     * Both save-for-later lists are refreshed in turn, with hidden entries included. If the first
     * refresh throws, the second does not run.
     */
    suspend operator fun invoke() {
        viewModel.libraryRepository.refreshList(
            type = PlayerProgressBarKind.SaveForLaterCustomList,
            includeHidden = true
        )
        viewModel.libraryRepository.refreshList(
            type = PlayerProgressBarKind.SaveForLater,
            includeHidden = true
        )
    }

}
