/*
 * Defines the stored row for an account in ACCOUNT_ENTITY, the table every AccountDao query reads
 * and updates.
 */
package com.mirarel.nextory.database.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import unnamed.AccountLevel

/**
 * The id is never generated, so it must be supplied, and it is the key that AccountDao and partial
 * updates match on. A non-null loginToken marks the signed-in row. Booleans are stored as 0 or 1,
 * which is why the DAO compares IS_LAST_ACTIVE_ACCOUNT with 1. userSubStates is stored as a JSON
 * string through the list converter.
 */
@Entity(tableName = "ACCOUNT_ENTITY")
data class AccountEntity(
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    @ColumnInfo("EMAIL") val email: String,
    @ColumnInfo("COUNTRY") val country: String,
    @ColumnInfo("SIGN_IN_COUNT") val signInCount: Int,
    @ColumnInfo(name = "LOGIN_TOKEN")
    val loginToken: String?,
    @ColumnInfo(name = "PHONE_NUMBER")
    val phoneNumber: String?,
    @ColumnInfo("ACCEPT_NEWSLETTER") val acceptNewsletter: Boolean,
    @ColumnInfo("ACCEPT_PUSH") val acceptPush: Boolean,
    @ColumnInfo("EMAILABLE") val emailable: Boolean,
    @ColumnInfo(name = "USER_TYPE")
    val userType: AccountLevel,
    @ColumnInfo(name = "FIRST_NAME")
    val firstName: String?,
    @ColumnInfo(name = "LAST_NAME")
    val lastName: String?,
    @ColumnInfo("USER_SUB_STATE") val userSubStates: List<String>?,
    @ColumnInfo("PROFILE_TOKEN") val profileToken: String?,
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
    @ColumnInfo("REFERRAL_URL") val referralUrl: String?,
    @ColumnInfo("FIRST_LOGGED_IN") val firstLoggedIn: Long?,
    @ColumnInfo("CHANNEL") val channel: String?
)
