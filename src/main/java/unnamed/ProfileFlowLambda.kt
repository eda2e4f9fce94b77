/*
 * Holds three unrelated helpers and one transaction wrapper. BookmarkTransaction replaces a book's
 * bookmarks inside a database transaction. updateProfiles rebuilds the profile form items from the
 * avatar result and the current filter, then marks the form Loaded. observePlayerEvent reads ids
 * from saved state and forwards a progress sync flow. processContentUpdate either re-emits the
 * given state or follows the store while that state is pending.
 */
package unnamed

import com.mirarel.nextory.database.bookmark.BookmarkDao
import com.mirarel.nextory.epub.ui.splash.SplashViewModel
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.profile.create.CreateProfileViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class BookmarkTransaction(
    private val database: Database,
    private val bookmarkDao: BookmarkDao,
) {
    suspend fun bookmarks(
        path: BookPath,
        bookmarks: List<Bookmark>,
    ) {
        database.transactionWithResult {
            bookmarkDao.replaceBookmarks(path, bookmarks)
        }
    }
}

fun CreateProfileViewModel.updateProfiles(
    avatars: Result<List<AvatarDto>, *>?,
    profileNumber: Int,
    name: String,
    selectedAvatarId: Int?,
) = mViewModelState.update { state ->
    val items = avatars?.getOrNull() ?: emptyList()
    // Item order depends on the filter: TEENAGERS gives [ProfileImage, Profile], KIDS with two
    // avatars gives [Profile, ProfileList of 2], and KIDS with a null or failed avatar result
    // gives just [Profile].
    val profilesList = buildList {
        val selectedFilter = filter
        if (selectedFilter == ProfileFilter.TEENAGERS) {
            add(ProfileImage)
        }
        add(Profile(name, profileNumber))
        if (selectedFilter == ProfileFilter.KIDS && items.isNotEmpty()) {
            add(
                ProfileList(
                    profiles = items.map { AvatarDetails(it.id, it.imageUrl, it.name) },
                    id = selectedAvatarId,
                )
            )
        }
    }
    state.copy(
        profiles = profilesList,
        status = ProfileFormStatus.Loaded,
    )
}

suspend fun FlowCollector<PlayerUiEvent>.observePlayerEvent(
    viewModel: SplashViewModel,
    progressRepository: ProgressRepository2,
    fromFeedback: Boolean,
) {
    // Each key must be present in saved state, or the !! throws before any sync starts.
    val productId = viewModel.savedStateHandle.get<Long>("product_id")!!
    val formatId = viewModel.savedStateHandle.get<Long>("format_id")!!
    val isPreview = viewModel.savedStateHandle.get<Boolean>("is_preview")!!
    // The last argument is the negation of fromFeedback, so a call from feedback passes false.
    emitAll(
        progressRepository.syncPlayerProgress(
            productId,
            formatId,
            isPreview,
            !fromFeedback,
        )
    )
}

suspend fun FlowCollector<ContentState>.processContentUpdate(
    handler: BookmarkFocusHandler,
    key: Any?,
    state: ContentState,
) {
    // Only a PartialContentState with PendingStatus follows the store; any other state is emitted
    // once.
    val itemFlow =
        if (state.status is PendingStatus && state is PartialContentState) {
            // Keeps the current state while the observed data matches; otherwise emits the observed state.
            handler.store
                .observe(buildRequest(key, false))
                .transformLatest { latest ->
                    val data = latest.data
                    // transformLatest drops the previous inner flow when a newer store value
                    // arrives.
                    emitAll(
                        if (data != null && handler.matches(data)) {
                            flowOf(state)
                        } else {
                            flowOf(latest)
                        }
                    )
                }
        } else {
            flowOf(state)
        }

    emitAll(itemFlow)
}
