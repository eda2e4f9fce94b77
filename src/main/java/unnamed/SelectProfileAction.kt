package unnamed

import com.mirarel.nextory.automotive.signin.SelectProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Selects [profile] through [model].
 */
internal fun SelectProfileAction(model: SelectProfileViewModel, profile: Profile): suspend CoroutineScope.() -> Unit = {
    model.selectProfile(profile.id)
}
