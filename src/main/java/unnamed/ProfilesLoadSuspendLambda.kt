/*
 * A coroutine body that ignores its scope and tells the view model's profile repository to load.
 */
package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.CoroutineScope

class ProfilesLoadSuspendLambda(val viewModel: ProfilesViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.profileRepository.load()
  }
}
