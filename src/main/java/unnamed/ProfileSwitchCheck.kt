package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

class ProfileSwitchCheck(
    private val viewModel: ProfilesViewModel,
    private val request: Profile

) {
    suspend operator fun invoke() {
        val profile = this.viewModel.mutableUiState
        val currentFilter = profile.asStateFlow().value.profile?.filter
        // A PIN is required only when PIN protection is on, a current profile filter exists and
        // the requested filter is less restrictive. With no current profile the switch goes
        // straight through.
        val needsPin = profile.asStateFlow().value.isPinRequired && currentFilter != null &&
                request.filter.isLessRestrictiveThan(currentFilter)
        if (needsPin)
            PendingProfileSwitch(request.profileId).also {

                // The pending switch is stored before the event is emitted, so the PIN handler can
                // find it.
                this.viewModel.currentJob = it
                this.viewModel.mutableEvents.emit(PinCodeAction.EnterPinSwitchProfiles)
            }
        else
            this.viewModel.selectProfile(request.profileId)
    }
}

/** A switch that waits for the account's PIN: ProfileSelectionCoroutine selects it once the PIN is given. */
data class PendingProfileSwitch(val profileId: Long)

@OptIn(ExperimentalContracts::class)
fun PendingProfileSwitch?.isPending(): Boolean {
    contract { returns(true) implies (this@isPending != null) }
    return this != null
}

/** The settings' PIN requests (SwitchingFlowCollector2 11): the PIN input to switch profiles, or back from the PIN settings. */
enum class PinCodeAction { EnterPinSwitchProfiles, PinCodeSettings }

/** Kids is the most restrictive filter, all ages the least. */
fun ProfileFilter.isLessRestrictiveThan(other: ProfileFilter) =
    listOf(ProfileFilter.KIDS, ProfileFilter.TEENAGERS, ProfileFilter.ALL).let { it.indexOf(this) > it.indexOf(other) }
