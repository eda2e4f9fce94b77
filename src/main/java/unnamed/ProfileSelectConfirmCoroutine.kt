/*
 * When the confirm dialog is reported open, starts selecting the stored profile in the view
 * model's scope, then calls the dismiss callback.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.profile.select.SelectProfileViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

fun ProfileSelectConfirmCoroutine(
    openConfirmDialog: Boolean?,
    viewModel: SelectProfileViewModel,
    onDismiss: Function0<Any?>,
) {
    // A null or false flag does nothing at all, not even dismissal.
    if (openConfirmDialog == true) {
        viewModel.selectedProfileId?.let { profileId ->
            viewModel.viewModelScope.launch {
                SelectProfileCoroutine(viewModel, profileId)
            }
        }
        // Dismissal runs right after the launch without waiting for the selection, and also when
        // no profile id is set.
        onDismiss.invoke()
    }
}
