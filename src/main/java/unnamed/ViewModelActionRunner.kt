package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.automotive.signin.SignInViewModel
import com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import com.mirarel.nextory.login.password.ResetPasswordViewModel
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.profile.subscription.SubscriptionViewModel
import com.mirarel.nextory.profile.subscription.form.AccountDetailsFormViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.Unit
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
            0 -> {
                val viewModel = receiver as ReaderViewModel
                viewModel.pageFlags.update { current ->
                    ReaderPageFlags(current.content, !current.isToggled)
                }
            }

            1 -> {
                val reader = receiver as ReaderFragment
                reader.readerViewModel.clearPendingFlags()
                reader.listenViewModel.autoPlayState.value = true
                val groups = AudioFileMapper2.mapGroups(reader.pageManager.currentItems())
                when {
                    // Single group: seek only when that group matches, then continue via
                    // switchChapter.
                    groups.size == 1 && SearchState.matches(ListUtils.first(groups)) -> {
                        reader.listenViewModel.seekTo(4000L, reader::switchChapter)
                    }

                    // Two groups checked as one flattened list before each group alone, so a match
                    // across both wins over the per-group branches below.
                    groups.size == 2 && SearchState.matches(CollectionSizes.flatten(groups)) -> {
                        reader.listenViewModel.seekTo(4000L, reader::switchChapter)
                    }

                    // When only the first of two groups matches, resume audio only after the user
                    // has seeked; otherwise playback stops.
                    groups.size == 2 && SearchState.matches(ListUtils.first(groups)) -> {
                        if (reader.listenViewModel.userSeeked) {
                            reader.listenViewModel.seekTo(4000L, reader.listenViewModel::playAudio)
                        } else {
                            reader.listenViewModel.stopPlayback()
                        }
                    }

                    // When only the last of two groups matches, switch chapter only after a user
                    // seek; otherwise playback stops.
                    groups.size == 2 && SearchState.matches(ListUtils.last(groups)) -> {
                        if (reader.listenViewModel.userSeeked) {
                            reader.listenViewModel.seekTo(4000L, reader::switchChapter)
                        } else {
                            reader.listenViewModel.stopPlayback()
                        }
                    }

                    else -> reader.listenViewModel.stopPlayback()
                }
            }

            2 -> {
                val reader = receiver as ReaderFragment
                reader.stopListening()
            }

            3 -> {
                val viewModel = receiver as ResetPasswordViewModel
                // Launches only when no reset job is running, so repeated taps do not start
                // parallel requests; a finished or null job allows a new one.
                if (viewModel.job?.isActive != true) {
                    viewModel.job = viewModel.viewModelScope.launch {
                        resetPasswordCoroutine(viewModel)
                    }
                }
            }

            4 -> {
                val viewModel2 = receiver as SaveToListViewModel
                viewModel2.uiStateFlowSource.update { state2 ->
                    state2.copy(
                        savingStatus = SaveStatus.Idle
                    )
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

            8 -> {
                val viewModel6 = receiver as SignInViewModel
                viewModel6.uiState.update { state4 ->
                    SignInState(state4.isLoading, null)
                }
            }

            9 -> {
                val viewModel7 = receiver as SheetController
                viewModel7.setHandled(true)
                viewModel7.select(SheetOption.Default)
                viewModel7.onDone()
            }

            10 -> {
                val viewModel8 = receiver as SortAndFilterViewModel
                val attributeName = AttributeName.Language
                // Language selections are read before filterSet is replaced, so they survive as
                // the only attribute kept; category is dropped.
                val binary = CollectionUtils2.selectedValues(viewModel8.filterSet, attributeName)
                val filterSet = viewModel8.filterSet
                viewModel8.filterSet = filterSet.copy(
                    attributes = listOf(AttributeFilter(attributeName, binary)),
                    sortKey = filterSet.sortKey,
                    category = null
                )
                // Sort options are rebuilt after filterSet is assigned so they reflect the new
                // filters.
                viewModel8.mutableUiState.update { state6 ->
                    state6.copy(
                        sortOptions = viewModel8.buildSortOptions(),
                        showUpcoming = false
                    )
                }
                viewModel8.refreshResults()
                // Set after refreshResults, marking the change as user-made.
                viewModel8.userModified = true
            }

            11 -> {
                val viewModel9 = receiver as AccountDetailsFormViewModel
                val state7 = viewModel9.state
                // Does nothing unless the state is a valid UserProfile.
                val u = (state7.value as? UserProfile)?.takeIf { it.isValid } ?: return Unit.INSTANCE
                // Submits only from the UserKind state; switching to SubmittingState first blocks
                // a second submit while validation runs.
                if (u.submitState == UserKind.INSTANCE) {
                    // Non-digits are stripped from the number; a null input becomes an empty
                    // string.
                    val validDigits = u.numberInput?.filter { it.isDigit() }.orEmpty()
                    state7.value = u.copy(submitState = SubmittingState.INSTANCE)
                    viewModel9.viewModelScope.launch {
                        AccountDetailsFormValidation(viewModel9, u, validDigits).invoke()
                    }
                }
            }

            12 -> {
                val viewModel10 = receiver as AccountDetailsFormViewModel
                viewModel10.state.update { state9 ->
                    (state9 as? UserProfile)?.copy(submitState = UserKind.INSTANCE) ?: state9
                }
            }

            13 -> {
                val viewModel11 = receiver as SubscriptionViewModel
                // Loading is shown before the loader starts; the loader runs in applicationScope
                // so it is not cancelled with the view model.
                viewModel11.uiState.update { state11 -> state11.copy(status = StatusLoading.INSTANCE) }
                viewModel11.applicationScope.launch {
                    SubscriptionStatusLoader(viewModel11).invoke()
                }
            }

            14 -> {
                val viewModel12 = receiver as SubscriptionViewModel
                viewModel12.uiState.update { state13 -> state13.copy(status = StatusIdle.INSTANCE) }
            }

            15 -> {
                val viewModel13 = receiver as VisitorBookAccessViewModel
                viewModel13.viewModelScope.launch {
                    visitorBookAccessCoroutine(viewModel13)
                }
            }

            else -> {
                val viewModel14 = receiver as VisitorBookAccessViewModel
                viewModel14.viewModelScope.launch {
                    // The final true is passed to resendEmailCoroutine along with the ResendEmail
                    // action.
                    resendEmailCoroutine(viewModel14, VisitorAction.ResendEmail, true)
                }
            }
        }
        return Unit.INSTANCE
    }
}
