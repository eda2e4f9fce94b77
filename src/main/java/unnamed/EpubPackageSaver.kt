/*
 * Saves a downloaded EPUB package response for one product format. It calls savePackage through
 * the transaction runner with the ids from the parameters and the package, table-of-contents,
 * spine and SMIL DAOs.
 */
package unnamed

import com.mirarel.nextory.database.epub.PackageDao
import com.mirarel.nextory.database.epub.SpineDao
import com.mirarel.nextory.database.epub.SpineSmilDao
import com.mirarel.nextory.database.epub.TocElementDao
import com.mirarel.nextory.network.epub.EpubPackageResponse

class EpubPackageSaver(
    private val transactionRunner: TransactionRunner,
    private val packageDao: PackageDao,
    private val tocElementDao: TocElementDao,
    private val spineDao: SpineDao,
    private val spineSmilDao: SpineSmilDao
) {
    suspend fun invoke(param: BookFilesParams, response: EpubPackageResponse) {
        val productId: Long = param.productId
        val formatId: Long = param.formatId
        this.transactionRunner.run {
            // savePackage takes formatId before productId, and both are Long, so swapping them
            // would still compile.
            savePackage(packageDao, formatId, response, tocElementDao, productId, spineDao, spineSmilDao)
        }
    }
}
