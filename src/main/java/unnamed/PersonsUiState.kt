package unnamed

import com.mirarel.nextory.models.person.PersonType

/** The persons list screen: whether it lists authors or narrators, and the persons loaded so far. */
data class PersonsUiState(
    val type: PersonType,
    val persons: List<Person>,
)
