/*
 * Room entity for a profile that belongs to an account. It holds identity and display fields,
 * filters and preferences, avatar data and an optional token. The DAOs find the current profile
 * through IS_ACTIVE, find a profile from a token through TOKEN, and link product and sleep-timer
 * rows through _id.
 */
package com.mirarel.nextory.database.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.models.profile.ProfileFilter

/**
 * ACCOUNT_ID cascades on update and delete, so changing an account's _id rewrites its profiles and
 * deleting the account removes them. That deletion then cascades on to the profile-owned product
 * and sleep-timer rows.
 */
@Entity(
    tableName = "PROFILE_ENTITY",
    foreignKeys = [
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = ["_id"],
            childColumns = ["ACCOUNT_ID"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ]
)
data class ProfileEntity (
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Long,

    @ColumnInfo(name = "ACCOUNT_ID")
    val accountId: Long,

    @ColumnInfo("CUSTOMER_ID") val customerId: Long,

    @ColumnInfo("NAME") val name: String,
    @ColumnInfo("SURNAME") val surname: String,
    @ColumnInfo("BIOGRAPHY") val biography: String,
    @ColumnInfo("LOGIN_KEY") val loginKey: String,
    @ColumnInfo("IMAGE_URL") val imageUrl: String,
    @ColumnInfo("IMAGE_STATUS") val imageStatus: String,
    @ColumnInfo("COLOR") val color: String,
    @ColumnInfo("COLOR_INDEX") val colorIndex: Int,
    @ColumnInfo("IS_MAIN") val isMain: Boolean,
    @ColumnInfo("FILTER") val filter: ProfileFilter,

    @ColumnInfo(name = "IS_ACTIVE")
    val isActive: Boolean,
    @ColumnInfo("FILTER_FORMAT") val formatFilters: List<String>,
    @ColumnInfo("FILTER_LANGUAGE") val languageFilters: List<String>,
    @ColumnInfo("PREFS_CATEGORIES") val categoryPreferences: List<Int>,
    @ColumnInfo("PREFS_AUTHORS") val authorPreferences: List<Int>,
    @ColumnInfo("IS_MAGAZINE_ENABLED") val isMagazineEnabled: Boolean,
    @ColumnInfo("IS_ONBOARDED") val isOnboarded: Boolean,
    @ColumnInfo("BIRTH_YEAR") val birthYear: Int?,

    @ColumnInfo(name = "AVATAR_ID")
    val avatarId: Int?,

    @ColumnInfo(name = "AVATAR")
    val avatar: String?,

    @ColumnInfo(name = "AVATAR_THUMB")
    val avatarThumb: String?,

    @ColumnInfo(name = "TOKEN")
    val token: String?,
)
