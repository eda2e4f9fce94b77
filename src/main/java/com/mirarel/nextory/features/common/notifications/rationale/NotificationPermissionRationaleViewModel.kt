package com.mirarel.nextory.features.common.notifications.rationale

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AnalyticsEventLogger
import unnamed.ProfileUseCase
import unnamed.RationaleInitialArgs
import unnamed.RationaleRoute
import unnamed.RationaleUiState
import unnamed.NotificationManager2
import unnamed.ViewModelBase3

@HiltViewModel
class NotificationPermissionRationaleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    activityComponent: NotificationManager2,
    val permissionChecker: ProfileUseCase,
    private val analyticsManager: AnalyticsEventLogger
) : ViewModelBase3<RationaleUiState>(activityComponent) {

    val route = savedStateHandle.toRoute<RationaleRoute>()
    /**
     * The sheet sends the user to the system settings for a share walkthrough, or on any device
     * below API 33 where no system notification dialog exists.
     */
    private val initialState = RationaleUiState(
        showSystemSettings = route.isShareWalkthrough ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU,
        requestState = RationaleInitialArgs
    )

    private val _state = MutableStateFlow(initialState)
    val state = _state.toStateFlow()

    override val mutableState = _state
    override fun createInitialState() = initialState
    override val screenName: String? = null

    /** The sheet's events: ask for the permission, or track the settings visit / the refusal. */
    fun onUserEvent(event: unnamed.NotificationRationaleEvent) {
        when (event) {
            unnamed.NotificationRationaleEvent.RequestPermission -> _state.value = _state.value.copy(requestState = unnamed.AskPermissionState)
            unnamed.NotificationRationaleEvent.OpenedSettings -> analyticsManager.track(unnamed.AnalyticsEvent.DidOpenAppSettings)
            unnamed.NotificationRationaleEvent.Declined -> analyticsManager.track(unnamed.AnalyticsEvent.DidDeclineSystemNotificationsPermission)
        }
    }

    /**
     * The sheet's handler (NotificationPermissionRationaleKt's handleScreenEvent reference):
     * the primary button (UndoAction) asks for the permission, or reports the settings visit and hands
     * it on as a side effect; "maybe later" (ViewAction) and the dialog's answer close the sheet
     * (FinishWithResult); Unit (the rationale status) switches the sheet to its settings variant.
     */
    fun handleScreenEvent(event: Any?) {
        when (event) {
            unnamed.UndoAction -> if (_state.value.showSystemSettings) {
                onUserEvent(unnamed.NotificationRationaleEvent.OpenedSettings)
                sendEffect(unnamed.NotificationRationaleEvent.OpenedSettings)
            } else onUserEvent(unnamed.NotificationRationaleEvent.RequestPermission)
            unnamed.ViewAction -> sendEffect(unnamed.FinishWithResult(false))
            is Boolean -> {
                if (!event) onUserEvent(unnamed.NotificationRationaleEvent.Declined)
                sendEffect(unnamed.FinishWithResult(event))
            }
            else -> _state.value = _state.value.copy(showSystemSettings = true, requestState = unnamed.RationaleInitialArgs)
        }
    }
}
