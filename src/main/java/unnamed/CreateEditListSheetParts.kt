package unnamed

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.R
import com.mirarel.nextory.library.create.CreateEditListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The create/edit list sheet's parts (CreateEditListBottomSheet)

/** Saves the typed name: creates the list, or renames it (createEditListSave). */
fun CreateEditListViewModel.createOrRename(name: String) {
    viewModelScope.launch { createEditListSave(this@createOrRename, name) }
}

/** Clears a failed save, so the error banner goes away. */
fun CreateEditListViewModel.dismissFailure() {
    uiState.value = CreateEditListUiState(0)
}

/** A public list's failed create/rename events, shown as a toast. */
object ListEventMessages {
    @Composable
    fun Content(events: Flow<CreateEditListEvent>) {
        val context = LocalContext.current
        LaunchedEffect(events) {
            events.collect {
                val message = if (it == CreateListEvent) R.string.create_list_error_body else R.string.global_error_something_went_wrong_body
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/** Closes the sheet once the list is saved (true); a public list's failure (told by its event) closes it too (false). */
class CreateEditListCollector(
    val model: CreateEditListViewModel,
    val onDismiss: (Boolean) -> Unit,
    val isPublic: Boolean,
    val state: CreateEditListUiState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val saved = model.uiState.first { it.saveState is SaveSuccess || (isPublic && it.saveState is SaveFailure) }
        onDismiss(saved.saveState is SaveSuccess)
    }
}

/** Focuses the name field and shows the keyboard each time the sheet resumes. */
class KeyboardFocusEffect(
    val lifecycleOwner: LifecycleOwner,
    val scope: CoroutineScope,
    val focusRequester: FocusRequester,
    val keyboard: SoftwareKeyboardController?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) scope.launch {
                focusRequester.requestFocus()
                keyboard?.show()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return effect.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
