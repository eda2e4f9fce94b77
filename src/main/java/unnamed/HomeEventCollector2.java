/*
 * Receives flow values for HomeViewModel, with kind choosing how each is handled: download events
 * may become snackbar messages, home UI states run the home use case on its dispatcher, and
 * network states update the stored UI state.
 */
package unnamed;

import com.mirarel.nextory.home.HomeViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class HomeEventCollector2 implements FlowCollector {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeEventCollector2(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    DownloadEvent downloadEvent = (DownloadEvent) obj;
                    HomeViewModel homeViewModel = this.viewModel;
                    // Messages are dropped while the current UI state flags the network
                    // unavailable, and events without a message emit nothing.
                    if (!((HomeUiState) homeViewModel.uiState.getValue()).isNetworkUnavailable) {
                        String message = downloadEvent.getMessage();
                        if (message != null) {
                            SnackbarMessage snackbarMessage = new SnackbarMessage(message, null, null, null, 30);
                            homeViewModel.messages.tryEmit(snackbarMessage);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HomeUiState homeUiState = (HomeUiState) obj;
                    HomeUseCase useCase = this.viewModel.homeUseCase;
                    HomeUseCaseTask task = new HomeUseCaseTask(useCase, null);
                    Object result = BuildersKt.withContext(useCase.dispatcher, task, continuation);
                    // If withContext suspends, the COROUTINE_SUSPENDED marker is returned so the
                    // collector suspends too; a finished result is replaced by Unit.
                    return result != CoroutineStatus.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    NetworkState networkState = (NetworkState) obj;
                    MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                    Object value;
                    // Compare-and-set loop: it rereads uiState and retries until no other writer
                    // changed it between read and write, so concurrent updates are not lost.
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                            HomeUiState.copy((HomeUiState) value, false, false, null, networkState.isUnavailable(), false,
                            false, false, false, false, false, 1015))) {}
                    return Unit.INSTANCE;
                }
        }
    }
}
