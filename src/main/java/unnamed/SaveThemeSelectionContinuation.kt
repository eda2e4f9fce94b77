/*
 * Holds one theme product selection and, each time it is invoked, passes it to the DAO's upsert.
 */
package unnamed

import com.mirarel.nextory.database.theme.ThemeProductSelectionDao
import com.mirarel.nextory.database.theme.ThemeProductSelectionEntity

class SaveThemeSelectionContinuation(
    private val repository: ThemeProductSelectionDao,
    private val selection: ThemeProductSelectionEntity,
) {
    suspend operator fun invoke() {
        repository.upsert(selection)
    }
}
