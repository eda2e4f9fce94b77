package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.flow.asStateFlow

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
            ProfilesViewModel.selectProfile(viewModel, request.profileId)
    }
}
