package unnamed

import com.mirarel.nextory.app.MainViewModel

/**
 * If the app config is enabled, syncs it and then runs [callback].
 */
private class ModelCheckContinuation(
    private val viewModel: MainViewModel,
    private val callback: DispatchingCallback,
) {
    /**
     * Does nothing at all when the config is disabled; the callback runs only after sync returns.
     */
    suspend operator fun invoke() {
        val config = viewModel.appConfig
        if (config.isEnabled()) {
            config.sync()
            callback()
        }
    }
}
