package unnamed

import androidx.fragment.app.FragmentActivity
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class HomeActivityStartCoroutine(
    private val viewModel: HomeViewModel,
    private val activity: FragmentActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the in-app review launcher against the activity passed in by the caller.
        viewModel.inAppReviewService.launcher.launchReview(activity)
    }
}
