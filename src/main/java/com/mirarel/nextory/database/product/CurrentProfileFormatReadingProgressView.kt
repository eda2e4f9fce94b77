/*
 * Read-only view narrowing reading progress rows to profiles whose IS_ACTIVE is 1; with no active
 * profile it is empty, and with several it holds rows for each.
 */
package com.mirarel.nextory.database.product

import androidx.room.DatabaseView
import androidx.room.Embedded

@DatabaseView(
    """
    SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress
    INNER JOIN (
    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1
    ) as profile on FormatReadingProgress.PROFILE_ID == profileId
    """
)
data class CurrentProfileFormatReadingProgressView(
    @Embedded
    val formatReadingProgressEntity: FormatReadingProgressEntity?
)
