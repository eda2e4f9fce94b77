package unnamed

import androidx.compose.foundation.layout.PaddingValues
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Only forwards the icons color to the delegate; the other setters do nothing.
 */
class IconButtonStateAdapter(private val delegate: CoroutineScopeHolder) : IconButtonState {
    /**
     * A new flow is built on every read, always holding empty padding, so collectors never see a
     * change.
     */
    override val paddingState: StateFlow<PaddingValues>
        get() = MutableStateFlow(PaddingValues()).asStateFlow()

    /**
     * This is the only setter with an effect; border, pressed and enabled state are ignored.
     */
    override fun setIconsColor(iconsColor: IconsColor) {
        delegate.updateIconsColor(iconsColor)
    }

    override fun setShowBorder(iconsColor: Boolean) {
    }

    override fun setPressed(state: Boolean) {
    }

    override fun setEnabled(state: Boolean) {
    }
}
