/*
 * Suspend block that stores the chosen bold setting through the model's settings repository; the
 * scope is unused.
 */
package unnamed

import com.mirarel.nextory.epub.ui.settings.fixed.FixedSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class FixedSettingsUpdateSuspend(
    val model: FixedSettingsViewModel,
    val isBoldChecked: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.settingsRepository.setBoldEnabled(isBoldChecked)
    }
}
