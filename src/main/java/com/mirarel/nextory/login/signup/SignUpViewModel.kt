/*
 * Runs the sign-up flow: it creates the account with the e-mail, password, check flag and the
 * route's country code, then finds the account's main profile, renames it to the route's profile
 * name and switches to it. Progress goes into state as loading, then AuthError or success.
 * startSignUp cancels any running attempt before launching signUp in viewModelScope, so the older
 * attempt stops at its next suspension point. Any ErrorResult along the way ends the flow with an
 * AuthError, and resetResult goes back to the empty state.
 */
package com.mirarel.nextory.login.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.AuthError
import unnamed.DatabaseHolder
import unnamed.ErrorResult
import unnamed.LoginUseCase
import unnamed.ProfileRepository2
import com.mirarel.nextory.login.signup.navigation.SignUpRoute
import unnamed.Account2
import unnamed.SignUpLoading
import unnamed.SignUpState
import unnamed.SignUpSuccess
import unnamed.SuccessResult2

class SignUpViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val loginUseCase: LoginUseCase,
    private val databaseHolder: DatabaseHolder,
    private val profileRepository: ProfileRepository2,
) : ViewModel() {

    /**
     * The latest sign-up attempt, cancelled when a new one starts.
     */
    private var job: Job? = null

    private val mutableState = MutableStateFlow(
        SignUpState(),
    )
    val state = mutableState.asStateFlow()

    suspend fun signUp(email: String, password: String, isChecked: Boolean) {
        // Replaces any earlier error or success with loading before the network call.
        mutableState.value = SignUpState(
            SignUpLoading,
        )

        // The country code and the profile name both come from the current route's navigation arguments.
        val route = savedStateHandle.toRoute<SignUpRoute>()

        // The success payload is cast to Account2 and its id is used to look up profiles.
        when (
            val response = loginUseCase.signUp(
                email,
                password,
                route.countryCode,
                isChecked,
            )
        ) {
            is SuccessResult2<*> -> finishSignUp(
                (response.data as Account2).id,
                route.profileName,
            )

            is ErrorResult -> mutableState.value = SignUpState(
                AuthError(
                    error = response.error,
                ),
            )
        }
    }

    suspend fun finishSignUp(accountId: Long, name: String) {
        // The success data is searched for the first entry flagged isMain; that entry's profileId
        // is the one renamed and switched to.
        when (val response = profileRepository.countProfileItems(accountId = accountId)) {
            is SuccessResult2 -> {
                val mainProfileId = response.data.firstOrNull { it.isMain }?.profileId
                // With no entry flagged isMain the flow stops with an AuthError, and no rename or
                // switch is made.
                if (mainProfileId == null) {
                    mutableState.value = SignUpState(
                        AuthError(
                            error = IllegalStateException("No main profile found."),
                        ),
                    )
                    return
                }

                // The rename's result is not inspected; the profile switch runs either way.
                profileRepository
                    .updateProfile(
                        profileId = mainProfileId,
                        name = name,
                        avatarId = null,
                    )

                // The screen name string is passed along with the switch; only this switch's
                // result decides between success and AuthError.
                when (
                    val accountResponse =
                        databaseHolder.switchProfile(
                            profileId = mainProfileId,
                            screenName = "Sign up - Create new account",
                        )
                ) {
                    is SuccessResult2<*> -> mutableState.value = SignUpState(
                        SignUpSuccess,
                    )

                    is ErrorResult -> mutableState.value = SignUpState(
                        AuthError(
                            error = accountResponse.error,
                        ),
                    )
                }
            }

            is ErrorResult -> mutableState.value = SignUpState(
                AuthError(
                    error = response.error,
                ),
            )
        }
    }

    /** The screen's sign-up: a new attempt replaces a running one. */
    fun startSignUp(email: String, password: String, isChecked: Boolean) {
        // Cancelling first leaves at most one attempt writing state.
        job?.cancel()
        job = viewModelScope.launch { signUp(email, password, isChecked) }
    }

    /** Back to the empty form (the account-exists sheet takes over). */
    fun resetResult() {
        // Same value as the initial state, so the form starts over.
        mutableState.value = SignUpState()
    }
}
