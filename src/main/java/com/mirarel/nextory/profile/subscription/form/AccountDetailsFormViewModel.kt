package com.mirarel.nextory.profile.subscription.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountDetailsState
import unnamed.ProfileStateRepository

class AccountDetailsFormViewModel internal constructor(
    private val repository: ProfileStateRepository,
) : ViewModel() {

    private val state = MutableStateFlow<AccountDetailsState>(AccountDetailsState.Initial)
    val uiState = state.asStateFlow()

    init {
        // The load starts once per view model instance, when it is created, and is cancelled with
        // viewModelScope; the state here is never updated.
        viewModelScope.launch {
            repository.load()
        }
    }
}
