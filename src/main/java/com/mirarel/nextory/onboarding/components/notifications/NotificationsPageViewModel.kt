package com.mirarel.nextory.onboarding.components.notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.BackClicked
import unnamed.BookRatingRepository
import unnamed.ContinueClicked
import unnamed.ContinueEffect
import unnamed.FeatureFlagStore
import unnamed.FilterStateViewModel
import unnamed.GrantPermissionClicked
import unnamed.LibraryListManager
import unnamed.LoadNotificationSettings
import unnamed.NotificationManager2
import unnamed.NotificationsPageEvent
import unnamed.ProfileUseCase
import unnamed.RequestPermissionEffect
import unnamed.ResumeScreen
import unnamed.SkipClicked
import unnamed.SkipEffect
import unnamed.TagEnableChanged
import unnamed.NotificationsPageState
import unnamed.UiEvent
import unnamed.ViewModelBase3
import unnamed.shareInScope

class NotificationsPageViewModel(
    activityComponent: NotificationManager2,
    contentSource: BookRatingRepository,
    dataSource: FilterStateViewModel,
    private val listManager: LibraryListManager,
    private val featureFlagStore: FeatureFlagStore,
    private val pushRepository: ProfileUseCase,
    val analyticsManager: AnalyticsEventLogger
) : ViewModelBase3<NotificationsPageState>(
    activityComponent
) {
    /**
     * The same state object is used as the flow's starting value and is returned by
     * createInitialState, so both begin from one instance. Each new userPreferences emission
     * cancels the previous notificationSettings collection.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val initialState = NotificationsPageState(
        dataSource.userPreferences()
            .transformLatest { emitAll(contentSource.notificationSettings(it)) }
            .shareInScope(viewModelScope)
    )

    private val _notificationSettingsState = MutableStateFlow<NotificationsPageState>(initialState)

    /**
     * Callers get the read-only form of the flow that mutableState returns.
     */
    val uiState: StateFlow<NotificationsPageState> = _notificationSettingsState.toStateFlow()


    override val screenName: String?
        get() = null


    override fun createInitialState(): NotificationsPageState {
        return initialState
    }

    override val mutableState: MutableStateFlow<NotificationsPageState> get() {
        return _notificationSettingsState
    }

    /**
     * Navigation and permission requests are sent as effects or a navigateBack call and do not
     * change the state. Refresh, loading and tag updates run on viewModelScope, so they are
     * cancelled when the view model is cleared.
     */
    fun onEvent(event: NotificationsPageEvent) {
        when (event) {
            is BackClicked -> {
                sendEffect(UiEvent.NavigateBackEvent)
            }
            is ContinueClicked -> {
                sendEffect(ContinueEffect)
            }
            is SkipClicked -> {
                sendEffect(SkipEffect)
            }
            is ResumeScreen -> {
                viewModelScope.launch {
                    listManager.refresh()
                }
            }
            is LoadNotificationSettings -> {
                viewModelScope.launch {
                    pushRepository.loadSettings()
                }
            }
            is GrantPermissionClicked -> {
                sendEffect(RequestPermissionEffect())
            }
            is TagEnableChanged -> {
                viewModelScope.launch {
                    // The fromUser flag is passed along with the tag and its enabled value, so
                    // updates made by the user can be told apart from programmatic ones.
                    pushRepository.updateTag(event.tag, event.enabled, event.fromUser)
                }
            }
        }
    }

    // --- NotificationsPage's calls (unnamed/NotificationsPageKt.kt) ---
    fun onScreenShown() = onEvent(LoadNotificationSettings)

    /** The permission sheet's answer: notifications turned on go on to the next step. */
    fun onPermissionResult(result: unnamed.PermissionResult?) {
        if (result == unnamed.PermissionResult.ActionSelected) sendEffect(ContinueEffect)
    }

    /** The permission request finished (granted or not): the step is done. */
    fun onRationaleAction(finished: Boolean) = sendEffect(ContinueEffect)

    /** The rationale closed; [proceed] goes on, else the page stays. */
    fun onRationaleDismissed(proceed: Boolean) {
        if (proceed) sendEffect(ContinueEffect)
    }
}
