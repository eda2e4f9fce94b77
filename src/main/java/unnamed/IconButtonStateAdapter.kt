package unnamed

import androidx.compose.foundation.layout.PaddingValues
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Only forwards the status bar style to the delegate; the other setters do nothing.
 */
class IconButtonStateAdapter(private val delegate: CoroutineScopeHolder) : IconButtonState {
    /**
     * A new flow is built on every read, always holding empty padding, so collectors never see a
     * change.
     */
    override fun getUiState(): StateFlow<PaddingValues> = MutableStateFlow(PaddingValues()).asStateFlow()

    /**
     * This is the only setter with an effect; loading, refreshing and selected state are ignored.
     */
    override fun setUiAction(statusBarStyle: StatusBarStyle) {
        delegate.setColor(statusBarStyle)
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun setRefreshing(isRefreshing: Boolean) {
    }

    override fun setSelected(selected: Boolean) {
    }
}
