package unnamed

/**
 * State of the reader's table of contents (toc EpubChaptersViewModel.uiState): loading until the
 * chapters are read; initial is the state before that.
 */
data class ChaptersUiState(
    val loading: Boolean,
    val chapters: List<*>,
) {
    companion object {
        val initial = ChaptersUiState(loading = true, chapters = emptyList<Any?>())
    }
}
