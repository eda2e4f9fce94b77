package com.mirarel.nextory.database.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import unnamed.AccountLevel

/**
 * The id is never generated, so callers must supply it; inserting a duplicate id depends on the
 * insert strategy in BaseDao.
 */
@Entity(tableName = "ACCOUNT_ENTITY")
data class AccountEntity(
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val email: String,
    val country: String,
    val signInCount: Int,
    @ColumnInfo(name = "LOGIN_TOKEN")
    val loginToken: String?,
    @ColumnInfo(name = "PHONE_NUMBER")
    val phoneNumber: String?,
    val acceptNewsletter: Boolean,
    val acceptPush: Boolean,
    val emailable: Boolean,
    @ColumnInfo(name = "USER_TYPE")
    val userType: AccountLevel,
    @ColumnInfo(name = "FIRST_NAME")
    val firstName: String?,
    @ColumnInfo(name = "LAST_NAME")
    val lastName: String?,
    val userSubStates: List<Any>?,
    val profileToken: String?,
    @ColumnInfo(name = "MAX_PROFILES")
    val maxProfilesCount: Int,
    @ColumnInfo(name = "MAX_LOGIN_COUNT")
    val maxLoginCount: Int,
    @ColumnInfo(name = "PIN_CODE")
    val pinCode: String?,
    @ColumnInfo(name = "PIN_CODE_ENABLED")
    val isPinCodeEnabled: Boolean?,
    @ColumnInfo(name = "IS_LAST_ACTIVE_ACCOUNT")
    var isLastActiveAccount: Boolean,
    val referralUrl: String?,
    val firstLoggedIn: Long?,
    val channel: String?
)
