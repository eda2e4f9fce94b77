package unnamed

import com.mirarel.nextory.epub.ui.BaseReaderActivity
import kotlin.coroutines.Continuation

/** The book was finished (BaseReaderViewModel.productState): the reader closes. */
class ProductStateAction(private val activity: BaseReaderActivity, completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) = activity.finish()
}
