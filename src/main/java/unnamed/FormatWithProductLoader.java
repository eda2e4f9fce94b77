/*
 * Runs one SQL query joining LAST_OPENED_BOOK_ENTITY to FORMAT_ENTITY for a single profile and
 * turns rows into DownloadFormat objects carrying a FormatEntity plus product, publisher and
 * reading-progress relations. The tag chooses the result: 0 yields a map keyed by
 * LastOpenedFormatEntity, any other value yields the first row's DownloadFormat or null. Each
 * branch steps the rows twice: the first pass only gathers relation keys, the converters' loaders
 * then fill those keyed maps over the same connection, and the second pass after reset builds
 * entities and reads relations back. The statement is closed in a finally block and any throwable
 * leaves invoke unchecked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.NextoryTypeConverters;
import com.mirarel.nextory.database.person.ShortPublisherEntity;
import com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView;
import com.mirarel.nextory.database.product.FormatEntity;
import com.mirarel.nextory.database.product.LastOpenedFormatEntity;

import java.time.LocalDate;

import java.util.LinkedHashMap;
import java.util.Map;
import java.time.LocalDate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FormatWithProductLoader implements Function1 {

    /**
     * Picks the branch in invoke: 0 builds the keyed map, every other value builds a single
     * result.
     */
    public final int tag;
    /**
     * Bound as the query's only parameter, so only rows with this PROFILE_ID are read.
     */
    public final long profileId;
    /**
     * Provides the three relation loaders and the typeConverters holder used to parse
     * PUBLICATION_DATE.
     */
    public final RoomTypeConverters converters;


    /**
     * Parameters come in the order profileId, converters, tag, which differs from the field order;
     * callers must pass the tag last.
     */
    public FormatWithProductLoader(long profileId, RoomTypeConverters converters, int tag) {
        this.tag = tag;
        this.profileId = profileId;
        this.converters = converters;
    }

    /**
     * The argument must be a SQLiteConnection; a null one fails checkNotNullParameter before any
     * SQL runs.
     */
    @Override
    public final Object invoke(Object object) {
        // Wrapping the whole switch lets checked exceptions from the statement escape through
        // sneakyThrow without a throws clause.
        try {
            switch (this.tag) {
                case 0: {
                    RoomTypeConverters converters = this.converters;
                    long l = this.profileId;
                    SQLiteConnection _connection = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // SELECT * over the join returns both tables' columns, so the FORMAT_ENTITY
                    // columns are found by name below; PROFILE_ID is the only filter.
                    String _sql = "SELECT * FROM LAST_OPENED_BOOK_ENTITY\n        JOIN FORMAT_ENTITY ON LAST_OPENED_BOOK_ENTITY.FORMAT_ID = FORMAT_ENTITY._id\n        WHERE PROFILE_ID = ?\n        ";
                    // Preparing before the try means a failed prepare leaves nothing to close;
                    // once prepared, the finally block closes the statement.
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // SQLite parameter indexes start at 1, not 0.
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, l);
                        // Every index is resolved once before stepping; getColumnIndexOrThrow
                        // throws if a name is missing from the result set, so a renamed column
                        // fails here rather than mid-row.
                        int _columnIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PROFILE_ID");
                        int _columnIndexOfFormatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_ID");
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
                        // Relation maps are keyed by long ids; the first pass puts each needed key
                        // with a null value, and the loaders receive the maps with those keys.
                        KeyedRelationMap product = new KeyedRelationMap(null);
                        KeyedRelationMap publisher = new KeyedRelationMap(null);
                        KeyedRelationMap progress = new KeyedRelationMap(null);
                        // The first pass reads only the three key columns: product keys come from
                        // PRODUCT_ID, publisher keys from PUBLISHER_ID and progress keys from the
                        // format's own _id. Two rows naming product 7 both put key 7.
                        while (_stmt.step()) {
                            long _tmpKey = _stmt.getLong(_cursorIndexOfProductId);
                            product.put(_tmpKey, null);
                            long _tmpKey_1 = _stmt.getLong(_cursorIndexOfPublisherId);
                            publisher.put(_tmpKey_1, null);
                            long _tmpKey_2 = _stmt.getLong(_cursorIndexOfId);
                            progress.put(_tmpKey_2, null);
                        }
                        // reset rewinds the statement to before its first row while keeping the
                        // bound profile id, so the second loop sees the same rows again.
                        _stmt.reset();
                        // The loaders must run after the key pass and before the build pass, since
                        // the second loop only reads what is stored in these maps.
                        converters.loadProducts(_connection, product);
                        converters.loadPublishers(_connection, publisher);
                        converters.loadReadingProgress(_connection, progress);
                        Map object2;
                        // LinkedHashMap keeps entries in the order rows are stepped.
                        object2 = new LinkedHashMap();
                        while (_stmt.step()) {
                            // The map key pairs the row's PROFILE_ID and FORMAT_ID from
                            // LAST_OPENED_BOOK_ENTITY.
                            long profileIdTmp = _stmt.getLong(_columnIndexOfProfileId);
                            long formatIdTmp = _stmt.getLong(_columnIndexOfFormatId);
                            LastOpenedFormatEntity _tmpKey_3 = new LastOpenedFormatEntity(profileIdTmp, formatIdTmp);
                            // The row is rejected only when all eighteen format columns are NULL
                            // at once; a row with only some NULL columns passes and is parsed
                            // field by field.
                            if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfImageUrl) && _stmt.isNull(_cursorIndexOfPublicationDate) && _stmt.isNull(_cursorIndexOfPublisherId) && _stmt.isNull(_cursorIndexOfCoverRatio) && _stmt.isNull(_cursorIndexOfCoverColor) && _stmt.isNull(_cursorIndexOfDuration) && _stmt.isNull(_cursorIndexOfPages) && _stmt.isNull(_cursorIndexOfProductId) && _stmt.isNull(_cursorIndexOfFormatState) && _stmt.isNull(_cursorIndexOfIsFree) && _stmt.isNull(_cursorIndexOfIsPurchased) && _stmt.isNull(_cursorIndexOfIsTimeLimited) && _stmt.isNull(_cursorIndexOfPublisherPrice) && _stmt.isNull(_cursorIndexOfPublisherPricePerPage) && _stmt.isNull(_cursorIndexOfIsPreviewEnabled) && _stmt.isNull(_cursorIndexOfReadAndListen)) {
                                throw new IllegalStateException("The column(s) of the map value object of type 'FormatWithProductEntity' are NULL but the map's value type argument expect it to be NON-NULL");
                            }
                            // Integer columns are read as long and narrowed to int, keeping the
                            // low 32 bits: a stored 4294967297 becomes 1.
                            int idTmp = (int) _stmt.getLong(_cursorIndexOfId);
                            // TYPE and FORMAT_STATE text is mapped by static RoomTypeConverters
                            // methods, while the date goes through the instance-held converter.
                            FormatType typeConverted = RoomTypeConverters.toFormatType(_stmt.getText(_cursorIndexOfType));
                            String imageUrlTmp = _stmt.getText(_cursorIndexOfImageUrl);
                            // A NULL PUBLICATION_DATE is passed to the converter as null; if the
                            // converter then returns null, the next check throws.
                            String _tmp = _stmt.isNull(_cursorIndexOfPublicationDate) ? null : _stmt.getText(_cursorIndexOfPublicationDate);
                            // The converter holder is fetched through getValue on every row and
                            // cast before parsing.
                            LocalDate publicationDateConverted = ((NextoryTypeConverters) converters.typeConverters.getValue()).toLocalDate(_tmp);
                            if (publicationDateConverted == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            int publisherIdTmp = (int) _stmt.getLong(_cursorIndexOfPublisherId);
                            // COVER_RATIO is read as double and narrowed to float.
                            float coverRatioTmp = (float) _stmt.getDouble(_cursorIndexOfCoverRatio);
                            // COVER_COLOR stays null when the column is NULL.
                            String coverColorTmp = _stmt.isNull(_cursorIndexOfCoverColor) ? null : _stmt.getText(_cursorIndexOfCoverColor);
                            int durationTmp = (int) _stmt.getLong(_cursorIndexOfDuration);
                            int pagesTmp = (int) _stmt.getLong(_cursorIndexOfPages);
                            int productIdTmp = (int) _stmt.getLong(_cursorIndexOfProductId);
                            FormatState formatStateConverted = RoomTypeConverters.toFormatState(_stmt.getText(_cursorIndexOfFormatState));
                            boolean isFreeTmp;
                            // Flags are stored as integers; any non-zero value reads as true, so 2
                            // and -1 both give true and only 0 gives false.
                            isFreeTmp = ((int) _stmt.getLong(_cursorIndexOfIsFree)) != 0;
                            boolean isPurchasedTmp;
                            isPurchasedTmp = ((int) _stmt.getLong(_cursorIndexOfIsPurchased)) != 0;
                            boolean isTimeLimitedTmp;
                            isTimeLimitedTmp = ((int) _stmt.getLong(_cursorIndexOfIsTimeLimited)) != 0;
                            // Prices keep NULL as a null Double instead of 0.0, so a missing price
                            // stays distinct from a stored zero.
                            Double publisherPriceTmp = _stmt.isNull(_cursorIndexOfPublisherPrice) ? null : _stmt.getDouble(_cursorIndexOfPublisherPrice);
                            Double publisherPricePerPageTmp = _stmt.isNull(_cursorIndexOfPublisherPricePerPage) ? null : _stmt.getDouble(_cursorIndexOfPublisherPricePerPage);
                            boolean isPreviewEnabledTmp;
                            isPreviewEnabledTmp = ((int) _stmt.getLong(_cursorIndexOfIsPreviewEnabled)) != 0;
                            boolean readAndListenTmp;
                            readAndListenTmp = ((int) _stmt.getLong(_cursorIndexOfReadAndListen)) != 0;
                            FormatEntity _tmpValue = new FormatEntity(idTmp, typeConverted, imageUrlTmp, publicationDateConverted, publisherIdTmp, coverRatioTmp, coverColorTmp, durationTmp, pagesTmp, productIdTmp, formatStateConverted, isFreeTmp, isPurchasedTmp, isTimeLimitedTmp, publisherPriceTmp, publisherPricePerPageTmp, isPreviewEnabledTmp, readAndListenTmp);
                            // The lookup re-reads PRODUCT_ID as a full long rather than reusing
                            // the int-narrowed productIdTmp, matching the key the first pass
                            // stored.
                            long _tmpKey_4 = _stmt.getLong(_cursorIndexOfProductId);
                            // Product and publisher relations are mandatory: if the map holds no
                            // value for the key, the row throws IllegalStateException and the
                            // whole call fails.
                            ProductWithFormatsEntity _tmpRelation = (ProductWithFormatsEntity) product.get(_tmpKey_4);
                            if (_tmpRelation == null) {
                                throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.");
                            }
                            long _tmpKey_5 = _stmt.getLong(_cursorIndexOfPublisherId);
                            ShortPublisherEntity _tmpRelation_1 = (ShortPublisherEntity) publisher.get(_tmpKey_5);
                            if (_tmpRelation_1 == null) {
                                throw new IllegalStateException("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.");
                            }
                            // Reading progress is optional; a format with no progress entry gets
                            // null in its DownloadFormat.
                            long _tmpKey_6 = _stmt.getLong(_cursorIndexOfId);
                            CurrentProfileFormatReadingProgressView _tmpRelation_2 = (CurrentProfileFormatReadingProgressView) progress.get(_tmpKey_6);
                            // DownloadFormat takes the entity first, then product, publisher and
                            // progress in that order.
                            DownloadFormat _value = new DownloadFormat(_tmpValue, _tmpRelation, _tmpRelation_1, _tmpRelation_2);
                            // If an equal key is already present the later row is dropped, so the
                            // first row read wins.
                            if (!object2.containsKey(_tmpKey_3)) {
                                object2.put(_tmpKey_3, _value);
                            }
                        }
                        // With no matching rows the map is returned empty, not null.
                        return object2;
                    } finally {
                        // Closing in finally releases the statement on both the normal return and
                        // every exception thrown above.
                        _stmt.close();
                    }
                }
                // Same query and two-pass relation loading as case 0, but only the first row after
                // reset becomes the result.
                default: {
                    RoomTypeConverters converters = this.converters;
                    long l = this.profileId;
                    SQLiteConnection _connection = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String _sql = "SELECT * FROM LAST_OPENED_BOOK_ENTITY\n        JOIN FORMAT_ENTITY ON LAST_OPENED_BOOK_ENTITY.FORMAT_ID = FORMAT_ENTITY._id\n        WHERE PROFILE_ID = ?\n        ";
                    SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, l);
                        // PROFILE_ID and FORMAT_ID are not resolved here, because this branch
                        // builds no map key.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
                        int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
                        int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
                        int _columnIndexOfPublicationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLICATION_DATE");
                        int _columnIndexOfPublisherId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_ID");
                        int _columnIndexOfCoverRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_RATIO");
                        int _columnIndexOfCoverColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COVER_COLOR");
                        int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DURATION");
                        int _columnIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PAGES");
                        int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PRODUCT_ID");
                        int _columnIndexOfFormatState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FORMAT_STATE");
                        int _columnIndexOfIsFree = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_FREE");
                        int _columnIndexOfIsPurchased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PURCHASED");
                        int _columnIndexOfIsTimeLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_TIME_LIMITED");
                        int _columnIndexOfPublisherPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE");
                        int _columnIndexOfPublisherPricePerPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PUBLISHER_PRICE_PER_PAGE");
                        int _columnIndexOfIsPreviewEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_PREVIEW_ENABLED");
                        int _columnIndexOfReadAndListen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "READ_AND_LISTEN");
                        KeyedRelationMap product = new KeyedRelationMap(null);
                        KeyedRelationMap publisher = new KeyedRelationMap(null);
                        KeyedRelationMap progress = new KeyedRelationMap(null);
                        // The key pass still walks every row, so relations are loaded for all rows
                        // even though only the first is returned.
                        while (_stmt.step()) {
                            long _tmpKey = _stmt.getLong(_columnIndexOfProductId);
                            product.put(_tmpKey, null);
                            long _tmpKey_1 = _stmt.getLong(_columnIndexOfPublisherId);
                            publisher.put(_tmpKey_1, null);
                            long _tmpKey_2 = _stmt.getLong(_columnIndexOfId);
                            progress.put(_tmpKey_2, null);
                        }
                        _stmt.reset();
                        converters.loadProducts(_connection, product);
                        converters.loadPublishers(_connection, publisher);
                        converters.loadReadingProgress(_connection, progress);
                        Object object2;
                        // Steps at most once: no rows gives null, and rows after the first are
                        // ignored.
                        if (_stmt.step()) {
                            // Field parsing, int narrowing and NULL handling follow the map branch
                            // above.
                            int idTmp = (int) _stmt.getLong(_columnIndexOfId);
                            FormatType typeConverted = RoomTypeConverters.toFormatType(_stmt.getText(_columnIndexOfType));
                            String imageUrlTmp = _stmt.getText(_columnIndexOfImageUrl);
                            String _tmp = _stmt.isNull(_columnIndexOfPublicationDate) ? null : _stmt.getText(_columnIndexOfPublicationDate);
                            LocalDate publicationDateConverted = ((NextoryTypeConverters) converters.typeConverters.getValue()).toLocalDate(_tmp);
                            if (publicationDateConverted == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            int publisherIdTmp = (int) _stmt.getLong(_columnIndexOfPublisherId);
                            float coverRatioTmp = (float) _stmt.getDouble(_columnIndexOfCoverRatio);
                            String coverColorTmp = _stmt.isNull(_columnIndexOfCoverColor) ? null : _stmt.getText(_columnIndexOfCoverColor);
                            int durationTmp = (int) _stmt.getLong(_columnIndexOfDuration);
                            int pagesTmp = (int) _stmt.getLong(_columnIndexOfPages);
                            int productIdTmp = (int) _stmt.getLong(_columnIndexOfProductId);
                            FormatState formatStateConverted = RoomTypeConverters.toFormatState(_stmt.getText(_columnIndexOfFormatState));
                            boolean isFreeTmp;
                            isFreeTmp = ((int) _stmt.getLong(_columnIndexOfIsFree)) != 0;
                            boolean isPurchasedTmp;
                            isPurchasedTmp = ((int) _stmt.getLong(_columnIndexOfIsPurchased)) != 0;
                            boolean isTimeLimitedTmp;
                            isTimeLimitedTmp = ((int) _stmt.getLong(_columnIndexOfIsTimeLimited)) != 0;
                            Double publisherPriceTmp = _stmt.isNull(_columnIndexOfPublisherPrice) ? null : _stmt.getDouble(_columnIndexOfPublisherPrice);
                            Double publisherPricePerPageTmp = _stmt.isNull(_columnIndexOfPublisherPricePerPage) ? null : _stmt.getDouble(_columnIndexOfPublisherPricePerPage);
                            boolean isPreviewEnabledTmp;
                            isPreviewEnabledTmp = ((int) _stmt.getLong(_columnIndexOfIsPreviewEnabled)) != 0;
                            boolean readAndListenTmp;
                            readAndListenTmp = ((int) _stmt.getLong(_columnIndexOfReadAndListen)) != 0;
                            FormatEntity _tmpValue = new FormatEntity(idTmp, typeConverted, imageUrlTmp, publicationDateConverted, publisherIdTmp, coverRatioTmp, coverColorTmp, durationTmp, pagesTmp, productIdTmp, formatStateConverted, isFreeTmp, isPurchasedTmp, isTimeLimitedTmp, publisherPriceTmp, publisherPricePerPageTmp, isPreviewEnabledTmp, readAndListenTmp);
                            // As in case 0, relation lookups use the full long column values
                            // rather than the narrowed ints.
                            long _tmpKey_3 = _stmt.getLong(_columnIndexOfProductId);
                            ProductWithFormatsEntity _tmpRelation = (ProductWithFormatsEntity) product.get(_tmpKey_3);
                            if (_tmpRelation == null) {
                                throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.");
                            }
                            long _tmpKey_4 = _stmt.getLong(_columnIndexOfPublisherId);
                            ShortPublisherEntity _tmpRelation_1 = (ShortPublisherEntity) publisher.get(_tmpKey_4);
                            if (_tmpRelation_1 == null) {
                                throw new IllegalStateException("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.");
                            }
                            // A missing progress entry yields null here too, while a missing
                            // product or publisher has already thrown.
                            long _tmpKey_5 = _stmt.getLong(_columnIndexOfId);
                            CurrentProfileFormatReadingProgressView _tmpRelation_2 = (CurrentProfileFormatReadingProgressView) progress.get(_tmpKey_5);
                            object2 = new DownloadFormat(_tmpValue, _tmpRelation, _tmpRelation_1, _tmpRelation_2);
                        } else {
                            object2 = null;
                        }
                        return object2;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only ends this path for Java's flow
            // checks.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable propagates
        // unchanged, whether checked or not.
        throw (T) thrown;
    }
}
