package unnamed

/**
 * Loading state of the book the reader opens (ReaderViewModel.contentState, MenuState.formatState):
 * ContentLoading until the content loads, then ReaderTextSource with the format and its product,
 * or ReaderTextError when loading failed.
 */
sealed interface ReaderTextState

data object ContentLoading : ReaderTextState

data class ReaderTextSource(val content: BookSettings) : ReaderTextState

data object ReaderTextError : ReaderTextState
