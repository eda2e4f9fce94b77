/*
 * Starts loading the partner login providers when created and exposes progress as a state flow.
 * The loading itself runs in loadProvidersCoroutine, which is given this view model and uses its
 * internal mutableState and loginUseCase. Analytics are reached through a getter.
 */
package com.mirarel.nextory.login.partners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.AnalyticsEventLogger
import unnamed.LoginUseCase
import unnamed.PartnersInitialState
import unnamed.PartnersLoadedState
import unnamed.PartnersLoadingState
import unnamed.PartnersLoginUiState
import unnamed.loadProvidersCoroutine

class PartnersLoginViewModel(
    internal val loginUseCase: LoginUseCase,
    private val analyticsManager: AnalyticsEventLogger,
) : ViewModel() {

    internal val mutableState = MutableStateFlow<PartnersLoginUiState>(
        value = PartnersInitialState,
    )
    val state: StateFlow<PartnersLoginUiState> = mutableState.asStateFlow()

    init {
        loadProviders()
    }

    fun loadProviders() {
        // Once loaded, or while a load is running, a repeat call does nothing; any other state
        // starts a new load.
        if (state.value is PartnersLoadedState) return

        if (state.value == PartnersLoadingState) return

        // Set before the coroutine starts, so a second call made straight after already sees the
        // loading state and returns.
        mutableState.value = PartnersLoadingState

        viewModelScope.launch {
            loadProvidersCoroutine(this@PartnersLoginViewModel)
        }
    }

    /** UiActionLambda 15 logs the partner login through it. */
    val analytics get() = analyticsManager
}
