/*
 * Holds the subset of account columns that AccountDao.updateAccountInfo writes into
 * ACCOUNT_ENTITY.
 */
package com.mirarel.nextory.database.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import unnamed.AccountLevel

/**
 * Column names must match ACCOUNT_ENTITY exactly for the partial update to work. Fields left out
 * are never changed by that update: LOGIN_TOKEN, FIRST_NAME, LAST_NAME, PROFILE_TOKEN,
 * MAX_PROFILES, MAX_LOGIN_COUNT, IS_LAST_ACTIVE_ACCOUNT and CHANNEL.
 */
@Entity
data class AccountInfoEntity(
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    @ColumnInfo(name = "EMAIL")
    val email: String,
    @ColumnInfo(name = "COUNTRY")
    val country: String,
    @ColumnInfo(name = "SIGN_IN_COUNT")
    val signInCount: Int,
    @ColumnInfo(name = "PHONE_NUMBER")
    val phoneNumber: String?,
    @ColumnInfo(name = "ACCEPT_NEWSLETTER")
    val acceptNewsletter: Boolean,
    @ColumnInfo(name = "ACCEPT_PUSH")
    val acceptPush: Boolean,
    @ColumnInfo(name = "EMAILABLE")
    val emailable: Boolean,
    @ColumnInfo(name = "USER_TYPE")
    val userType: AccountLevel,
    @ColumnInfo(name = "USER_SUB_STATE")
    val userSubStates: List<String>?,
    @ColumnInfo(name = "PIN_CODE")
    val pinCode: String?,
    @ColumnInfo(name = "PIN_CODE_ENABLED")
    val isPinCodeEnabled: Boolean?,
    @ColumnInfo(name = "REFERRAL_URL")
    val referralUrl: String?,
    @ColumnInfo(name = "FIRST_LOGGED_IN")
    val firstLoggedIn: Long?
)
