/*
 * Each time the activity reaches CREATED, collects recommendationFlow: tints the window background
 * with the value's primaryDark colour, then opens the review bottom sheet for its recommendId.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mirarel.nextory.epub.ui.BaseReaderActivity

suspend fun ActivityLifecycleCollector(activity: BaseReaderActivity) = activity.repeatOnLifecycle(Lifecycle.State.CREATED) {

        val view = activity.window.decorView

        recommendationFlow().collect {
            // Null emissions are skipped, leaving background and navigation untouched.
            if (it == null) return@collect

            val navController = activity.navHostFragment.navController
            view.setBackgroundColor(it.primaryDark)

            navController.navigate(ReviewModalBottomSheetRoute(it.recommendId))
        }
    }
