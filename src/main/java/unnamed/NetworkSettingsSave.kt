/*
 * Saves the given settings through the view model's repository. After that call returns, it
 * launches the SettingsSaved event in the view model's scope, so save() does not wait for the
 * event to be sent.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class NetworkSettingsSave(
    private val viewModel: NetworkSettingsViewModel,
    private val settings: Map<*, *>
) {
    suspend fun save() {
        viewModel.settingsRepository.saveSettings(settings)

        viewModel.viewModelScope.launch {
            viewModel.sendEvent(SettingsSaved)
        }
    }
}
