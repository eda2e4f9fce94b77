/*
 * Collects the view model's profile flow, suspending until that flow completes.
 */
package unnamed

import com.mirarel.nextory.automotive.signin.SelectProfileViewModel

suspend fun SelectProfileCollector2(viewModel: SelectProfileViewModel) {
    viewModel.profileFlow.collect(ProfileCollector(viewModel, 1))
}
