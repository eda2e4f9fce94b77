package unnamed

/** A runtime permission's state as the screens read it (accompanist's PermissionState shape; PermissionStatus is in PermissionStatusHolder.kt). */
interface PermissionRequester {
    val status: PermissionStatus
    fun requestPermission()
}
