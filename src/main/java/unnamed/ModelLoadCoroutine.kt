/*
 * Submits feedback built from the view model's current rating, profile text, user and group
 * aliases, and first and second values to its repository. It then stores the outcome as the
 * feedback status: success carries the returned value, and failure becomes Error.
 */
package unnamed

import com.mirarel.nextory.feedback.GiveFeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ModelLoadCoroutine(
    private val model: GiveFeedbackViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // Loading is set only for a positive rating. A rating of 0 is still submitted, but the
        // status stays unchanged until the result arrives.
        if (model.uiState.value.rate > 0) {
            model.state.update {
                it.copy(
                    giveFeedbackStatus = UiStatus.Loading
                )
            }
        }

        val rate = model.uiState.value.rate
        val profileText = model.profileText.value
        val user = model.user.getAlias()
        val group = model.group?.getAlias()

        val result = model.repository.submit(rate, profileText, user, model.first, model.second, group)

        model.state.update {
            it.copy(
                giveFeedbackStatus = when (result) {
                    is AuthSuccess -> UiStatus.FeedbackType(result.value)
                    is AuthFailure -> UiStatus.Error
                }
            )
        }
    }
}
