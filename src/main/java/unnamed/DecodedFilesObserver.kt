/*
 * Handles a file-decoding result, but only while the theme flow holds neither Empty nor None. An
 * error publishes a decrypting download error, and a success starts item loading with the decoded
 * list.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DecodedFilesObserver(private val pageFragment: AbstractReaderPageFragment) : suspend (ResultWrapper<*>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<*>) {
        if (pageFragment.commonPageViewModel.themeFlow.value != Empty && pageFragment.commonPageViewModel.themeFlow.value != None) {
            if (result is ErrorResult) {
                pageFragment.publishProgress(DownloadErrorEvent(DownloadErrorType.DECRYPTING_ERROR))
            } else if (result is SuccessResult2) {
                val model = pageFragment.commonPageViewModel
                // An unchecked cast: a success value that is not a List throws ClassCastException
                // here.
                val decodedFiles = result.value as List<*>
                // The job lives in viewModelScope, so it ends with the view model, not the
                // fragment.
                model.viewModelScope.launch(block = LoadItemsCoroutine2(model, decodedFiles, null))
            }
        }
    }
}
