/*
 * Holds the reset-password form, seeded with the e-mail from the navigation route, and sends the
 * request through loginUseCase.loginWithEmail. resetJob keeps one request at a time and the state
 * carries its loading, success and error.
 */
package com.mirarel.nextory.login.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.FailureResult

import unnamed.LoginUseCase
import unnamed.ResetPasswordRoute
import unnamed.ResetPasswordState

class ResetPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val loginUseCase: LoginUseCase,
) : ViewModel() {

    private var resetJob: Job? = null
    private var verifyJob: Job? = null

    private val mutableState = MutableStateFlow(
        value = ResetPasswordState(
            email = savedStateHandle.toRoute<ResetPasswordRoute>().email,
            false,
            false,
            null,
        ),
    )
    val state: StateFlow<ResetPasswordState> = mutableState

    /** The e-mail field's text. */
    fun updateEmail(email: String) {
        mutableState.update { it.copy(email = email) }
    }

    /** Requests the password-reset email for the e-mail typed, unless a request is still running. */
    fun resetPassword() {
        // A tap while a request is still running is ignored, not queued.
        if (resetJob?.isActive == true) return
        resetJob = viewModelScope.launch {
            // Clears the last result, so the screen shows only the outcome of this attempt.
            mutableState.update { it.copy(isLoading = true, isSuccess = false, error = null) }
            // Reads the e-mail when the request starts; edits made during it do not change what is
            // sent.
            val result = loginUseCase.loginWithEmail(mutableState.value.email)
            mutableState.update {
                // Any result that is not a FailureResult counts as success; error is set only for
                // a FailureResult.
                it.copy(isLoading = false, isSuccess = result !is FailureResult, error = (result as? FailureResult)?.error)
            }
        }
    }
}
