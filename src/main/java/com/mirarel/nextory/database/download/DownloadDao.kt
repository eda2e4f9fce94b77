/*
 * Reads and updates the download table through Room, where each row is keyed by format and
 * profile, so one format can have one row per profile. Queries work at two scopes: raw
 * DOWNLOAD_ENTITY covers every profile, while the two views keep only rows of the profile flagged
 * active. Flow-returning queries re-emit whenever Room sees their tables change, while suspend and
 * plain methods return a single snapshot. The bulk updates change only the STATUS column, moving
 * rows to QUEUED or REMOVING.
 */
package com.mirarel.nextory.database.download

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.mirarel.nextory.database.BaseDao

import kotlinx.coroutines.flow.Flow

import unnamed.DownloadFormat
import unnamed.DownloadedProduct
import unnamed.DownloadItem
import unnamed.DownloadStatus
import unnamed.DownloadWithFormat

@Dao
abstract class DownloadDao: BaseDao<DownloadEntity>() {

    /**
     * Removes one profile's row only, so a row for the same format under another profile survives;
     * countDownloadsForFormatOtherProfiles can detect that row.
     */
    @Query("DELETE FROM DOWNLOAD_ENTITY WHERE FORMAT_ID = :formatId AND profile_id = :profileId")
    abstract suspend fun deleteForProfile(formatId: Long, profileId: Long)

    @Query("DELETE FROM DOWNLOAD_ENTITY")
    abstract suspend fun deleteAll()

    /**
     * Counts rows with this format owned by any other profile. For example, format 7 held by
     * profiles 1 and 2, asked for profile 1, gives 1, and 0 means no other profile has it.
     */
    @Query("SELECT COUNT(*) FROM DOWNLOAD_ENTITY WHERE FORMAT_ID = :formatId AND profile_id <> :profileId")
    @Transaction
    abstract fun countDownloadsForFormatOtherProfiles(formatId: Long, profileId: Long): Int

    @Transaction
    @Query("SELECT * FROM DOWNLOAD_ENTITY WHERE FORMAT_ID = :formatId AND PROFILE_ID = :profileId")
    abstract fun getDownloadWithFormatForProfile(formatId: Long, profileId: Long): DownloadWithFormat?

    @Query("SELECT * FROM DownloadsProfileView WHERE FORMAT_ID = :formatId")
    abstract fun getDownloadForFormatAndCurrentProfile(formatId: Long): DownloadsProfileView?

    @Transaction
    @Query("SELECT * FROM DownloadsProfileView WHERE FORMAT_ID = :formatId")
    abstract fun observeDownloadWithFormatForCurrentProfile(formatId: Long): Flow<DownloadItem?>

    /**
     * Uses the same filter as getDownloadWithFormatForProfile but returns the bare row without the
     * format relation.
     */
    @Query("SELECT * FROM DOWNLOAD_ENTITY WHERE FORMAT_ID = :formatId AND PROFILE_ID = :profileId")
    abstract fun getDownloadForFormat(formatId: Long, profileId: Long): DownloadEntity?

    @Query("SELECT * FROM DownloadsProfileView WHERE PRODUCT_ID = :productId")
    abstract fun getDownloadForProduct(productId: Long): List<DownloadsProfileView>

    /**
     * Scoped to the active profile through the view, so a product with several formats yields one
     * item per format row of that profile.
     */
    @Query("SELECT * FROM DownloadsProfileView WHERE PRODUCT_ID = :productId")
    @Transaction
    abstract fun observeDownloadsForProduct(productId: Long): Flow<List<DownloadItem>>

    /**
     * Returns the oldest start time first; unlike getDownloadsWithStatus, rows of inactive
     * profiles are excluded.
     */
    @Query("SELECT * FROM DownloadsProfileView WHERE STATUS IN (:statuses) ORDER BY START_TIME ASC")
    abstract suspend fun getDownloadsOfProfileWithStatus(statuses: List<DownloadStatus>): List<DownloadsProfileView>

    @Query("SELECT * FROM DOWNLOAD_ENTITY WHERE STATUS IN (:statuses) ORDER BY START_TIME ASC")
    abstract suspend fun getDownloadsWithStatus(statuses: List<DownloadStatus>): List<DownloadEntity>

    @Query("SELECT * FROM DOWNLOAD_ENTITY")
    abstract fun observeDownloads(): Flow<List<DownloadEntity>>

    @Query("SELECT * FROM DownloadsProfileView WHERE STATUS = \"DOWNLOADED\"")
    @Transaction
    abstract fun observeDownloadedWithFormatList(): Flow<List<DownloadItem>>

    /**
     * Counts across all profiles, unlike the view-based count below; DISTINCT means a product
     * downloaded by two profiles, or in two formats, still counts once.
     */
    @Query("SELECT COUNT(DISTINCT PRODUCT_ID) FROM DOWNLOAD_ENTITY WHERE status == 'DOWNLOADED' OR status == 'DOWNLOADING' OR status == 'PAUSED'")
    abstract fun observeDownloadedProductCount(): Flow<Int>

    /**
     * Gives the same distinct-product count, but only over the active profile's downloaded,
     * downloading or paused rows.
     */
    @Query("SELECT COUNT(DISTINCT PRODUCT_ID) FROM DownloadedView")
    abstract fun observeDownloadedProductCountForCurrentProfile(): Flow<Int>

    /**
     * SQL SUM yields NULL when the table has no rows, hence the nullable Long rather than 0.
     */
    @Query("SELECT SUM(SIZE) FROM DOWNLOAD_ENTITY")
    abstract fun observeDownloadedContentSize(): Flow<Long?>

    /**
     * Joins formats to the active profile's downloaded, downloading or paused rows, newest start
     * time first; a format with no such row is left out.
     */
    @Transaction
    @Query("""
        SELECT F.*
        FROM FORMAT_ENTITY F
        INNER JOIN DownloadedView ON F._ID = DownloadedView.FORMAT_ID
        ORDER BY DownloadedView.START_TIME DESC
        """)
    abstract fun observeDownloadedFormats(): Flow<List<DownloadFormat>>

    @Transaction
    @Query("SELECT * FROM DownloadedView")
    abstract fun observeDownloadedProducts(): Flow<List<DownloadedProduct>>

    /**
     * Applies to every profile, and rows in any other status, such as DOWNLOADED or PAUSED, keep
     * it.
     */
    @Query("UPDATE DOWNLOAD_ENTITY SET STATUS = \"REMOVING\" WHERE STATUS = \"DOWNLOADING\" OR STATUS = \"QUEUED\"")
    abstract suspend fun setOngoingDownloadsToRemoving()

    /**
     * Matches on format only, so every profile's row is flipped; for example, format 7 held by
     * profiles 1 and 2 gives two updated rows.
     */
    @Query("UPDATE DOWNLOAD_ENTITY SET STATUS = \"REMOVING\" WHERE FORMAT_ID = :formatId")
    abstract suspend fun setStatusToRemoving(formatId: Long)

    /**
     * Only DOWNLOADING rows go back to QUEUED; rows in every other status are left as they are.
     */
    @Query("UPDATE DOWNLOAD_ENTITY SET STATUS = \"QUEUED\" WHERE STATUS = \"DOWNLOADING\"")
    abstract suspend fun setDownloadingStatusesToQueued()

    /**
     * The list holds format ids, matched against FORMAT_ID for all profiles at once.
     */
    @Query("UPDATE DOWNLOAD_ENTITY SET STATUS = \"QUEUED\" WHERE FORMAT_ID IN (:downloadIds)")
    abstract suspend fun setStatusesToQueued(downloadIds: List<Long>)

    @Query("SELECT * FROM DOWNLOAD_ENTITY")
    abstract fun getAllDownloads(): List<DownloadEntity>

    /**
     * Keeps active-profile downloads whose format is neither free nor purchased; a format with
     * either flag set to 1 is filtered out.
     */
    @Transaction
    @Query("""
        SELECT DownloadedView.* FROM DownloadedView
        INNER JOIN FORMAT_ENTITY ON FORMAT_ID = FORMAT_ENTITY._ID
        WHERE FORMAT_ENTITY.IS_FREE = 0 AND FORMAT_ENTITY.IS_PURCHASED = 0
    """)
    abstract fun observeDownloadedProductsInaccessibleToVisitor(): Flow<List<DownloadedView>>

    /**
     * The path must equal the stored DIRECTORY string exactly, and STATUS is not checked, only the
     * failure reason.
     */
    @Query("SELECT * FROM DOWNLOAD_ENTITY WHERE DIRECTORY = :path AND FAILURE_REASON = \"STORAGE_UNAVAILABLE\"")
    abstract suspend fun getFailedDownloadsForStorageReason(path: String): List<DownloadEntity>

    @Query("SELECT * FROM DOWNLOAD_ENTITY WHERE FAILURE_REASON = \"REQUIREMENTS_NOT_MET\"")
    abstract suspend fun getFailedDownloadsForRequirementsReason(): List<DownloadEntity>

    /**
     * Finds rows marked DOWNLOADED whose SIZE is still 0, across all profiles.
     */
    @Query("""
        SELECT * FROM DOWNLOAD_ENTITY WHERE STATUS = "DOWNLOADED" AND SIZE = 0
        """
    )
    abstract fun getDownloadedWithEmptySize(): List<DownloadEntity>

    /**
     * Works like setOngoingDownloadsToRemoving, but only for rows whose product has IS_ADULT_BOOK
     * = 1; downloaded and paused adult rows stay as they are.
     */
    @Query("""
     UPDATE DOWNLOAD_ENTITY SET STATUS = "REMOVING"
     WHERE (STATUS = "DOWNLOADING" OR STATUS = "QUEUED")
     AND PRODUCT_ID IN (
        SELECT _ID FROM PRODUCT_ENTITY
        WHERE IS_ADULT_BOOK = 1
     )
    """)
    abstract suspend fun setOngoingAdultDownloadsToRemoving()

    /**
     * Returns adult-book rows in every status and for every profile, unlike the update above,
     * which touches only ongoing ones.
     */
    @Query("""
     SELECT * FROM DOWNLOAD_ENTITY
     WHERE PRODUCT_ID IN (
        SELECT _ID FROM PRODUCT_ENTITY
        WHERE IS_ADULT_BOOK = 1
     )
    """)
    abstract suspend fun getAdultDownloads(): List<DownloadEntity>

}
