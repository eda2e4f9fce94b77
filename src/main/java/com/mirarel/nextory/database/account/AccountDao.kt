/*
 * Room data access for the account table, where the signed-in account is whichever row has a
 * non-null login token. Most updates find that row by this condition rather than by id. The
 * last-active flag is kept by pairing clearLastActiveAccount with setLastActiveAccount, and
 * updateAccountInfo rewrites only the columns present in AccountInfoEntity.
 */
package com.mirarel.nextory.database.account

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

import com.mirarel.nextory.database.BaseDao

import kotlinx.coroutines.flow.Flow

import unnamed.AccountLevel

@Dao
abstract class AccountDao : BaseDao<AccountEntity>() {

    /**
     * If several rows held a token, Room would return the first row the query yields.
     */
    @Query("SELECT * FROM ACCOUNT_ENTITY WHERE LOGIN_TOKEN IS NOT NULL")
    abstract suspend fun getSignedInAccount(): AccountEntity?

    @Query("SELECT * FROM ACCOUNT_ENTITY WHERE LOGIN_TOKEN IS NOT NULL")
    abstract fun observeSignedInAccount(): Flow<AccountEntity?>

    @Query("SELECT * FROM ACCOUNT_ENTITY WHERE _id == :accountId")
    abstract suspend fun getAccountById(accountId: Long): AccountEntity?

    @Query("SELECT * FROM ACCOUNT_ENTITY WHERE IS_LAST_ACTIVE_ACCOUNT = 1 LIMIT 1")
    abstract suspend fun getLastActiveAccount(): AccountEntity?

    @Query("UPDATE ACCOUNT_ENTITY SET PIN_CODE_ENABLED = :enabled WHERE LOGIN_TOKEN IS NOT NULL")
    abstract suspend fun setPinCodeEnabled(enabled: Boolean)

    /**
     * Partial update matched on _id: columns absent from AccountInfoEntity keep their stored
     * values, such as LOGIN_TOKEN, the names, PROFILE_TOKEN and the limits. Because it does not
     * suspend, it blocks the calling thread.
     */
    @Update(entity = AccountEntity::class)
    abstract fun updateAccountInfo(info: AccountInfoEntity)

    @Query("UPDATE ACCOUNT_ENTITY SET USER_TYPE = :userType WHERE _ID = :accountId")
    abstract suspend fun updateUserType(accountId: Long, userType: AccountLevel)

    /**
     * Writes every column of the given row, not only PROFILE_TOKEN, so the caller must pass an
     * otherwise current entity.
     */
    @Update
    abstract suspend fun updateProfileToken(account: AccountEntity)

    /**
     * Only sets the flag. Run clearLastActiveAccount first, or several rows can carry it and the
     * LIMIT 1 in getLastActiveAccount picks one of them.
     */
    @Query("UPDATE ACCOUNT_ENTITY SET IS_LAST_ACTIVE_ACCOUNT = 1 WHERE _ID = :accountId")
    abstract suspend fun setLastActiveAccount(accountId: Long)

    @Query("UPDATE ACCOUNT_ENTITY SET IS_LAST_ACTIVE_ACCOUNT = 0 WHERE IS_LAST_ACTIVE_ACCOUNT = 1")
    abstract suspend fun clearLastActiveAccount()

    @Query("""
            UPDATE ACCOUNT_ENTITY 
            SET FIRST_NAME = :firstName, LAST_NAME = :lastName, PHONE_NUMBER = :phoneNumber
            WHERE LOGIN_TOKEN IS NOT NULL
    """)
    abstract suspend fun updateAccountDetails(firstName: String?, lastName: String?, phoneNumber: String?)

    @Query("UPDATE ACCOUNT_ENTITY SET PIN_CODE = :pinCode WHERE LOGIN_TOKEN IS NOT NULL")
    abstract suspend fun updatePinCode(pinCode: String?)

    @Query("""
        UPDATE ACCOUNT_ENTITY 
        SET MAX_LOGIN_COUNT = :maxLoginCount, MAX_PROFILES = :maxProfiles 
        WHERE LOGIN_TOKEN IS NOT NULL
    """)
    abstract suspend fun updateAccountLimits(maxLoginCount: Int, maxProfiles: Int)
}
