package unnamed

import com.mirarel.nextory.automotive.signin.SelectProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Selects [profile] through [model].
 */
fun SelectProfileAction(model: SelectProfileViewModel, profile: ProfileItem): suspend CoroutineScope.() -> Unit = {
    SelectProfileViewModel.selectProfile(model, profile.id)
}
