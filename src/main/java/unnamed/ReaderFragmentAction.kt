package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.ReaderFragment
import kotlinx.coroutines.launch

/** The reader fragment's remembered actions by kind: 1 = the delete-bookmark dialog's confirm (ComposableContentLambda case 7): hide it, remove the marked bookmarks. */
class ReaderFragmentAction(private val fragment: ReaderFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.chaptersViewModel.let { vm ->
                vm.deleteConfirmationVisible.value = false
                vm.viewModelScope.launch { RemoveBookmarkCoroutine(vm, false).invoke(this) }
            }
            else -> throw IllegalArgumentException("ReaderFragmentAction kind $kind")
        }
    }
}
