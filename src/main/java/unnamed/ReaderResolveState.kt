package unnamed

/** Where the reader's splash goes once the format is resolved. */
sealed interface ReaderResolveState {
    /** Not resolved yet: the splash stays. */
    data object Unknown : ReaderResolveState

    data class ToReader(
        val formatId: Long,
        val spineIds: List<String>,
        val isFixedLayout: Boolean,
    ) : ReaderResolveState

    data class ToEndOfPreview(
        val formatId: Long,
        val lastSpineId: String,
        val pdfPageIndex: Int?,
        val endOfPreviewProgress: Double,
    ) : ReaderResolveState

    data object BackToLibrary : ReaderResolveState
}
