package unnamed

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.compose.BalloonWindow

/**
 * Where a tooltip balloon opens relative to its anchor: above it (Top*) or below it (Bottom*),
 * at the anchor's start, centre or end.
 */
enum class AlignmentValues {
    TopStart,
    TopCenter,
    TopEnd,
    BottomStart,
    BottomCenter,
    BottomEnd;

    private val isTop: Boolean get() = this == TopStart || this == TopCenter || this == TopEnd

    /** A balloon above the anchor points its arrow down, one below points it up. */
    val arrowOrientation: ArrowOrientation
        get() = if (isTop) ArrowOrientation.BOTTOM else ArrowOrientation.TOP

    /** Only the vertical part matters here: every Top value shows above, every Bottom value below. */
    fun show(window: BalloonWindow) {
        if (isTop) window.showAlignTop(0, 0) else window.showAlignBottom(0, 0)
    }
}
