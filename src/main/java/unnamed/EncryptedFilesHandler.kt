/*
 * Handles one network result for the reader's encrypted files. create stores the value, and
 * invokeSuspend acts on it only while the view model's download state is neither idle nor at its
 * initial loading step. An error result raises a download error event on the fragment. A success
 * result starts DecryptFilesTask on the view model's scope with the returned list. The body never
 * suspends, and invoke always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch

internal class EncryptedFilesHandler(
    private val readerFragment: AbstractReaderPageFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    private var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // This reads the field, not the parameter; the parameter is only checked for a failure
        // above.
        val networkResult = this.result as ResultWrapper<*>
        val view = readerFragment

        if (view.viewModel().downloadState.value != IdleState &&
            view.viewModel().downloadState.value != LoadingState.INITIAL
        ) {
            if (networkResult is ErrorResult) {
                view.onEvent(DownloadErrorEvent(DownloadStatus.DOWNLOADING_ERROR))
            } else if (networkResult is SuccessResult) {
                val model: CommonPageViewModel = view.viewModel()
                val encryptedFiles = networkResult.value as List<*>
                model.viewModelScope.launch(block = DecryptFilesTask(model, encryptedFiles, null))
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val epubFile = EncryptedFilesHandler(readerFragment, completion as Continuation<Any?>)
        epubFile.result = value
        return epubFile as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as Continuation<*>) as EncryptedFilesHandler).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
