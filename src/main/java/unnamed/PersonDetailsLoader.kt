/*
 * Picks the fetch call by the requested person type, unwraps the result and maps the response into
 * a Person. A missing image or bio becomes an empty string.
 */
package unnamed

import com.mirarel.nextory.models.person.PersonType

/** Fetches and maps the details of a single [PersonRequest]. */
private suspend fun loadPersonDetails(personRepository: PersonRepository, request: PersonRequest): Person {
    val result = when (request.type) {
        PersonType.AUTHOR -> personRepository.fetchAuthor(request.id)
        PersonType.NARRATOR -> personRepository.fetchNarrator(request.id)
    }

    // A failed result surfaces here as a thrown exception rather than as a returned Person.
    val response = result.toResult(null).getOrThrow()

    return Person(
        id = response.id,
        type = when (response.type) {
            // The type is mapped again from the response, so the returned Person's type follows
            // the response, not the request.
            PersonResponseType.Author -> PersonType.AUTHOR
            PersonResponseType.Narrator -> PersonType.NARRATOR
        },
        title = response.title,
        image = response.image.orEmpty(),
        bio = response.bio.orEmpty(),
        count = response.count,
        showFilter = response.showFilter,
        socialMetaInfo = SocialMetaInfo(
            followers = response.socialMetaInfo.followers,
            subscribed = response.socialMetaInfo.subscribed,
            notify = response.socialMetaInfo.notify,
        ),
        sortFields = response.sortFields.mapSortFields(),
    )
}
