/*
 * Loads profiles through the view model's repository, suspending until that call returns.
 */
package unnamed

import com.mirarel.nextory.automotive.signin.SelectProfileViewModel

internal class SelectProfileTask(
  private val viewModel: SelectProfileViewModel
) {
  suspend fun run() {
    viewModel.profileRepository.loadProfiles()
  }
}
