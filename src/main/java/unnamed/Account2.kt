package unnamed

/** The signed-in account as the app uses it (AccountMapper.toAccountModel builds it from AccountEntity). */
data class Account2(
    @JvmField val id: Long,
    @JvmField val email: String,
    @JvmField val country: String,
    @JvmField val signInCount: Int,
    @JvmField val loginToken: String?,
    @JvmField val localToken: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val acceptNewsletter: Boolean,
    @JvmField val acceptPush: Boolean,
    @JvmField val emailable: Boolean,
    @JvmField val memberType: EntryKind,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val userSubStates: List<String>?,
    @JvmField val maxProfilesCount: Int,
    @JvmField val maxLoginCount: Int,
    @JvmField val pinCode: String?,
    @JvmField val pinCodeEnabled: Boolean?,
    @JvmField val isLastActiveAccount: Boolean,
    @JvmField val referralUrl: String?,
    @JvmField val firstLoggedIn: Long?,
    @JvmField val accountStatus: AccountStatus,
) {
    /** A pin code is set once the account has one. */
    @JvmField val pinCodeSet: Boolean = pinCode != null
}
