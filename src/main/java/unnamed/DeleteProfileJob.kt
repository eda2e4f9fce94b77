package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel

/**
 * Sets the ReferralBannerSettings flag, then tracks a Settings banner event.
 */
internal suspend fun ProfilesViewModel.deleteProfile() {
    subscriptionRepository.setFlag(PlayerProgressBarKind.ReferralBannerSettings, true)
    val event = SettingsEvent("Settings", null, null, EntryPointType.Banner, true)
    analyticsManager.track(event)
}
