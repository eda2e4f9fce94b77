/*
 * Reads up to limit products placed on one page, identified by content id and source path, in
 * position order, and pairs each with its related data. The query runs twice over one prepared
 * statement. The first pass registers every product id as a key in three keyed maps. The loader's
 * three methods then receive those maps. The second pass builds a ProductEntity from each row and
 * looks up its profile view and two relation lists. The finally block closes the statement on
 * return and on exceptions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.product.CurrentProfileProductView;
import com.mirarel.nextory.database.product.ProductEntity;
import com.mirarel.nextory.models.product.ProductType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PageProductsQuery implements Function1 {
    public final int $contentId;
    public final BookRepository $relationLoader;
    public final String $sourcePath;
    public final int $limit;

    public PageProductsQuery(int contentId, String sourcePath, int limit, BookRepository relationLoader) {
        this.$contentId = contentId;
        this.$sourcePath = sourcePath;
        this.$limit = limit;
        this.$relationLoader = relationLoader;
    }

    @Override
    public final Object invoke(Object object) {
        int contentId = this.$contentId;
        String sourcePath = this.$sourcePath;
        int limit = this.$limit;
        BookRepository relationLoader = this.$relationLoader;
        // The argument must be a DbConnection; any other type fails the cast, and the next line
        // rejects null.
        DbConnection connection = (DbConnection) object;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // The inner select applies the join, the page filter, the position order and the limit.
        // The outer select fixes the column order read below: index 0 is _id and 12 is SHARE_URL.
        DbStatement statement = connection.prepare("SELECT `_id`, `TITLE`, `TYPE`, `DESCRIPTION`, `LANGUAGE`, `VOLUME`, `AVERAGE_RATING`, `NUMBER_OF_RATES`, `SERIES_ID`, `SERIES_NAME`, `IS_ADULT_BOOK`, `E_SALES_TICKET`, `SHARE_URL` FROM (\n            SELECT * FROM PRODUCT_PAGE_ENTITY JOIN PRODUCT_ENTITY ON PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id\n            WHERE PRODUCT_PAGE_ENTITY.PAGE_CONTENT_ID = ? and PRODUCT_PAGE_ENTITY.PAGE_SOURCE_PATH = ?\n            ORDER BY PRODUCT_PAGE_ENTITY.POSITION LIMIT ?\n        )");
        try {
            // Parameters bind from index 1, in placeholder order: content id, source path, limit.
            statement.bindLong(1, contentId);
            statement.bindText(2, sourcePath);
            statement.bindLong(3, limit);
            KeyedRelationMap profileViews = new KeyedRelationMap(null);
            KeyedRelationMap firstRelations = new KeyedRelationMap(null);
            KeyedRelationMap secondRelations = new KeyedRelationMap(null);
            // First pass: register every product id so its relations can be loaded in bulk
            while (statement.step()) {
                long l = statement.getLong(0);
                // Only the key matters here; null is a placeholder for the profile view.
                profileViews.put(l, null);
                long firstKey = statement.getLong(0);
                // The containsKey check keeps one list per id, so a product id repeated on a
                // second row does not replace its list.
                if (!firstRelations.containsKey(firstKey)) {
                    firstRelations.put(firstKey, new ArrayList<Object>());
                }
                long secondKey = statement.getLong(0);
                if (secondRelations.containsKey(secondKey)) continue;
                ArrayList<Object> arrayList = new ArrayList<Object>();
                secondRelations.put(secondKey, arrayList);
            }
            // Reset rewinds the statement, so the same bound query can be stepped again from the
            // first row.
            statement.reset();
            // The loaders run only after every id is keyed, so each receives the full set of
            // product ids. The second pass reads whatever they leave in the maps.
            relationLoader.loadCurrentProfileProductViews(connection, profileViews);
            relationLoader.loadProductListRelations(connection, firstRelations);
            relationLoader.loadProductExtraListRelations(connection, secondRelations);
            ArrayList<FirstPageProduct> results = new ArrayList<>();
            while (true) {
                if (!statement.step()) {
                    // An empty page returns an empty list, and the statement is still closed.
                    return results;
                }
                // The id is narrowed to int for ProductEntity, but the maps are still looked up by
                // the full long.
                int id = (int) statement.getLong(0);
                String title = statement.getText(1);
                ProductType productType = BookRepository.toProductType(statement.getText(2));
                String description = statement.getText(3);
                String language = statement.getText(4);
                // Nullable columns are checked with isNull first, so SQL NULL becomes a Java null
                // and not 0.
                Integer volume = statement.isNull(5) ? null : Integer.valueOf((int) statement.getLong(5));
                Float f = statement.isNull(6) ? null : Float.valueOf((float) statement.getDouble(6));
                Integer numberOfRates = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Integer seriesId = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                String seriesName = statement.isNull(9) ? null : statement.getText(9);
                // IS_ADULT_BOOK is read as an integer without a null check; any nonzero value
                // means true.
                boolean bl = (int) statement.getLong(10) != 0;
                String eSalesTicket = statement.isNull(11) ? null : statement.getText(11);
                String shareUrl = statement.isNull(12) ? null : statement.getText(12);
                ProductEntity productEntity = new ProductEntity(id, title, productType, description, language, volume, f, numberOfRates, seriesId, seriesName, bl, eSalesTicket, shareUrl);
                // A null profile view is allowed. Each of the two lists below is required, and a
                // missing one throws IllegalStateException.
                CurrentProfileProductView profileView = (CurrentProfileProductView) profileViews.get(statement.getLong(0));
                Object firstValue = firstRelations.get(statement.getLong(0));
                if (firstValue == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List list = (List) firstValue;
                Object secondValue = secondRelations.get(statement.getLong(0));
                if (secondValue == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List secondList = (List) secondValue;
                results.add(new FirstPageProduct(productEntity, profileView, list, secondList));
            }
        }
        finally {
            statement.close();
        }
    }

}
