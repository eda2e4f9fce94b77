package unnamed

/** The zoom range and level of a fixed-layout (PDF) book: ReaderViewModel.zoomState, shown by ZoomSettings. */
data class ZoomState(
    val minZoom: Float = 1f,
    val maxZoom: Float = 1f,
    val currentZoom: Float = 1f,
)
