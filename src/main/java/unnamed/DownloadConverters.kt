package unnamed

import com.mirarel.nextory.database.NextoryTypeConverters

/**
 * The download table's column converters (SwitchLambda kind 9, the DAO's query by directory):
 * the enums are stored by name (as DownloadDao_Impl reads them), times through the database's
 * type converters. c3
 */
class DownloadConverters(private val typeConverters: NextoryTypeConverters) {
    fun dateTimeConverter(): NextoryTypeConverters = typeConverters

    companion object {
        fun toDownloadStatus(value: String): DownloadStatus = DownloadStatus.valueOf(value)

        fun toFailureReason(value: String): FailureReason = FailureReason.valueOf(value)
    }
}

/** A library list with its books (SwitchLambda kind 15's rows: the list and its book relation). c3 */
data class LibraryListWithBooks(
    val libraryList: com.mirarel.nextory.database.library.LibraryListEntity,
    val books: List<com.mirarel.nextory.database.product.ProductEntity>,
)

/** The option with another selection (SwitchLambda kind 18: a library filter's on/off). c3 */
fun LibraryFilterOption.copy(isSelected: Boolean?): LibraryFilterOption = LibraryFilterOption(name, displayName, isSelected)

/** c3 GUESS: SwitchLambda 1: the selected index a callback is handed (null = none). */
class IndexHolder(@JvmField var index: Int?)
