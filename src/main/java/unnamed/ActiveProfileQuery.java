/*
 * Runs a query for the profile row flagged active and maps that row to a ProfileEntity. The query
 * is packaged as a Function1 over a SQLiteConnection, so a caller can hand it to a helper that
 * supplies the connection. invoke casts its argument and delegates to findActiveProfile. The DAO
 * supplies type converters for the list columns, and ProfileDaoImpl's static parseFilter decodes
 * the filter column. The statement is prepared, stepped at most once and closed in a finally
 * block.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.profile.ProfileEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveProfileQuery implements Function1 {
    /**
     * Selects the switch branch in invoke; both branches run the same query, so every value gives
     * the same result.
     */
    public final int variant;
    /**
     * Used only for getConverters; the filter column goes through the static
     * ProfileDaoImpl.parseFilter instead.
     */
    public final ProfileDaoImpl dao;

    public ActiveProfileQuery(ProfileDaoImpl dao, int i) {
        this.variant = i;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connectionObj) {
        try {
            switch (variant) {
                case 0:
                    return findActiveProfile(dao, (SQLiteConnection) connectionObj);
                default:
                    return findActiveProfile(dao, (SQLiteConnection) connectionObj);
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, propagates unwrapped; the throw keyword
            // compiles because sneakyRethrow never returns normally.
            throw sneakyRethrow(undeclared);
        }
    }

    private static final ProfileEntity findActiveProfile(ProfileDaoImpl dao, SQLiteConnection _connection) {
        // A null connection fails here, before any statement is prepared.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM `PROFILE_ENTITY` WHERE IS_ACTIVE = 1");
        try {
            // Each index is looked up by column name, so the column order of SELECT * does not
            // matter; a missing column throws before any row is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ACCOUNT_ID");
            int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CUSTOMER_ID");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NAME");
            int _columnIndexOfSurname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SURNAME");
            int _columnIndexOfBiography = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BIOGRAPHY");
            int _columnIndexOfLoginKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LOGIN_KEY");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _columnIndexOfImageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMAGE_STATUS");
            int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COLOR");
            int _columnIndexOfColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COLOR_INDEX");
            int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_MAIN");
            int _columnIndexOfFilter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FILTER");
            int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_ACTIVE");
            int _columnIndexOfFilterFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FILTER_FORMAT");
            int _columnIndexOfFilterLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FILTER_LANGUAGE");
            int _columnIndexOfPrefsCategories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PREFS_CATEGORIES");
            int _columnIndexOfPrefsAuthors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PREFS_AUTHORS");
            int _columnIndexOfIsMagazineEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_MAGAZINE_ENABLED");
            int _columnIndexOfIsOnboarded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_ONBOARDED");
            int _columnIndexOfBirthYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BIRTH_YEAR");
            int _columnIndexOfAvatarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AVATAR_ID");
            int _columnIndexOfAvatarImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AVATAR");
            int _columnIndexOfAvatarThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AVATAR_THUMB");
            int _columnIndexOfProfileToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TOKEN");
            ProfileEntity result;
            // Only the first matching row is read. If several rows have IS_ACTIVE = 1, the rest
            // are ignored, and if none match the method returns null.
            if (_stmt.step()) {
                // Boolean columns are integers where any nonzero value is true, so a stored 2
                // reads as true. Integer columns are narrowed from long with an (int) cast. The
                // list columns are text decoded by the converters. Birth year, avatar id, avatar,
                // thumb and token are checked with isNull and become null. The other text columns
                // are read with getText without that check.
                result = new ProfileEntity(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfAccountId), _stmt.getLong(_columnIndexOfCustomerId), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfSurname), _stmt.getText(_columnIndexOfBiography), _stmt.getText(_columnIndexOfLoginKey), _stmt.getText(_columnIndexOfImageUrl), _stmt.getText(_columnIndexOfImageStatus), _stmt.getText(_columnIndexOfColor), (int) _stmt.getLong(_columnIndexOfColorIndex), ((int) _stmt.getLong(_columnIndexOfIsMain)) != 0, ProfileDaoImpl.parseFilter(_stmt.getText(_columnIndexOfFilter)), ((int) _stmt.getLong(_columnIndexOfIsActive)) != 0, dao.getConverters().toStringList(_stmt.getText(_columnIndexOfFilterFormat)), dao.getConverters().toStringList(_stmt.getText(_columnIndexOfFilterLanguage)), dao.getConverters().toIntList(_stmt.getText(_columnIndexOfPrefsCategories)), dao.getConverters().toIntList(_stmt.getText(_columnIndexOfPrefsAuthors)), ((int) _stmt.getLong(_columnIndexOfIsMagazineEnabled)) != 0, ((int) _stmt.getLong(_columnIndexOfIsOnboarded)) != 0, _stmt.isNull(_columnIndexOfBirthYear) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfBirthYear)), _stmt.isNull(_columnIndexOfAvatarId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfAvatarId)), _stmt.isNull(_columnIndexOfAvatarImage) ? null : _stmt.getText(_columnIndexOfAvatarImage), _stmt.isNull(_columnIndexOfAvatarThumb) ? null : _stmt.getText(_columnIndexOfAvatarThumb), _stmt.isNull(_columnIndexOfProfileToken) ? null : _stmt.getText(_columnIndexOfProfileToken));
            } else {
                result = null;
            }
            return result;
        } finally {
            // Closing in finally releases the statement even when a column lookup or a converter
            // throws.
            _stmt.close();
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as it
        // is.
        throw (T) exception;
    }
}
