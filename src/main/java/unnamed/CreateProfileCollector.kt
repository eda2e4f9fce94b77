/*
 * Gathers the avatar (kids filter only), the account and its profile limit, then combines name,
 * error and a profile flow built from them, launched in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.profile.create.CreateProfileViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

suspend fun CreateProfileViewModel.collectCreateProfile() {
    // Only loaded for the kids filter
    val profile =
        if (profileFilter == ProfileFilter.KIDS) {
            avatarSource.load()
        } else null

    val account = profileStore.queryOnDispatcher()
    // Without an account, or when the unwrapped result or its limit is null, the maximum profile
    // count falls back to 0.
    val maxProfiles = if (account == null) {
        0
    } else {
        ResultUnwrapper.valueOrNull(
            profileRepository.loadProfileOrError(account.id)
        )?.limit ?: 0
    }

    combine(
        nameState,
        errorState,
        profileFlowLambda(this, maxProfiles, profile)
    ).launchIn(viewModelScope)
}
