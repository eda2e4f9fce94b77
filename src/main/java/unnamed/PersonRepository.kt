package unnamed

import com.mirarel.nextory.database.person.AuthorDao
import com.mirarel.nextory.database.person.NarratorDao
import com.mirarel.nextory.models.person.PersonType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The persons a book names (authors, narrators), looked up by id in the local database. */
class PersonRepository(
    private val dispatcher: CoroutineDispatcher,
    private val authorDao: AuthorDao,
    private val narratorDao: NarratorDao,
) {
    /** The stored persons among [ids], in their order; ids not stored are skipped. */
    suspend fun getPersons(type: PersonType, ids: List<*>): List<Person> = withContext(dispatcher) {
        ids.mapNotNull { raw ->
            val id = raw.toString().toIntOrNull() ?: return@mapNotNull null
            val name = when (type) {
                PersonType.AUTHOR -> authorDao.getShortAuthor(id)?.name
                PersonType.NARRATOR -> narratorDao.getShortNarrator(id)?.name
            } ?: return@mapNotNull null
            Person(id, type, name, "", "", 0, false, SocialMetaInfo(0, false, false), ArrayList<Any>())
        }
    }
}
