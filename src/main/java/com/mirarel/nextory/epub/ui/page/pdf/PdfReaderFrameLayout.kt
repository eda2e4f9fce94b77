package com.mirarel.nextory.epub.ui.page.pdf

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children

/**
 * A FrameLayout that intercepts every touch event and forwards it to the gesture detector,
 * if one is set, and to each of its children.
 */
class PdfReaderFrameLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
) : FrameLayout(context, attrs) {

  private var gestureDetector: GestureDetectorCompat? = null

  fun setGestureDetector(detector: GestureDetectorCompat) {
    gestureDetector = detector
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // Returning true sends every gesture to this layout's onTouchEvent, so children never receive
    // events through normal dispatch.
    return true // Always intercept to dispatch to children
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    gestureDetector?.onTouchEvent(event)
    // Children get the raw event here, in the parent's coordinates, after the gesture detector has
    // seen it.
    children.forEach { it.onTouchEvent(event) }
    // Always consumes the event so the rest of the gesture keeps arriving.
    return true
  }
}
