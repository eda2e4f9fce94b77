/*
 * Hands one editor entity to the repository's saveEntity in a suspending call.
 */
package unnamed

import com.mirarel.nextory.database.editor.EditorEntity

class SaveEditorEntityJob(
    private val repository: EditorRepository,
    private val entity: EditorEntity
) {

    suspend operator fun invoke() {
        repository.saveEntity(entity)
    }
}
