package unnamed

import androidx.activity.result.ActivityResultLauncher

/** A runtime permission's state as the screens read it (accompanist's PermissionState shape; PermissionStatus is c2's, PermissionStatusHolder.kt) GUESS. c1 */
interface PermissionRequester {
    val status: PermissionStatus
    fun requestPermission()
}

/** Callbacks that leave their host when their DisposableAction is disposed (kinds 1/else) GUESS. c1 */
interface LifecycleCallback {
    fun remove()
}

interface BackPressCallback {
    fun remove()
}

/** Holds the activity result launcher that DisposableAction kind 0 unregisters GUESS. c1 */
interface LauncherHolder {
    val launcher: ActivityResultLauncher<*>?
}
