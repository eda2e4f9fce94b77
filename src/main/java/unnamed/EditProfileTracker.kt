package unnamed

import com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Reports the change from the current download setting to [profileName] (if a
 * current one is known) and then stores [profileName] through the view model's repository.
 */
public suspend fun TrackProfileRename(
    viewModel: DownloadSettingsViewModel,
    profileName: DataPolicy,
) {
    // Only the first emitted value is read; with no emission the event is skipped but the new
    // policy is still saved.
    val current = viewModel.downloadPolicy.firstOrNull()
    if (current != null) {
        viewModel.analytics.track(
            SettingChangedEvent(SettingType.DownloadSettings, current.alias, profileName.alias, "Settings - Edit profile")
        )
    }
    val repository = viewModel.settingsRepository
    // The save runs on the repository's own dispatcher and this call suspends until it finishes.
    withContext(repository.dispatcher as CoroutineDispatcher, SaveDownloadPolicy(repository, profileName, null))
}
