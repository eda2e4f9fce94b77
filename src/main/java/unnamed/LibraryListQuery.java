/*
 * Reads one library list row from SQLite over a given connection and pairs it with the list that
 * fillListMap stores under its id. The variant chooses the statement: 0 and 1 look a list up by
 * _id in LIBRARY_LIST_ENTITY, any other value by TYPE in CurrentProfileLibraryListsView, with key
 * bound as the only parameter. Each branch first steps through all matching rows to collect their
 * ids as MultiMap keys, resets the statement, has the dao holder fill those keys, then steps again
 * to map the first row to a LibraryListEntity. The statement is closed on every exit, and no
 * matching row gives null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mirarel.nextory.database.library.LibraryListEntity;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LibraryListQuery implements Function1 {
    /**
     * Bound as the only query parameter: an _id for variants 0 and 1, a TYPE value for every other
     * variant.
     */
    public final String key;
    /**
     * Supplies fillListMap and the converters for list type, timestamps and the cover-image
     * string.
     */
    public final LibraryListDaoHolder dao;
    /**
     * 0 and 1 run the same lookup by _id; any other value queries the view by TYPE.
     */
    public final int variant;

    public LibraryListQuery(String str, LibraryListDaoHolder libraryListDaoHolder, int i) {
        this.variant = i;
        this.key = str;
        this.dao = libraryListDaoHolder;
    }

    /**
     * Takes the SQLiteConnection as its argument and returns a LibraryListWithFilters, or null
     * when no row matches; a conversion failure throws after the statement is closed.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String str4 = this.key;
                LibraryListDaoHolder libraryListDaoHolder = this.dao;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // A null connection fails here, before any statement is prepared.
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM LIBRARY_LIST_ENTITY WHERE _id = ?");
                LibraryListWithFilters libraryListWithFilters;
                try {
                    // SQLite parameter indexes start at 1, so the key fills the single
                    // placeholder.
                    prepare.bindText(1, str4);
                    // Column positions are resolved by name once, so the mapping below does not
                    // depend on the column order of SELECT *; a missing column throws here.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "_id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "POSITION");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "NAME");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "PROFILE_ID");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_AVAILABLE_OFFLINE");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_EDITABLE");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_DELETABLE");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_CONTENT_FROZEN");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "TYPE");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "BOOK_COUNT");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "CREATED_DATE");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "COVER_IMAGES");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "LAST_EDITION_DATE");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "SERIES_ID");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "SERIES_TITLE");
                    // Keys are list ids; each value starts as an empty list and is filled later by
                    // fillListMap. Example: rows with ids a and b give keys a and b, each mapped
                    // to an empty list.
                    MultiMap multiMap = new MultiMap();
                    while (prepare.step()) {
                        String text = prepare.getText(columnIndexOrThrow);
                        // A repeated id keeps its first list instead of getting a fresh one.
                        if (!multiMap.containsKey(text)) {
                            multiMap.put(text, new ArrayList<>());
                        }
                    }
                    // reset rewinds the statement to its first row and keeps the bound key, so the
                    // second pass sees the same rows as the first.
                    prepare.reset();
                    // Must run after every id is in the map and before the row is mapped, since
                    // the result's list is read from this map.
                    libraryListDaoHolder.fillListMap(sQLiteConnection, multiMap);
                    // Only the first row is mapped; further rows are not read.
                    if (prepare.step()) {
                        String text2 = prepare.getText(columnIndexOrThrow);
                        // POSITION is read as a 64-bit value and narrowed to int, so values
                        // outside int range wrap, e.g. 4294967297 reads as 1.
                        int i5 = (int) prepare.getLong(columnIndexOrThrow2);
                        String text3 = prepare.getText(columnIndexOrThrow3);
                        long j = prepare.getLong(columnIndexOrThrow4);
                        // Boolean columns hold integers; any value that is nonzero after narrowing
                        // to int reads as true, so 2 gives true and 0 gives false.
                        boolean z5 = ((int) prepare.getLong(columnIndexOrThrow5)) != 0;
                        boolean z6 = ((int) prepare.getLong(columnIndexOrThrow6)) != 0;
                        boolean z7 = ((int) prepare.getLong(columnIndexOrThrow7)) != 0;
                        boolean z8 = ((int) prepare.getLong(columnIndexOrThrow8)) != 0;
                        // A NULL TYPE reaches the converter as null; if the converter returns null
                        // the read stops with IllegalStateException.
                        String str = prepare.isNull(columnIndexOrThrow9) ? null : prepare.getText(columnIndexOrThrow9);
                        LibraryListType libraryListType = libraryListDaoHolder.converters().toLibraryListType(str);
                        if (libraryListType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.mirarel.nextory.database.library.LibraryListTypeEntity', but it was NULL.");
                        }
                        int i6 = (int) prepare.getLong(columnIndexOrThrow10);
                        Long createdDate = prepare.isNull(columnIndexOrThrow11) ? null
                                : Long.valueOf(prepare.getLong(columnIndexOrThrow11));
                        // CREATED_DATE is mandatory: a null Instant from the converter stops the
                        // read, while LAST_EDITION_DATE below may stay null.
                        Instant instant = libraryListDaoHolder.converters().toInstant(createdDate);
                        if (instant == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // COVER_IMAGES is read as text without a NULL check and handed to
                        // toStringList.
                        String text4 = prepare.getText(columnIndexOrThrow12);
                        List<String> stringList = libraryListDaoHolder.converters().toStringList(text4);
                        Long lastEditionDate = prepare.isNull(columnIndexOrThrow13) ? null
                                : Long.valueOf(prepare.getLong(columnIndexOrThrow13));
                        Instant instant2 = libraryListDaoHolder.converters().toInstant(lastEditionDate);
                        Integer seriesId = prepare.isNull(columnIndexOrThrow14) ? null
                                : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow14));
                        String str3 = prepare.isNull(columnIndexOrThrow15) ? null : prepare.getText(columnIndexOrThrow15);
                        LibraryListEntity libraryListEntity = new LibraryListEntity(text2, i5, text3, j, z5, z6, z7, z8,
                                libraryListType, i6, instant, stringList, instant2, seriesId, str3);
                        // The _id is read again from the current row to find the list gathered for
                        // it; that id was added as a key during the first pass.
                        Object obj3 = MapUtils.getValue(prepare.getText(columnIndexOrThrow), multiMap);
                        Intrinsics.checkNotNullExpressionValue(obj3, "getValue(...)");
                        libraryListWithFilters = new LibraryListWithFilters(libraryListEntity, (List) obj3);
                    } else {
                        libraryListWithFilters = null;
                    }
                } finally {
                    // Runs on every exit, including the IllegalStateException paths above, so the
                    // statement is never left open by this branch.
                    prepare.close();
                }
                return libraryListWithFilters;
            }
            // Runs the same statement, key binding and row mapping as variant 0, so both variants
            // return equal results for the same key and connection.
            case 1: {
                String str4 = this.key;
                LibraryListDaoHolder libraryListDaoHolder = this.dao;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM LIBRARY_LIST_ENTITY WHERE _id = ?");
                LibraryListWithFilters libraryListWithFilters;
                try {
                    prepare.bindText(1, str4);
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "_id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "POSITION");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "NAME");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "PROFILE_ID");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_AVAILABLE_OFFLINE");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_EDITABLE");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_DELETABLE");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_CONTENT_FROZEN");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "TYPE");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "BOOK_COUNT");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "CREATED_DATE");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "COVER_IMAGES");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "LAST_EDITION_DATE");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "SERIES_ID");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "SERIES_TITLE");
                    // As in variant 0, this first pass only gathers ids; no entity is built here.
                    MultiMap multiMap = new MultiMap();
                    while (prepare.step()) {
                        String text = prepare.getText(columnIndexOrThrow);
                        if (!multiMap.containsKey(text)) {
                            multiMap.put(text, new ArrayList<>());
                        }
                    }
                    // Without this reset the next step would continue after the end of the first
                    // pass and find no row, so the result would always be null.
                    prepare.reset();
                    libraryListDaoHolder.fillListMap(sQLiteConnection, multiMap);
                    if (prepare.step()) {
                        String text2 = prepare.getText(columnIndexOrThrow);
                        int i5 = (int) prepare.getLong(columnIndexOrThrow2);
                        String text3 = prepare.getText(columnIndexOrThrow3);
                        // PROFILE_ID stays a full long, unlike POSITION and BOOK_COUNT, which are
                        // narrowed to int.
                        long j = prepare.getLong(columnIndexOrThrow4);
                        boolean z5 = ((int) prepare.getLong(columnIndexOrThrow5)) != 0;
                        boolean z6 = ((int) prepare.getLong(columnIndexOrThrow6)) != 0;
                        boolean z7 = ((int) prepare.getLong(columnIndexOrThrow7)) != 0;
                        boolean z8 = ((int) prepare.getLong(columnIndexOrThrow8)) != 0;
                        String str = prepare.isNull(columnIndexOrThrow9) ? null : prepare.getText(columnIndexOrThrow9);
                        LibraryListType libraryListType = libraryListDaoHolder.converters().toLibraryListType(str);
                        if (libraryListType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.mirarel.nextory.database.library.LibraryListTypeEntity', but it was NULL.");
                        }
                        // BOOK_COUNT is narrowed from long to int like POSITION.
                        int i6 = (int) prepare.getLong(columnIndexOrThrow10);
                        Long createdDate = prepare.isNull(columnIndexOrThrow11) ? null
                                : Long.valueOf(prepare.getLong(columnIndexOrThrow11));
                        Instant instant = libraryListDaoHolder.converters().toInstant(createdDate);
                        if (instant == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String text4 = prepare.getText(columnIndexOrThrow12);
                        List<String> stringList = libraryListDaoHolder.converters().toStringList(text4);
                        Long lastEditionDate = prepare.isNull(columnIndexOrThrow13) ? null
                                : Long.valueOf(prepare.getLong(columnIndexOrThrow13));
                        Instant instant2 = libraryListDaoHolder.converters().toInstant(lastEditionDate);
                        // SERIES_ID and SERIES_TITLE are optional: NULL columns become null fields
                        // instead of 0 or an empty string.
                        Integer seriesId = prepare.isNull(columnIndexOrThrow14) ? null
                                : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow14));
                        String str3 = prepare.isNull(columnIndexOrThrow15) ? null : prepare.getText(columnIndexOrThrow15);
                        LibraryListEntity libraryListEntity = new LibraryListEntity(text2, i5, text3, j, z5, z6, z7, z8,
                                libraryListType, i6, instant, stringList, instant2, seriesId, str3);
                        Object obj3 = MapUtils.getValue(prepare.getText(columnIndexOrThrow), multiMap);
                        Intrinsics.checkNotNullExpressionValue(obj3, "getValue(...)");
                        // The entity and the list collected under its id make up the returned
                        // value.
                        libraryListWithFilters = new LibraryListWithFilters(libraryListEntity, (List) obj3);
                    } else {
                        libraryListWithFilters = null;
                    }
                } finally {
                    prepare.close();
                }
                return libraryListWithFilters;
            }
            // Any variant other than 0 or 1 lands here and filters the per-profile view by TYPE
            // instead of the table by _id; the row mapping is the same as in the other branches.
            default: {
                String str4 = this.key;
                LibraryListDaoHolder libraryListDaoHolder = this.dao;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM CurrentProfileLibraryListsView WHERE TYPE = ?");
                LibraryListWithFilters libraryListWithFilters;
                try {
                    // key is compared against the TYPE column here, not against _id.
                    prepare.bindText(1, str4);
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "_id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "POSITION");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "NAME");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "PROFILE_ID");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_AVAILABLE_OFFLINE");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_EDITABLE");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_DELETABLE");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "IS_CONTENT_FROZEN");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "TYPE");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "BOOK_COUNT");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "CREATED_DATE");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "COVER_IMAGES");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "LAST_EDITION_DATE");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "SERIES_ID");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "SERIES_TITLE");
                    MultiMap multiMap = new MultiMap();
                    // Several rows can share one TYPE, so this pass can add several ids and
                    // fillListMap receives all of them, although only one row becomes the result.
                    while (prepare.step()) {
                        String text = prepare.getText(columnIndexOrThrow);
                        if (!multiMap.containsKey(text)) {
                            multiMap.put(text, new ArrayList<>());
                        }
                    }
                    prepare.reset();
                    libraryListDaoHolder.fillListMap(sQLiteConnection, multiMap);
                    // The statement has no ORDER BY, so which matching row is stepped first is
                    // left to SQLite.
                    if (prepare.step()) {
                        String text2 = prepare.getText(columnIndexOrThrow);
                        int i5 = (int) prepare.getLong(columnIndexOrThrow2);
                        String text3 = prepare.getText(columnIndexOrThrow3);
                        long j = prepare.getLong(columnIndexOrThrow4);
                        boolean z5 = ((int) prepare.getLong(columnIndexOrThrow5)) != 0;
                        boolean z6 = ((int) prepare.getLong(columnIndexOrThrow6)) != 0;
                        boolean z7 = ((int) prepare.getLong(columnIndexOrThrow7)) != 0;
                        boolean z8 = ((int) prepare.getLong(columnIndexOrThrow8)) != 0;
                        String str = prepare.isNull(columnIndexOrThrow9) ? null : prepare.getText(columnIndexOrThrow9);
                        // The TYPE text read back is the same value key was compared against,
                        // converted by the holder's converters.
                        LibraryListType libraryListType = libraryListDaoHolder.converters().toLibraryListType(str);
                        if (libraryListType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.mirarel.nextory.database.library.LibraryListTypeEntity', but it was NULL.");
                        }
                        int i6 = (int) prepare.getLong(columnIndexOrThrow10);
                        Long createdDate = prepare.isNull(columnIndexOrThrow11) ? null
                                : Long.valueOf(prepare.getLong(columnIndexOrThrow11));
                        Instant instant = libraryListDaoHolder.converters().toInstant(createdDate);
                        if (instant == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String text4 = prepare.getText(columnIndexOrThrow12);
                        List<String> stringList = libraryListDaoHolder.converters().toStringList(text4);
                        Long lastEditionDate = prepare.isNull(columnIndexOrThrow13) ? null
                                : Long.valueOf(prepare.getLong(columnIndexOrThrow13));
                        // A NULL LAST_EDITION_DATE passes null to toInstant, and the result is
                        // kept without a check.
                        Instant instant2 = libraryListDaoHolder.converters().toInstant(lastEditionDate);
                        Integer seriesId = prepare.isNull(columnIndexOrThrow14) ? null
                                : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow14));
                        String str3 = prepare.isNull(columnIndexOrThrow15) ? null : prepare.getText(columnIndexOrThrow15);
                        LibraryListEntity libraryListEntity = new LibraryListEntity(text2, i5, text3, j, z5, z6, z7, z8,
                                libraryListType, i6, instant, stringList, instant2, seriesId, str3);
                        // The list is looked up by the id of the row actually mapped, not by key,
                        // since key is a TYPE value in this branch.
                        Object obj3 = MapUtils.getValue(prepare.getText(columnIndexOrThrow), multiMap);
                        Intrinsics.checkNotNullExpressionValue(obj3, "getValue(...)");
                        libraryListWithFilters = new LibraryListWithFilters(libraryListEntity, (List) obj3);
                    } else {
                        // No list of this TYPE in the view yields null.
                        libraryListWithFilters = null;
                    }
                } finally {
                    prepare.close();
                }
                return libraryListWithFilters;
            }
        }
    }
}
