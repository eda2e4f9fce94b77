/*
 * Shows or dismisses a BalloonWindow based on a DrawerState and an alignment. When VISIBLE, the
 * three Top alignments show the balloon above and the three Bottom ones show it below, ignoring
 * the horizontal part.
 */
package unnamed

import com.skydoves.balloon.compose.BalloonWindow

/**
 * 상태에 따라 말풍선을 표시하거나 닫는다.
 */
class BalloonAlignContinuation(
    private val state: DrawerState,
    private val alignment: AlignmentValues,
    private val window: BalloonWindow
) {
    fun run() {
        when (state) {
            DrawerState.HIDDEN -> {}
            DrawerState.VISIBLE -> when (alignment) {
                AlignmentValues.TopStart -> window.showAlignTop()

                AlignmentValues.TopCenter -> window.showAlignTop()

                AlignmentValues.TopEnd -> window.showAlignTop()

                AlignmentValues.BottomStart -> window.showAlignBottom()

                AlignmentValues.BottomCenter -> window.showAlignBottom()

                AlignmentValues.BottomEnd -> window.showAlignBottom()
            }
            // FLEXIBLE dismisses the balloon, while HIDDEN leaves the window untouched.
            DrawerState.FLEXIBLE -> window.dismiss()
        }
    }
}
