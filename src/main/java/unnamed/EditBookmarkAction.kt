package unnamed

import com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

/**
 * Saves a bookmark edit on the view model's application scope, so the save can outlive the screen
 * that started it.
 */
class EditBookmarkAction(
    private val viewModel: EditBookmarkViewModel,
    private val bookmarkId: Long,
    private val confirmBeforeSave: Boolean,
) : Function0<Any?>{
    override fun invoke() {
        // The null fills the continuation slot of the coroutine body; launch supplies the real one
        // when it starts.
        this.viewModel.applicationScope.launch(
                    block = EditBookmarkSaveCoroutine(
                        this@EditBookmarkAction.viewModel,
                        this@EditBookmarkAction.bookmarkId,
                        this@EditBookmarkAction.confirmBeforeSave,
                        null
                    )
                )
    }
}
