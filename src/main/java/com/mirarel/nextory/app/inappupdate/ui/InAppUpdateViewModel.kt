package com.mirarel.nextory.app.inappupdate.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import unnamed.DispatchLambda4
import unnamed.DispatchLambda5
import unnamed.FlowErrorEmitter
import unnamed.InAppUpdateInfoCollector
import unnamed.InAppUpdateStateCollector
import unnamed.AppUpdateState
import unnamed.InAppUpdateAction
import unnamed.InAppUpdateUiState
import unnamed.StateFlowSource
import unnamed.SwitchingFlowCollector2
import unnamed.ViewModelBase3

class InAppUpdateViewModel(
    dispatcher: CoroutineDispatcher,
    val processScope: CoroutineScope,
    val inAppUpdateManager: AppUpdateState,
    val installState: InAppUpdateAction,
    val failureState: InAppUpdateAction,
    val downloadState: InAppUpdateAction,
    val progressState: InAppUpdateAction,
) : ViewModelBase3<InAppUpdateUiState>(
    dispatcher = dispatcher
) {

    /**
     * Both collectors start with the view model and are cancelled when its scope is cleared.
     */
    init {
        viewModelScope.launch(block = InAppUpdateInfoCollector(this, null))
        viewModelScope.launch { InAppUpdateStateCollector(this@InAppUpdateViewModel).run() }
    }

    /**
     * Suspends until the update flow completes; errors are caught downstream so they do not cancel
     * the caller.
     */
    suspend fun collectUpdates(
        handleUpdateFlow: Flow<InAppUpdateUiState?>,
        onUpdate: suspend (InAppUpdateUiState?, InAppUpdateAction) -> InAppUpdateUiState?
    ) {
        val selector = DispatchLambda5(10)
        // The event is sent before collection starts, so it precedes any state produced from the
        // flow.
        sendEvent(DispatchLambda4(onUpdate, 20))
        StateFlowSource(
            7,
            handleUpdateFlow,
            selector
        )
            .catch(FlowErrorEmitter(3, 1, null))
            .collect(SwitchingFlowCollector2(12, this, onUpdate))
    }

    /**
     * Starts from a default UI state before any update information is collected.
     */
    override fun createInitialState(): InAppUpdateUiState = InAppUpdateUiState()
}
