/*
 * Runs one of seven jobs behind a single Function1 callback, picked by the kind value fixed at
 * construction: two small transforms of UI or network results, and five reads over an
 * SQLiteConnection. The meaning of the invoke argument depends on kind: a home entries response
 * for kind 1, a text layout result for kind 2, and a database connection for every other kind. The
 * int key and the target object are also reinterpreted per branch: key is a threshold, a line cap
 * or a row id, and target is the holder, state or DAO that the branch casts it to. The query
 * helpers share one shape: prepare the SQL, bind the key, resolve column indices by name, map the
 * rows, and close the statement in a finally block. Three of them walk the rows twice so that
 * related rows can be loaded in bulk between the two passes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.collection.ArrayMap;
import com.mirarel.nextory.database.home.HomeEntryDao_Impl;
import com.mirarel.nextory.database.library.LibraryListProductPageDao_Impl;
import com.mirarel.nextory.database.product.FormatDao_Impl;
import com.mirarel.nextory.database.product.ProductDao_Impl;
import com.mirarel.nextory.database.theme.ThemeCollectionDao_Impl;
import com.mirarel.nextory.models.library.LibraryListType;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mirarel.nextory.database.library.LibraryListEntity;
import com.mirarel.nextory.database.person.ShortPublisherEntity;
import com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView;
import com.mirarel.nextory.database.product.FormatEntity;
import com.mirarel.nextory.database.theme.ThemeCollectionEntity;
import com.mirarel.nextory.network.homecard.BaseHomeEntryResponse;
import com.mirarel.nextory.network.homecard.CategoryHomeEntryResponse;
import com.mirarel.nextory.network.homecard.HomeEntriesResponse;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Callback whose work is chosen by {@code kind}: column resolution, home entry mapping,
 * text line clamping or one of several Room queries.
 */
public final class EntityQueryTask implements Function1 {

    /**
     * Selects the branch in invoke. Values 1 to 6 pick their own case, and any other value,
     * including 0 or a negative number, falls through to the theme collection query.
     */
    public final int kind;
    /**
     * Reused differently by each branch: it is the entry-count threshold for kind 1 and the
     * maximum line count for kind 2. For every query kind it is the id bound to the single SQL
     * parameter, widened from int to long.
     */
    public final int key;
    /**
     * Cast inside invoke to whatever type the chosen branch expects. A target that does not match
     * kind fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    /**
     * The parameter order differs from the field order: key and target come before kind.
     */
    public EntityQueryTask(int key, Object target, int kind) {
        this.kind = kind;
        this.key = key;
        this.target = target;
    }

    /**
     * Runs the job chosen by kind. Each result comes back as a plain Object: a list for the
     * mapping and query kinds, and Unit for the line clamp.
     */
    @Override
    public final Object invoke(Object connectionObject) {
        switch (this.kind) {
            case 1: {
                // In kind 1 the argument is a HomeEntriesResponse rather than a connection.
                HomeEntriesResponse response = (HomeEntriesResponse) connectionObject;
                List entries = response.getEntries();

                // The holder is mutated here, so calling this callback has a side effect beyond
                // its return value.
                HomeEntryLoader2 holder = (HomeEntryLoader2) this.target;
                int requestedLimit = this.key;
                if (entries.size() < requestedLimit) {
                    holder.hasMore = true;
                }

                // Keeps only the entries that are one of the two response types and silently drops
                // the rest. For example, three entries where one matches neither type leave two in
                // this list.
                ArrayList list = new ArrayList();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    HomeEntry item = (HomeEntry) iterator.next();
                    if (item instanceof BaseHomeEntryResponse || item instanceof CategoryHomeEntryResponse) {
                        list.add(item);
                    }
                }

                // unwrap turns the filtered list into HomeEntrySelection values. Only their id and
                // title carry over into the HomeEntryItem list built below.
                ArrayList unwrapped = HomeEntrySelection.unwrap(list);
                // The initial capacity comes from CollectionsKt.collectionSizeOrDefault with 10 as its second
                // argument. It only affects allocation, not the contents.
                ArrayList entries2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(unwrapped, 10));

                for (HomeEntrySelection unwrappedItem : (ArrayList<HomeEntrySelection>) unwrapped) {
                    // One HomeEntryItem per unwrapped value, in the order the unwrapped list
                    // iterates.
                    entries2.add(new HomeEntryItem(unwrappedItem.getId(), unwrappedItem.getTitle()));
                }

                // A new list is returned; the response object itself is not modified.
                return entries2;
            }
            case 2: {
                TextLayoutResult layoutResult = (TextLayoutResult) connectionObject;
                int lineCount = layoutResult.getLineCount();
                int requestedWidth = this.key;
                // Kind 2 caps a line count. If the laid-out text has more lines than key, the
                // state is lowered to key; otherwise the state is left alone. With key 3, a 5-line
                // layout sets the state to 3, while a 2-line layout keeps whatever value the state
                // already had.
                if (lineCount > requestedWidth) {
                    MutableIntState state = (MutableIntState) this.target;
                    state.setIntValue(requestedWidth);
                }
                // Returns Unit so that this branch still produces an Object result as Function1
                // requires.
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 reads every format of one product, with key as the product id.
                FormatDao_Impl repository = (FormatDao_Impl) this.target;
                long productId = this.key;
                return queryFormats(repository, productId, (SQLiteConnection) connectionObject);
            }
            case 4: {
                // Kind 4 reads the HLS formats listed under one home entry for the active profile,
                // with key as the entry id.
                HomeEntryDao_Impl converters = (HomeEntryDao_Impl) this.target;
                long entryId = this.key;
                return queryHomeEntryProducts(converters, entryId, (SQLiteConnection) connectionObject);
            }
            case 5: {
                // Kind 5 reads the current profile's library lists that contain one product, with
                // key as the product id.
                LibraryListProductPageDao_Impl handler = (LibraryListProductPageDao_Impl) this.target;
                long productId2 = this.key;
                return queryLibraryLists(handler, productId2, (SQLiteConnection) connectionObject);
            }
            case 6: {
                // Kind 6 uses the single-argument overload. That overload takes its DAO from
                // target and its id from key itself instead of receiving them as parameters.
                return queryFormats(connectionObject);
            }
            default: {
                // The default branch returns theme collections filtered by PROFILE_ID, with key as
                // the profile id.
                ThemeCollectionDao_Impl holder = (ThemeCollectionDao_Impl) this.target;
                long profileId = this.key;
                return queryCategories(holder, profileId, (SQLiteConnection) connectionObject);
            }
        }
    }

    /**
     * Returns one DownloadFormat for each format of the products on a category page whose content
     * id equals key, ordered by page position. Each result combines the format columns with its
     * product, its publisher and the reading progress for that format. All three are loaded in
     * bulk between two passes over the same statement.
     */
    private final Object queryFormats(Object connectionObject) {
        ProductDao_Impl converters = (ProductDao_Impl) this.target;
        long entryId = this.key;
        SQLiteConnection _connection = (SQLiteConnection) connectionObject;
        // PAGE_SOURCE_PATH is fixed to 'categories' inside the SQL, so only that page source is
        // read; the content id is the only bound parameter.
        SQLiteStatement _stmt = _connection.prepare("\n        SELECT F.*\n        FROM FORMAT_ENTITY F \n        INNER JOIN PRODUCT_ENTITY P ON P._id = F.PRODUCT_ID\n        INNER JOIN PRODUCT_PAGE_ENTITY PP ON PP.PRODUCT_ID = P._id AND PP.PAGE_CONTENT_ID = ?\n            AND PP.PAGE_SOURCE_PATH = 'categories'\n        ORDER BY PP.POSITION\n    ");

        try {
            // SQLite parameter indices start at 1, which matches the single ? in the query.
            _stmt.bindLong(1, entryId);
            // Column indices are resolved by name once, before stepping. getColumnIndexOrThrow
            // fails early if the SELECT F.* result lacks a column that the mapping below needs.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _cursorIndexOfPublicationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLICATION_DATE");
            int _cursorIndexOfPublisherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_ID");
            int _cursorIndexOfCoverRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_RATIO");
            int _cursorIndexOfCoverColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_COLOR");
            int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DURATION");
            int _cursorIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PAGES");
            int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int _cursorIndexOfFormatState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_STATE");
            int _cursorIndexOfIsFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_FREE");
            int _cursorIndexOfIsPurchased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PURCHASED");
            int _cursorIndexOfIsTimeLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_TIME_LIMITED");
            int _cursorIndexOfPublisherPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE");
            int _cursorIndexOfPublisherPricePerPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE_PER_PAGE");
            int _cursorIndexOfIsPreviewEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PREVIEW_ENABLED");
            int _cursorIndexOfReadAndListen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "READ_AND_LISTEN");

            // Each map is keyed by a related row's id and holds null placeholder values. Putting
            // the same id again only overwrites it, so each distinct product, publisher or format
            // id appears once however many rows share it.
            androidx.collection.LongSparseArray _map = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray _map_1 = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray _map_2 = new androidx.collection.LongSparseArray();

            // First pass collects the relation keys, the second builds the rows.
            while (_stmt.step()) {
                long _tmpKey = _stmt.getLong(_cursorIndexOfProductId);
                _map.put(_tmpKey, null);
                _tmpKey = _stmt.getLong(_cursorIndexOfPublisherId);
                _map_1.put(_tmpKey, null);
                _tmpKey = _stmt.getLong(_cursorIndexOfId);
                _map_2.put(_tmpKey, null);
            }

            // reset rewinds the statement so the next step loop starts again at the first row. The
            // bound id stays in effect, because SQLite's reset does not clear bindings.
            _stmt.reset();
            // The loaders receive the key maps before any row is built. The second pass then
            // expects a product and a publisher entry for every key, and throws if either is still
            // null.
            converters.loadProductRelations(_connection, _map);
            converters.loadPublisherRelations(_connection, _map_1);
            converters.loadFormatRelations(_connection, _map_2);

            ArrayList entries = new ArrayList();
            while (_stmt.step()) {
                // Ids and the other integer columns are read as long and narrowed to int to fit
                // the entity constructor.
                int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                // Enum columns go through valueOf, so text that names no FormatType constant
                // throws IllegalArgumentException and aborts the whole read.
                FormatType _tmpType = FormatType.valueOf(_stmt.getText(_cursorIndexOfType));
                String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                // A NULL date becomes a Java null before conversion. The converted date must be
                // non-null, so a null from the converter fails the read with
                // IllegalStateException.
                String _tmp_4 = _stmt.isNull(_cursorIndexOfPublicationDate) ? null : _stmt.getText(_cursorIndexOfPublicationDate);
                LocalDate _tmpPublicationDate = converters.typeConverters.getValue().toLocalDate(_tmp_4);
                if (_tmpPublicationDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                int _tmpPublisherId = (int) _stmt.getLong(_cursorIndexOfPublisherId);
                // COVER_RATIO is read as a double and narrowed to float.
                float _tmpCoverRatio = (float) _stmt.getDouble(_cursorIndexOfCoverRatio);
                String _tmpCoverColor;
                if (_stmt.isNull(_cursorIndexOfCoverColor)) {
                    _tmpCoverColor = null;
                } else {
                    _tmpCoverColor = _stmt.getText(_cursorIndexOfCoverColor);
                }
                int _tmpDuration = (int) _stmt.getLong(_cursorIndexOfDuration);
                int _tmpPages = (int) _stmt.getLong(_cursorIndexOfPages);
                int _tmpProductId = (int) _stmt.getLong(_cursorIndexOfProductId);
                FormatState _tmpFormatState = FormatState.valueOf(_stmt.getText(_cursorIndexOfFormatState));
                // Booleans are stored as integers: any non-zero value, such as 1 or 2, reads as
                // true, and 0 reads as false.
                boolean _tmpIsFree = (int) _stmt.getLong(_cursorIndexOfIsFree) != 0;
                boolean _tmpIsPurchased = (int) _stmt.getLong(_cursorIndexOfIsPurchased) != 0;
                boolean _tmpIsTimeLimited = (int) _stmt.getLong(_cursorIndexOfIsTimeLimited) != 0;
                // The price columns stay nullable, so a NULL becomes a null Double rather than
                // 0.0.
                Double _tmpPublisherPrice = _stmt.isNull(_cursorIndexOfPublisherPrice) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPublisherPrice));
                Double _tmpPublisherPricePerPage = _stmt.isNull(_cursorIndexOfPublisherPricePerPage) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPublisherPricePerPage));
                boolean _tmpIsPreviewEnabled = (int) _stmt.getLong(_cursorIndexOfIsPreviewEnabled) != 0;
                boolean _tmpReadAndListen = (int) _stmt.getLong(_cursorIndexOfReadAndListen) != 0;

                FormatEntity _tmpFormat = new FormatEntity(_tmpId, _tmpType, _tmpImageUrl, _tmpPublicationDate, _tmpPublisherId, _tmpCoverRatio, _tmpCoverColor, _tmpDuration, _tmpPages, _tmpProductId, _tmpFormatState, _tmpIsFree, _tmpIsPurchased, _tmpIsTimeLimited, _tmpPublisherPrice, _tmpPublisherPricePerPage, _tmpIsPreviewEnabled, _tmpReadAndListen);

                // Keys are read again from the current row instead of being kept from the first
                // pass, because this pass builds the results in row order.
                long _tmpKey = _stmt.getLong(_cursorIndexOfProductId);
                ProductWithFormatsEntity _tmpProduct = (ProductWithFormatsEntity) _map.get(_tmpKey);
                if (_tmpProduct == null) {
                    throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.");
                }
                _tmpKey = _stmt.getLong(_cursorIndexOfPublisherId);
                ShortPublisherEntity _tmpPublisher = (ShortPublisherEntity) _map_1.get(_tmpKey);
                if (_tmpPublisher == null) {
                    throw new IllegalStateException("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.");
                }
                _tmpKey = _stmt.getLong(_cursorIndexOfId);
                // Unlike product and publisher, progress is not checked for null, so a format
                // without a progress entry yields a DownloadFormat with null progress.
                CurrentProfileFormatReadingProgressView _tmpProgress = (CurrentProfileFormatReadingProgressView) _map_2.get(_tmpKey);

                DownloadFormat _item = new DownloadFormat(_tmpFormat, _tmpProduct, _tmpPublisher, _tmpProgress);
                entries.add(_item);
            }
            // The results follow the SQL order, and a query with no matching rows gives an empty
            // list.
            return entries;
        } finally {
            // Closing in finally releases the statement on every path, including the exceptions
            // thrown above.
            _stmt.close();
        }
    }

    /**
     * Returns one FormatDetails for each FORMAT_ENTITY row whose PRODUCT_ID equals the bound id.
     * Because the query has no ORDER BY, the rows come in whatever order SQLite returns them. Only
     * the publisher and reading progress are attached, so the product itself is never loaded here.
     */
    private final ArrayList queryFormats(FormatDao_Impl repository, long productId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM FORMAT_ENTITY WHERE PRODUCT_ID = ?");

        try {
            _stmt.bindLong(1, productId);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _cursorIndexOfPublicationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLICATION_DATE");
            int _cursorIndexOfPublisherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_ID");
            int _cursorIndexOfCoverRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_RATIO");
            int _cursorIndexOfCoverColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_COLOR");
            int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DURATION");
            int _cursorIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PAGES");
            int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int _cursorIndexOfFormatState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_STATE");
            int _cursorIndexOfIsFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_FREE");
            int _cursorIndexOfIsPurchased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PURCHASED");
            int _cursorIndexOfIsTimeLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_TIME_LIMITED");
            int _cursorIndexOfPublisherPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE");
            int _cursorIndexOfPublisherPricePerPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE_PER_PAGE");
            int _cursorIndexOfIsPreviewEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PREVIEW_ENABLED");
            int _cursorIndexOfReadAndListen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "READ_AND_LISTEN");

            // There are only two key maps here, for publisher ids and format ids. No product map
            // is needed because the result carries no product.
            androidx.collection.LongSparseArray _map = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray _map_1 = new androidx.collection.LongSparseArray();

            // First pass collects the relation keys, the second builds the rows.
            while (_stmt.step()) {
                long _tmpKey = _stmt.getLong(_cursorIndexOfPublisherId);
                _map.put(_tmpKey, null);
                _tmpKey = _stmt.getLong(_cursorIndexOfId);
                _map_1.put(_tmpKey, null);
            }

            _stmt.reset();
            // The publisher and progress relations are loaded through the repository DAO between
            // the two passes.
            repository.loadPublisherRelations(_connection, _map);
            repository.loadFormatRelations(_connection, _map_1);

            ArrayList entries = new ArrayList();
            while (_stmt.step()) {
                int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                FormatType _tmpType = FormatType.valueOf(_stmt.getText(_cursorIndexOfType));
                String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                String _tmp_7 = _stmt.isNull(_cursorIndexOfPublicationDate) ? null : _stmt.getText(_cursorIndexOfPublicationDate);
                // This query gets its converters from getConverters(), while the other two format
                // queries use typeConverters.getValue(). Both paths feed the same non-null check
                // on the date.
                LocalDate _tmpPublicationDate = repository.getConverters().toLocalDate(_tmp_7);
                if (_tmpPublicationDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                int _tmpPublisherId = (int) _stmt.getLong(_cursorIndexOfPublisherId);
                float _tmpCoverRatio = (float) _stmt.getDouble(_cursorIndexOfCoverRatio);

                String _tmpCoverColor = _stmt.isNull(_cursorIndexOfCoverColor) ? null : _stmt.getText(_cursorIndexOfCoverColor);
                int _tmpDuration = (int) _stmt.getLong(_cursorIndexOfDuration);
                int _tmpPages = (int) _stmt.getLong(_cursorIndexOfPages);
                int _tmpProductId = (int) _stmt.getLong(_cursorIndexOfProductId);
                FormatState _tmpFormatState = FormatState.valueOf(_stmt.getText(_cursorIndexOfFormatState));
                boolean _tmpIsFree = (int) _stmt.getLong(_cursorIndexOfIsFree) != 0;
                boolean _tmpIsPurchased = (int) _stmt.getLong(_cursorIndexOfIsPurchased) != 0;
                boolean _tmpIsTimeLimited = (int) _stmt.getLong(_cursorIndexOfIsTimeLimited) != 0;
                Double _tmpPublisherPrice = _stmt.isNull(_cursorIndexOfPublisherPrice) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPublisherPrice));
                Double _tmpPublisherPricePerPage = _stmt.isNull(_cursorIndexOfPublisherPricePerPage) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPublisherPricePerPage));
                boolean _tmpIsPreviewEnabled = (int) _stmt.getLong(_cursorIndexOfIsPreviewEnabled) != 0;
                boolean _tmpReadAndListen = (int) _stmt.getLong(_cursorIndexOfReadAndListen) != 0;

                FormatEntity entity = new FormatEntity(_tmpId, _tmpType, _tmpImageUrl, _tmpPublicationDate, _tmpPublisherId, _tmpCoverRatio, _tmpCoverColor, _tmpDuration, _tmpPages, _tmpProductId, _tmpFormatState, _tmpIsFree, _tmpIsPurchased, _tmpIsTimeLimited, _tmpPublisherPrice, _tmpPublisherPricePerPage, _tmpIsPreviewEnabled, _tmpReadAndListen);
                long _tmpKey = _stmt.getLong(_cursorIndexOfPublisherId);
                // The publisher is mandatory and its absence throws, while the progress read below
                // is optional and may be null.
                ShortPublisherEntity publisher = (ShortPublisherEntity) _map.get(_tmpKey);
                if (publisher == null) {
                    throw new IllegalStateException("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.");
                }
                _tmpKey = _stmt.getLong(_cursorIndexOfId);
                CurrentProfileFormatReadingProgressView progress = (CurrentProfileFormatReadingProgressView) _map_1.get(_tmpKey);

                FormatDetails _item = new FormatDetails(entity, publisher, progress);
                entries.add(_item);
            }
            return entries;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns DownloadFormat rows for the products listed under one home entry of the active
     * profile, limited to formats of type HLS. Rows are ordered by newest UPDATED first, then by
     * POSITION among equal timestamps. For example, a row updated at 20 comes before one updated
     * at 10, and two rows both at 20 follow their POSITION.
     */
    private final ArrayList queryHomeEntryProducts(HomeEntryDao_Impl converters, long entryId, SQLiteConnection _connection) {
        // The profile filter is a subquery on IS_ACTIVE = 1. If that subquery finds no profile,
        // the comparison is against NULL and no rows match, giving an empty list.
        String _sql = "\n        SELECT F.*\n        FROM HOME_ENTRY_LIST_PAGE_ENTITY ELPE \n        INNER JOIN PRODUCT_ENTITY P ON P._id = ELPE.PRODUCT_ID\n        INNER JOIN FORMAT_ENTITY F ON F.PRODUCT_ID = P._id\n        WHERE F.TYPE = 'HLS'\n            AND ELPE.PROFILE_ID = (SELECT PE._ID FROM PROFILE_ENTITY PE WHERE IS_ACTIVE = 1)\n            AND ELPE.ENTRY_ID = ?\n        ORDER BY ELPE.UPDATED DESC, ELPE.POSITION\n    ";
        SQLiteStatement _stmt = _connection.prepare(_sql);

        try {
            _stmt.bindLong(1, entryId);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _cursorIndexOfPublicationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLICATION_DATE");
            int _cursorIndexOfPublisherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_ID");
            int _cursorIndexOfCoverRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_RATIO");
            int _cursorIndexOfCoverColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_COLOR");
            int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DURATION");
            int _cursorIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PAGES");
            int _cursorIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
            int _cursorIndexOfFormatState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_STATE");
            int _cursorIndexOfIsFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_FREE");
            int _cursorIndexOfIsPurchased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PURCHASED");
            int _cursorIndexOfIsTimeLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_TIME_LIMITED");
            int _cursorIndexOfPublisherPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE");
            int _cursorIndexOfPublisherPricePerPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE_PER_PAGE");
            int _cursorIndexOfIsPreviewEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PREVIEW_ENABLED");
            int _cursorIndexOfReadAndListen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "READ_AND_LISTEN");

            // This uses the same three key maps and the same null rules as the category query, but
            // the keys come from the home entry list rows.
            androidx.collection.LongSparseArray _map = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray _map_1 = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray _map_2 = new androidx.collection.LongSparseArray();

            // First pass collects the relation keys, the second builds the rows.
            while (_stmt.step()) {
                long _tmpKey = _stmt.getLong(_cursorIndexOfProductId);
                _map.put(_tmpKey, null);
                _tmpKey = _stmt.getLong(_cursorIndexOfPublisherId);
                _map_1.put(_tmpKey, null);
                _tmpKey = _stmt.getLong(_cursorIndexOfId);
                _map_2.put(_tmpKey, null);
            }

            _stmt.reset();
            converters.loadProductRelations(_connection, _map);
            converters.loadPublisherRelations(_connection, _map_1);
            converters.loadFormatRelations(_connection, _map_2);

            ArrayList entries = new ArrayList();
            while (_stmt.step()) {
                int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                FormatType _tmpType = FormatType.valueOf(_stmt.getText(_cursorIndexOfType));
                String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                String _tmp_3 = _stmt.isNull(_cursorIndexOfPublicationDate) ? null : _stmt.getText(_cursorIndexOfPublicationDate);
                // The date converter comes from the home entry DAO's typeConverters holder.
                LocalDate _tmpPublicationDate = converters.typeConverters.getValue().toLocalDate(_tmp_3);
                if (_tmpPublicationDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                int _tmpPublisherId = (int) _stmt.getLong(_cursorIndexOfPublisherId);
                float _tmpCoverRatio = (float) _stmt.getDouble(_cursorIndexOfCoverRatio);

                String _tmpCoverColor = _stmt.isNull(_cursorIndexOfCoverColor) ? null : _stmt.getText(_cursorIndexOfCoverColor);
                int _tmpDuration = (int) _stmt.getLong(_cursorIndexOfDuration);
                int _tmpPages = (int) _stmt.getLong(_cursorIndexOfPages);
                int _tmpProductId = (int) _stmt.getLong(_cursorIndexOfProductId);
                FormatState _tmpFormatState = FormatState.valueOf(_stmt.getText(_cursorIndexOfFormatState));
                boolean _tmpIsFree = (int) _stmt.getLong(_cursorIndexOfIsFree) != 0;
                boolean _tmpIsPurchased = (int) _stmt.getLong(_cursorIndexOfIsPurchased) != 0;
                boolean _tmpIsTimeLimited = (int) _stmt.getLong(_cursorIndexOfIsTimeLimited) != 0;
                Double _tmpPublisherPrice = _stmt.isNull(_cursorIndexOfPublisherPrice) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPublisherPrice));
                Double _tmpPublisherPricePerPage = _stmt.isNull(_cursorIndexOfPublisherPricePerPage) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPublisherPricePerPage));
                boolean _tmpIsPreviewEnabled = (int) _stmt.getLong(_cursorIndexOfIsPreviewEnabled) != 0;
                boolean _tmpReadAndListen = (int) _stmt.getLong(_cursorIndexOfReadAndListen) != 0;

                FormatEntity _tmpFormat = new FormatEntity(_tmpId, _tmpType, _tmpImageUrl, _tmpPublicationDate, _tmpPublisherId, _tmpCoverRatio, _tmpCoverColor, _tmpDuration, _tmpPages, _tmpProductId, _tmpFormatState, _tmpIsFree, _tmpIsPurchased, _tmpIsTimeLimited, _tmpPublisherPrice, _tmpPublisherPricePerPage, _tmpIsPreviewEnabled, _tmpReadAndListen);

                long _tmpKey = _stmt.getLong(_cursorIndexOfProductId);
                ProductWithFormatsEntity _tmpProduct = (ProductWithFormatsEntity) _map.get(_tmpKey);
                if (_tmpProduct == null) {
                    throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.");
                }
                _tmpKey = _stmt.getLong(_cursorIndexOfPublisherId);
                ShortPublisherEntity _tmpPublisher = (ShortPublisherEntity) _map_1.get(_tmpKey);
                if (_tmpPublisher == null) {
                    throw new IllegalStateException("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.");
                }
                _tmpKey = _stmt.getLong(_cursorIndexOfId);
                // As in the category query, progress may be null for a format that has no progress
                // entry.
                CurrentProfileFormatReadingProgressView _tmpProgress = (CurrentProfileFormatReadingProgressView) _map_2.get(_tmpKey);

                DownloadFormat _item = new DownloadFormat(_tmpFormat, _tmpProduct, _tmpPublisher, _tmpProgress);
                entries.add(_item);
            }
            // The list keeps the ORDER BY order of the SQL.
            return entries;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns one LibraryListWithFilters for each join row between the product's page entries and
     * CurrentProfileLibraryListsView, so only lists reachable through that view appear. Each list
     * is paired with the list held under its id in the relation map after the loader has run.
     */
    private final ArrayList queryLibraryLists(LibraryListProductPageDao_Impl handler, long productId, SQLiteConnection _connection) {
        String _sql = "\n            SELECT * FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY\n            JOIN CurrentProfileLibraryListsView ON CurrentProfileLibraryListsView._id = LIBRARY_LIST_PRODUCT_PAGE_ENTITY.LIBRARY_LIST_ID\n            WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = ?\n        ";
        SQLiteStatement _stmt = _connection.prepare(_sql);

        try {
            _stmt.bindLong(1, productId);
            int _cursorIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "POSITION");
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NAME");
            int _cursorIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int _cursorIndexOfIsAvailableOffline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_AVAILABLE_OFFLINE");
            int _cursorIndexOfIsEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_EDITABLE");
            int _cursorIndexOfIsDeletable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DELETABLE");
            int _cursorIndexOfIsContentFrozen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_CONTENT_FROZEN");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
            int _cursorIndexOfBookCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BOOK_COUNT");
            int _cursorIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CREATED_DATE");
            int _cursorIndexOfCoverImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_IMAGES");
            int _cursorIndexOfLastEditionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LAST_EDITION_DATE");
            int _cursorIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SERIES_ID");
            int _cursorIndexOfSeriesTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SERIES_TITLE");

            // First pass collects one empty relation list per library list id.
            ArrayMap _map = new ArrayMap();
            // Library list ids are text, so this query uses an ArrayMap keyed by String instead of
            // a LongSparseArray.
            while (_stmt.step()) {
                String _tmpKey = _stmt.getText(_cursorIndexOfId);
                // The containsKey check keeps the list created for the first occurrence of an id.
                // A list id that joins to several rows therefore maps to one shared list object.
                if (!_map.containsKey(_tmpKey)) {
                    _map.put(_tmpKey, new ArrayList());
                }
            }

            _stmt.reset();
            // The second pass reads the lists back from this map after the loader has run. The
            // items attached to each result are whatever the map holds at that point.
            handler.loadLibraryLists(_connection, _map);

            ArrayList results = new ArrayList();
            while (_stmt.step()) {
                int _tmpPosition = (int) _stmt.getLong(_cursorIndexOfPosition);
                String _tmpId = _stmt.getText(_cursorIndexOfId);
                String _tmpName = _stmt.getText(_cursorIndexOfName);
                long _tmpProfileId = _stmt.getLong(_cursorIndexOfProfileId);
                boolean _tmpIsAvailableOffline = (int) _stmt.getLong(_cursorIndexOfIsAvailableOffline) != 0;
                boolean _tmpIsEditable = (int) _stmt.getLong(_cursorIndexOfIsEditable) != 0;
                boolean _tmpIsDeletable = (int) _stmt.getLong(_cursorIndexOfIsDeletable) != 0;
                boolean _tmpIsContentFrozen = (int) _stmt.getLong(_cursorIndexOfIsContentFrozen) != 0;
                // TYPE may be NULL in the row, but the converted type must not be; a null from the
                // converter throws.
                String _tmpType_1 = _stmt.isNull(_cursorIndexOfType) ? null : _stmt.getText(_cursorIndexOfType);
                LibraryListType _tmpType = handler.getConverters().toLibraryListType(_tmpType_1);
                if (_tmpType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.mirarel.nextory.database.library.LibraryListTypeEntity', but it was NULL.");
                }
                int _tmpBookCount = (int) _stmt.getLong(_cursorIndexOfBookCount);
                // CREATED_DATE must be non-null after conversion, while LAST_EDITION_DATE below is
                // allowed to stay null.
                Long _tmp_9 = _stmt.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfCreatedDate));
                Instant _tmpCreatedDate = handler.getConverters().toInstant(_tmp_9);
                if (_tmpCreatedDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // COVER_IMAGES is read without a NULL check and handed to the list converter as it
                // is.
                String _tmp_10 = _stmt.getText(_cursorIndexOfCoverImages);
                List _tmpCoverImages = handler.getConverters().toStringList(_tmp_10);
                Long _tmp_11 = _stmt.isNull(_cursorIndexOfLastEditionDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLastEditionDate));
                Instant _tmpLastEditionDate = handler.getConverters().toInstant(_tmp_11);

                // SERIES_ID and SERIES_TITLE are optional: a NULL gives a null Integer or a null
                // String.
                Integer _tmpSeriesId = _stmt.isNull(_cursorIndexOfSeriesId) ? null : (int) _stmt.getLong(_cursorIndexOfSeriesId);
                String _tmpSeriesTitle = _stmt.isNull(_cursorIndexOfSeriesTitle) ? null : _stmt.getText(_cursorIndexOfSeriesTitle);

                LibraryListEntity _tmpList = new LibraryListEntity(_tmpId, _tmpPosition, _tmpName, _tmpProfileId, _tmpIsAvailableOffline, _tmpIsEditable, _tmpIsDeletable, _tmpIsContentFrozen, _tmpType, _tmpBookCount, _tmpCreatedDate, _tmpCoverImages, _tmpLastEditionDate, _tmpSeriesId, _tmpSeriesTitle);

                String _tmpKey = _stmt.getText(_cursorIndexOfId);
                // MapsKt.getValue throws NoSuchElementException for a missing key instead of
                // returning null. Every id read here was put into the map during the first pass.
                Object _tmpFilters = MapsKt.getValue(_map, _tmpKey);

                List list = (List) _tmpFilters;

                // Rows that share a list id receive the same list instance as their filters.
                LibraryListWithFilters _item = new LibraryListWithFilters(_tmpList, list);
                results.add(_item);
            }
            return results;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps each THEME_COLLECTION_ENTITY row of the given profile to a ThemeCollectionEntity in a
     * single pass. There are no relations to load, so no key maps and no reset are needed.
     */
    private final ArrayList queryCategories(ThemeCollectionDao_Impl holder, long profileId, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM `THEME_COLLECTION_ENTITY` WHERE PROFILE_ID = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);

        try {
            _stmt.bindLong(1, profileId);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            int _cursorIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
            int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TITLE");
            int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMAGE");
            int _cursorIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COLOR");
            int _cursorIndexOfProductCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_COUNT");
            int _cursorIndexOfLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LAST_UPDATE_DATE");
            int _cursorIndexOfHasChildren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "HAS_CHILDREN");
            int _cursorIndexOfShowFilter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SHOW_FILTER");
            int _cursorIndexOfSortKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SORT_KEYS");

            ArrayList results = new ArrayList();
            while (_stmt.step()) {
                int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                int _tmpProfileId = (int) _stmt.getLong(_cursorIndexOfProfileId);
                String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                String _tmpImage = _stmt.getText(_cursorIndexOfImage);
                String _tmpColor = _stmt.getText(_cursorIndexOfColor);
                int _tmpProductCount = (int) _stmt.getLong(_cursorIndexOfProductCount);
                // LAST_UPDATE_DATE stays a raw long, with no converter applied, unlike the date
                // columns in the other queries.
                long _tmpLastUpdateDate = _stmt.getLong(_cursorIndexOfLastUpdateDate);
                boolean _tmpHasChildren = (int) _stmt.getLong(_cursorIndexOfHasChildren) != 0;
                boolean _tmpShowFilter = (int) _stmt.getLong(_cursorIndexOfShowFilter) != 0;
                // The SORT_KEYS text is decoded into a list by the DAO's type converters, without
                // a NULL check first.
                String _tmp_2 = _stmt.getText(_cursorIndexOfSortKeys);
                List _tmpSortKeys = holder.typeConverters.getValue().toSortKeys(_tmp_2);

                ThemeCollectionEntity _item = new ThemeCollectionEntity(_tmpId, _tmpProfileId, _tmpTitle, _tmpImage, _tmpColor, _tmpProductCount, _tmpLastUpdateDate, _tmpHasChildren, _tmpShowFilter, _tmpSortKeys);

                results.add(_item);
            }
            // A profile id with no rows yields an empty list.
            return results;
        } finally {
            _stmt.close();
        }
    }
}
