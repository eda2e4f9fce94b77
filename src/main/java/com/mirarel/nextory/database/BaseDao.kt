package com.mirarel.nextory.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

/**
 * Base DAO providing upsert methods in addition to default CRUD methods.
 *
 * @param T the type of entity.
 */
abstract class BaseDao<T> {

    /**
     * IGNORE makes a conflicting row return -1 instead of throwing, which is how the upsert
     * methods detect an existing row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(entities: List<T>): List<Long>

    /**
     * Update matches rows by primary key, so entities whose key is not stored are silently
     * skipped.
     */
    @Update
    abstract suspend fun updateAll(entities: List<T>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(entity: T): Long

    @Update
    abstract suspend fun update(entity: T): Int

    @Delete
    abstract suspend fun delete(entity: T): Int

    /**
     * Runs the insert and the fallback update in one transaction, so another writer cannot change
     * the row between the two steps.
     */
    @Transaction
    open suspend fun upsert(entity: T) {
        val id: Long = insert(entity)
        // -1 means the row already existed and was left untouched by the insert.
        if (id == -1L) {
            update(entity)
        }
    }

    @Transaction
    open suspend fun upsertAll(entities: List<T>) {
        // The returned ids are in the same order as the input list, so index i in ids refers to
        // entities[i].
        val ids = insertAll(entities)
        // Rows ignored on insert come back as -1 and are updated instead
        val dataToUpdate = ids.indices.asSequence()
            .filter { i -> ids[i] == -1L }
            .map { i -> entities[i] }
            .toList()
        // Skips the update call when every entity was newly inserted.
        if (dataToUpdate.isNotEmpty()) {
            updateAll(dataToUpdate)
        }
    }
}
