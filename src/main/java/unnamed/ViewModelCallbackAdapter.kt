/*
 * Adapts a bound function reference into a one-argument callback for many screens. The receiver
 * held by the FunctionReferenceImpl base is cast to the view model or playback service that
 * caseIndex picks, and p is cast to the argument type that branch expects. Each instance stays on
 * one branch for its lifetime, so a receiver or argument of the wrong type throws
 * ClassCastException when invoked. Most branches write a state holder or call one method
 * synchronously. A few launch work in viewModelScope and return before it finishes.
 */
package unnamed

import com.mirarel.nextory.epub.ui.manager.SpineInfo

import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel
import com.mirarel.nextory.ailibrarian.feedback.AiLibrarianFeedbackViewModel
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.epub.ui.settings.fixed.FixedSettingsViewModel
import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel
import com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel
import com.mirarel.nextory.library.create.CreateEditListViewModel
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel
import com.mirarel.nextory.onboarding.components.categoryselection.author.AuthorSelectionViewModel
import com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel
import com.mirarel.nextory.player.chapters.AudioChaptersViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.profile.create.CreateProfileViewModel
import com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel
import com.mirarel.nextory.profile.edit.EditProfileViewModel
import com.mirarel.nextory.profile.edit.avatar.EditAvatarViewModel
import com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel
import com.mirarel.nextory.profile.edit.name.EditProfileNameViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import java.time.LocalDateTime

/** Bound function reference; caseIndex selects which view model callback is invoked. */
class ViewModelCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Always returns Unit, so results show up only as changes to the receiver's state or as
     * launched work.
     */
    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> (receiver as AiLibrarianFeedbackViewModel).onEvent(p as AiLibrarianFeedbackEvent)
            1 -> (receiver as AiLibrarianViewModel).onEvent(p as ChatEvent)
            2 -> {
                // p is a connection state: 1 and 2 count as connected to a car, as the logged flag
                // shows, and every other value counts as disconnected.
                val state = (p as Number).toInt()
                val vm = receiver as AudioPlaybackService
                val flag: Boolean
                if (state != 1 && state != 2) {
                    // While disconnected, a debounced state sync starts only if playback is on and
                    // the screen is not off.
                    if (vm.playingState.value && !vm.screenOffState.value) {
                        vm.startDebouncedStateSync()
                    }
                    flag = false
                } else {
                    // On connecting, pending debounce and sleep timer jobs are cancelled and
                    // nulled so neither fires afterwards.
                    vm.debounceJob?.cancel()
                    vm.debounceJob = null
                    vm.sleepTimerJob?.cancel()
                    vm.sleepTimerJob = null
                    flag = true
                }
                (vm.logger as AppLogger).logInfo("AudioPlaybackService onConnectionStateUpdated isConnectedToCar: $flag")
                // Prev/next space is reserved only when disconnected with no multiple tracks; e.g.
                // state 0 with one track gives true for both flags, while state 2 gives false.
                val endOfQueue = !flag && !vm.hasMultipleTracks
                vm.updateSessionExtras(alwaysReserveSpaceForPrev = endOfQueue, alwaysReserveSpaceForNext = endOfQueue)
                vm.updateCommands()
                val session = vm.mediaLibrarySession
                // The notification is updated after the extras and commands change.
                vm.onUpdateNotification(session, session.player.playWhenReady)
            }
            // 3, 4, 6 and 8 call the player view model methods the callers' reference metadata names.
            3 -> (receiver as AudioPlayerViewModel).addSleepTimerTime((p as Number).toLong())
            4 -> (receiver as AudioPlayerViewModel).positionChangeStarted((p as Number).toLong())
            5 -> (receiver as AudioPlayerViewModel).restartBook(p)
            6 -> (receiver as AudioPlayerViewModel).trackProductImpression(p as ProductImpressionData)
            // When p is true the three-dots screen name is tracked, and when false the plain
            // player screen.
            7 -> (receiver as AudioPlayerViewModel).analyticsManager.track(
                ScreenEvent(if (p as Boolean) {
                    "Player - Three Dots"
                } else {
                    "Player"
                })
            )
            8 -> (receiver as AudioPlayerViewModel).seekTo((p as Number).toLong())
            9 -> {
                // Toggles the selected index: choosing the held index clears it to null, and any
                // other choice replaces it; e.g. held 3 with p 3 gives null, and with p 5 gives 5.
                val index = (p as Number).toInt()
                val state = (receiver as AuthorSelectionViewModel).queryState
                val current = state.value
                val next = if (current == null || current != index) {
                    index
                } else {
                    null
                }
                state.value = next
            }
            // No branch matches 10 or 11, so those values reach the zoom lock default.
            12 -> (receiver as AudioBookmarksPerChapterViewModel).deleteBookmark(p as Bookmark2)
            13 -> {
                val source_text = p as String
                val vm = receiver as AudioChaptersViewModel
                // The string p itself becomes the tracked screen name.
                val chain = ScreenEvent(source_text)
                vm.analyticsManager.track(chain)
            }
            14 -> {
                val name = p as String
                val vm = receiver as CreateEditListViewModel
                // A save starts only when none is loading, so a second tap during a save is
                // ignored.
                if (vm.uiState.value.saveState != SaveLoading) {
                    // The save runs in viewModelScope, so invoke returns at once and the work is
                    // cancelled if the view model is cleared.
                    vm.viewModelScope.launch { createEditListSave(vm, name) }
                }
            }
            15 -> {
                val nameValue = p as String
                val vm = receiver as CreateProfileViewModel
                vm.nameState.value = nameValue
            }
            16 -> (receiver as CreateProfileViewModel).updateAvatar((p as Number).toInt())
            17 -> {
                val text = p as String
                val vm = receiver as CreateReviewViewModel
                vm.reviewText.value = text
            }
            18 -> {
                val rating = (p as Number).toInt()
                val vm = receiver as CreateReviewViewModel
                vm.ratingState.intValue = rating
            }
            19 -> {
                val result = p as FormatFilter
                val vm = receiver as DestinationFormatFiltersErrorViewModel
                // The click handler is launched in viewModelScope, so the caller does not wait for
                // it.
                vm.viewModelScope.launch { vm.onFormatFilterClick(result) }
            }
            20 -> {
                val policy = p as DownloadPolicy
                val vm = receiver as DownloadSettingsViewModel
                vm.updateDownloadSettings(policy)
            }
            21 -> (receiver as EditAvatarViewModel).updateAvatar((p as Number).toInt())
            22 -> {
                val yearValue = (p as Number).toInt()
                val vm = receiver as EditBirthYearViewModel
                vm.selectedYear = yearValue
            }
            23 -> {
                val title = p as String
                val vm = receiver as EditBookmarkViewModel
                vm.bookmarkTitle.value = title
            }
            24 -> {
                val name = p as String
                val vm = receiver as EditProfileNameViewModel
                // update reapplies the lambda if the state changed meanwhile, so the copy always
                // starts from the latest value, with the name set from p and the origin set to
                // Edit.
                vm.mutableUiState.update { EditProfileNameState.copy(it, name, null, NameOrigin.Edit, 8) }
            }
            25 -> (receiver as EditProfileViewModel).updateName(p as String)
            26 -> (receiver as EditProfileViewModel).enableProfileFilter(p as ProfileFilter)
            27 -> (receiver as ReaderViewModel).onSubscribe(p)
            28 -> {
                val bookmark = p as BookmarkItem
                val vm = receiver as EpubBookmarksViewModel
                // Deletion runs in viewModelScope, and invoke returns before the bookmark is
                // removed.
                vm.viewModelScope.launch { vm.deleteBookmark(bookmark) }
            }
            else -> {
                // Default branch: every caseIndex without its own branch, not only the last one,
                // sets the zoom lock from p, which must be a Boolean.
                val enabled = p as Boolean
                val vm = receiver as FixedSettingsViewModel
                vm.updateZoomLock(enabled)
            }
        }
    }
}
