/*
 * Frame layout that feeds each touch passing through interception to an optional gesture detector,
 * watching gestures aimed at its children.
 */
package com.mirarel.nextory.epub.ui.page

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

class ReaderFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var gestureDetector: GestureDetectorCompat? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(ev)
        // The detector's result is ignored, so interception stays FrameLayout's own and children
        // still receive touches.
        return super.onInterceptTouchEvent(ev)
    }
}
