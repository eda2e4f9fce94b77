/*
 * Reads and clears PACKAGE_ENTITY rows, looking each one up by its _id, which is the formatId. The
 * suspend getters return null when no row matches, and Room re-runs observePackage's Flow whenever
 * a table it reads changes.
 */
package com.mirarel.nextory.database.epub

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow
import unnamed.PackageWithPages
import unnamed.PackageWithTocElements

/**
 * deleteAll also removes every SPINE_ENTITY row through the CASCADE keys, and through those rows
 * their smil and region rows.
 */
@Dao
public abstract class PackageDao : BaseDao<PackageEntity>() {

    @Query("SELECT * FROM PACKAGE_ENTITY WHERE _id = :formatId")
    @Transaction
    public abstract suspend fun getPackageWithTocElement(formatId: Long): PackageWithTocElements?

    @Query("SELECT * FROM PACKAGE_ENTITY WHERE _id = :formatId")
    @Transaction
    public abstract suspend fun getPackage(formatId: Long): PackageEntity?

    @Query("SELECT * FROM PACKAGE_ENTITY WHERE _id = :formatId")
    @Transaction
    public abstract fun observePackage(formatId: Long): Flow<PackageWithPages?>

    /**
     * Null when no package has this formatId, like the getters above (its callers check for null).
     */
    @Query("SELECT * FROM PACKAGE_ENTITY WHERE _id = :formatId")
    @Transaction
    public abstract suspend fun getPackageWithSpines(formatId: Long): PackageWithPages?

    @Query("DELETE FROM PACKAGE_ENTITY")
    public abstract suspend fun deleteAll()
}
