package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigator
import com.mirarel.nextory.R
import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.home.HomeFragment
import kotlinx.coroutines.launch

class LifecycleCallbackObserver(
    val target: Any,
    val kind: Int,
) : LifecycleEventObserver {
    /**
     * kind selects which target this observer serves: 0 for a FragmentNavigator, 1 for
     * MainActivity, and any other value for an AbstractComposeView. The target must match the kind
     * or the cast fails.
     */
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> FragmentNavigator.h(target as FragmentNavigator, owner, event)
            1 -> {
                val mainActivity = target as MainActivity
                val homeBackStackEntry = mainActivity.getHomeBackStackEntry()
                // Acts only on resume, and only when the home entry holds a feedback result.
                if (homeBackStackEntry != null &&
                    event == Lifecycle.Event.ON_RESUME &&
                    homeBackStackEntry.savedStateHandle.contains("feedbackSent")
                ) {
                    val feedbackSent = homeBackStackEntry.savedStateHandle.get<Boolean>("feedbackSent")
                    // The flag is removed so the same result is not handled again on a later
                    // resume. feedbackRate is not removed.
                    homeBackStackEntry.savedStateHandle.remove<Boolean>("feedbackSent")
                    val feedbackRate = homeBackStackEntry.savedStateHandle.get<Int>("feedbackRate")
                    if (feedbackSent == true) {
                        val message = mainActivity.getString(R.string.app_rating_success_snackbar)
                        // The snackbar is emitted only when a HomeFragment is currently attached;
                        // otherwise the message is dropped. tryEmit can also drop it if the flow
                        // cannot accept it.
                        if (mainActivity.navHostFragment.childFragmentManager.fragments.isNotEmpty()) {
                            val homeFragment =
                                mainActivity.navHostFragment.childFragmentManager.fragments
                                    .firstOrNull { it is HomeFragment } as? HomeFragment
                            if (homeFragment != null) {
                                homeFragment.viewModel.snackbarMessages.tryEmit(SnackbarMessage(message))
                            }
                        }
                    }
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
            else -> ViewCompositionStrategy_androidKt.a(target as AbstractComposeView, owner, event)
        }
    }
}
