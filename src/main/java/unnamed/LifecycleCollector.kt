package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Runs CombinedStateCollector each time the owner reaches at least the CREATED state.
class LifecycleCollector(
    val lifecycleOwner: EpubPageFragment,
    val collectionBlock: EpubWebView
) {
    suspend fun invokeSuspend() {
        val label = Lifecycle.State.CREATED
        // This suspends until the lifecycle is destroyed. The block is cancelled when the owner
        // falls below CREATED and restarts when it reaches CREATED again.
        lifecycleOwner.repeatOnLifecycle(
            state = label,
            block = CombinedStateCollector(lifecycleOwner, collectionBlock, null)
        )
    }
}
