/*
 * A suspend function object that reads the three holders only when invoked. It casts their values
 * to ItemSpec, Tag and Category and passes them, together with request, payload and callback, to
 * repository.saveItems.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SaveItemsContinuation(
    private val repository: Repository2,
    private val itemSpecHolder: ActivityHolder2,
    private val tagHolder: ActivityHolder2,
    private val request: ItemRequest,
    private val payload: Any?,
    private val categoryHolder: ActivityHolder2,
    private val callback: Callback2,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        repository.saveItems(
            itemSpecHolder.value as ItemSpec, tagHolder.value as Tag, request, payload, categoryHolder.value as Category, callback
        )

}
