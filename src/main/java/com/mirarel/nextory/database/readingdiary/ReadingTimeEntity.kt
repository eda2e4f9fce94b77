/*
 * Room row storing one profile's total reading seconds together with a month value, keyed by
 * profile id.
 */
package com.mirarel.nextory.database.readingdiary

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "READING_TIME_ENTITY")
data class ReadingTimeEntity(
    @PrimaryKey @ColumnInfo(name = "PROFILE_ID") val profileId: Long,
    @ColumnInfo(name = "TOTAL_READING_SECONDS") val totalReadingSeconds: Long,
    @ColumnInfo(name = "MONTH") val month: Int
) {
  /**
   * Combines all three fields with a 31-based polynomial, so it agrees with the generated
   * data-class equals, which compares the same fields.
   */
  override fun hashCode(): Int {
    return (profileId.hashCode() * 31 + month) * 31 + totalReadingSeconds.hashCode()
  }

  override fun toString(): String {
    return "ReadingTimeEntity(profileId=$profileId, month=$month, totalReadingSeconds=$totalReadingSeconds)"
  }
}
