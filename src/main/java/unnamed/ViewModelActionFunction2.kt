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
     * Dispatches on actionIndex; the receiver's expected type depends on the index, so a
     * mismatched pairing throws ClassCastException.
     */
    override operator fun invoke(): Any? {
        // Any index outside 0..28 falls to the else branch and expects an EditProfileNameViewModel
        // receiver.
        when (actionIndex) {
            0 -> {
                val vm = receiver as AudioPlayerViewModel
                vm.viewModelScope.launch { vm.handleEvent() }
            }
            1 -> {
                val vm = receiver as AudioPlayerViewModel
                vm.viewModelScope.launch { vm.onBookmarkClick() }
            }
            2 -> {
                val vm = receiver as AudioPlayerViewModel
                vm.viewModelScope.launch { vm.hideThumb() }
            }
            3 -> {
                val vm = receiver as AudioPlayerViewModel
                vm.viewModelScope.launch { vm.restoreNormalUi() }
            }
            4 -> {
                val vm = receiver as AudioPlayerViewModel
                // tryEmit does not suspend; it returns false and drops the event when the flow
                // cannot accept it without suspending.
                vm.events.tryEmit(PlayerEvent)
            }
            5 -> {
                val vm = receiver as AudioPlayerViewModel
                vm.viewModelScope.launch { vm.trySaveCurrentTrackPosition() }
            }
            6 -> {
                val vm = receiver as AudioPlayerViewModel
                vm.viewModelScope.launch { vm.playOrPause() }
            }
            7 -> {
                val vm = receiver as AudioPlayerViewModel
                vm.viewModelScope.launch { vm.greenWifiDownload() }
            }
            8 -> {
                val vm = receiver as AudioPlayerViewModel
                vm.viewModelScope.launch { vm.toggleOTAUpdate() }
            }
            9 -> {
                val vm = receiver as AudioPlayerViewModel
                // Positive seconds jump forward: 30 skips ahead half a minute.
                vm.viewModelScope.launch { vm.secondsToForward(30) }
            }
            10 -> {
                val vm = receiver as AudioPlayerViewModel
                // Negative seconds jump back: -15 rewinds fifteen seconds.
                vm.viewModelScope.launch { vm.secondsToForward(-15) }
            }
            11 -> {
                val vm = receiver as AudioPlayerViewModel
                vm.viewModelScope.launch { vm.resetJumpTimer() }
            }
            12 -> {
                val vm = receiver as AuthorSelectionViewModel
                // Null clears the current query.
                vm.queryState.value = null
            }
            13 -> {
                val vm = receiver as BookCardViewModel
                vm.viewModelScope.launch { vm.saveBookForLater() }
            }
            14 -> {
                val vm = receiver as BookCardViewModel
                val uiState = vm.uiState.value.productDetails
                // Only upcoming formats are reported, as the ids the user asked to be notified
                // about.
                val upcomingFormats = uiState.formats.filter { it.state == FormatState.UPCOMING }
                val analyticsEvent = UserInteractedWithProduct(
                    vm.productId,
                    upcomingFormats.map { it.id },
                    uiState.productType.screenLabel(),
                    null,
                    null,
                    null,
                    0,
                    0,
                    ActionType2.TapOnNotifyMe,
                )
                vm.analyticsManager.track(analyticsEvent)
                // With notifications allowed the card reloads; otherwise the UI is asked to show
                // the permission request.
                if (AppNotificationsActions.areEnabled(vm.appContext)) {
                    vm.reload()
                } else {
                    vm.uiState.update {
                        it.copy(
                            showNotificationPermissionRequest = true,
                        )
                    }
                }
            }
            // Indices 15 to 19 all just forward to the receiver's own invoke.
            15 -> (receiver as ResultSupplier).invoke()
            16 -> (receiver as ResultSupplier).invoke()
            17 -> (receiver as ResultSupplier).invoke()
            18 -> (receiver as ResultSupplier).invoke()
            19 -> (receiver as ResultSupplier).invoke()
            20 -> {
                val vm = receiver as CategoriesViewModel
                vm.viewModelScope.launch { vm.refresh() }
            }
            21 -> {
                val vm = receiver as AudioChaptersViewModel
                vm.retry()
            }
            22 -> {
                val vm = receiver as CharactersViewModel
                vm.uiState.update {
                    // The loaded characters are cached in the view model scope so collectors share
                    // one upstream.
                    it.copy(data = cacheInScope(vm.loadCharacters(), vm.viewModelScope))
                }
            }
            23 -> {
                val vm = receiver as CreateEditListViewModel
                vm.mutableUiState.update { it.copy(state = ListEditState.Idle) }
            }
            24 -> {
                val vm = receiver as CreateProfileViewModel
                // The flag makes repeated calls create the anonymous profile only once.
                if (!vm.isLoaded) {
                    vm.isLoaded = true
                    vm.uiState.update { it.copy(status = CreateProfileState.Loading) }
                    vm.viewModelScope.launch { vm.createAnonymousProfile() }
                }
            }
            25 -> {
                val vm = receiver as CreateProfileViewModel
                vm.viewModelScope.launch { vm.setProfile() }
            }
            26 -> {
                val vm = receiver as DownloadSettingsViewModel
                vm.viewModelScope.launch { vm.load() }
            }
            27 -> {
                val vm = receiver as EditAvatarViewModel
                // Guarded by isSaving so avatars are loaded once even on repeated invocation.
                if (!vm.isSaving) {
                    vm.isSaving = true
                    vm.viewModelScope.launch { vm.loadAvatars() }
                }
            }
            28 -> {
                val vm = receiver as EditAvatarViewModel
                vm.viewModelScope.launch { vm.load() }
            }
            else -> {
                val vm = receiver as EditProfileNameViewModel
                // isSaving is set before launching so a second tap cannot start another update.
                if (!vm.isSaving) {
                    vm.isSaving = true
                    vm.viewModelScope.launch { vm.saveName(vm.mutableUiState.value.profileId) }
                }
            }
        }
        // Every branch returns Unit; launched work is not awaited.
        return Unit
    }
}
