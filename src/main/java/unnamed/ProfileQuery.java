/*
 * Reads profile rows from the PROFILE_ENTITY table and turns each into a ProfileEntity, as a
 * Kotlin Function1 that a caller runs against an open DatabaseConnection. The constructor fixes
 * which query runs (queryId) and the one long bound to its placeholder (key). invoke then prepares
 * the statement, binds key, resolves every column index by name, decodes rows, and closes the
 * statement in a finally block. Query 0 yields one entity or null; any other queryId yields a list
 * of an account's profiles. Text columns holding a filter or lists are decoded through
 * ProfileSaveOwner: a static parseFilter and the instance's typeConverters().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.profile.ProfileEntity;
import com.mirarel.nextory.models.profile.ProfileFilter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * All three fields are final and invoke prepares a fresh statement each time, so calling the same
 * instance again, even on another connection, repeats the same query with the same key.
 */
public final class ProfileQuery implements Function1 {
    /**
     * Read only by the switch in invoke; 0 picks the id lookup, and any other value, negative or
     * large, lands in case 1 or the default branch.
     */
    public final int queryId;
    /**
     * Bound as the only ? parameter; it holds an _id for query 0 and an ACCOUNT_ID for every other
     * query.
     */
    public final long key;
    /**
     * Supplies the type converters for the list columns; typeConverters() is called again for each
     * such column of each row, with no local copy kept.
     */
    public final ProfileSaveOwner database;

    /**
     * Arguments arrive as key, owner, query id, in a different order from the fields, so the id
     * goes last; e.g. new ProfileQuery(42L, owner, 0) looks up the profile whose _id is 42.
     */
    public ProfileQuery(long j, ProfileSaveOwner profileSaveOwner, int i) {
        this.queryId = i;
        this.key = j;
        this.database = profileSaveOwner;
    }

    /**
     * Expects a DatabaseConnection: any other type fails the cast with ClassCastException, and
     * null makes checkNotNullParameter throw before any SQL is prepared. The return type is
     * Object, so the caller must know from queryId whether to expect a ProfileEntity or a List.
     */
    @Override
    public final Object invoke(Object obj) {
        // 0 looks up one profile by its id, every other id lists the profiles of an account
        switch (this.queryId) {
            case 0: {
                DatabaseConnection _connection = (DatabaseConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The statement is prepared anew on each call and owned by this branch; the
                // finally below releases it whatever happens after this point.
                DatabaseStatement _stmt = _connection.prepare("SELECT * FROM `PROFILE_ENTITY` WHERE _id = ?");
                try {
                    // Position 1 because SQLite statement parameters count from 1, not 0.
                    _stmt.bindLong(1, this.key);
                    // Indexes are looked up by name because SELECT * fixes no column order in this
                    // code; a missing column makes getColumnIndexOrThrow throw before any row is
                    // read, and the finally still closes the statement.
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
                    int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AVATAR");
                    int _columnIndexOfAvatarThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AVATAR_THUMB");
                    int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TOKEN");
                    // Stays null when no row matches, and that null is what the method returns in
                    // that case.
                    ProfileEntity profileEntity = null;
                    // A single step: at most the first matching row is read, and any further rows
                    // are left unread when the statement closes.
                    if (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        long _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId);
                        long _tmpCustomerId = _stmt.getLong(_columnIndexOfCustomerId);
                        String _tmpName = _stmt.getText(_columnIndexOfName);
                        String _tmpSurname = _stmt.getText(_columnIndexOfSurname);
                        String _tmpBiography = _stmt.getText(_columnIndexOfBiography);
                        String _tmpLoginKey = _stmt.getText(_columnIndexOfLoginKey);
                        String _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                        String _tmpImageStatus = _stmt.getText(_columnIndexOfImageStatus);
                        String _tmpColor = _stmt.getText(_columnIndexOfColor);
                        // COLOR_INDEX is read as a long and narrowed to int, so only its low 32
                        // bits are kept.
                        int _tmpColorIndex = (int) _stmt.getLong(_columnIndexOfColorIndex);
                        // Flag columns count any nonzero value as true, e.g. 1 or 2 give true and
                        // 0 gives false; the long is narrowed to int first, so the test sees only
                        // its low 32 bits.
                        boolean _tmpIsMain = ((int) _stmt.getLong(_columnIndexOfIsMain)) != 0;
                        // The FILTER text goes straight to the static parseFilter, with no null
                        // check on this side.
                        ProfileFilter _tmpFilter = ProfileSaveOwner.parseFilter(_stmt.getText(_columnIndexOfFilter));
                        boolean _tmpIsActive = ((int) _stmt.getLong(_columnIndexOfIsActive)) != 0;
                        String _tmp_1 = _stmt.getText(_columnIndexOfFilterFormat);
                        // List columns are stored as text and expanded by the owner's converters:
                        // FILTER_FORMAT and FILTER_LANGUAGE into string lists, and the two PREFS
                        // columns into integer lists.
                        List<String> _tmpFilterFormat = this.database.typeConverters().toStringList(_tmp_1);
                        String _tmp_2 = _stmt.getText(_columnIndexOfFilterLanguage);
                        List<String> _tmpFilterLanguage = this.database.typeConverters().toStringList(_tmp_2);
                        String _tmp_3 = _stmt.getText(_columnIndexOfPrefsCategories);
                        List<Integer> _tmpPrefsCategories = this.database.typeConverters().toIntList(_tmp_3);
                        String _tmp_4 = _stmt.getText(_columnIndexOfPrefsAuthors);
                        List<Integer> _tmpPrefsAuthors = this.database.typeConverters().toIntList(_tmp_4);
                        boolean _tmpIsMagazineEnabled = ((int) _stmt.getLong(_columnIndexOfIsMagazineEnabled)) != 0;
                        boolean _tmpIsOnboarded = ((int) _stmt.getLong(_columnIndexOfIsOnboarded)) != 0;
                        // Nullable columns are tested with isNull before reading, so a SQL NULL
                        // reaches the entity as a Java null; BIRTH_YEAR, AVATAR_ID, AVATAR,
                        // AVATAR_THUMB and TOKEN are the only columns handled this way.
                        Integer _valueOf6 = _stmt.isNull(_columnIndexOfBirthYear) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfBirthYear));
                        Integer _tmpBirthYear = _valueOf6;
                        Integer _valueOf7 = _stmt.isNull(_columnIndexOfAvatarId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfAvatarId));
                        Integer _tmpAvatarId = _valueOf7;
                        String _tmpAvatar = _stmt.isNull(_columnIndexOfAvatar) ? null : _stmt.getText(_columnIndexOfAvatar);
                        String _tmpAvatarThumb = _stmt.isNull(_columnIndexOfAvatarThumb) ? null : _stmt.getText(_columnIndexOfAvatarThumb);
                        String _tmpToken = _stmt.isNull(_columnIndexOfToken) ? null : _stmt.getText(_columnIndexOfToken);
                        // Arguments follow the ProfileEntity constructor order, not the column
                        // lookup order above; swapping two of the same type, such as NAME and
                        // SURNAME, would still compile but store the values in the wrong fields.
                        ProfileEntity _result = new ProfileEntity(_tmpId, _tmpAccountId, _tmpCustomerId, _tmpName, _tmpSurname, _tmpBiography, _tmpLoginKey, _tmpImageUrl, _tmpImageStatus, _tmpColor, _tmpColorIndex, _tmpIsMain, _tmpFilter, _tmpIsActive, _tmpFilterFormat, _tmpFilterLanguage, _tmpPrefsCategories, _tmpPrefsAuthors, _tmpIsMagazineEnabled, _tmpIsOnboarded, _tmpBirthYear, _tmpAvatarId, _tmpAvatar, _tmpAvatarThumb, _tmpToken);
                        profileEntity = _result;
                    }
                    // The return sits inside try, so the finally closes the statement after the
                    // entity is built and before the caller receives it.
                    return profileEntity;
                } finally {
                    // Runs on the normal return and on any exception from binding, index lookup,
                    // stepping or value conversion, so the statement is never left open by this
                    // branch.
                    _stmt.close();
                }
            }
            // Lists every profile whose ACCOUNT_ID equals key, decoding each row exactly as case 0
            // does.
            case 1: {
                DatabaseConnection _connection2 = (DatabaseConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // The same SQL text as the default branch; only case 0 matches on _id instead.
                DatabaseStatement _stmt2 = _connection2.prepare("SELECT * FROM `PROFILE_ENTITY` WHERE ACCOUNT_ID = ?");
                try {
                    // key is now read as an account id, bound to the first placeholder as in case
                    // 0.
                    _stmt2.bindLong(1, this.key);
                    // Indexes are resolved once before the loop and reused for every row, since
                    // they depend only on the statement, not on the row.
                    int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "_id");
                    int _columnIndexOfAccountId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "ACCOUNT_ID");
                    int _columnIndexOfCustomerId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "CUSTOMER_ID");
                    int _columnIndexOfName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "NAME");
                    int _columnIndexOfSurname2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "SURNAME");
                    int _columnIndexOfBiography2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "BIOGRAPHY");
                    int _columnIndexOfLoginKey2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "LOGIN_KEY");
                    int _columnIndexOfImageUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "IMAGE_URL");
                    int _columnIndexOfImageStatus2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "IMAGE_STATUS");
                    int _columnIndexOfColor2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "COLOR");
                    int _columnIndexOfColorIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "COLOR_INDEX");
                    int _columnIndexOfIsMain2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "IS_MAIN");
                    int _columnIndexOfFilter2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "FILTER");
                    int _columnIndexOfIsActive2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "IS_ACTIVE");
                    int _columnIndexOfFilterFormat2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "FILTER_FORMAT");
                    int _columnIndexOfFilterLanguage2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "FILTER_LANGUAGE");
                    int _columnIndexOfPrefsCategories2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "PREFS_CATEGORIES");
                    int _columnIndexOfPrefsAuthors2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "PREFS_AUTHORS");
                    int _columnIndexOfIsMagazineEnabled2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "IS_MAGAZINE_ENABLED");
                    int _columnIndexOfIsOnboarded2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "IS_ONBOARDED");
                    int _columnIndexOfBirthYear2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "BIRTH_YEAR");
                    int _columnIndexOfAvatarId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "AVATAR_ID");
                    int _columnIndexOfAvatar2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "AVATAR");
                    int _columnIndexOfAvatarThumb2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "AVATAR_THUMB");
                    int _columnIndexOfToken2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "TOKEN");
                    // Starts empty, so an account with no profiles yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList();
                    // step returns false after the last row and ends the loop; rows are added in
                    // the order SQLite returns them, and the query sets no ORDER BY.
                    while (_stmt2.step()) {
                        long _tmpId2 = _stmt2.getLong(_columnIndexOfId2);
                        long _tmpAccountId2 = _stmt2.getLong(_columnIndexOfAccountId2);
                        long _tmpCustomerId2 = _stmt2.getLong(_columnIndexOfCustomerId2);
                        String _tmpName2 = _stmt2.getText(_columnIndexOfName2);
                        String _tmpSurname2 = _stmt2.getText(_columnIndexOfSurname2);
                        String _tmpBiography2 = _stmt2.getText(_columnIndexOfBiography2);
                        String _tmpLoginKey2 = _stmt2.getText(_columnIndexOfLoginKey2);
                        String _tmpImageUrl2 = _stmt2.getText(_columnIndexOfImageUrl2);
                        String _tmpImageStatus2 = _stmt2.getText(_columnIndexOfImageStatus2);
                        String _tmpColor2 = _stmt2.getText(_columnIndexOfColor2);
                        int _tmpColorIndex2 = (int) _stmt2.getLong(_columnIndexOfColorIndex2);
                        boolean _tmpIsMain2 = ((int) _stmt2.getLong(_columnIndexOfIsMain2)) != 0;
                        // Each row gets its own parseFilter call, so rows never share a filter
                        // built by this code.
                        ProfileFilter _tmpFilter2 = ProfileSaveOwner.parseFilter(_stmt2.getText(_columnIndexOfFilter2));
                        boolean _tmpIsActive2 = ((int) _stmt2.getLong(_columnIndexOfIsActive2)) != 0;
                        String _tmp_5 = _stmt2.getText(_columnIndexOfFilterFormat2);
                        // The converter output becomes the entity's list directly; this code makes
                        // no copy of it.
                        List<String> _tmpFilterFormat2 = this.database.typeConverters().toStringList(_tmp_5);
                        String _tmp_6 = _stmt2.getText(_columnIndexOfFilterLanguage2);
                        List<String> _tmpFilterLanguage2 = this.database.typeConverters().toStringList(_tmp_6);
                        String _tmp_7 = _stmt2.getText(_columnIndexOfPrefsCategories2);
                        List<Integer> _tmpPrefsCategories2 = this.database.typeConverters().toIntList(_tmp_7);
                        String _tmp_8 = _stmt2.getText(_columnIndexOfPrefsAuthors2);
                        List<Integer> _tmpPrefsAuthors2 = this.database.typeConverters().toIntList(_tmp_8);
                        boolean _tmpIsMagazineEnabled2 = ((int) _stmt2.getLong(_columnIndexOfIsMagazineEnabled2)) != 0;
                        boolean _tmpIsOnboarded2 = ((int) _stmt2.getLong(_columnIndexOfIsOnboarded2)) != 0;
                        // A NULL birth year stays null rather than being read as a number.
                        Integer _valueOf8 = _stmt2.isNull(_columnIndexOfBirthYear2) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfBirthYear2));
                        Integer _tmpBirthYear2 = _valueOf8;
                        Integer _valueOf9 = _stmt2.isNull(_columnIndexOfAvatarId2) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfAvatarId2));
                        Integer _tmpAvatarId2 = _valueOf9;
                        String _tmpAvatar2 = _stmt2.isNull(_columnIndexOfAvatar2) ? null : _stmt2.getText(_columnIndexOfAvatar2);
                        String _tmpAvatarThumb2 = _stmt2.isNull(_columnIndexOfAvatarThumb2) ? null : _stmt2.getText(_columnIndexOfAvatarThumb2);
                        // TOKEN is read inline inside the constructor call, with the same null
                        // check as in case 0; each row adds one new entity to the list.
                        arrayList.add(new ProfileEntity(_tmpId2, _tmpAccountId2, _tmpCustomerId2, _tmpName2, _tmpSurname2, _tmpBiography2, _tmpLoginKey2, _tmpImageUrl2, _tmpImageStatus2, _tmpColor2, _tmpColorIndex2, _tmpIsMain2, _tmpFilter2, _tmpIsActive2, _tmpFilterFormat2, _tmpFilterLanguage2, _tmpPrefsCategories2, _tmpPrefsAuthors2, _tmpIsMagazineEnabled2, _tmpIsOnboarded2, _tmpBirthYear2, _tmpAvatarId2, _tmpAvatar2, _tmpAvatarThumb2, _stmt2.isNull(_columnIndexOfToken2) ? null : _stmt2.getText(_columnIndexOfToken2)));
                    }
                    // The list is built and returned here; this code keeps no other reference to
                    // it.
                    return arrayList;
                } finally {
                    // Closes the statement whether the loop ended normally or a row failed to
                    // decode, in which case the partly filled list is dropped.
                    _stmt2.close();
                }
            }
            // Reached for every queryId other than 0 and 1, e.g. 2 or -1; it runs the same account
            // query as case 1 and returns the same kind of list.
            default: {
                DatabaseConnection _connection3 = (DatabaseConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                // Matches on ACCOUNT_ID, so key is taken as an account id here too.
                DatabaseStatement _stmt3 = _connection3.prepare("SELECT * FROM `PROFILE_ENTITY` WHERE ACCOUNT_ID = ?");
                try {
                    // Bound at position 1, the only placeholder in the SQL.
                    _stmt3.bindLong(1, this.key);
                    // Name lookups again guard against column order; a renamed column throws here
                    // before the loop starts.
                    int _columnIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "_id");
                    int _columnIndexOfAccountId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "ACCOUNT_ID");
                    int _columnIndexOfCustomerId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "CUSTOMER_ID");
                    int _columnIndexOfName3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "NAME");
                    int _columnIndexOfSurname3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "SURNAME");
                    int _columnIndexOfBiography3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "BIOGRAPHY");
                    int _columnIndexOfLoginKey3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "LOGIN_KEY");
                    int _columnIndexOfImageUrl3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "IMAGE_URL");
                    int _columnIndexOfImageStatus3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "IMAGE_STATUS");
                    int _columnIndexOfColor3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "COLOR");
                    int _columnIndexOfColorIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "COLOR_INDEX");
                    int _columnIndexOfIsMain3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "IS_MAIN");
                    int _columnIndexOfFilter3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "FILTER");
                    int _columnIndexOfIsActive3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "IS_ACTIVE");
                    int _columnIndexOfFilterFormat3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "FILTER_FORMAT");
                    int _columnIndexOfFilterLanguage3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "FILTER_LANGUAGE");
                    int _columnIndexOfPrefsCategories3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "PREFS_CATEGORIES");
                    int _columnIndexOfPrefsAuthors3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "PREFS_AUTHORS");
                    int _columnIndexOfIsMagazineEnabled3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "IS_MAGAZINE_ENABLED");
                    int _columnIndexOfIsOnboarded3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "IS_ONBOARDED");
                    int _columnIndexOfBirthYear3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "BIRTH_YEAR");
                    int _columnIndexOfAvatarId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "AVATAR_ID");
                    int _columnIndexOfAvatar3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "AVATAR");
                    int _columnIndexOfAvatarThumb3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "AVATAR_THUMB");
                    int _columnIndexOfToken3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "TOKEN");
                    // An empty result gives an empty list, never null.
                    ArrayList arrayList2 = new ArrayList();
                    // One ProfileEntity per row, in SQLite's return order.
                    while (_stmt3.step()) {
                        long _tmpId3 = _stmt3.getLong(_columnIndexOfId3);
                        long _tmpAccountId3 = _stmt3.getLong(_columnIndexOfAccountId3);
                        long _tmpCustomerId3 = _stmt3.getLong(_columnIndexOfCustomerId3);
                        String _tmpName3 = _stmt3.getText(_columnIndexOfName3);
                        String _tmpSurname3 = _stmt3.getText(_columnIndexOfSurname3);
                        String _tmpBiography3 = _stmt3.getText(_columnIndexOfBiography3);
                        String _tmpLoginKey3 = _stmt3.getText(_columnIndexOfLoginKey3);
                        String _tmpImageUrl3 = _stmt3.getText(_columnIndexOfImageUrl3);
                        String _tmpImageStatus3 = _stmt3.getText(_columnIndexOfImageStatus3);
                        String _tmpColor3 = _stmt3.getText(_columnIndexOfColor3);
                        int _tmpColorIndex3 = (int) _stmt3.getLong(_columnIndexOfColorIndex3);
                        // Any nonzero IS_MAIN counts as true, after narrowing to int.
                        boolean _tmpIsMain3 = ((int) _stmt3.getLong(_columnIndexOfIsMain3)) != 0;
                        // The FILTER text is decoded by the static parseFilter for each row.
                        ProfileFilter _tmpFilter3 = ProfileSaveOwner.parseFilter(_stmt3.getText(_columnIndexOfFilter3));
                        boolean _tmpIsActive3 = ((int) _stmt3.getLong(_columnIndexOfIsActive3)) != 0;
                        String _tmp_9 = _stmt3.getText(_columnIndexOfFilterFormat3);
                        // List columns go through the owner's converters, fetched again for each
                        // column of each row.
                        List<String> _tmpFilterFormat3 = this.database.typeConverters().toStringList(_tmp_9);
                        String _tmp_10 = _stmt3.getText(_columnIndexOfFilterLanguage3);
                        List<String> _tmpFilterLanguage3 = this.database.typeConverters().toStringList(_tmp_10);
                        String _tmp_11 = _stmt3.getText(_columnIndexOfPrefsCategories3);
                        List<Integer> _tmpPrefsCategories3 = this.database.typeConverters().toIntList(_tmp_11);
                        String _tmp_12 = _stmt3.getText(_columnIndexOfPrefsAuthors3);
                        List<Integer> _tmpPrefsAuthors3 = this.database.typeConverters().toIntList(_tmp_12);
                        boolean _tmpIsMagazineEnabled3 = ((int) _stmt3.getLong(_columnIndexOfIsMagazineEnabled3)) != 0;
                        boolean _tmpIsOnboarded3 = ((int) _stmt3.getLong(_columnIndexOfIsOnboarded3)) != 0;
                        // BIRTH_YEAR and AVATAR_ID become null when the column holds NULL,
                        // otherwise the narrowed int.
                        Integer _valueOf10 = _stmt3.isNull(_columnIndexOfBirthYear3) ? null : Integer.valueOf((int) _stmt3.getLong(_columnIndexOfBirthYear3));
                        Integer _tmpBirthYear3 = _valueOf10;
                        Integer _valueOf11 = _stmt3.isNull(_columnIndexOfAvatarId3) ? null : Integer.valueOf((int) _stmt3.getLong(_columnIndexOfAvatarId3));
                        Integer _tmpAvatarId3 = _valueOf11;
                        String _tmpAvatar3 = _stmt3.isNull(_columnIndexOfAvatar3) ? null : _stmt3.getText(_columnIndexOfAvatar3);
                        String _tmpAvatarThumb3 = _stmt3.isNull(_columnIndexOfAvatarThumb3) ? null : _stmt3.getText(_columnIndexOfAvatarThumb3);
                        // The arguments keep the same order as in the other two branches; a change
                        // to the ProfileEntity constructor must be repeated in all three.
                        arrayList2.add(new ProfileEntity(_tmpId3, _tmpAccountId3, _tmpCustomerId3, _tmpName3, _tmpSurname3, _tmpBiography3, _tmpLoginKey3, _tmpImageUrl3, _tmpImageStatus3, _tmpColor3, _tmpColorIndex3, _tmpIsMain3, _tmpFilter3, _tmpIsActive3, _tmpFilterFormat3, _tmpFilterLanguage3, _tmpPrefsCategories3, _tmpPrefsAuthors3, _tmpIsMagazineEnabled3, _tmpIsOnboarded3, _tmpBirthYear3, _tmpAvatarId3, _tmpAvatar3, _tmpAvatarThumb3, _stmt3.isNull(_columnIndexOfToken3) ? null : _stmt3.getText(_columnIndexOfToken3)));
                    }
                    // Returned inside try, so the finally closes the statement before the caller
                    // gets the list.
                    return arrayList2;
                } finally {
                    // Runs on return and on any failure in this branch.
                    _stmt3.close();
                }
            }
        }
    }
}
