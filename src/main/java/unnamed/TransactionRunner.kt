package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/**
 * Runs a block of database work in one Room transaction of [database], so a failure part way
 * stores none of it. One runner is shared, so the DAOs of a repository join the same transaction.
 */
class TransactionRunner(private val database: RoomDatabase) {
    suspend fun <R> runInTransaction(block: suspend () -> R): R = database.withTransaction(block)

    suspend fun <R> run(block: suspend () -> R): R = runInTransaction(block)

    suspend fun <R> execute(block: suspend () -> R): R = runInTransaction(block)
}
