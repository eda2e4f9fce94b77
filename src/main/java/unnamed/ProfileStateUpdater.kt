/*
 * Deletes the view model's profile on the use case dispatcher. A success sets
 * editState.deleteState to Completed, and an error stores it in ContentState2.
 */
package unnamed

import com.mirarel.nextory.profile.edit.EditProfileViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun ProfileStateUpdater(viewModel: EditProfileViewModel) {
        when (val result = withContext(viewModel.profileUseCase.dispatcher) { unnamed.ProfileDeleter(
            viewModel.profileId
        ) }) {
            is SuccessResult2<*> -> {
                // update applies copy as one atomic change, so every other edit-state field is
                // kept.
                viewModel.editState.update {
                    it.copy(
                        deleteState = LoadingState2.Completed,
                    )
                }
            }

            is ErrorResult -> {

                viewModel.editState.update { it.copy(deleteState = ContentState2(result.error)) }
            }
        }
    }
