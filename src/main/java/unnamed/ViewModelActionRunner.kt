package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.automotive.signin.SignInViewModel
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import com.mirarel.nextory.login.password.ResetPasswordViewModel
import com.mirarel.nextory.profile.subscription.SubscriptionViewModel
import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

/**
 * One function reference dispatched on kind; each branch casts receiver to the type that kind was
 * built for, so a mismatched receiver throws ClassCastException.
 */
class ViewModelActionRunner(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke(): Unit {
        when (kind) {
            // The reader's menu flag is flipped (ReaderPageFlags = ReaderMenuState).
            0 -> (receiver as ReaderViewModel).toggleFlag()

            2 -> {
                val reader = receiver as ReaderFragment
                reader.stopListening()
            }

            3 -> {
                val viewModel = receiver as ResetPasswordViewModel
                // Launches only when no reset job is running, so repeated taps do not start
                // parallel requests.
                viewModel.resetPassword()
            }

            4 -> {
                val viewModel2 = receiver as SaveToListViewModel
                viewModel2.uiStateFlowSource.update { state2 ->
                    SaveToListState(state2.loadingInitialStateStatus, LoadingStatusIdle, state2.askNotificationPermission, state2.isNotificationPermissionBottomSheetOpen)
                }
            }

            5 -> {
                val viewModel3 = receiver as SearchScreenViewModel
                // The stored query is cleared synchronously before the coroutine runs, so state
                // restored from savedStateHandle already sees it empty.
                viewModel3.savedStateHandle["query"] = ""
                viewModel3.viewModelScope.launch {
                    clearSearchQueryCoroutine(viewModel3)
                }
            }

            6 -> {
                val viewModel4 = receiver as SearchScreenViewModel
                // Runs in applicationScope, not viewModelScope, so the fetch outlives the view
                // model being cleared.
                viewModel4.applicationScope.launch {
                    searchFetchCoroutine(viewModel4)
                }
            }

            7 -> {
                val viewModel5 = receiver as SearchScreenViewModel
                viewModel5.viewModelScope.launch {
                    searchSortCoroutine(viewModel5)
                }
            }

            // The sign-in error is cleared; the loading flag stays.
            8 -> (receiver as SignInViewModel).onErrorCleared()

            // Language selections survive as the only filters kept; the results are refreshed.
            10 -> (receiver as SortAndFilterViewModel).clearFiltersKeepLanguage()

            // The form is submitted from a valid profile (validation and the update run there).
            11 -> (receiver as AccountDetailsFormViewModel).submitForm()

            12 -> (receiver as AccountDetailsFormViewModel).resetUpdateState()

            // The account delete runs in applicationScope so it is not cancelled with the view model.
            13 -> (receiver as SubscriptionViewModel).deleteAccount()

            14 -> (receiver as SubscriptionViewModel).resetDeletionStatus()
        }
    }
}
