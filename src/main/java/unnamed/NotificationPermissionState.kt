/*
 * Tracks and requests the Android POST_NOTIFICATIONS runtime permission for one activity. The
 * status is checked once at construction into a Compose MutableState that status reads, and it
 * changes only when statusState is written from outside. launcher must be assigned before
 * requestPermission is called.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class NotificationPermissionState(
    val context: Context,
    val activity: Activity
) : PermissionRequester {

    override fun requestPermission() {
        val requestLauncher = this.launcher ?: throw IllegalStateException(
            "ActivityResultLauncher cannot be null"
        )
        requestLauncher.launch("android.permission.POST_NOTIFICATIONS")
    }
    override val status: PermissionStatus
        get() = statusState.value
    /**
     * Initialized during construction, so context and activity must already be usable then.
     */
    val statusState: MutableState<PermissionStatus> = mutableStateOf(checkPermissionStatus())

    fun checkPermissionStatus(): PermissionStatus {
        // A granted permission maps to EmptyHandler.INSTANCE; a denial records whether the system
        // advises showing a rationale first.
        return if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            EmptyHandler.INSTANCE
        } else {
            PermissionDenied(
                shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, "android.permission.POST_NOTIFICATIONS"
                )
            )
        }
    }

    var launcher: ActivityResultLauncher<String>? = null
}
