/*
 * Reads the settings record's source value and emits it into the page view model's fontSizeState.
 */
package unnamed

import com.mirarel.nextory.epub.ui.page.CommonPageViewModel

class PageStateEmitter(val model: CommonPageViewModel) {
    suspend fun emit(settings: SettingsRecord) {
        val highlightConfig = settings.getSource()
        model.fontSizeState.emit(highlightConfig)
    }
}
