/*
 * Loads bookmark state from settingsRepository, using only the spine refs whose label is non-null.
 * It then publishes the result into model.bookmarkState with a compare-and-set retry loop.
 */
package unnamed

import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import java.io.FileNotFoundException

suspend fun PageLoader2(model: CommonPageViewModel, reload: Boolean) {
    val spineList = model.spineInfo.let { spine ->
        spine.labels.mapIndexedNotNull { i, label -> label?.let { SpineEntry2(spine.refs[i], it) } }
    }
    var old = model.bookmarkState.value
    var newValue = model.settingsRepository.load(model.productId, model.formatId, spineList, reload)
    
    while (true) {
        // A missing file is handled and the previous state is kept
        if (newValue is ErrorResult && newValue.exception() is FileNotFoundException) {
            model.downloadWorkerManager.handleMissingFile(model.productId, model.formatId)
            model.resetPage()
            newValue = old
        }
        // A failed compareAndSet means another writer changed the state after old was read. The
        // load is then repeated against the newer value.
        if (model.bookmarkState.compareAndSet(old, newValue)) {
            break
        }
        old = model.bookmarkState.value
        newValue = model.settingsRepository.load(model.productId, model.formatId, spineList, reload)
    }
}
