/*
 * Reads at most one row of the account table and builds an AccountEntity from it, running as a
 * function over the database connection it receives as its argument. The queryType fixed at
 * construction picks which SQL runs. invoke prepares the statement, looks up every column index by
 * name, steps once and maps the row's values. It closes the statement in a finally block. It
 * returns null when nothing matches, and any throwable is rethrown unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.account.AccountEntity;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AccountEntityQuery
implements Function1 {
    /**
     * Set once in the constructor, so a given instance always runs the same one of the two
     * queries.
     */
    public final int queryType;
    /**
     * Only used to parse the stored user type and, through its converters, to turn the sub-state
     * text into a list.
     */
    public final AccountDao2 accountDao;

    public AccountEntityQuery(AccountDao2 accountDao, int queryType) {
        this.queryType = queryType;
        this.accountDao = accountDao;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            AccountDao2 accountDao2 = this.accountDao;
            // The argument must be a cb3 connection; anything else fails here with a
            // ClassCastException before any SQL runs.
            cb3 connection = (cb3) object;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // Type 1 reads the last active account; every other type reads the logged-in account.
            ib3 statement = queryType == 1
                    ? connection.prepare("SELECT * FROM ACCOUNT_ENTITY WHERE IS_LAST_ACTIVE_ACCOUNT = 1 LIMIT 1")
                    : connection.prepare("SELECT * FROM ACCOUNT_ENTITY WHERE LOGIN_TOKEN IS NOT NULL");
            Object result;
            try {
                // Looking indexes up by name keeps the mapping independent of column order; a
                // missing column throws here, and the finally below still closes the statement.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "EMAIL");
                int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "COUNTRY");
                int signInCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SIGN_IN_COUNT");
                int loginTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LOGIN_TOKEN");
                int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PHONE_NUMBER");
                int acceptNewsletterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACCEPT_NEWSLETTER");
                int acceptPushIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACCEPT_PUSH");
                int emailableIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "EMAILABLE");
                int userTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "USER_TYPE");
                int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FIRST_NAME");
                int lastNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LAST_NAME");
                int userSubStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "USER_SUB_STATE");
                int profileTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_TOKEN");
                int maxProfilesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MAX_PROFILES");
                int maxLoginCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MAX_LOGIN_COUNT");
                int pinCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PIN_CODE");
                int pinCodeEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PIN_CODE_ENABLED");
                int isLastActiveAccountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IS_LAST_ACTIVE_ACCOUNT");
                int referralUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "REFERRAL_URL");
                int firstLoggedInIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FIRST_LOGGED_IN");
                int channelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CHANNEL");
                // Only the first row is read, so if the logged-in query matches several accounts
                // the first one the database returns wins; false leaves result null.
                boolean hasRow = statement.step();
                String channel = null;
                result = null;
                if (hasRow) {
                    long id = statement.getLong(idIndex);
                    String email = statement.getText(emailIndex);
                    String country = statement.getText(countryIndex);
                    // The narrowing cast keeps only the low 32 bits of the stored long, which
                    // matters only for values beyond int range.
                    int signInCount = (int) statement.getLong(signInCountIndex);
                    String loginToken = statement.isNull(loginTokenIndex) ? null : statement.getText(loginTokenIndex);
                    String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.getText(phoneNumberIndex);
                    // Booleans are stored as integers, and any nonzero value reads as true, for
                    // example 2 gives true and 0 gives false.
                    boolean acceptNewsletter = (int) statement.getLong(acceptNewsletterIndex) != 0;
                    boolean acceptPush = (int) statement.getLong(acceptPushIndex) != 0;
                    boolean emailable = (int) statement.getLong(emailableIndex) != 0;
                    AccountLevel accountLevel = AccountDao2.parseAccountLevel(statement.getText(userTypeIndex));
                    String firstName = statement.isNull(firstNameIndex) ? null : statement.getText(firstNameIndex);
                    String lastName = statement.isNull(lastNameIndex) ? null : statement.getText(lastNameIndex);
                    String userSubState = statement.isNull(userSubStateIndex) ? null : statement.getText(userSubStateIndex);
                    // A null column yields a null list rather than an empty one, because the
                    // converter is only called on non-null text.
                    List userSubStates = userSubState == null ? null : accountDao2.converters().toStringList(userSubState);
                    String profileToken = statement.isNull(profileTokenIndex) ? null : statement.getText(profileTokenIndex);
                    int maxProfiles = (int) statement.getLong(maxProfilesIndex);
                    int maxLoginCount = (int) statement.getLong(maxLoginCountIndex);
                    String pinCode = statement.isNull(pinCodeIndex) ? null : statement.getText(pinCodeIndex);
                    // The flag stays three-state: SQL NULL maps to null, 0 to false, and any other
                    // value to true.
                    Integer pinCodeEnabledValue = statement.isNull(pinCodeEnabledIndex) ? null : Integer.valueOf((int) statement.getLong(pinCodeEnabledIndex));
                    Boolean pinCodeEnabled = pinCodeEnabledValue != null ? Boolean.valueOf(pinCodeEnabledValue.intValue() != 0) : null;
                    boolean isLastActiveAccount = (int) statement.getLong(isLastActiveAccountIndex) != 0;
                    String referralUrl = statement.isNull(referralUrlIndex) ? null : statement.getText(referralUrlIndex);
                    Long firstLoggedIn = statement.isNull(firstLoggedInIndex) ? null : Long.valueOf(statement.getLong(firstLoggedInIndex));
                    // channel already starts as null, so it only needs assigning when the column
                    // holds a value.
                    if (!statement.isNull(channelIndex)) {
                        channel = statement.getText(channelIndex);
                    }
                    result = new AccountEntity(id, email, country, signInCount, loginToken, phoneNumber, acceptNewsletter, acceptPush, emailable, accountLevel, firstName, lastName, userSubStates, profileToken, maxProfiles, maxLoginCount, pinCode, pinCodeEnabled, isLastActiveAccount, referralUrl, firstLoggedIn, channel);
                }
            }
            finally {
                // Closing here releases the statement even when a column lookup or a read throws.
                statement.close();
            }
            return result;
        }
        catch (Throwable throwable) {
            // Routing through rethrow lets checked exceptions escape a method that declares none,
            // without wrapping them.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable propagates as is; the declared return value is never produced and only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
