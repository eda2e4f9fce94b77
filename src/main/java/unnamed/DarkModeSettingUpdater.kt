/*
 * Toggles the force-dark-mode setting and saves the negated value to the library repository. It
 * then tracks the old and new values as a settings analytics event.
 */
package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.flow.asStateFlow

internal class DarkModeSettingUpdater(private val viewModel: ProfilesViewModel) {
    suspend operator fun invoke() {
        // Precondition: the UI state must currently be an AutoPlayState, or this cast throws.
        val currentSetting = (viewModel.mutableUiState.asStateFlow().value as AutoPlayState).forceDarkMode
        val newSetting = currentSetting.not()
        viewModel.libraryRepository.setForceDarkMode(
            value = newSetting
        )
        viewModel.analyticsManager.track(
            category = SettingEvent(
                category = SettingType.ForceDarkMode,
                oldValue = currentSetting.toString(),
                newValue = newSetting.toString(),
                section = "Settings"
            )
        )
    }
}
