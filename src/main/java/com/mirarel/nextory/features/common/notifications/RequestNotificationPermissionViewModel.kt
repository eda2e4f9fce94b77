/*
 * Runs the notification permission request for its screen. onEvent turns UI events into state
 * changes, analytics events and one-shot effects sent through ViewModelBase3's sendEffect. _state
 * starts at InitialPermissionState and is also handed to the base class as mutableState. A request
 * ends at once with FinishWithResult(true) when the permission is already held. Otherwise it
 * either asks the screen to request it (RequestNotificationPermissionEffect) or switches to
 * ShowSystemDialogState, and the screen reports back with PermissionResultEvent or
 * RationaleDismissEvent.
 */
package com.mirarel.nextory.features.common.notifications

import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.AnalyticsEventLogger
import unnamed.FinishWithResult
import unnamed.InitialPermissionState
import unnamed.PermissionRequestEvent
import unnamed.PermissionResultEvent
import unnamed.PermissionSettingsEvent
import unnamed.PermissionUiEvent
import unnamed.PermissionUiState
import unnamed.ProfileUseCase
import unnamed.RationaleDismissEvent
import unnamed.RequestNotificationPermissionEffect
import unnamed.ShowSystemDialogState
import unnamed.NotificationManager2
import unnamed.ViewModelBase3
import unnamed.AppNotificationsActions

@HiltViewModel
class RequestNotificationPermissionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    activityComponent: NotificationManager2,
    private val permissionChecker: ProfileUseCase,
    private val analyticsManager: AnalyticsEventLogger
) : ViewModelBase3<PermissionUiState>(activityComponent) {

    /**
     * The same instance is both the flow's starting value and what createInitialState returns.
     */
    private val initialState = PermissionUiState(permissionState = InitialPermissionState)

    private val _state = MutableStateFlow(initialState)
    val state = _state.toStateFlow()

    override val mutableState = _state
    override fun createInitialState() = initialState
    override val screenName: String? = null

    fun onEvent(event: PermissionUiEvent) {
        when (event) {
            is PermissionRequestEvent -> {
                // When the permission is already granted, the request finishes with true, with no
                // analytics event and no state change.
                if (AppNotificationsActions.hasNotificationPermission(context)) {
                    viewModelScope.launch {
                        sendEffect(FinishWithResult(true))
                    }
                    return
                }

                val shouldShowRationale = event.isRationaleEnabled

                // This check comes before the API level check, so a true flag sends the request
                // effect directly, even on API 33 and above.
                if (event.permissionRequestCount) {
                    requestPermission(shouldShowRationale, checkPermission = false)
                    return
                }

                // The notification runtime permission only exists from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The whole state is replaced, not copied, so fields other than
                    // permissionState return to their defaults. Example: on API 34 with the flag
                    // false the state becomes ShowSystemDialogState; on API 30 the code goes on to
                    // the request below.
                    updateState { PermissionUiState(permissionState = ShowSystemDialogState()) }
                    return
                }

                requestPermission(shouldShowRationale, checkPermission = false)
            }

            is PermissionSettingsEvent -> {
                analyticsManager.sendEvent(AnalyticsEvent.DidOpenAppSettings)
            }

            is RationaleDismissEvent -> {
                setLoading(event.isLoading)
            }

            is PermissionResultEvent -> {
                if (event.isGranted) {
                    // A grant does not finish the flow here; a second request effect follows with
                    // checkPermission set to true.
                    requestPermission(isRationaleEnabled = true, checkPermission = true)
                } else {
                    setLoading(isLoading = false)
                }
            }
        }
    }

    /**
     * Resets the permission state and finishes with the given flag as the result. Example:
     * RationaleDismissEvent(isLoading = true) gives FinishWithResult(true) with no analytics
     * event.
     */
    fun setLoading(isLoading: Boolean) {
        _state.update { it.copy(permissionState = InitialPermissionState) }

        if (!isLoading) {
            // A false flag is logged as a declined system permission and finishes with a
            // negative result.
            analyticsManager.sendEvent(AnalyticsEvent.DidDeclineSystemNotificationsPermission)
        }

        viewModelScope.launch {
            sendEffect(FinishWithResult(isLoading))
        }
    }

    /**
     * Only sends the effect; the state is left unchanged.
     */
    fun requestPermission(isRationaleEnabled: Boolean, checkPermission: Boolean) {
        viewModelScope.launch {
            sendEffect(
                RequestNotificationPermissionEffect(
                    isRationaleEnabled = isRationaleEnabled,
                    checkPermission = checkPermission
                )
            )
        }
    }
}
