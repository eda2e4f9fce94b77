package unnamed

import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The profile's search history as its queries, newest first as the DAO gives them (ViewModelFlowLambda 17). */
fun SearchHistoryFlow(entries: Flow<List<SearchHistoryEntryEntity>>): Flow<List<String>> = entries.map { list -> list.map { it.query } }
