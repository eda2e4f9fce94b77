/*
 * Sends account requests through handleApiCall and keeps the local account and profile tables in
 * step with them. The pin and detail updates write the values they sent into the account table
 * through onSuccess on the wrapped reply. Reads turn stored AccountEntity rows into Account2 with
 * AccountMapper. The state methods act only when a signed-in row exists, and they change the
 * profile table's token together with the account's.
 */
package unnamed

import com.mirarel.nextory.database.account.AccountDao
import com.mirarel.nextory.database.account.AccountEntity
import com.mirarel.nextory.database.profile.ProfileDao
import com.mirarel.nextory.network.account.UpdateAccountDetailsRequest
import com.mirarel.nextory.network.account.UpdateAccountPinRequest
import com.mirarel.nextory.network.account.UpdateAccountPinSettingsRequest
import com.mirarel.nextory.network.blueshift.SendEmailVisitorBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AccountRepository(
    private val accountApi: AccountApi,
    private val accountDao: AccountDao,
    private val profileDao: ProfileDao
) {

    // ── API calls ──

    suspend fun getAccountInfo(): ResultWrapper<AccountInfo> =
        handleApiCall(accountApi.getAccountInfo(), null).mapData { AccountMapper.toAccountInfoModel(it) }

    /**
     * This calls the same getAccountInfo endpoint as getAccountInfo, so each method makes its own
     * request and keeps a different part of the reply.
     */
    suspend fun getTimeLimitInfo(): ResultWrapper<TimeLimitInfo> = handleApiCall(accountApi.getAccountInfo(), null).mapData { it.toTimeLimitInfo() }

    /**
     * The id is sent as its decimal string inside the payload, so 42 becomes "42".
     */
    suspend fun sendVisitorEmail(accountId: Long): ResultWrapper<String> =
        handleApiCall(
            accountApi.sendVisitorEmail(SendEmailVisitorBody(payload = SendEmailVisitorBody.Payload(accountId.toString()))),
            null
        )

    /**
     * The pin is passed as null, so only the enabled flag has a value; locally, only that flag is
     * written.
     */
    suspend fun setPinCodeEnabled(enabled: Boolean): ResultWrapper<String> =
        handleApiCall(accountApi.updatePinCode(UpdateAccountPinRequest(UpdateAccountPinSettingsRequest(null, enabled))), null)
            .onSuccess { accountDao.setPinCodeEnabled(enabled) }

    /**
     * Changing the pin always sends enabled as true. The local row then gets both the flag and the
     * new pin, and that pin may be null.
     */
    suspend fun changePinCode(newPinCode: String?): ResultWrapper<String> =
        handleApiCall(accountApi.updatePinCode(UpdateAccountPinRequest(UpdateAccountPinSettingsRequest(newPinCode, true))), null)
            .onSuccess {
                accountDao.setPinCodeEnabled(true)
                accountDao.updatePinCode(newPinCode)
            }

    /**
     * The local row gets the same three strings that were sent, so it matches the request without
     * reading the account again.
     */
    suspend fun updateAccountDetails(firstName: String, lastName: String, phoneNumber: String): ResultWrapper<String> =
        handleApiCall(accountApi.updateAccountDetails(UpdateAccountDetailsRequest(firstName, lastName, phoneNumber)), null)
            .onSuccess { accountDao.updateAccountDetails(firstName, lastName, phoneNumber) }

    // ── Database queries ──

    suspend fun getSignedInAccount(): Account2? =
        accountDao.getSignedInAccount()?.let { AccountMapper.toAccountModel(it) }

    suspend fun getLastActiveAccount(): Account2? =
        accountDao.getLastActiveAccount()?.let { AccountMapper.toAccountModel(it) }

    /**
     * distinctUntilChanged compares the mapped Account2 values with equals, so a row that comes
     * back unchanged is not emitted again. It emits null while no account is signed in.
     */
    fun observeDistinctSignedInAccountFlow(): Flow<Account2?> =
        accountDao.observeSignedInAccount()
            .map { entity -> entity?.let { AccountMapper.toAccountModel(it) } }
            .distinctUntilChanged()

    // ── Account state ──

    suspend fun switchActiveAccount(accountId: Long) {
        // The old last-active mark is cleared before the mark is set on accountId.
        accountDao.clearLastActiveAccount()
        accountDao.setLastActiveAccount(accountId)
    }

    /**
     * Removes both the login token and the profile token but keeps the row itself. Nothing happens
     * when no account is signed in.
     */
    suspend fun signOut() {
        accountDao.getSignedInAccount()?.let { account ->
            accountDao.update(account.copy(loginToken = null, profileToken = null))
            profileDao.clearToken()
        }
    }

    /** Clears the signed-in account's profile token, then the profile's token. */
    suspend fun clearAccountToken() {
        // Unlike signOut, this keeps the login token.
        accountDao.getSignedInAccount()?.let { account ->
            accountDao.update(account.copy(profileToken = null))
            profileDao.clearToken()
        }
    }

    /** Replaces the stored account with [modelApi], keeping the stored last-active flag if there is one. */
    suspend fun saveAccountDetails(modelApi: Account2): Account2 {
        // The stored row is read first so that its profile token, channel and last-active flag
        // survive the upsert.
        val existing = accountDao.getAccountById(modelApi.id)
        accountDao.upsert(
            AccountEntity(
                modelApi.id,
                modelApi.email,
                modelApi.country,
                modelApi.signInCount,
                modelApi.loginToken,
                modelApi.phoneNumber,
                modelApi.acceptNewsletter,
                modelApi.acceptPush,
                modelApi.emailable,
                AccountMapper.toEntityMemberType(modelApi.memberType),
                modelApi.firstName,
                modelApi.lastName,
                modelApi.userSubStates,
                // The model carries no profile token or channel: the stored ones stay.
                existing?.profileToken,
                modelApi.maxProfilesCount,
                modelApi.maxLoginCount,
                modelApi.pinCode,
                modelApi.pinCodeEnabled,
                modelApi.isLastActiveAccount,
                modelApi.referralUrl,
                modelApi.firstLoggedIn,
                existing?.channel
            ).apply {
                // Example: if the stored row has isLastActiveAccount true and the model has false,
                // the stored true wins. A new account takes the model's value.
                if (existing != null) {
                    isLastActiveAccount = existing.isLastActiveAccount
                }
            }
        )
        // Returns the model it was given, not the entity that was written.
        return modelApi
    }

    /** Sets the profile token on the signed-in account and on the profile. */
    suspend fun updateProfileToken(profileId: Long, profileToken: String) {
        // Without a signed-in account, this leaves the profile table untouched as well.
        accountDao.getSignedInAccount()?.let { acc ->
            accountDao.updateProfileToken(acc.copy(profileToken = profileToken))
            profileDao.updateToken(profileId, profileToken)
        }
    }

    /** Stores the account's limits as the profiles answer serves them. */
    suspend fun updateAccountLimits(maxLoginCount: Int, maxProfiles: Int) = accountDao.updateAccountLimits(maxLoginCount, maxProfiles)
}
