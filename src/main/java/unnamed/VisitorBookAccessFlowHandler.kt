/*
 * Starts the visitor book-access flow that the view model's route chooses. A free-trial route
 * starts the funnel with the email-sent screen event and false. Both denial routes first update
 * the UI state and then load the book offer, in that order.
 */
package unnamed

import com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.VisitorBookAccessFlowHandler(viewModel: VisitorBookAccessViewModel) {
    val flowType = viewModel.route.flowType
    when (flowType) {
        VisitorBookAccessFlowType.START_FREE_TRIAL -> {
            viewModel.startFunnel(FunnelEvent.SHOW_EMAIL_SENT_SCREEN, false)
        }

        VisitorBookAccessFlowType.END_OF_AUDIOBOOK_PREVIEW,
        VisitorBookAccessFlowType.FULL_BOOK_ACCESS_DENIED -> {
            // Only END_OF_AUDIOBOOK_PREVIEW sets preferAudiobook to true. FULL_BOOK_ACCESS_DENIED
            // sets it to false.
            val isEndOfPreview = flowType == VisitorBookAccessFlowType.END_OF_AUDIOBOOK_PREVIEW
            viewModel.mutableUiState.update { it: VisitorBookAccessState ->
                it.copy(
                    preferAudiobook = isEndOfPreview,
                    flowType = VisitorBookAccessViewModel.resolveFlowType(viewModel, flowType)
                )
            }
            VisitorBookAccessViewModel.loadBookOffer(viewModel)
        }
    }
}
