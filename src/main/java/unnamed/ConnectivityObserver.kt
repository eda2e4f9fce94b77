package unnamed

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

public class ConnectivityObserver(
    private val owner: FragmentOwner,
) {
    /** Skips the current connectivity state and forwards each change to [owner]. */
    suspend fun update() {
        owner.connectivityService.observeConnectivity()
            .drop(1)
            .distinctUntilChangedBy { it }
            .collect { state ->
                owner.onConnectivityStateAction(state)
            }
    }
}
