package com.mirarel.nextory.database.subscription

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import unnamed.AccountLevel
import com.mirarel.nextory.database.subscription.RenewalInfo

/**
 * One row per id, supplied by the caller rather than generated, since autoGenerate is false.
 */
@Entity(tableName = "TIME_LIMIT_INFO_ENTITY")
data class TimeLimitInfoEntity (
    @PrimaryKey(false) val id: Long,
    val userType: AccountLevel,
    val hasTimeLimit: Boolean,
    val totalRemainingSecs: Long,
    val totalAllowedSecs: Long,
    val totalConsumedSecs: Long,
    val label: String?,
    val lastUpdated: LocalDateTime?,
    val allowReading: Boolean,
    val totalConsumptionSeconds: Long,
    val isFreeTrial: Boolean,
    val lastSyncDate: Long,
    val subscription: RenewalInfo?
    )
