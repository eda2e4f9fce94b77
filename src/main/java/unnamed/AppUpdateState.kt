package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult

/** Play's update manager with the update check's memory and the last available update it reported. */
class AppUpdateState(val appUpdateManager: AppUpdateManager, val updatePrefs: UpdatePrefs) {
    var appUpdateResult: AppUpdateResult.Available? = null
}
