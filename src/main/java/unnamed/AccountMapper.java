/*
 * Converts account data between three forms: stored entities, network responses and app-level
 * models. Stored entities become Account2 models, responses become AccountInfo models or
 * AccountEntity rows, and AccountInfo models become AccountInfoEntity rows. Member type uses its
 * own enum at each layer, so every conversion routes it through one of four switch helpers that
 * map MEMBER, NONMEMBER and VISITOR one to one. The methods hold no state and can be called in any
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.account.AccountEntity;
import com.mirarel.nextory.database.account.AccountInfoEntity;
import com.mirarel.nextory.network.account.AccountInfoResponse;
import com.mirarel.nextory.network.account.AccountResponse;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public abstract class AccountMapper {
    /**
     * Builds an Account2 from a stored entity field by field, converting the user type to
     * EntryKind and resolving the stored channel string into an AccountStatus.
     */
    public static final Account2 toAccountModel(AccountEntity accountEntity) {
        Object value;
        Intrinsics.checkNotNullParameter(accountEntity, "<this>");
        EntryKind memberType = toMemberType(accountEntity.getUserType());
        boolean isLastActiveAccount = accountEntity.isLastActiveAccount();
        AccountStatus.Companion.getClass();
        Iterator iterator = AccountStatus.getEntries().iterator();
        while (true) {
            // Resetting value at the top of each pass means a search that runs off the end leaves
            // null rather than the last entry examined.
            value = null;
            if (!iterator.hasNext()) {
                break;
            }
            value = iterator.next();
            // The first entry whose alias equals the channel wins; Intrinsics.areEqual is
            // null-safe, so a null channel can only match an entry whose alias is also null.
            if (Intrinsics.areEqual(((AccountStatus) value).getAlias(), accountEntity.getChannel())) {
                break;
            }
        }
        AccountStatus accountStatus = (AccountStatus) value;
        if (accountStatus == null) {
            // A channel matching no alias, for example an unknown string, maps to Unspecified
            // instead of leaving the status null.
            accountStatus = AccountStatus.Unspecified;
        }
        return new Account2(accountEntity.getId(), accountEntity.getEmail(), accountEntity.getCountry(), accountEntity.getSignInCount(), accountEntity.getLoginToken(), accountEntity.getProfileToken(), accountEntity.getPhoneNumber(), accountEntity.getAcceptNewsletter(), accountEntity.getAcceptPush(), accountEntity.getEmailable(), memberType, accountEntity.getFirstName(), accountEntity.getLastName(), accountEntity.getUserSubStates(), accountEntity.getMaxProfilesCount(), accountEntity.getMaxLoginCount(), accountEntity.getPinCode(), accountEntity.isPinCodeEnabled(), isLastActiveAccount, accountEntity.getReferralUrl(), accountEntity.getFirstLoggedIn(), accountStatus);
    }

    /**
     * Maps an account-info response to an AccountInfo model; settings may be absent, in which case
     * both the parental-control pin and the pin-enabled flag become null.
     */
    public static final AccountInfo toAccountInfoModel(AccountInfoResponse accountInfoResponse) {
        String str;
        Boolean bool;
        Intrinsics.checkNotNullParameter(accountInfoResponse, "<this>");
        EntryKind memberType = toResponseMemberType(accountInfoResponse.getUserType());
        AccountResponse.Settings settings = accountInfoResponse.getSettings();
        if (settings != null) {
            str = settings.getParentalControlPin();
        } else {
            str = null;
        }
        if (settings != null) {
            bool = settings.getPinCodeEnabled();
        } else {
            bool = null;
        }
        return new AccountInfo(accountInfoResponse.getId(), accountInfoResponse.getEmail(), accountInfoResponse.getCountry(), accountInfoResponse.getSignInCount(), accountInfoResponse.getPhoneNumber(), accountInfoResponse.getAcceptNewsletter(), accountInfoResponse.getAcceptPush(), accountInfoResponse.getEmailable(), memberType, accountInfoResponse.getFirstName(), accountInfoResponse.getLastName(), accountInfoResponse.getUserSubStates(), str, bool, accountInfoResponse.getReferralUrl(), accountInfoResponse.getFirstLoggedIn());
    }

    /**
     * The four converters below differ only in source and target enum; each maps MEMBER, NONMEMBER
     * and VISITOR by name, and any other constant reaching the default branch throws
     * NoWhenBranchMatchedException.
     */
    public static final EntryKind toMemberType(AccountLevel accountLevel) {
        Intrinsics.checkNotNullParameter(accountLevel, "<this>");
        switch (accountLevel) {
            case MEMBER:
                return EntryKind.MEMBER;
            case NONMEMBER:
                return EntryKind.NONMEMBER;
            case VISITOR:
                return EntryKind.VISITOR;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final EntryKind toResponseMemberType(ResponseMemberType responseMemberType) {
        Intrinsics.checkNotNullParameter(responseMemberType, "<this>");
        switch (responseMemberType) {
            case MEMBER:
                return EntryKind.MEMBER;
            case NONMEMBER:
                return EntryKind.NONMEMBER;
            case VISITOR:
                return EntryKind.VISITOR;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final AccountLevel toEntityMemberType(EntryKind entryKind) {
        Intrinsics.checkNotNullParameter(entryKind, "<this>");
        switch (entryKind) {
            case MEMBER:
                return AccountLevel.MEMBER;
            case NONMEMBER:
                return AccountLevel.NONMEMBER;
            case VISITOR:
                return AccountLevel.VISITOR;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final AccountLevel toEntityMemberTypeFromResponse(ResponseMemberType responseMemberType) {
        Intrinsics.checkNotNullParameter(responseMemberType, "<this>");
        switch (responseMemberType) {
            case MEMBER:
                return AccountLevel.MEMBER;
            case NONMEMBER:
                return AccountLevel.NONMEMBER;
            case VISITOR:
                return AccountLevel.VISITOR;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds a storable entity from a response; the user type goes through
     * toEntityMemberTypeFromResponse and the pin pair is read from optional settings, as in
     * toAccountInfoModel.
     */
    public static final AccountEntity toAccountEntity(AccountResponse accountResponse) {
        Boolean bool;
        Intrinsics.checkNotNullParameter(accountResponse, "<this>");
        AccountLevel entityMemberTypeFromResponse = toEntityMemberTypeFromResponse(accountResponse.getUserType());
        AccountResponse.Settings settings = accountResponse.getSettings();
        String str = null;
        String str2 = settings != null ? settings.getParentalControlPin() : null;
        if (settings != null) {
            bool = settings.getPinCodeEnabled();
        } else {
            bool = null;
        }
        // Four arguments are fixed rather than read from the response: a null string, the ints 1
        // and 1, and false; the channel is stored as the raw string that toAccountModel resolves.
        return new AccountEntity(accountResponse.getId(), accountResponse.getEmail(), accountResponse.getCountry(), accountResponse.getSignInCount(), accountResponse.getLoginToken(), accountResponse.getPhoneNumber(), accountResponse.getAcceptNewsletter(), accountResponse.getAcceptPush(), accountResponse.getEmailable(), entityMemberTypeFromResponse, accountResponse.getFirstName(), accountResponse.getLastName(), accountResponse.getUserSubStates(), str, 1, 1, str2, bool, false, accountResponse.getReferralUrl(), accountResponse.getFirstLoggedIn(), accountResponse.getChannel());
    }

    /**
     * Reads the AccountInfo fields directly and converts only the user type, through
     * toEntityMemberType; all other values are passed through as they are.
     */
    public static final AccountInfoEntity toAccountInfoEntity(AccountInfo accountInfo) {
        Intrinsics.checkNotNullParameter(accountInfo, "<this>");
        return new AccountInfoEntity(accountInfo.accountId, accountInfo.email, accountInfo.country, accountInfo.signInCount, accountInfo.phoneNumber, accountInfo.acceptNewsletter, accountInfo.acceptPush, accountInfo.emailable, toEntityMemberType(accountInfo.userType), accountInfo.userSubStates, accountInfo.pinCode, accountInfo.isPinCodeEnabled, accountInfo.referralUrl, accountInfo.firstLoggedIn);
    }
}
