package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.DiffUtil
import com.mirarel.nextory.R
import com.mirarel.nextory.epub.ui.ReaderViewModel
import kotlinx.coroutines.CoroutineScope

/** Diffs the reader's old and new page lists by equality of their entries. */
class ReaderDiffCallback(private val old: List<*>, private val new: List<*>) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size
    override fun getNewListSize() = new.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
}

/** After the page list changed: show the reader's toolbar (show = true). */
fun ReaderUpdateLambda(model: ReaderViewModel, show: Boolean, completion: Any?): suspend CoroutineScope.() -> Unit = {
    model.updateToolbarVisibility(show)
}

/** Loads the book's content again (the should_refresh argument, when online). */
fun ReaderRefreshLambda(model: ReaderViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {
    model.refreshContent()
}

/** The refresh could not run: no network. */
data object NoNetworkEvent

/** Why a page can't be shown. */
enum class PageErrorType { DISPLAYING_ERROR, DECRYPTING_ERROR }

/** A page's load state when it failed: the reader then shows its error screen. */
data class DownloadErrorEvent(val type: PageErrorType)

/** Reader -> its error screen, with the reader's book, format, preview and auto-play arguments. */
class ReaderNavAction(val productId: Long, val formatId: Long, val isPreview: Boolean, val autoPlay: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.readerErrorFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("product_id", productId)
            putLong("format_id", formatId)
            putBoolean("is_preview", isPreview)
            putBoolean("auto_play", autoPlay)
        }
}
