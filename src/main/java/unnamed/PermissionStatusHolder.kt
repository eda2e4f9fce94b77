/*
 * Tracks the POST_NOTIFICATIONS permission for Compose screens: a holder reads the current status
 * into Compose state, a remembered launcher sends the system request, and the launcher's callback
 * reads the status again so readers recompose. collectStatus has to run in composition before
 * launchPermissionRequest, because it stores the launcher that the request goes through.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The notification permission's status (RequestNotificationPermissionKt, NotificationPermissionRationaleKt): granted = EmptyHandler. */
interface PermissionStatus

/**
 * The denied state; shouldShowRationale is true when the system advises explaining before asking
 * again.
 */
data class PermissionDenied(val shouldShowRationale: Boolean) : PermissionStatus

object PermissionStatusChecks {
    @JvmStatic
    fun shouldShowRationale(status: PermissionStatus) = status is PermissionDenied && status.shouldShowRationale
}

/** The POST_NOTIFICATIONS permission's status and its system request (granted with no request below API 33). */
class PermissionStatusHolder(private val context: Context) {
    /**
     * Compose state, so composables reading status recompose when the result callback rereads it.
     */
    var status: PermissionStatus by mutableStateOf(read())
    internal var launcher: ActivityResultLauncher<String>? = null

    internal fun read(): PermissionStatus =
        if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            EmptyHandler.INSTANCE
        } else {
            // The rationale flag needs an Activity; when none is found in the context chain it is
            // false.
            PermissionDenied(context.activity()?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, PERMISSION) } ?: false)
        }

    fun launchPermissionRequest() {
        // launcher stays null until collectStatus sets it, so an earlier call throws
        // IllegalStateException.
        launcher?.launch(PERMISSION) ?: error("launchPermissionRequest outside composition")
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity turns up; a context that is
     * neither gives null.
     */
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    companion object {
        const val PERMISSION = Manifest.permission.POST_NOTIFICATIONS

        /** The remembered status of the notification permission; [onPermissionResult] gets the system dialog's answer. */
        @JvmStatic
        @Composable
        fun collectStatus(onPermissionResult: (Boolean) -> Unit): PermissionStatusHolder {
            val context = LocalContext.current
            // Keyed on context, so a new context builds a new holder with a freshly read status.
            val holder = remember(context) { PermissionStatusHolder(context) }
            // Assigned on each composition, so requests go through the launcher of the current
            // composition.
            holder.launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                holder.status = holder.read()
                onPermissionResult(granted)
            }
            return holder
        }
    }
}
