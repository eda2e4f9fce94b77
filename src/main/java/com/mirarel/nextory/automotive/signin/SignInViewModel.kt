/*
 * Handles email sign-in. Each request runs in the injected application scope, sets loading and
 * error in uiState around the login call, and emits a one-shot event when the result is not an
 * ErrorResult.
 */
package com.mirarel.nextory.automotive.signin

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ErrorResult
import unnamed.DatabaseHolder
import unnamed.LoginUseCase
import unnamed.SignInState

@HiltViewModel
internal class SignInViewModel @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val authRepository: LoginUseCase,
    internal val profileRepository: DatabaseHolder,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(SignInState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * One slot of extra buffer lets the success emit return without waiting for a slow collector.
     */
    private val _events = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
    )
    val eventFlow = _events.asSharedFlow()

    private var signInJob: Job? = null

    /** Signs in with email and password (a newer request replaces a running one); success emits the event that opens profile selection. */
    fun signInWithEmail(email: String, password: String) {
        signInJob?.cancel()
        // The job runs in applicationScope, so it outlives this ViewModel unless a later call
        // cancels it.
        signInJob = applicationScope.launch {
            mutableUiState.update { it.copy(isLoading = true, error = null) }
            val result = authRepository.loginWithEmailAndPassword(email, password)
            // Any result that is not an ErrorResult counts as success, so error stays null and the
            // event fires.
            val error = (result as? ErrorResult)?.error
            mutableUiState.update { it.copy(isLoading = false, error = error) }
            if (error == null) _events.emit(Unit)
        }
    }

    /** The shown error was dismissed. */
    fun onErrorCleared() {
        mutableUiState.update { it.copy(error = null) }
    }
}
