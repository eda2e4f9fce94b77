package unnamed

import com.mirarel.nextory.epub.ui.BaseReaderActivity

/** Hands the reader activity's back callback to its dispatcher once the window exists. */
object ActivityWindowSetup {
    fun setUp(activity: BaseReaderActivity) {
        activity.onBackPressedDispatcher.addCallback(activity, activity.navigationCallback)
    }
}
