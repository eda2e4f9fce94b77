package unnamed

/** The in-app update's install state, as the update flow reports it (TransformingFlowCollector mode 18). */
sealed class InstallStatus

/** Nothing being installed. */
data object InstallStatusNone : InstallStatus()

/** An install in progress; [data] is its progress. */
data class InstallStatusProgress(val data: Any?) : InstallStatus()

/** A failed install; [data] is the failure. */
data class InstallStatusFailed(val data: Any?) : InstallStatus()

/** The update events the in-app update view model receives for each install state. */
class UpdateNone(value: Any?) : UpdateEvent(value)

class UpdateProgress(value: Any?) : UpdateEvent(value)

class UpdateFailed(value: Any?) : UpdateEvent(value)
