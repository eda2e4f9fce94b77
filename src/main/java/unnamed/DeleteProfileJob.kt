/*
 * Sets the ReferralBannerSettings flag for the active profile, then tracks a banner ShareEvent;
 * without an active profile, neither step runs.
 */
package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel

internal suspend fun ProfilesViewModel.deleteProfile() {
    subscriptionRepository.setFlag(PlayerProgressBarKind.ReferralBannerSettings, true, tokenProvider.getActiveProfile()?.id ?: return)
    val event = ShareEvent("Settings", null, null, EntryType.Banner, true)
    analyticsManager.track(event)
}
