/*
 * Calls saveOnDispatcher, then dispatchUnit, then collects the view model's event bus.
 */
package unnamed

import com.mirarel.nextory.profile.select.SelectProfileViewModel

suspend fun SelectProfileCollector(profileState: ProfileStateRepository, viewModel: SelectProfileViewModel) {
    profileState.saveOnDispatcher()
    profileState.dispatchUnit()
    viewModel.eventBus.collect(AccountStateCollector(viewModel, 10))
}
