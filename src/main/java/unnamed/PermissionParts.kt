package unnamed

/** A runtime permission's state as the screens read it (accompanist's PermissionState shape; PermissionStatus is c2's, PermissionStatusHolder.kt) GUESS. c1 */
interface PermissionRequester {
    val status: PermissionStatus
    fun requestPermission()
}
