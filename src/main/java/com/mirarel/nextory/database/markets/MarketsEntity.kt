/*
 * Room row describing one market, keyed by its numeric id.
 */
package com.mirarel.nextory.database.markets

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "MARKETS_ENTITY",
)
data class MarketsEntity(
    @PrimaryKey
    @ColumnInfo("_id") val id: Long,
    @ColumnInfo("DOMAIN") val domain: String,
    @ColumnInfo("CURRENCY") val currency: String,
    @ColumnInfo("MARKET_NAME") val marketName: String,
    @ColumnInfo("COUNTRY_CODE") val countryCode: String,
    @ColumnInfo("PRIMARY_LANGUAGE") val primaryLanguages: List<String>,
    @ColumnInfo("ALLOWED_LANGUAGE") val allowedLanguages: List<String>,
)
