/*
 * Casts three untyped arguments to the types the chosen case expects and forwards them. Case 0 and
 * any unlisted case call the target as a typed three-argument function, case 1 calls a no-argument
 * function, and case 2 returns a selected bookmark from a menu list fragment.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.toc.MenuListFragment
import com.mirarel.nextory.models.library.LibraryListType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

/**
 * Lambda adapter ba tham số, chuyển tiếp sang hàm xử lý tương ứng với case.
 */
class MultiArgAdapter(private val target: Any, private val case:Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (case) {
            0 -> (target as Function3<ItemSpec, CardStyle, Boolean, Any?>).invoke(first as ItemSpec, second as CardStyle, third as Boolean)
            1 -> {
                // Each cast throws ClassCastException if the argument has the wrong type, but the
                // target itself is called with no arguments.
                val libraryListType = first as LibraryListType
                val request = second as String
                val requestKeyPrefix = third as String
                (target as Function0<Any?>).invoke()
            }
            2 -> {
                val CHAPTER_ID = first as String
                val CFI_INDEX = second as String?
                val PROGRESS = third as Double
                // The chapter id, the progress and the nullable CFI link go to whichever listener
                // is registered for "request_book_bookmark".
                val result = bundleOf(
                    "chapter_id" to CHAPTER_ID,
                    "progress" to PROGRESS,
                    "cfi_link" to CFI_INDEX
                )
                val fragment = target as MenuListFragment
                fragment.setFragmentResult("request_book_bookmark", result)
                val viewModel = fragment.bookmarksViewModel
                val eventType = BookmarkEventType.GotoBookmark
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(block = EpubBookmarkSendAction(viewModel, eventType, null) as suspend CoroutineScope.() -> Unit)

                // The screen is closed only after the result is set and the GotoBookmark event is
                // launched.
                fragment.findNavController().popBackStack()
            }
            else -> (target as Function3<ListItem3, Int, String, Any?>).invoke(first as ListItem3, second as Int, third as String)
        }
    }
}
