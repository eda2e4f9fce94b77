/*
 * Watches a review view model's UI state stream and shows a short snackbar for an error or a
 * created review. Navigation back happens only after the success snackbar is dismissed.
 */
package unnamed

import android.content.Context
import com.mirarel.nextory.R
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel

suspend fun collectReviewFlowSnackbar(
    context: Context,
    viewModel: CreateReviewViewModel,
    tracking: ActionHandler2,
    justNavigateBack: NavHostFunctionReference,
) {
    // Resolved once before collecting, so every success emission reuses the same string.
    val message = context.getString(R.string.review_book_flow_confirmation_snackbar_body)

    // collect suspends until the flow ends or the coroutine is cancelled, so this call keeps
    // running while states arrive; other states are ignored.
    viewModel.uiStateFlow.collect { uiState ->
        when (uiState) {
            is ErrorState ->
                tracking.showSnackBar(
                    description = uiState.error.message,
                    animateDismissal = true,
                    snackbarDuration = SnackbarDuration.Short,
                    actionListener = dismissSnackbarListener(tracking),
                    immediateDisplay = true,
                )
            // Only this branch passes onDismiss, so an error snackbar leaves the user on the
            // screen.
            ReviewCreated ->
                tracking.showSnackBar(
                    description = message,
                    animateDismissal = true,
                    snackbarDuration = SnackbarDuration.Short,
                    actionListener = dismissSnackbarListener(tracking),
                    immediateDisplay = true,
                    onDismiss = {
                        justNavigateBack()
                    },
                )
            else -> Unit
        }
    }
}
