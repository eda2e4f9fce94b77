package unnamed

/** MainActivityCollector kind 0: the app version is no longer supported. */
object ForceUpdateEvent

/** MainActivityCollector kind 1: the state bound to the main activity's layout (ActivityMainBinding.state). */
class MainUiState
