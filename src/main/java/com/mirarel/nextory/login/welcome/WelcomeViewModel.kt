/*
 * Drives the login flow's welcome screen. On creation it reads WelcomeRoute from the saved state,
 * clears the logo when the route's autoToken is non-empty, starts
 * loginUseCase.observeWelcomeSession in viewModelScope and, for a delete-account route, emits
 * DeleteAccountEvent once. Afterwards, events from the screen enter through onEvent: clicks become
 * one-shot effects via sendEffect, while the screen view goes to trackScreen, which welcomeEffect
 * also calls.
 */
package com.mirarel.nextory.login.welcome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DispatchedRunner
import unnamed.LoginUseCase
import unnamed.NotificationManager2
import unnamed.UiEvent
import unnamed.ViewModelBase3
import unnamed.WelcomeRoute
import unnamed.WelcomeState

class WelcomeViewModel(
    savedStateHandle: SavedStateHandle,
    activityComponent: NotificationManager2,
    private val loginUseCase: LoginUseCase,
    private val eventTracker: DispatchedRunner
): ViewModelBase3<WelcomeState>(activityComponent) {

    override val screenName: String = "Login - Welcome screen"

    /**
     * One instance seeds both createInitialState and mutableState, so the two start from the same
     * WelcomeState.
     */
    private val initialState: WelcomeState = WelcomeState()
    override fun createInitialState() = initialState

    override val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<WelcomeState> = mutableState.toStateFlow()

    private val source: String?

    init {
        val welcomeRoute = savedStateHandle.toRoute<WelcomeRoute>()
        source = welcomeRoute.autoToken
        // A null or empty autoToken keeps the default logo, and any non-empty token sets logo to
        // null.
        if (source?.isNotEmpty() == true) {
            mutableState.update {
                it.copy(logo = null)
            }
        }

        // Runs in viewModelScope, so the observation stops when the view model is cleared.
        viewModelScope.launch {
            loginUseCase.observeWelcomeSession()
        }

        // Launched in its own coroutine, so the delete-account effect does not wait on the session
        // observation above.
        if (welcomeRoute.isDeleteAccount) {
            viewModelScope.launch {
                sendEffect(UiEvent.DeleteAccountEvent)
            }
        }
    }

    /**
     * Every click is sent from its own coroutine.
     */
    fun onEvent(event: WelcomeUiEvent) {
        when (event) {
            WelcomeUiEvent.ScreenViewed -> {
                trackScreen()
            }

            WelcomeUiEvent.LoginClicked -> {
                viewModelScope.launch {
                    sendEffect(UiEvent.LoginEvent)
                }
            }

            WelcomeUiEvent.SignUpClicked -> {
                viewModelScope.launch {
                    sendEffect(UiEvent.SignUpEvent)
                }
            }

            WelcomeUiEvent.BackClicked -> {
                viewModelScope.launch {
                    sendEffect(UiEvent.NavigateBackEvent)
                }
            }
        }
    }

    /** The welcome screen's one-time effect on entering composition: its screen view. */
    suspend fun welcomeEffect() = trackScreen()
}
