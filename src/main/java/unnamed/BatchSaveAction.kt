package unnamed

/**
 * Saves the given list through [holder].
 */
private suspend fun batchSaveAction(holder: BatchSaver, entities: List<*>) {
                // Passes the whole list in one call; an empty list is forwarded unchanged.
                holder.save(entities)
            }
