/*
 * Defines the Room row for one id's time-limit state: allowed, consumed and remaining seconds,
 * reading permission, trial flag and sync stamp, plus optional renewal columns embedded from
 * RenewalInfo.
 */
package com.mirarel.nextory.database.subscription

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import unnamed.AccountLevel
import com.mirarel.nextory.database.subscription.RenewalInfo

@Entity(tableName = "TIME_LIMIT_INFO_ENTITY")
data class TimeLimitInfoEntity (
    @PrimaryKey(false) @ColumnInfo("_id") val id: Long,
    @ColumnInfo("USER_TYPE") val userType: AccountLevel,
    @ColumnInfo("HAS_TIME_LIMIT") val hasTimeLimit: Boolean,
    @ColumnInfo("TOTAL_REMAINING_SECS") val totalRemainingSecs: Long,
    @ColumnInfo("TOTAL_ALLOWED_SEC") val totalAllowedSecs: Long,
    @ColumnInfo("TOTAL_CONSUMED_SECS") val totalConsumedSecs: Long,
    @ColumnInfo("LABEL") val label: String?,
    @ColumnInfo("LAST_UPDATED") val lastUpdated: LocalDateTime?,
    @ColumnInfo("ALLOW_READING") val allowReading: Boolean,
    @ColumnInfo("TOTAL_CONSUMPTION_SECONDS", defaultValue = "0") val totalConsumptionSeconds: Long,
    @ColumnInfo("IS_FREE_TRIAL", defaultValue = "false") val isFreeTrial: Boolean,
    @ColumnInfo("LAST_SYNC_DATE", defaultValue = "0") val lastSyncDate: Long,
    @Embedded val subscription: RenewalInfo?
    )
