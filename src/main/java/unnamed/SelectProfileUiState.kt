package unnamed

import com.mirarel.nextory.models.login.SoftLogoutReason
import com.mirarel.nextory.models.profile.ProfileException

/** The profile picker: the account's profiles, loading and selection flags, and what went wrong. */
data class SelectProfileUiState(
    val screenName: String = "",
    val userId: String = "",
    val loading: Boolean = false,
    val accountType: EntryKind = EntryKind.VISITOR,
    val profiles: List<Profile> = emptyList(),
    val isNetworkAvailable: Boolean = true,
    val softLogoutInfo: SoftLogoutReasonHolder? = null,
    val count: Int = 0,
    val error: ProfileException? = null,
    val isSelectionInProgress: Boolean = false,
)

/** Why the user was signed out to the picker, shown on top of it. */
data class SoftLogoutReasonHolder(val reason: SoftLogoutReason)

/** One-off events of the profile picker. */
sealed interface SelectProfileSelectionEvents {
    data object ProfileSelected : SelectProfileSelectionEvents
    data object GuestSelected : SelectProfileSelectionEvents
    data object Canceled : SelectProfileSelectionEvents
}
