/*
 * Stores the given value as the font family through the settings view model's repository.
 */
package unnamed

import com.mirarel.nextory.epub.ui.settings.SettingsViewModel

class SubmitSettingCoroutine(
    private val viewModel: SettingsViewModel,
    private val value: String
) {
    suspend operator fun invoke() {
        viewModel.settingsRepository.setFontFamily(value)
    }
}
