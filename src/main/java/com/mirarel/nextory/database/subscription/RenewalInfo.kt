package com.mirarel.nextory.database.subscription

import androidx.room.ColumnInfo
import java.time.LocalDateTime

/**
 * The subscription part of a TimeLimitInfoEntity row, embedded in TIME_LIMIT_INFO_ENTITY.
 */
data class RenewalInfo(
    @ColumnInfo("SUBSCRIPTION_ID") val subscriptionId: Long,
    @ColumnInfo("RENEWAL_DATE") val renewalDate: LocalDateTime?,
    @ColumnInfo("RENEWAL_AMOUNT") val renewalAmount: Double?,
    @ColumnInfo("SUBSCRIPTION_NAME") val subscriptionName: String,
    @ColumnInfo("REFILL_DATE") val refillDate: LocalDateTime?,
    @ColumnInfo("START_DATE") val startDate: LocalDateTime?,
    @ColumnInfo("STOP_DATE") val stopDate: LocalDateTime?,
    @ColumnInfo("CANCEL_DATE") val cancelDate: LocalDateTime?,
    @ColumnInfo("PERIOD") val period: Int?,
)
