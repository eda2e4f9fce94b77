/*
 * A function reference that also acts as a no-argument function: the superclass holds arity,
 * receiver, owner class, name and signature, while invoke switches on functionId to run the
 * matching action on the receiver. The secondary constructors fill in that metadata for
 * SignInTracker and MiniBarViewModel receivers. Most branches launch suspend work in a coroutine
 * scope and return at once, so invoke finishes before that work does.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.content.ActivityNotFoundException

import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.categories.CategoriesViewModel
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel
import com.mirarel.nextory.feedback.GiveFeedbackViewModel
import com.mirarel.nextory.home.MiniBarViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import com.mirarel.nextory.profile.edit.EditProfileViewModel
import com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel
import com.mirarel.nextory.profile.inbox.InboxViewModel
import com.mirarel.nextory.search.l1search.L1SearchViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * invoke dispatches only on functionId; the name and signature passed to the superclass describe
 * the reference but do not select the branch.
 */
class ViewModelActionFunction3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Any id is accepted here, but only 9, 10 and 11 reach the SignInTracker branch in invoke.
     */
    constructor(p: SignInTracker, i: Int) : this(0, p, SignInTracker::class.java, "login", "login()V", 0, i)
    /**
     * Name and signature are picked from the same id, so both when blocks must list the same ids;
     * 25 and any unlisted id fall back to rewind.
     */
    constructor(model: MiniBarViewModel, i: Int) : this(
        0,
        model,
        MiniBarViewModel::class.java,
        when (i) {
            26 -> "togglePlayingState"
            27 -> "prepareAudio"
            28 -> "closeAutoPauseMessage"
            29 -> "consumeAutoPauseMessage"
            else -> "rewind"
        },
        when (i) {
            26 -> "togglePlayingState()V"
            27 -> "prepareAudio()V"
            28 -> "closeAutoPauseMessage()V"
            29 -> "consumeAutoPauseMessage()V"
            else -> "rewind()V"
        },
        0,
        i,
    )

    // Runs the body of the referenced view model function selected by functionId.
    override fun invoke(): Any? {
        when (functionId) {
            0 -> {
                val vm = receiver as EditProfileNameViewModel
                vm.viewModelScope.launch { vm.saveProfileName() }
            }
            1 -> {
                val vm = receiver as EditProfileViewModel
                vm.viewModelScope.launch { vm.saveProfile() }
            }
            2 -> {
                val vm = receiver as EditProfileViewModel
                vm.viewModelScope.launch { vm.loadProfileEdits() }
            }
            3 -> {
                val vm = receiver as EditProfileViewModel
                vm.viewModelScope.launch { vm.resetProfileEdits() }
            }
            // Resets only saveStatus and keeps the rest of the edit state; update retries the copy
            // if the state changes concurrently.
            4 -> (receiver as EditProfileViewModel).editState.update { it.copy(saveStatus = SaveStatus.None) }
            5 -> (receiver as ReaderViewModel).toggleFlag()
            6 -> (receiver as ReaderViewModel).clearPendingFlags()
            7 -> {
                val vm = receiver as EpubBookmarksViewModel
                vm.viewModelScope.launch { vm.deleteBookmark() }
            }
            8 -> with(receiver as EpubBookmarksViewModel) {
                mutableLoading.value = false
                pageRef = null
            }
            // When loginLauncher is null the call is skipped and no sign-in input is launched.
            9, 10, 11 -> (receiver as SignInTracker).loginLauncher?.launch(SignInContract.createInput())
            12 -> with(receiver as GiveFeedbackViewModel) { scope.launch { setAllowedEmailAddressActions() } }
            13 -> with(receiver as HomeCardViewModel) {
                // getLaunchIntentForPackage returns null when the package has no launch activity
                // or is not installed, and then nothing happens.
                val intent = context.packageManager.getLaunchIntentForPackage("com.toutapprendre")
                if (intent != null) {
                    // startActivity throws ActivityNotFoundException when nothing handles the
                    // intent; the exception is logged, not propagated.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        logger.logException(e, "Toutapprendre activity not found.")
                    }
                }
            }
            // this@with passes the view model itself, not the coroutine scope, to the effect.
            14 -> with(receiver as HomeCardViewModel) { viewModelScope.launch { UpsellBannerEffect(this@with) } }
            15 -> with(receiver as HomeCardViewModel) { viewModelScope.launch { reset() } }
            16 -> with(receiver as HomeCardViewModel) { viewModelScope.launch { refreshEvents.emit(Unit) } }
            17 -> with(receiver as InboxViewModel) { viewModelScope.launch { loadInbox() } }
            18 -> (receiver as CategoriesViewModel).let { vm ->
                vm.viewModelScope.launch {
                    // Nothing is emitted until both flows have produced a value; after that, each
                    // emission from either flow is OR-ed with the other's latest, e.g. false and
                    // true gives true and invalidates the paging source. Each call of this branch
                    // starts another collector.
                    combine(vm.likeActions, vm.invisibleActions) { a, b -> a || b }
                        .collect { shouldInvalidate -> if (shouldInvalidate) vm.pagingSourceFactory.invalidate() }
                }
            }
            // Nothing happens when no filter is selected.
            19 -> (receiver as L1SearchViewModel).selectedFilter?.reload()
            20 -> with(receiver as L1SearchViewModel) { viewModelScope.launch { loadResults() } }
            21 -> (receiver as CategoryClickAction).onClick()
            22 -> (receiver as MagazineBrandViewModel).let { vm ->
                vm.mutableUiState.update { it.copy(isLoading = true) }
                vm.viewModelScope.launch { vm.reload() }
            }
            23 -> (receiver as MagazineBrandViewModel).let { vm ->
                if (vm.uiState.value.result == null) {
                    vm.pendingBrand.value?.let { _ ->
                        if (vm.loadJob?.isActive == true) return@let
                        vm.loadJob = vm.viewModelScope.launch {
                            // filterNotNull().first() suspends until a non-null brand is present
                            // and takes that single value; later changes are not seen by this job.
                            vm.pendingBrand.filterNotNull().first().let { result ->
                                vm.updateTabs(result.issues, result.categories, result.brand)
                                vm.mutableUiState.update { it.copy(brandResult = result, isLoading = false) }
                            }
                        }
                    }
                }
            }
            // Same as id 23, except that tabName is cleared before the tabs are rebuilt.
            24 -> (receiver as MagazineBrandViewModel).let { vm ->
                if (vm.uiState.value.result == null) {
                    vm.pendingBrand.value?.let { _ ->
                        if (vm.loadJob?.isActive == true) return@let
                        vm.loadJob = vm.viewModelScope.launch {
                            vm.pendingBrand.filterNotNull().first().let { result ->
                                vm.mutableUiState.update { it.copy(tabName = null) }
                                vm.updateTabs(result.issues, result.categories, result.brand)
                                vm.mutableUiState.update { it.copy(brandResult = result, isLoading = false) }
                            }
                        }
                    }
                }
            }
            25 -> with(receiver as MiniBarViewModel) { viewModelScope.launch { requestRewind() } }
            26 -> with(receiver as MiniBarViewModel) { viewModelScope.launch { requestToggleOrContinue() } }
            // Called directly, without launching a coroutine, unlike ids 25 and 26.
            27 -> (receiver as MiniBarViewModel).prepareAudio()
            // tryEmit does not suspend; its Boolean result is ignored, so a value the flow cannot
            // take now is dropped.
            28 -> (receiver as MiniBarViewModel).hasPendingMessage.tryEmit(false)
            else -> (receiver as MiniBarViewModel).consumePendingMessage()
        }
        // Every branch's own value is discarded and Unit is returned.
        return Unit
    }
}
