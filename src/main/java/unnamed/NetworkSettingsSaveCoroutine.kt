/*
 * Saves the country code and sets the environment type to CUSTOM in the view model's preferences,
 * then sends SettingsSaved through a new coroutine in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.login.networksettings.NetworkSettingsViewModel

import kotlinx.coroutines.launch

/**
 * Coroutine lambda for saving network settings
 */
suspend fun saveNetworkSettings(
    viewModel: NetworkSettingsViewModel,
    code: String
) {
    val preferences = viewModel.preferences
    preferences.saveCountryCode(code)
    preferences.setEnvironmentType(EnvironmentType.CUSTOM)
    viewModel.viewModelScope.launch {
        viewModel.networkSettingsEventChannel.send(SettingsSaved)
    }
}
