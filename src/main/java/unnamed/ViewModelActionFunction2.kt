/*
 * Dispatches one no-argument function reference to one of many view model actions, chosen by the
 * index fixed at construction, and casts the bound receiver to the view model that action needs.
 * Some actions call the view model directly, some launch a coroutine in its viewModelScope, and
 * some change its state in place; invoke returns Unit whatever the action produced.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.categories.CategoriesViewModel
import com.mirarel.nextory.collections.character.CharactersViewModel
import com.mirarel.nextory.library.create.CreateEditListViewModel
import com.mirarel.nextory.onboarding.components.categoryselection.author.AuthorSelectionViewModel
import com.mirarel.nextory.player.chapters.AudioChaptersViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.profile.create.CreateProfileViewModel
import com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel
import com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel
import com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Function reference that runs one of several view model actions, selected by [actionIndex].
 */
class ViewModelActionFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val actionIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ResultSupplier {

    /**
     * Each branch casts the receiver without checking, so a receiver of the wrong type for the
     * index fails with ClassCastException.
     */
    override operator fun invoke(): Any? {
        when (actionIndex) {
            // 0 to 11 are the player's controls, named by the callers' reference metadata.
            0 -> (receiver as AudioPlayerViewModel).consumeSideEffect()
            1 -> (receiver as AudioPlayerViewModel).toggleBookmark()
            2 -> (receiver as AudioPlayerViewModel).onPositionChangeFinished()
            3 -> (receiver as AudioPlayerViewModel).onUndo()
            4 -> (receiver as AudioPlayerViewModel).closeAutoPauseMessage()
            5 -> (receiver as AudioPlayerViewModel).refresh()
            6 -> (receiver as AudioPlayerViewModel).togglePlayingState()
            7 -> (receiver as AudioPlayerViewModel).skipToPrevious()
            8 -> (receiver as AudioPlayerViewModel).skipToNext()
            9 -> (receiver as AudioPlayerViewModel).rewind()
            10 -> (receiver as AudioPlayerViewModel).fastForward()
            11 -> (receiver as AudioPlayerViewModel).stopSleepTimer()
            // Clears the author search query by setting its state to null.
            12 -> {
                val vm = receiver as AuthorSelectionViewModel
                vm.queryState.value = null
            }
            13 -> {
                val vm = receiver as BookCardViewModel
                // saveBookForLater suspends, so it runs in a coroutine on the view model's scope
                // and is cancelled with it; invoke returns without waiting.
                vm.viewModelScope.launch { vm.saveBookForLater() }
            }
            // The notify-me tap on upcoming formats.
            14 -> (receiver as BookCardViewModel).notifyMe()
            // Indices 15 to 19 forward to the receiver's own invoke and discard its result.
            15 -> (receiver as ResultSupplier).invoke()
            16 -> (receiver as ResultSupplier).invoke()
            17 -> (receiver as ResultSupplier).invoke()
            18 -> (receiver as ResultSupplier).invoke()
            19 -> (receiver as ResultSupplier).invoke()
            20 -> {
                val vm = receiver as CategoriesViewModel
                // Launched as with index 13, so the refresh runs after this call returns but not
                // past the view model.
                vm.viewModelScope.launch { vm.refresh() }
            }
            21 -> {
                val vm = receiver as AudioChaptersViewModel
                vm.retry()
            }
            // The character pages are rebuilt, cached in the view model scope.
            22 -> (receiver as CharactersViewModel).loadData()
            23 -> {
                val vm = receiver as CreateEditListViewModel
                // update copies the current UI state with saveState reset to 0 and keeps every
                // other field.
                vm.mutableUiState.update { it.copy(saveState = 0) }
            }
            24 -> (receiver as CreateProfileViewModel).createProfile()
            25 -> (receiver as CreateProfileViewModel).errorDialogDismissed()
            26 -> {
                val vm = receiver as DownloadSettingsViewModel
                // Loading runs asynchronously, so the settings are not yet loaded when invoke
                // returns.
                vm.viewModelScope.launch { vm.load() }
            }
            27 -> (receiver as EditAvatarViewModel).saveProfile()
            28 -> (receiver as EditAvatarViewModel).errorDialogDismissed()
            else -> {
                val vm = receiver as EditProfileNameViewModel
                // The flag is set before the launch, so a repeat invoke made before the save
                // finishes starts no second save.
                if (!vm.isSaving) {
                    vm.isSaving = true
                    // The profile id is read inside the coroutine, so it is the UI state's value
                    // when the save starts.
                    vm.viewModelScope.launch { vm.saveName(vm.mutableUiState.value.profileId) }
                }
            }
        }
        return Unit
    }
}
