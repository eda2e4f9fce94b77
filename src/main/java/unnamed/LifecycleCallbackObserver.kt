package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.app.MainActivity
import kotlinx.coroutines.launch

class LifecycleCallbackObserver(
    val target: Any,
    val kind: Int,
) : LifecycleEventObserver {
    /**
     * The target is MainActivity (kind 1, its only use): a feedback result left on the home entry
     * is handled once.
     */
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            else -> {
                val mainActivity = target as MainActivity
                val homeBackStackEntry = mainActivity.getHomeBackStackEntry()
                // Acts only on resume, and only when the home entry holds a feedback result.
                if (homeBackStackEntry != null &&
                    event == Lifecycle.Event.ON_RESUME &&
                    homeBackStackEntry.savedStateHandle.contains("feedbackSent")
                ) {
                    // The flag is removed so the same result is not handled again on a later
                    // resume (the success snackbar is AppRatingSnackbarSheet's). feedbackRate is not removed.
                    homeBackStackEntry.savedStateHandle.remove<Boolean>("feedbackSent")
                    val feedbackRate = homeBackStackEntry.savedStateHandle.get<Int>("feedbackRate")
                    // Only a rating of exactly 5 launches the follow-up task in the main view
                    // model scope.
                    if (feedbackRate != null && feedbackRate == 5) {
                        val mainViewModel = mainActivity.mainViewModel
                        mainViewModel.viewModelScope.launch {
                            ActivityLaunchTask(mainViewModel, mainActivity)
                        }
                    }
                    // The observer is detached after one handled result, so later resumes are
                    // ignored.
                    mainActivity.getHomeBackStackEntry()?.lifecycle?.removeObserver(mainActivity.lifecycleCallback)
                }
            }
        }
    }
}
