package com.mirarel.nextory.app.inappupdate.ui

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActivityResult2
import unnamed.AppUpdateAction
import unnamed.AppUpdateState
import unnamed.InAppUpdateAction
import unnamed.InAppUpdateStateCollector
import unnamed.InAppUpdateUiState
import unnamed.ViewModelBase3

/**
 * Play's in-app update for the main activity: [updateActions] tells it which flow to start or that
 * a downloaded update waits to be installed; the four actions do the steps.
 */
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
    /** Each collection checks for an update afresh and follows its download. */
    val updateActions: Flow<AppUpdateAction> = InAppUpdateStateCollector(this).actions()

    fun startImmediateUpdate(activity: Activity) {
        viewModelScope.launch { installState(activity) }
    }

    fun startFlexibleUpdate(activity: Activity) {
        viewModelScope.launch { failureState(activity) }
    }

    /** Installs the downloaded update; in the process scope, so leaving the screen does not stop it. */
    fun completeUpdate() {
        processScope.launch { downloadState(null) }
    }

    /** Throws InAppUpdateFailedException when the update flow failed. */
    suspend fun handleUpdateFlowResult(activity: Activity, requestCode: Int, resultCode: Int) {
        progressState(ActivityResult2(activity, requestCode, resultCode))
    }

    /**
     * Starts from a default UI state before any update information is collected.
     */
    override fun createInitialState(): InAppUpdateUiState = InAppUpdateUiState()

    /** The install status the update flow reports, as the UI state (EventCollector kind 15). */
    fun collectUpdates(reducer: (InAppUpdateUiState) -> InAppUpdateUiState) = mutableState.update(reducer)
}
