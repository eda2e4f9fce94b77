package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel
import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference that runs, on its receiver, the action selected by [caseIndex].
 *
 * Each case corresponds to a different ViewModel type and action type,
 * containing the specific logic to handle that action.
 */
class ActionDispatcher2(
    arity: Int,
    instance: Any?,
    ownerClass: Class<*>,
    functionName: String,
    metadataDescriptor: String,
    refFlags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(
    arity,
    instance,
    ownerClass,
    functionName,
    metadataDescriptor,
    refFlags
), Function0<Any?> {

    /**
     * Routes to the appropriate handler based on caseIndex and executes the corresponding logic.
     * Each case handles a specific action for a particular ViewModel type.
     */
    override fun invoke(): Any {
        // Every branch casts receiver to the type it expects. A caseIndex paired with the wrong
        // receiver fails with ClassCastException.
        when (caseIndex) {
            15 -> (receiver as LazyPagingItems<*>).retry()

            21 -> {
                val profilesVM = receiver as ProfilesViewModel
                val stateFlow = profilesVM.mutableUiState
                // Same retry loop as case 18: only the error (screenState) is cleared, and the other
                // fields come from the latest value.
                do {
                    val oldValue = stateFlow.value
                    val newValue = oldValue.copy(
                        screenState = null
                    )
                } while (!stateFlow.compareAndSet(oldValue, newValue))
            }

            22 -> {
                val profilesVM = receiver as ProfilesViewModel
                profilesVM.viewModelScope.launch {
                    profilesVM.toggleDarkMode()
                }
            }

            23 -> {
                val profilesVM = receiver as ProfilesViewModel
                profilesVM.viewModelScope.launch {
                    profilesVM.toggleAutoplay()
                }
            }

            24 -> {
                val profilesVM = receiver as ProfilesViewModel
                profilesVM.viewModelScope.launch {
                    profilesVM.dismissLoginLinkBanner()
                }
            }

            26 -> {
                val chaptersVM = receiver as EpubChaptersViewModel
                chaptersVM.deleteConfirmationVisible.value = false
                // Selection mode is switched off and the selected list is emptied together, so no
                // stale selection survives.
                chaptersVM.bookmarksToDelete = emptyList()
            }
        }

        return Unit
    }

    /** Reference to [ProfilesViewModel]'s onCloseProfileErrorDialog() (its one caller, ProfilesRouteContent, passes 21). */
    constructor(instance: Any?, caseIndex: Int) : this(
        0, instance, ProfilesViewModel::class.java, "onCloseProfileErrorDialog", "onCloseProfileErrorDialog()V", 0, caseIndex
    )
}
