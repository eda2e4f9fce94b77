/*
 * Asks the view model's download settings repository to refresh, and suspends until that call
 * returns.
 */
package unnamed

import com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel

suspend fun DownloadSettingsLoadJob(viewModel: DownloadSettingsViewModel) {
    viewModel.downloadSettingsRepository.refresh()
}
