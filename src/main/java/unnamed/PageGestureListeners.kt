package unnamed

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Taps of a fixed-layout page: a double tap resets the zoom; a single tap in the left or right
 * fifth of the screen turns the page, elsewhere it shows or hides the controls.
 */
class ZoomGestureListener(
    activity: Activity,
    private val onResetZoom: () -> Unit,
    private val onZoom: (Float) -> Unit,
    private val onTap: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
) : GestureDetector.SimpleOnGestureListener() {
    private val width = activity.resources.displayMetrics.widthPixels

    override fun onDown(e: MotionEvent) = true

    override fun onDoubleTap(e: MotionEvent): Boolean {
        onResetZoom()
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when {
            e.rawX < width / 5f -> onPrevious()
            e.rawX > width * 4 / 5f -> onNext()
            else -> onTap()
        }
        return true
    }
}

/** Swipes of a reflowable page: a fling past [distance] px and [velocity] px/s turns the page; a tap toggles the controls. */
class ScrollListener(
    private val distance: Int,
    private val velocity: Int,
    private val onTap: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent) = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onTap()
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val dx = e2.x - (e1 ?: return false).x
        if (abs(dx) < distance || abs(velocityX) < velocity || abs(dx) < abs(e2.y - e1.y)) return false
        if (dx < 0) onNext() else onPrevious()
        return true
    }
}
