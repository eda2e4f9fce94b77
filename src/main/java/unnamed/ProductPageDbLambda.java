/*
 * One callback type with three behaviours picked by mode, sharing an int value and an untyped
 * payload. Modes 0 and 1 take a database connection and use value as page content id and payload
 * as source path: mode 0 deletes matching rows from PRODUCT_PAGE_ENTITY and returns how many
 * changed, mode 1 reads the first matching PRODUCT_PAGE_KEY_ENTITY row into a ProductPageKeyEntity
 * or returns null. Every other mode takes a text layout result, treats value as a line-count
 * threshold and writes the last line's height into the payload's float state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.product.ProductPageKeyEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductPageDbLambda implements Function1 {
    public final int mode;
    public final int value;
    public final Object payload;

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.mode) {
                case 0: {
                    int contentId = this.value;
                    String sourcePath = (String) this.payload;
                    DbConnection connection = (DbConnection) argument;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The statement is closed in finally on success and failure alike; the
                    // changed-row count is read from the connection after step and returned boxed.
                    DbStatement statement = connection.prepare("DELETE FROM PRODUCT_PAGE_ENTITY WHERE PAGE_CONTENT_ID = ? and PAGE_SOURCE_PATH = ?");
                    long contentIdValue = contentId;
                    int totalChangedRows;
                    try {
                        statement.bindLong(1, contentIdValue);
                        statement.bindText(2, sourcePath);
                        statement.step();
                        totalChangedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return totalChangedRows;
                }

                case 1: {
                    int contentId = this.value;
                    String sourcePath = (String) this.payload;
                    DbConnection connection = (DbConnection) argument;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    DbStatement statement = connection.prepare("SELECT * FROM PRODUCT_PAGE_KEY_ENTITY WHERE PAGE_CONTENT_ID = ? and PAGE_SOURCE_PATH = ?");
                    long contentIdValue = contentId;
                    Object entity;
                    try {
                        statement.bindLong(1, contentIdValue);
                        statement.bindText(2, sourcePath);
                        // Column indices are looked up by name before stepping and a missing
                        // column throws; only the first row is read even if several match, and no
                        // row gives null.
                        int contentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PAGE_CONTENT_ID");
                        int sourcePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PAGE_SOURCE_PATH");
                        int pageNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PAGE_NUMBER");
                        int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SORT");
                        int filtersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FILTERS");
                        boolean hasRow = statement.step();
                        String filters = null;
                        entity = null;
                        if (hasRow) {
                            // Integer columns are read as long and narrowed to int; SORT and
                            // FILTERS come back null when the column holds NULL.
                            int pageContentId = (int) statement.getLong(contentIdIndex);
                            String pageSourcePath = statement.getText(sourcePathIndex);
                            int pageNumber = (int) statement.getLong(pageNumberIndex);
                            String sort = statement.isNull(sortIndex) ? null : statement.getText(sortIndex);
                            if (!statement.isNull(filtersIndex)) {
                                filters = statement.getText(filtersIndex);
                            }
                            entity = new ProductPageKeyEntity(pageContentId, pageNumber, pageSourcePath, sort, filters);
                        }
                    } finally {
                        statement.close();
                    }
                    return entity;
                }

                default: {
                    TextLayoutResult result = (TextLayoutResult) argument;
                    Intrinsics.checkNotNullParameter(result, "textLayoutResult");
                    // With zero lines lastLine is -1 and becomes null, so nothing is written
                    // whatever value is.
                    int lastLine = result.getLineCount() - 1;
                    Integer lastLineIndex = lastLine;
                    Integer measuredLine = null;
                    if (lastLine <= -1) {
                        lastLineIndex = null;
                    }
                    // only measure once the text reaches the expected number of lines
                    if (result.getLineCount() >= this.value) {
                        measuredLine = lastLineIndex;
                    }
                    if (measuredLine != null) {
                        int line = measuredLine;
                        float lineTop = result.getLineTop(line);
                        float lineHeight = result.getLineBottom(line) - lineTop;
                        ((MutableFloatState) this.payload).setFloatValue(lineHeight);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the erased type parameter is unchecked, so the original throwable is thrown; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The payload must match the mode: a String for modes 0 and 1, a MutableFloatState otherwise,
     * or the cast in invoke fails.
     */
    public ProductPageDbLambda(int value, Object payload, int mode) {
        this.mode = mode;
        this.value = value;
        this.payload = payload;
    }
}
