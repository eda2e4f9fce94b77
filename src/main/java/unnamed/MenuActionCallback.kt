/*
 * Turns a menu row action into either a chapter navigation request or a saved bookmark note,
 * depending on the kind fixed at construction. It is passed around as a plain two-argument
 * function, so both arguments arrive untyped and are cast to what each kind expects.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.toc.MenuListFragment
import kotlinx.coroutines.launch

// kind 0 opens the chosen chapter, any other kind saves a note on a bookmark.
class MenuActionCallback(
    @JvmField val fragment: MenuListFragment,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * The argument types must match the kind; a mismatch throws a ClassCastException here.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> {
                val chapterId = arg1 as String
                // The anchor may be null, and the null goes into the bundle as is.
                val anchor = arg2 as String?
                val args = bundleOf(
                    "chapter_id" to chapterId,
                    "anchor" to anchor,
                )
                // The result is set before the back stack is popped, so it is already stored when
                // this menu fragment leaves.
                fragment.setFragmentResult("request_book_chapter", args)
                // Closes the menu after the request.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                val bookmark = arg1 as Bookmark
                val note = arg2 as String
                val vm = fragment.bookmarksViewModel
                // The save runs in the view model's scope, which keeps running until the view
                // model is cleared and does not stop when this fragment's view does.
                vm.viewModelScope.launch { saveBookmarkNote(bookmark, note, vm) }
            }
        }
    }
}
