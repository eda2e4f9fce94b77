package com.mirarel.nextory.login.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.LoginUseCase
import unnamed.ResetPasswordRoute
import unnamed.ResetPasswordState

/**
 * This view model keeps its state in a flow that starts with no request and no result.
 */
class ResetPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val loginUseCase: LoginUseCase,
) : ViewModel() {

    private var resetJob: Job? = null
    private var verifyJob: Job? = null

    /**
     * The email comes from the navigation arguments held in SavedStateHandle, so it survives
     * process recreation along with the route.
     */
    private val mutableState = MutableStateFlow(
        value = ResetPasswordState(
            email = savedStateHandle.toRoute<ResetPasswordRoute>().email,
            false,
            false,
            null,
        ),
    )
    val state: StateFlow<ResetPasswordState> = mutableState
}
