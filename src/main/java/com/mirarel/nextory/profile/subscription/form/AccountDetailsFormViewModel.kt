/*
 * Keeps an account-details form as a state flow that starts in LoadingFormState and is replaced by
 * a UserProfile once the repository's load yields a value. Edits from onUpdateFormAction and
 * submits change only a UserProfile, so every action is ignored while loading. A submit moves the
 * submit state from UserKind to SubmittingState and hands the work to
 * AccountDetailsFormValidation, while resetUpdateState moves it back to UserKind.
 */
package com.mirarel.nextory.profile.subscription.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountDetailsFormValidation
import unnamed.FormViewState
import unnamed.LoadingFormState
import unnamed.ProfileStateRepository
import unnamed.UserKind
import unnamed.UserProfile
import unnamed.SubmittingState
import unnamed.getOrNull

class AccountDetailsFormViewModel internal constructor(
    internal val repository: ProfileStateRepository,
) : ViewModel() {

    internal val state = MutableStateFlow<FormViewState>(LoadingFormState)
    val uiState = state.asStateFlow()

    init {
        // The form is filled from the account once, when the view model is created.
        viewModelScope.launch {
            // If the load yields no value, the state stays LoadingFormState, and every action
            // below does nothing.
            repository.load().getOrNull()?.let { state.value = UserProfile(it.firstName, it.lastName, it.phoneNumber, it.email) }
        }
    }

    /** Saves a valid form once (SubmittingState blocks a second submit); the number is sent as digits only. */
    fun submitForm() {
        val u = (state.value as? UserProfile)?.takeIf { it.isValid && it.submitState == UserKind } ?: return
        // For example, "+46 (70) 123" becomes "4670123", and a null number becomes an empty
        // string.
        val digits = u.numberInput?.filter { it.isDigit() }.orEmpty()
        // The state changes before the launch, so a second call that comes at once already sees
        // SubmittingState and returns at the guard above.
        state.value = u.copy(submitState = SubmittingState)
        viewModelScope.launch { AccountDetailsFormValidation(this@AccountDetailsFormViewModel, u, digits)() }
    }

    /**
     * Setting the state back to UserKind lets the form pass the submit guard again; any other
     * state is left as it is.
     */
    fun resetUpdateState() = state.update { (it as? UserProfile)?.copy(submitState = UserKind) ?: it }

    fun onUpdateFormAction(action: UpdateFormAction) = state.update { s ->
        if (s !is UserProfile) s else when (action) {
            is UpdateFormAction.FirstName -> s.copy(firstName = action.value)
            is UpdateFormAction.LastName -> s.copy(lastName = action.value)
            is UpdateFormAction.PhoneNumber -> s.copy(phoneNumber = action.value)
        }
    }
}
