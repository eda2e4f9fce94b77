/*
 * Binds an account row's values into a prepared SQL UPDATE for a Room update adapter, with
 * tableType choosing one of two column layouts on the same ACCOUNT_ENTITY table. Room takes the
 * statement text from createQuery and calls bind once per entity, so the positions bound in bind
 * must match the ? placeholders of the query chosen by the same tableType. Layout 0 takes an
 * AccountEntity and writes 22 columns. Any other value takes an AccountInfoEntity and writes 14
 * columns, so the rest of the row keeps its stored values. The converters object supplies the
 * user-type and list-to-text conversions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityDeleteOrUpdateAdapter;

import com.mirarel.nextory.database.account.AccountEntity;
import com.mirarel.nextory.database.account.AccountInfoEntity;

import java.util.List;

public final class AccountEntityBinder extends EntityDeleteOrUpdateAdapter {

    /**
     * 0 selects the AccountEntity layout and every other value selects the AccountInfoEntity
     * layout, in both bind and createQuery.
     */
    public final int tableType;
    /**
     * Supplies fromUserType and listConverter for the two columns that need a conversion before
     * binding.
     */
    public final AccountDao2 converters;

    public AccountEntityBinder(AccountDao2 accountDao, int table) {
        super();
        this.tableType = table;
        this.converters = accountDao;
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        // Each case must bind exactly the parameters of the matching createQuery string, in the
        // same order: 23 for case 0 and 15 for the other case.
        switch (this.tableType) {
            case 0: {
                // The cast throws ClassCastException if the entity passed in does not match the
                // layout chosen by tableType.
                AccountEntity accountEntity = (AccountEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(accountEntity, "entity");
                // The id is kept in a local because it is bound twice: at position 1 for the SET
                // of _id, and at position 23 for WHERE _id = ?.
                long id = accountEntity.id;
                statement.bindLong(1, id);
                statement.bindText(2, accountEntity.email);
                statement.bindText(3, accountEntity.country);
                statement.bindLong(4, accountEntity.signInCount);
                String loginToken = accountEntity.loginToken;
                // Nullable text fields get bindNull rather than bindText when they are null, and
                // the same pattern repeats for each nullable field below.
                if (loginToken == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, loginToken);
                }
                String phoneNumber = accountEntity.phoneNumber;
                if (phoneNumber == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, phoneNumber);
                }
                // Booleans are stored as integers: true binds 1 and false binds 0.
                statement.bindLong(7, (long) (accountEntity.acceptNewsletter ? 1 : 0));
                statement.bindLong(8, (long) (accountEntity.acceptPush ? 1 : 0));
                statement.bindLong(9, (long) (accountEntity.emailable ? 1 : 0));
                AccountDao2 accountDao = this.converters;
                // getClass() dereferences converters, so a null converters field fails here with
                // NullPointerException before any conversion runs.
                accountDao.getClass();
                // fromUserType is static, so the text comes from the class and not the instance,
                // and position 10 is always bound with bindText.
                statement.bindText(10, AccountDao2.fromUserType(accountEntity.userType));
                String firstName = accountEntity.firstName;
                if (firstName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, firstName);
                }
                String lastName = accountEntity.lastName;
                if (lastName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, lastName);
                }
                // Stays null unless isPinCodeEnabled is non-null, which gives a three-state
                // column: null binds NULL, true binds 1 and false binds 0.
                Integer pinCodeEnabledValue = null;
                List userSubStates = accountEntity.userSubStates;
                String userSubStatesText;
                if (userSubStates == null) {
                    userSubStatesText = null;
                } else {
                    // The list converter turns the list into one text value; a null list, or a
                    // null result from the converter, binds NULL at position 13.
                    userSubStatesText = accountDao.listConverter().fromStringList(userSubStates);
                }
                if (userSubStatesText == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, userSubStatesText);
                }
                String profileToken = accountEntity.profileToken;
                if (profileToken == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, profileToken);
                }
                // The int fields are widened to long by bindLong.
                statement.bindLong(15, accountEntity.maxProfilesCount);
                statement.bindLong(16, accountEntity.maxLoginCount);
                String pinCode = accountEntity.pinCode;
                if (pinCode == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, pinCode);
                }
                Boolean pinCodeEnabled = accountEntity.isPinCodeEnabled;
                if (pinCodeEnabled != null) {
                    pinCodeEnabledValue = pinCodeEnabled.booleanValue() ? 1 : 0;
                }
                if (pinCodeEnabledValue == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, pinCodeEnabledValue.intValue());
                }
                statement.bindLong(19, (long) (accountEntity.isLastActiveAccount ? 1 : 0));
                String referralUrl = accountEntity.referralUrl;
                if (referralUrl == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, referralUrl);
                }
                // firstLoggedIn is a boxed Long so it can be absent; null binds NULL, and any
                // other value is unboxed into bindLong.
                Long firstLoggedIn = accountEntity.firstLoggedIn;
                if (firstLoggedIn == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, firstLoggedIn);
                }
                String channel = accountEntity.channel;
                if (channel == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, channel);
                }
                // Example: an entity with id 42 binds 42 here and at position 1, so the UPDATE
                // targets the row with _id 42 and writes 42 back into it.
                statement.bindLong(23, id);
                return;
            }
            default: {
                // This layout leaves out login token, first and last name, profile token, the two
                // max counts, the last-active flag and channel, so every later position shifts
                // down; phone number is 5 here, not 6.
                AccountInfoEntity accountEntity = (AccountInfoEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(accountEntity, "entity");
                long id = accountEntity.id;
                statement.bindLong(1, id);
                statement.bindText(2, accountEntity.email);
                statement.bindText(3, accountEntity.country);
                statement.bindLong(4, accountEntity.signInCount);
                String phoneNumber = accountEntity.phoneNumber;
                if (phoneNumber == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, phoneNumber);
                }
                statement.bindLong(6, (long) (accountEntity.acceptNewsletter ? 1 : 0));
                statement.bindLong(7, (long) (accountEntity.acceptPush ? 1 : 0));
                statement.bindLong(8, (long) (accountEntity.emailable ? 1 : 0));
                AccountDao2 accountDao = this.converters;
                accountDao.getClass();
                statement.bindText(9, AccountDao2.fromUserType(accountEntity.userType));
                Integer pinCodeEnabledValue = null;
                List userSubStates = accountEntity.userSubStates;
                String userSubStatesText;
                if (userSubStates == null) {
                    userSubStatesText = null;
                } else {
                    userSubStatesText = accountDao.listConverter().fromStringList(userSubStates);
                }
                if (userSubStatesText == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, userSubStatesText);
                }
                String pinCode = accountEntity.pinCode;
                if (pinCode == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, pinCode);
                }
                Boolean isPinCodeEnabled = accountEntity.isPinCodeEnabled;
                if (isPinCodeEnabled != null) {
                    pinCodeEnabledValue = isPinCodeEnabled.booleanValue() ? 1 : 0;
                }
                if (pinCodeEnabledValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, pinCodeEnabledValue.intValue());
                }
                String referralUrl = accountEntity.referralUrl;
                if (referralUrl == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, referralUrl);
                }
                Long firstLoggedIn = accountEntity.firstLoggedIn;
                if (firstLoggedIn == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, firstLoggedIn);
                }
                // The WHERE parameter is position 15 in this layout, and it is again the entity
                // id.
                statement.bindLong(15, id);
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes SQLite abort the statement and undo its changes when a constraint
        // conflict occurs.
        switch (this.tableType) {
            case 0: {
                return "UPDATE OR ABORT `ACCOUNT_ENTITY` SET `_id` = ?,`EMAIL` = ?,`COUNTRY` = ?,`SIGN_IN_COUNT` = ?,`LOGIN_TOKEN` = ?,`PHONE_NUMBER` = ?,`ACCEPT_NEWSLETTER` = ?,`ACCEPT_PUSH` = ?,`EMAILABLE` = ?,`USER_TYPE` = ?,`FIRST_NAME` = ?,`LAST_NAME` = ?,`USER_SUB_STATE` = ?,`PROFILE_TOKEN` = ?,`MAX_PROFILES` = ?,`MAX_LOGIN_COUNT` = ?,`PIN_CODE` = ?,`PIN_CODE_ENABLED` = ?,`IS_LAST_ACTIVE_ACCOUNT` = ?,`REFERRAL_URL` = ?,`FIRST_LOGGED_IN` = ?,`CHANNEL` = ? WHERE `_id` = ?";
            }
            default: {
                return "UPDATE OR ABORT `ACCOUNT_ENTITY` SET `_id` = ?,`EMAIL` = ?,`COUNTRY` = ?,`SIGN_IN_COUNT` = ?,`PHONE_NUMBER` = ?,`ACCEPT_NEWSLETTER` = ?,`ACCEPT_PUSH` = ?,`EMAILABLE` = ?,`USER_TYPE` = ?,`USER_SUB_STATE` = ?,`PIN_CODE` = ?,`PIN_CODE_ENABLED` = ?,`REFERRAL_URL` = ?,`FIRST_LOGGED_IN` = ? WHERE `_id` = ?";
            }
        }
    }
}
