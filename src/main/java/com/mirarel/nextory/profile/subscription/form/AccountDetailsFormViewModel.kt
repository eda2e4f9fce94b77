package com.mirarel.nextory.profile.subscription.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ErrorResult
import unnamed.FormViewState
import unnamed.LoadingFormState
import unnamed.ProfileStateRepository
import unnamed.ResultWrapper
import unnamed.SubmittingState
import unnamed.UserKind
import unnamed.UserProfile
import unnamed.ValidationResult

class AccountDetailsFormViewModel internal constructor(
    internal val repository: ProfileStateRepository,
) : ViewModel() {

    val state = MutableStateFlow<FormViewState>(LoadingFormState)
    val uiState: MutableStateFlow<FormViewState> get() = state

    init {
        // The form is filled from the account info once, when the view model is created; a failed
        // read leaves the fields empty.
        viewModelScope.launch {
            val info = (repository.load() as? ResultWrapper.Success)?.value
            state.value = UserProfile(info?.firstName, info?.lastName, info?.phoneNumber, info?.email)
        }
    }

    fun onUpdateFormAction(action: UpdateFormAction) = state.update {
        val form = it as? UserProfile ?: return@update it
        when (action) {
            is UpdateFormAction.FirstName -> form.copy(firstName = action.value)
            is UpdateFormAction.LastName -> form.copy(lastName = action.value)
            is UpdateFormAction.PhoneNumber -> form.copy(phoneNumber = action.value)
        }
    }

    /**
     * As ViewModelActionRunner 11 + AccountDetailsFormValidation: a valid form in UserKind saves its
     * names and the digits of its number; the outcome lands in validation.
     */
    fun submitForm() {
        val u = (state.value as? UserProfile)?.takeIf { it.isValid } ?: return
        if (u.submitState != UserKind) return
        state.value = u.copy(submitState = SubmittingState)
        viewModelScope.launch {
            val result = repository.updateField(u.firstName.orEmpty(), u.lastName.orEmpty(), u.numberInput?.filter { it.isDigit() }.orEmpty())
            state.update { current ->
                if (current !is UserProfile) current
                else if (result is ResultWrapper.Success) current.copy(validation = ValidationResult.Valid, isSaved = false)
                else current.copy(validation = ValidationResult.Error((result as ErrorResult).error), isSaved = true)
            }
        }
    }

    /** As ViewModelActionRunner 12: the form can be submitted again. */
    fun resetUpdateState() = state.update { (it as? UserProfile)?.copy(submitState = UserKind) ?: it }
}
