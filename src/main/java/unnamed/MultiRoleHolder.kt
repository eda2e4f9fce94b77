package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What ListenViewModel holds of the read-along player's connection: the connection itself
 * (primary) and whether it is connected (secondary).
 */
class MultiRoleHolder(val primary: ControllerConnection) {
    val secondary: StateFlow<Boolean>
        get() = primary.connected
}
