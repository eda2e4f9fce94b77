/*
 * Passes the items unchanged to repository.processItems, suspending until it returns.
 */
package unnamed

suspend fun ListLoadContinuation2(repository: RoomTypeConverters, items: List<Any?>) {
        repository.processItems(items)
    }
