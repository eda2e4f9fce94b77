package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.profile.edit.EditProfileViewModel
import kotlinx.coroutines.launch

class ProfileConfirmAction(
    private val isValid: Boolean?,
    private val model: EditProfileViewModel,
    private val onConfirmed: () -> Unit
) {
    fun run() {
        if (isValid == true) {
            model.viewModelScope.launch {
                model.saveProfile()
            }
            // `onConfirmed` runs right after the launch, before `saveProfile` finishes. A
            // false or null `isValid` does nothing.
            onConfirmed()
        }
    }
}
