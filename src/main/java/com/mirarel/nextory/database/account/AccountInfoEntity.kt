package com.mirarel.nextory.database.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import unnamed.AccountLevel

/**
 * Column names must match AccountEntity exactly, because this class drives the partial update in
 * AccountDao.updateAccountInfo.
 */
@Entity
data class AccountInfoEntity(
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val email: String,
    val country: String,
    val signInCount: Int,
    @ColumnInfo(name = "PHONE_NUMBER")
    val phoneNumber: String?,
    val acceptNewsletter: Boolean,
    val acceptPush: Boolean,
    val emailable: Boolean,
    @ColumnInfo(name = "USER_TYPE")
    val userType: AccountLevel,
    val userSubStates: List<Any>?,
    @ColumnInfo(name = "PIN_CODE")
    val pinCode: String?,
    @ColumnInfo(name = "PIN_CODE_ENABLED")
    val isPinCodeEnabled: Boolean?,
    val referralUrl: String?,
    val firstLoggedIn: Long?
)
