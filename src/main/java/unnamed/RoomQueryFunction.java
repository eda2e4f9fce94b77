/*
 * Wraps five database operations, picked by an integer selector, as a one-argument function that
 * takes a connection and returns that operation's result. A constructor fixes the selector, an id
 * and a source object. invoke casts the argument to a connection and casts the source to the type
 * that branch needs. It then prepares one SQL statement, binds the id, reads the rows into
 * entities and closes the statement in a finally block. Selectors 0, 2 and 3 and the default
 * branch read an account, a profile's library lists with books, a product with its relations, and
 * a time-limit record. Selector 1 updates an account's user type; any throwable leaves invoke
 * unwrapped through an unchecked rethrow helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.BaseDao;
import com.mirarel.nextory.database.account.AccountEntity;
import com.mirarel.nextory.database.library.LibraryListEntity;
import com.mirarel.nextory.database.product.ProductEntity;
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity;
import com.mirarel.nextory.models.product.ProductType;

import java.time.Instant;
import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;
import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Kotlin Function1, so invoke takes and returns Object; callers pass a
 * connection and cast the result to whatever the chosen branch builds. All state is in final
 * fields, so one instance can be invoked again to rerun the same operation.
 */
public final class RoomQueryFunction implements Function1 {
    /**
     * Chooses the switch branch in invoke: 0 to 3 pick specific operations and every other value
     * falls to the time-limit query.
     */
    public final int selector;
    /**
     * Bound as the only parameter of every statement; in selector 2 it is matched against
     * PROFILE_ID instead of a row id.
     */
    public final long entityId;
    /**
     * Typed Object because its runtime type depends on the selector: a DAO or repository for 0, 2,
     * 3 and the default branch, an AccountLevel for 1. A mismatch surfaces only inside invoke, as
     * a ClassCastException.
     */
    public final Object source;

    /**
     * Nothing checks here that selector and source agree. For example, passing 7L, an AccountDao2
     * and 0 makes invoke fetch account 7, and the same call with 2 would fail at the cast to
     * LibraryListDao2.
     */
    public RoomQueryFunction(long entityId, BaseDao source, int selector) {
        this.selector = selector;
        this.entityId = entityId;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        // The whole switch sits in one try so any throwable from preparing, binding, stepping or
        // converting reaches the single rethrow below.
        try {
            // selector picks which query runs on the given connection
            switch (selector) {
                case 0: {
                    long entityId = this.entityId;
                    AccountDao2 accountDao = (AccountDao2) this.source;
                    SqlConnection connection = (SqlConnection) input;
                    // A null connection fails here, before any statement is prepared.
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Matches on the primary key, so at most one row is expected and only the
                    // first is read.
                    SqlStatement statement = connection.prepare("SELECT * FROM ACCOUNT_ENTITY WHERE _id == ?");
                    Object result;
                    try {
                        statement.bindLong(1, entityId);
                        // Column indexes are resolved by name once, before stepping; a column
                        // missing from the result set throws here rather than midway through a
                        // row.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "EMAIL");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "COUNTRY");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SIGN_IN_COUNT");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LOGIN_TOKEN");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PHONE_NUMBER");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACCEPT_NEWSLETTER");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACCEPT_PUSH");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "EMAILABLE");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "USER_TYPE");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FIRST_NAME");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LAST_NAME");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "USER_SUB_STATE");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_TOKEN");
                        int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MAX_PROFILES");
                        int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MAX_LOGIN_COUNT");
                        int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PIN_CODE");
                        int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PIN_CODE_ENABLED");
                        int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IS_LAST_ACTIVE_ACCOUNT");
                        int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "REFERRAL_URL");
                        int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FIRST_LOGGED_IN");
                        int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CHANNEL");
                        // step returns false when no account has that id; result then stays null,
                        // so the caller gets null instead of an exception.
                        boolean hasRow = statement.step();
                        String channel = null;
                        result = null;
                        if (hasRow) {
                            long id = statement.getLong(columnIndexOrThrow);
                            String email = statement.getText(columnIndexOrThrow1);
                            String country = statement.getText(columnIndexOrThrow2);
                            // Integer columns come back as long and are narrowed with a cast, so a
                            // stored value beyond int range would wrap.
                            int signInCount = (int) statement.getLong(columnIndexOrThrow3);
                            String loginToken = statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4);
                            String phoneNumber = statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5);
                            // Booleans are stored as integers: any nonzero value reads as true,
                            // zero as false.
                            boolean acceptNewsletter = (int) statement.getLong(columnIndexOrThrow6) != 0;
                            boolean acceptPush = (int) statement.getLong(columnIndexOrThrow7) != 0;
                            boolean emailable = (int) statement.getLong(columnIndexOrThrow8) != 0;
                            // USER_TYPE text is turned into an AccountLevel by the DAO's static
                            // converter; the text is read with no NULL check.
                            AccountLevel userType = AccountDao2.userTypeFromString(statement.getText(columnIndexOrThrow9));
                            String firstName = statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10);
                            String lastName = statement.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11);
                            String userSubStateText;
                            if (statement.isNull(columnIndexOrThrow12)) {
                                userSubStateText = null;
                            } else {
                                userSubStateText = statement.getText(columnIndexOrThrow12);
                            }
                            // USER_SUB_STATE holds a serialized list that the DAO converter parses
                            // only when the column is non-NULL; otherwise the list stays null.
                            List userSubState = userSubStateText == null ? null : accountDao.converters().toStringList(userSubStateText);
                            String profileToken = statement.isNull(columnIndexOrThrow13) ? null : statement.getText(columnIndexOrThrow13);
                            int maxProfilesCount = (int) statement.getLong(columnIndexOrThrow14);
                            int maxLoginCount = (int) statement.getLong(columnIndexOrThrow15);
                            String pinCode = statement.isNull(columnIndexOrThrow16) ? null : statement.getText(columnIndexOrThrow16);
                            Number pinCodeEnabled;
                            if (statement.isNull(columnIndexOrThrow17)) {
                                pinCodeEnabled = null;
                            } else {
                                pinCodeEnabled = (int) statement.getLong(columnIndexOrThrow17);
                            }
                            // Keeps three states: NULL stays null, 0 gives false, and any other
                            // number gives true.
                            Boolean isPinCodeEnabled = pinCodeEnabled != null ? Boolean.valueOf(pinCodeEnabled.intValue() != 0) : null;
                            boolean isLastActiveAccount = (int) statement.getLong(columnIndexOrThrow18) != 0;
                            String referralUrl = statement.isNull(columnIndexOrThrow19) ? null : statement.getText(columnIndexOrThrow19);
                            // Boxed so a NULL FIRST_LOGGED_IN stays null instead of becoming 0.
                            Long firstLoggedIn = statement.isNull(columnIndexOrThrow20) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow20));
                            if (!statement.isNull(columnIndexOrThrow21)) {
                                channel = statement.getText(columnIndexOrThrow21);
                                result = channel;
                            }
                            // Assigning the entity replaces whatever result held before, so a
                            // found row always yields an AccountEntity.
                            result = new AccountEntity(id, email, country, signInCount, loginToken, phoneNumber, acceptNewsletter, acceptPush, emailable, userType, firstName, lastName, userSubState, profileToken, maxProfilesCount, maxLoginCount, pinCode, isPinCodeEnabled, isLastActiveAccount, referralUrl, firstLoggedIn, channel);
                        }
                    } finally {
                        // Closing in finally releases the statement on the normal path and when a
                        // read or conversion throws.
                        statement.close();
                    }
                    return result;
                }
                case 1: {
                    // In this branch source holds the new level, not a DAO.
                    AccountLevel level = (AccountLevel) this.source;
                    long entityId = this.entityId;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Only the row whose _ID equals entityId changes; if no row matches, the
                    // update affects nothing and raises no error.
                    SqlStatement statement = connection.prepare("UPDATE ACCOUNT_ENTITY SET USER_TYPE = ? WHERE _ID = ?");
                    try {
                        // The level is stored in the same text form that branch 0 reads back
                        // through userTypeFromString.
                        statement.bindText(1, AccountDao2.userTypeToString(level));
                        statement.bindLong(2, entityId);
                        // One step runs the update; its boolean is ignored because an UPDATE
                        // returns no rows.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Unit marks completion with no value.
                    return Unit.INSTANCE;
                }
                case 2: {
                    long entityId = this.entityId;
                    LibraryListDao2 dao = (LibraryListDao2) this.source;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Filters by profile, so any number of rows may match; with none, both passes
                    // are empty and the method returns an empty list.
                    SqlStatement statement = connection.prepare("SELECT * FROM LIBRARY_LIST_ENTITY WHERE PROFILE_ID = ?");
                    ArrayList libraryLists;
                    try {
                        statement.bindLong(1, entityId);
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "POSITION");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NAME");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PROFILE_ID");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IS_AVAILABLE_OFFLINE");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IS_EDITABLE");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IS_DELETABLE");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IS_CONTENT_FROZEN");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TYPE");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "BOOK_COUNT");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CREATED_DATE");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "COVER_IMAGES");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LAST_EDITION_DATE");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SERIES_ID");
                        int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SERIES_TITLE");
                        // First pass only collects keys: each list id gets an empty book list, so
                        // the related-book loader sees the full id set before any entity is built.
                        LibraryListMap libraryListMap = new LibraryListMap();
                        while (statement.step()) {
                            String id = statement.getText(columnIndexOrThrow);
                            // A repeated id keeps its first entry and list.
                            if (!libraryListMap.containsKey(id)) {
                                libraryListMap.put(id, new ArrayList<>());
                            }
                        }
                        // reset rewinds the statement while keeping the bound profile id, so the
                        // second loop reads the same rows again.
                        statement.reset();
                        // Fills the map's lists over the same connection; it has to run between
                        // the passes, after all keys exist and before any list is attached to an
                        // entity.
                        dao.loadRelatedBooks(connection, libraryListMap);
                        libraryLists = new ArrayList<>();
                        // Second pass builds one entity per row, in the order the query returns
                        // them.
                        while (statement.step()) {
                            String id = statement.getText(columnIndexOrThrow);
                            int position = (int) statement.getLong(columnIndexOrThrow1);
                            String name = statement.getText(columnIndexOrThrow2);
                            long profileId = statement.getLong(columnIndexOrThrow3);
                            boolean isAvailableOffline = (int) statement.getLong(columnIndexOrThrow4) != 0;
                            boolean editable = (int) statement.getLong(columnIndexOrThrow5) != 0;
                            boolean deletable = (int) statement.getLong(columnIndexOrThrow6) != 0;
                            boolean isContentFrozen = (int) statement.getLong(columnIndexOrThrow7) != 0;
                            String typeName = statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8);
                            LibraryListType3 libraryListType = dao.converters().toLibraryListType(typeName);
                            // TYPE may be NULL in the table, but the converter must yield a value;
                            // a null aborts the whole query with IllegalStateException rather than
                            // skipping the row.
                            if (libraryListType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.mirarel.nextory.database.library.LibraryListTypeEntity', but it was NULL.");
                            }
                            int bookCount = (int) statement.getLong(columnIndexOrThrow9);
                            Long createdDateMillis;
                            if (statement.isNull(columnIndexOrThrow10)) {
                                createdDateMillis = null;
                            } else {
                                createdDateMillis = statement.getLong(columnIndexOrThrow10);
                            }
                            // CREATED_DATE is read as a boxed long and converted; a null Instant
                            // is rejected the same way, while LAST_EDITION_DATE below may stay
                            // null.
                            Instant createdDate = dao.converters().toInstant(createdDateMillis);
                            if (createdDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            // COVER_IMAGES is read with no NULL check and handed to the list
                            // converter.
                            String coverImagesJson = statement.getText(columnIndexOrThrow11);
                            List<String> coverImages = dao.converters().toStringList(coverImagesJson);
                            Long lastEditionDateMillis = statement.isNull(columnIndexOrThrow12) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow12));
                            Instant lastEditionDate = dao.converters().toInstant(lastEditionDateMillis);
                            Integer seriesId;
                            if (statement.isNull(columnIndexOrThrow13)) {
                                seriesId = null;
                            } else {
                                seriesId = (int)statement.getLong(columnIndexOrThrow13);
                            }
                            String seriesTitle = statement.isNull(columnIndexOrThrow14) ? null : statement.getText(columnIndexOrThrow14);
                            LibraryListEntity entity = new LibraryListEntity(id, position, name, profileId, isAvailableOffline, editable, deletable, isContentFrozen, libraryListType, bookCount, createdDate, coverImages, lastEditionDate, seriesId, seriesTitle);
                            // Looks up this row's books in the map the loader filled, keyed by the
                            // row's id; the value is checked non-null before the cast.
                            Object booksValue = MapFactory.getValue(statement.getText(columnIndexOrThrow), libraryListMap);
                            Intrinsics.checkNotNullExpressionValue(booksValue, "getValue(...)");
                            List bookList = (List) booksValue;
                            // Each list is paired with the book list seeded for its id in the
                            // first pass, as filled by the loader.
                            libraryLists.add(new LibraryListWithBooks(entity, bookList));
                        }
                    } finally {
                        statement.close();
                    }
                    return libraryLists;
                }
                case 3: {
                    long entityId = this.entityId;
                    ProductRepository repository = (ProductRepository) this.source;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Primary-key lookup: the first pass collects at most one id and the second
                    // reads at most one row.
                    SqlStatement statement = connection.prepare("SELECT * FROM PRODUCT_ENTITY WHERE _id = ?");
                    ProductEntity2 productWithFormats;
                    try {
                        statement.bindLong(1, entityId);
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TITLE");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TYPE");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DESCRIPTION");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LANGUAGE");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "VOLUME");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "AVERAGE_RATING");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NUMBER_OF_RATES");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SERIES_ID");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SERIES_NAME");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IS_ADULT_BOOK");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "E_SALES_TICKET");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SHARE_URL");
                        // One map per relation, keyed by product id; each id is seeded with an
                        // empty list so the loaders know which ids to fetch.
                        LongKeyMap formats = new LongKeyMap(null);
                        LongKeyMap authors = new LongKeyMap(null);
                        LongKeyMap narrators = new LongKeyMap(null);
                        while (statement.step()) {
                            long productId = statement.getLong(columnIndexOrThrow);
                            if (!formats.containsKey(productId)) {
                                formats.put(productId, new ArrayList<>());
                            }
                            // The id is read again for each map; all three reads return the same
                            // column of the same row.
                            long productId1 = statement.getLong(columnIndexOrThrow);
                            if (!authors.containsKey(productId1)) {
                                authors.put(productId1, new ArrayList<>());
                            }
                            long productId2 = statement.getLong(columnIndexOrThrow);
                            if (!narrators.containsKey(productId2)) {
                                narrators.put(productId2, new ArrayList<>());
                            }
                        }
                        // Rewinds with the id binding kept, so the row can be read again after the
                        // loaders run.
                        statement.reset();
                        // Each loader queries over the same connection and fills its map's lists;
                        // all three run before the row is re-read so the lists are complete when
                        // attached.
                        repository.loadFormats(connection, formats);
                        repository.loadAuthors(connection, authors);
                        repository.loadNarrators(connection, narrators);
                        // Only the first row is used; with no match the method returns null.
                        if (statement.step()) {
                            // The long _id is narrowed to int for the entity.
                            int id = (int) statement.getLong(columnIndexOrThrow);
                            String title = statement.getText(columnIndexOrThrow1);
                            ProductType productType = ProductRepository.toProductType(statement.getText(columnIndexOrThrow2));
                            String description = statement.getText(columnIndexOrThrow3);
                            String language = statement.getText(columnIndexOrThrow4);
                            Integer volume = statement.isNull(columnIndexOrThrow5) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow5));
                            // AVERAGE_RATING is read as double and narrowed to float, keeping
                            // about seven significant digits.
                            Float averageRating = statement.isNull(columnIndexOrThrow6) ? null : Float.valueOf((float) statement.getDouble(columnIndexOrThrow6));
                            Integer numberOfRates = statement.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int)statement.getLong(columnIndexOrThrow7));
                            Integer seriesId = statement.isNull(columnIndexOrThrow8) ? null : Integer.valueOf((int)statement.getLong(columnIndexOrThrow8));
                            String seriesName = statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9);
                            boolean isAdultBook = (int)statement.getLong(columnIndexOrThrow10) != 0;
                            String eSalesTicket = statement.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11);
                            String shareUrl = statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12);
                            ProductEntity product = new ProductEntity(id, title, productType, description, language, volume, averageRating, numberOfRates, seriesId, seriesName, isAdultBook, eSalesTicket, shareUrl);
                            // Every id was seeded in the first pass, so each relation list should
                            // be present; a missing one raises IllegalStateException.
                            Object formatsValue = formats.get(statement.getLong(columnIndexOrThrow));
                            if (formatsValue == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List formatList = (List) formatsValue;
                            Object authorsValue = authors.get(statement.getLong(columnIndexOrThrow));
                            if (authorsValue == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List authorList = (List) authorsValue;
                            Object narratorsValue = narrators.get(statement.getLong(columnIndexOrThrow));
                            if (narratorsValue == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List narratorList = (List) narratorsValue;
                            // Bundles the product with its formats, authors and narrators.
                            productWithFormats = new ProductEntity2(product, formatList, authorList, narratorList);
                        } else {
                            productWithFormats = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return productWithFormats;
                }
                // Reached for selector 4 and any value outside 0 to 3.
                default: {
                    long entityId = this.entityId;
                    TimeLimitInfoDaoImpl dao = (TimeLimitInfoDaoImpl) this.source;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Primary-key lookup; only the first row is read.
                    SqlStatement statement = connection.prepare("SELECT * FROM TIME_LIMIT_INFO_ENTITY WHERE _id = ? ");
                    Object result;
                    try {
                        statement.bindLong(1, entityId);
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "USER_TYPE");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HAS_TIME_LIMIT");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TOTAL_REMAINING_SECS");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TOTAL_ALLOWED_SEC");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TOTAL_CONSUMED_SECS");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LABEL");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LAST_UPDATED");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ALLOW_READING");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TOTAL_CONSUMPTION_SECONDS");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "IS_FREE_TRIAL");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LAST_SYNC_DATE");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SUBSCRIPTION_ID");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RENEWAL_DATE");
                        int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RENEWAL_AMOUNT");
                        int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SUBSCRIPTION_NAME");
                        int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "REFILL_DATE");
                        int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "START_DATE");
                        int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "STOP_DATE");
                        int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CANCEL_DATE");
                        int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PERIOD");
                        // With no row, result stays null and null is returned.
                        boolean hasRow = statement.step();
                        Integer period = null;
                        result = null;
                        if (hasRow) {
                            long id = statement.getLong(columnIndexOrThrow);
                            // USER_TYPE here goes through the time-limit DAO's own static
                            // converter, not the account DAO's.
                            AccountLevel userType = TimeLimitInfoDaoImpl.userTypeFromString(statement.getText(columnIndexOrThrow1));
                            boolean hasTimeLimit = (int) statement.getLong(columnIndexOrThrow2) != 0;
                            long totalRemainingSecs = statement.getLong(columnIndexOrThrow3);
                            long totalAllowedSecs = statement.getLong(columnIndexOrThrow4);
                            long totalConsumedSecs = statement.getLong(columnIndexOrThrow5);
                            String label = statement.isNull(columnIndexOrThrow6) ? null : statement.getText(columnIndexOrThrow6);
                            String lastUpdatedText = statement.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7);
                            // LAST_UPDATED is stored as text and parsed by the converter; NULL
                            // becomes null text, which is passed to the converter as is.
                            LocalDateTime lastUpdated = dao.converters().toLocalDateTime(lastUpdatedText);
                            boolean allowReading = (int) statement.getLong(columnIndexOrThrow8) != 0;
                            long totalConsumptionSeconds = statement.getLong(columnIndexOrThrow9);
                            boolean isFreeTrial = (int) statement.getLong(columnIndexOrThrow10) != 0;
                            // LAST_SYNC_DATE is a raw long with no conversion.
                            long lastSyncDate = statement.getLong(columnIndexOrThrow11);
                            SubscriptionDetails subscriptionDetails;
                            // The nine subscription columns form one embedded object, which is
                            // null only when all nine are NULL. If just PERIOD holds 12,
                            // SubscriptionDetails is still built from every column, with period
                            // 12.
                            if (statement.isNull(columnIndexOrThrow12) && statement.isNull(columnIndexOrThrow13) && (statement.isNull(columnIndexOrThrow14) && (statement.isNull(columnIndexOrThrow15) && (statement.isNull(columnIndexOrThrow16) && (statement.isNull(columnIndexOrThrow17) && (statement.isNull(columnIndexOrThrow18) && (statement.isNull(columnIndexOrThrow19) && statement.isNull(columnIndexOrThrow20)))))))) {
                                subscriptionDetails = null;
                            } else {
                                // SUBSCRIPTION_ID and SUBSCRIPTION_NAME are read with no NULL
                                // check, unlike the other subscription columns.
                                long subscriptionId = statement.getLong(columnIndexOrThrow12);
                                String renewalDateText = statement.isNull(columnIndexOrThrow13) ? null : statement.getText(columnIndexOrThrow13);
                                LocalDateTime renewalDate = dao.converters().toLocalDateTime(renewalDateText);
                                // Boxed so a NULL RENEWAL_AMOUNT stays null.
                                Double renewalAmount = statement.isNull(columnIndexOrThrow14) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow14));
                                String subscriptionName = statement.getText(columnIndexOrThrow15);
                                String refillDateText = statement.isNull(columnIndexOrThrow16) ? null : statement.getText(columnIndexOrThrow16);
                                LocalDateTime refillDate = dao.converters().toLocalDateTime(refillDateText);
                                String startDateText = statement.isNull(columnIndexOrThrow17) ? null : statement.getText(columnIndexOrThrow17);
                                LocalDateTime startDate = dao.converters().toLocalDateTime(startDateText);
                                String stopDateText = statement.isNull(columnIndexOrThrow18) ? null : statement.getText(columnIndexOrThrow18);
                                LocalDateTime stopDate = dao.converters().toLocalDateTime(stopDateText);
                                String cancelDateText = statement.isNull(columnIndexOrThrow19) ? null : statement.getText(columnIndexOrThrow19);
                                LocalDateTime cancelDate = dao.converters().toLocalDateTime(cancelDateText);
                                // period keeps its initial null when PERIOD is NULL.
                                if (!statement.isNull(columnIndexOrThrow20)) {
                                    period = (int) statement.getLong(columnIndexOrThrow20);
                                    result = period;
                                }
                                subscriptionDetails = new SubscriptionDetails(subscriptionId, renewalDate, renewalAmount, subscriptionName, refillDate, startDate, stopDate, cancelDate, period);
                            }
                            // Overwrites result, so a found row always returns a
                            // TimeLimitInfoEntity.
                            result = new TimeLimitInfoEntity(id, userType, hasTimeLimit, totalRemainingSecs, totalAllowedSecs, totalConsumedSecs, label, lastUpdated, allowReading, totalConsumptionSeconds, isFreeTrial, lastSyncDate, subscriptionDetails);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves invoke as itself rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fixes selector 1, the update branch, with level as source; entityId names the account row to
     * change.
     */
    public RoomQueryFunction(AccountDao2 accountDao, AccountLevel level, long entityId) {
        this.selector = 1;
        this.source = level;
        this.entityId = entityId;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased at run time, so the original
        // throwable is thrown unchanged. The RuntimeException return type only lets the caller
        // write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
