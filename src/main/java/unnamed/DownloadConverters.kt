package unnamed

import com.mirarel.nextory.database.NextoryTypeConverters
import com.mirarel.nextory.database.person.ShortAuthorEntity
import com.mirarel.nextory.database.person.ShortNarratorEntity
import com.mirarel.nextory.database.product.CurrentProfileProductView
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.library.models.LibraryFilterOption

/**
 * The download table's column converters (SwitchLambda kind 9, the DAO's query by directory):
 * the enums are stored by name (as DownloadDao_Impl reads them), times through the database's
 * type converters.
 */
class DownloadConverters(private val typeConverters: NextoryTypeConverters) {
    fun dateTimeConverter(): NextoryTypeConverters = typeConverters

    companion object {
        fun toDownloadStatus(value: String): DownloadStatus = DownloadStatus.valueOf(value)

        fun toFailureReason(value: String): FailureReason = FailureReason.valueOf(value)
    }
}

/** A library list with its books (SwitchLambda kind 15's rows: the list and its book relation). */
data class LibraryListWithBooks(
    val libraryList: com.mirarel.nextory.database.library.LibraryListEntity,
    val books: List<com.mirarel.nextory.database.product.ProductEntity>,
)

/** The option with another selection (SwitchLambda kind 18: a library filter's on/off). */
fun LibraryFilterOption.copy(isSelected: Boolean?): LibraryFilterOption = LibraryFilterOption(name, displayName, isSelected)

/** SwitchLambda 1: the selected index a callback is handed (null = none). */
class IndexHolder(@JvmField var index: Int?)

/** SwitchLambda 19's row: a product with its profile view, authors, narrators and formats (ProductPageDao_Impl's relations). */
data class ProductPageItem(
    val product: ProductEntity,
    val profileProductView: CurrentProfileProductView?,
    val authors: List<ShortAuthorEntity>,
    val narrators: List<ShortNarratorEntity>,
    val formats: List<FormatDetails>,
)

/** SwitchLambda 15's relation map: each library list id to its books. */
typealias LibraryListMap = androidx.collection.ArrayMap<String, ArrayList<ProductEntity>>

/** SwitchLambda 15's books of each list = its product pages' products, in position order (the JOIN of LibraryListProductPageDao). */
internal fun com.mirarel.nextory.database.library.LibraryListDao.bindBooks(c: androidx.sqlite.SQLiteConnection, map: LibraryListMap) {
    for ((listId, books) in map) {
        val s = c.prepare("SELECT PRODUCT_ENTITY.* FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY JOIN PRODUCT_ENTITY ON LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = PRODUCT_ENTITY._id WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.LIBRARY_LIST_ID = ? ORDER BY LIBRARY_LIST_PRODUCT_PAGE_ENTITY.POSITION")
        try {
            s.bindText(1, listId)
            fun col(n: String) = androidx.room.util.getColumnIndexOrThrow(s, n)
            fun text(n: String) = col(n).let { if (s.isNull(it)) null else s.getText(it) }
            fun int(n: String) = col(n).let { if (s.isNull(it)) null else s.getLong(it).toInt() }
            while (s.step()) books.add(ProductEntity(int("_id")!!, text("TITLE")!!, com.mirarel.nextory.models.product.ProductType.valueOf(text("TYPE")!!),
                text("DESCRIPTION")!!, text("LANGUAGE")!!, int("VOLUME"), col("AVERAGE_RATING").let { if (s.isNull(it)) null else s.getDouble(it).toFloat() },
                int("NUMBER_OF_RATES"), int("SERIES_ID"), text("SERIES_NAME"), int("IS_ADULT_BOOK") != 0, text("E_SALES_TICKET"), text("SHARE_URL")))
        } finally {
            s.close()
        }
    }
}
