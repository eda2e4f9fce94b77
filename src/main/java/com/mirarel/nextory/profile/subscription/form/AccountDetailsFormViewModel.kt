package com.mirarel.nextory.profile.subscription.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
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
    private val repository: ProfileStateRepository,
) : ViewModel() {

    private val state = MutableStateFlow<FormViewState>(LoadingFormState)
    val uiState = state.asStateFlow()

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

    /** Saves the names and phone number; the outcome lands in validation. */
    fun submitForm() {
        val form = state.value as? UserProfile ?: return
        if (!form.isValid || form.submitState != UserKind) return
        state.value = form.copy(submitState = SubmittingState)
        viewModelScope.launch {
            val result = repository.updateField(form.firstName.orEmpty(), form.lastName.orEmpty(), form.phoneNumber.orEmpty())
            state.update {
                (it as? UserProfile ?: form).copy(
                    submitState = UserKind,
                    isSaved = result is ResultWrapper.Success,
                    validation = if (result is ResultWrapper.Success) ValidationResult.Valid
                    else ValidationResult.Error((result as? ErrorResult)?.error ?: IllegalStateException("update failed")),
                )
            }
        }
    }

    fun resetUpdateState() = state.update { (it as? UserProfile)?.copy(validation = null) ?: it }
}
