/*
 * Loads the persons named by the route's type and ids once, then exposes them in uiState. Until
 * the repository returns, the state holds that type and an empty list.
 */
package com.mirarel.nextory.bookcard.persons

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.PersonsRoute
import unnamed.PersonRepository
import unnamed.PersonsUiState

@FlowPreview
@StabilityInferred(parameters = 0)
class PersonsViewModel(
    private val personRepository: PersonRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val personArgs = savedStateHandle.toRoute<PersonsRoute>()

    val uiState = MutableStateFlow(
        PersonsUiState(
            personArgs.personsType,
            emptyList()
        )
    )

    init {
        viewModelScope.launch {
            // copy replaces only the persons list, keeping the type. The state is written after
            // getPersons returns, so the screen shows the empty list until then.
            uiState.value = uiState.value.copy(
                persons = personRepository.getPersons(personArgs.personsType, personArgs.personIds)
            )
        }
    }
}
