package com.mirarel.nextory.database.markets

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "MARKETS_ENTITY",
)
/**
 * primaryLanguages and allowedLanguages are List columns, so the database needs a type converter
 * registered to store them.
 */
internal data class MarketsEntity(
    @PrimaryKey
    val id: Long,
    val domain: String,
    val currency: String,
    val marketName: String,
    val countryCode: String,
    val primaryLanguages: List<String>,
    val allowedLanguages: List<String>,
)
