/*
 * Flips the autoplay setting: reads the current flag from the view model's UI state, stores its
 * inverse through the library repository, then logs a settings event recording both values as
 * strings.
 */
package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel

class AutoPlaySettingCoroutine(
    private val profilesViewModel: ProfilesViewModel,
) {
    suspend fun run() {
        val isAutoplayEnabled = profilesViewModel.mutableUiState.value.enabled
        val autoPlayEnabled = !isAutoplayEnabled
        profilesViewModel.libraryRepository.setAutoPlay(autoPlayEnabled)
        profilesViewModel.analyticsManager.logEvent(
            SettingEvent(
                type = LogCategory.AutoPlay,
                oldValue = isAutoplayEnabled.toString(),
                newValue = autoPlayEnabled.toString(),
                screenName = "Settings",
            ),
        )
    }
}
