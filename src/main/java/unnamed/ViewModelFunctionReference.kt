/*
 * Adapts several screen actions to one single-argument function. invoke casts the receiver and
 * argument to the types its kind expects and calls that screen's code. Kinds 0 and 1 drive the
 * home card performance monitor, 2 returns navigation results, 3 opens a logged-out link, 4 and 5
 * update home state, 6 selects a profile, 7 filters sign-in email suggestions, and any other kind
 * forwards welcome events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.login.LoggedOutFragment
import com.mirarel.nextory.login.signin.SignInViewModel
import com.mirarel.nextory.login.welcome.WelcomeUiEvent
import com.mirarel.nextory.login.welcome.WelcomeViewModel
import com.mirarel.nextory.profile.select.SelectProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

// Dispatches to one of several bound member references, selected by kind.
class ViewModelFunctionReference(val kind: Int, receiver: Any?) : Function1<Any?, Unit> {

    /**
     * A receiver or argument of the wrong type for kind fails with ClassCastException in invoke.
     */
    val receiver: Any? = receiver

    /** The compiled bound-reference form (arity, receiver, owner, name, signature, flags, kind) Java callers use. */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(kind, receiver)

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val intValue = p as Int
                val homeCardViewModel = receiver as HomeCardViewModel
                val loader = homeCardViewModel.shouldShowLoader
                val viewModel = homeCardViewModel.performanceMonitor
                // With the loader hidden, loadItems gets the count; with it shown, loadAll runs
                // instead; either one is launched only if loadingStarted is still false.
                if (!loader) {
                    if (!(viewModel.loadingStarted as AtomicBoolean).get()) {
                        (viewModel.scope as CoroutineScope).launch { viewModel.loadItems(intValue) }
                        return
                    }
                    return
                }

                if (!(viewModel.loadingStarted as AtomicBoolean).get()) {
                    (viewModel.scope as CoroutineScope).launch {
                        viewModel.loadAll()
                    }
                }
            }

            1 -> {
                val intValue = p as Int
                val homeCardViewModel = receiver as HomeCardViewModel
                // Nothing is measured while the loader is shown; otherwise the count is logged and
                // stored only if measuring was neither cancelled nor started, and
                // cancelMeasurements runs after that.
                if (homeCardViewModel.shouldShowLoader) {
                    return
                }
                val viewModel = homeCardViewModel.performanceMonitor
                if (!(viewModel.cancelled as AtomicBoolean).get() && !(viewModel.loadingStarted as AtomicBoolean).get()) {
                    (viewModel.logger as AppLogger).logTagged(
                        "Discover Performance",
                        "Number of items to measure: $intValue"
                    )
                    (viewModel.measured as AtomicInteger).set(intValue)
                    viewModel.cancelMeasurements()
                }
            }

            2 -> {
                val list = p as List<*>
                val navController = receiver as NavController
                // The entries are handed over before navigateUp is called.
                navController.setPreviousResults(list as List<Map.Entry<String, Any?>>)
                navController.navigateUp()
            }

            3 -> {
                val str = p as String
                val loggedOutFragment = receiver as LoggedOutFragment
                loggedOutFragment.analyticsManager.trackEvent(AnalyticsEvent.LoggedOutLinkOpened)
                // requireContext throws if the fragment is not attached to a context; the event is
                // tracked before the link opens.
                val requireContext = loggedOutFragment.requireContext()
                OnLearnMoreAction(requireContext).openUrl(str)
            }

            4 -> {
                val z = p as Boolean
                val homeViewModel = receiver as HomeViewModel
                // The stored value is true only when z is true and isBusy is false, so a busy home
                // view model stores false whatever z is.
                var current: HomeUiState
                // Retry loop: if another writer changes uiState between the read and
                // compareAndSet, the copy is rebuilt from the newer value.
                do {
                    current = homeViewModel.uiState.value
                } while (!homeViewModel.uiState.compareAndSet(
                        current,
                        current.copy(!homeViewModel.isBusy && z)
                    )
                )
            }

            5 -> {
                val z = p as Boolean
                val homeViewModel = receiver as HomeViewModel
                // Kind 4 reads this flag, so setting it true makes later kind-4 calls store false.
                homeViewModel.isBusy = z
            }

            6 -> {
                val profileModel = p as Profile
                val selectProfileViewModel = receiver as SelectProfileViewModel
                // Launched in viewModelScope, so the selection is cancelled if the view model is
                // cleared.
                selectProfileViewModel.viewModelScope.launch {
                    selectProfileViewModel.selectProfile(profileModel.profileId)
                }
            }

            7 -> {
                val str = p as String
                val signInViewModel = receiver as SignInViewModel
                val arrayList = ArrayList<String>()
                // Suggestions are emails that contain the typed text, matched case-sensitively,
                // minus an exact match. For example, emails ab@x and abc@y with typed ab give
                // both, and typed ab@x gives none.
                for (str2 in signInViewModel.emails) {
                    if (str2.contains(str, false) && str2 != str) {
                        arrayList.add(str2)
                    }
                }
                var current: SignInUiState
                // Same retry loop as kind 4; initialEmail and the sign-in flags carry over while
                // the suggestion list and its size are replaced.
                do {
                    current = signInViewModel.emailState.value
                } while (!signInViewModel.emailState.compareAndSet(
                        current,
                        EmailValue(current.initialEmail,
                            arrayList,
                            arrayList.size, current.emailSignInState, current.socialSignInState, current.hasGoogleServices
                        )
                    )
                )
            }

            else -> {
                // Reached by any kind other than 0 to 7.
                val loginEvent = p as WelcomeUiEvent
                val welcomeViewModel = receiver as WelcomeViewModel
                welcomeViewModel.onEvent(loginEvent)
            }
        }
    }
}
