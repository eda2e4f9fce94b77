/*
 * Turns Play's stream of update results into AppUpdateAction values sent on a channel flow. A
 * downloaded update yields an install action. An available update is stored on the view model's
 * update manager, and may then yield an immediate or a flexible update action, depending on its
 * availability code, priority and client staleness. Flexible prompts are throttled through the
 * manager's shared updatePrefs: lastPrompt and lastVersion are written each time a flexible action
 * is sent and are read again on later results.
 */
package unnamed

import com.google.android.play.core.ktx.requestUpdateFlow
import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import com.google.android.play.core.ktx.AppUpdateResult
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class InAppUpdateStateCollector(private val viewModel: InAppUpdateViewModel) {

    /** Play's update states, each turned into the action it calls for. */
    fun actions(): Flow<AppUpdateAction> = channelFlow {
        val state = viewModel.inAppUpdateManager
        state.appUpdateManager.requestUpdateFlow().collect { value ->
            val r = value as AppUpdateResult
            if (r is AppUpdateResult.Downloaded) {
                // trySend does not suspend the collector, and its result is not checked.
                this@channelFlow.trySend(AppUpdateAction.INSTALL_UPDATE)
            } else if (r is AppUpdateResult.Available) {
                // Stored before the availability check, so the manager holds the latest available
                // result even when no action is sent.
                state.appUpdateResult = r
                val availability = r.updateInfo.updateAvailability()
                // Availability codes other than 2 and 3 send nothing.
                if (availability != 2) {
                    if (availability == 3) this@channelFlow.trySend(AppUpdateAction.START_IMMEDIATE_UPDATE)
                } else {
                    val info = r.updateInfo
                    // A priority of 4 or more with type 1 allowed goes straight to an immediate
                    // update and skips the prompt throttling and the prefs updates below.
                    if (info.updatePriority() >= 4 && info.isUpdateTypeAllowed(1)) this@channelFlow.trySend(AppUpdateAction.START_IMMEDIATE_UPDATE) else {
                        val prefs = state.updatePrefs
                        val lastPrompt = prefs.lastPrompt
                        // With no recorded prompt, days is Long.MAX_VALUE, so the priority-based
                        // condition holds for the first prompt; for example, a prompt three days
                        // ago gives days 3, which passes the check days > 2.
                        val days = if (lastPrompt != null) lastPrompt.atZone(ZoneId.systemDefault()).toLocalDate().until(LocalDate.now(), ChronoUnit.DAYS) else Long.MAX_VALUE
                        val last = prefs.lastVersion
                        // stale covers priority 2 and up; for example, priority 2, a prompt three
                        // days ago, and version 105 against a last prompted 100 give true.
                        val ver = info.availableVersionCode(); val priority = info.updatePriority(); val stale = priority >= 2 && days > 2L && ver > last
                        // Staleness days reported as null count as 0, so such an update never
                        // qualifies as frequent.
                        val frequent = priority < 2 && (info.clientVersionStalenessDays() ?: 0) >= 3 && ver > last
                        // Both conditions need a version above lastVersion, and that field is set
                        // to the prompted version, so a version that has been prompted once does
                        // not pass either condition again.
                        if (info.isUpdateTypeAllowed(0) && (stale || frequent)) {
                            // The prompt is recorded before the action is sent, so the next result
                            // already sees the new day count and version.
                            prefs.lastPrompt = Instant.now()
                            prefs.lastVersion = info.availableVersionCode()
                            this@channelFlow.trySend(AppUpdateAction.START_FLEXIBLE_UPDATE)
                        }
                    }
                }
            }
        }
    }
}
