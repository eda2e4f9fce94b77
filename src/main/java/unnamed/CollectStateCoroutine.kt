package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the owner's forwarder through its scoped runner.
internal suspend fun CoroutineScope.collectStateCoroutine(owner: PagingRemoteMediatorController) {
    val refreshing: ScopedRunner = owner.refreshing
    // The forwarder wraps the owner itself, so the scoped runner drives events back into that same
    // controller.
    refreshing.runScoped(1, SliderEventForwarder(owner))
}
