package com.mirarel.nextory.database.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.models.profile.ProfileFilter

/**
 * Profiles follow their account: an account id change or deletion cascades here.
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
/**
 * Only some fields set column names; the rest use their property names as columns, so renaming
 * those properties renames columns.
 */
data class ProfileEntity (
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Long,

    @ColumnInfo(name = "ACCOUNT_ID")
    val accountId: Long,

    val customerId: Long,

    val name: String,
    val surname: String,
    val biography: String,
    val loginKey: String,
    val imageUrl: String,
    val imageStatus: String,
    val color: String,
    val colorIndex: Int,
    val isMain: Boolean,
    val filter: ProfileFilter,

    @ColumnInfo(name = "IS_ACTIVE")
    val isActive: Boolean,
    val formatFilters: List<Any>,
    val languageFilters: List<Any>,
    val categoryPreferences: List<Any>,
    val authorPreferences: List<Any>,
    val isMagazineEnabled: Boolean,
    val isOnboarded: Boolean,
    val birthYear: Int?,

    @ColumnInfo(name = "AVATAR_ID")
    val avatarId: Int?,

    @ColumnInfo(name = "AVATAR")
    val avatar: String?,

    @ColumnInfo(name = "AVATAR_THUMB")
    val avatarThumb: String?,

    @ColumnInfo(name = "TOKEN")
    val token: String?,
)
