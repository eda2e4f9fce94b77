/*
 * Waits for format access to load, then collects the DAO's downloaded-content-size flow on the
 * holder's dispatcher into an EventCollector for the settings view model.
 */
package unnamed

import com.mirarel.nextory.database.download.DownloadDao
import com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class DownloadSizeObserver(
    private val holder: FormatSyncManager,
    private val viewModel: DownloadSettingsViewModel,
) {
    suspend fun observe(): Unit {
        holder.loadFormatAccess()
        val flow = (holder.repository.dao as DownloadDao).observeDownloadedContentSize()
            .flowOn(holder.dispatcher)
            .distinctUntilChanged()
        flow.collect(EventCollector(viewModel, 9))
    }
}
