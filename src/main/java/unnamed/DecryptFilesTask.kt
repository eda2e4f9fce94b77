package unnamed

import com.mirarel.nextory.data.epub.exceptions.EncryptionException
import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes a page's downloaded files readable (EncryptedFilesHandler starts it, DecodedFilesObserver
 * takes its result): each of [files], a spine file of the page as the download stored it
 * (book_cache/format id/spine id), is written under the format's decrypt folder, which the page's
 * web view serves; the result is the written files' paths. A package without a crypt key marks no
 * file encrypted: its files are served as they are. No book cipher is in the tree, so the
 * files of a package with a key are not decrypted here but fail.
 */
class DecryptFilesTask(private val model: CommonPageViewModel, private val files: List<*>) {
    suspend operator fun invoke(cacheDir: File): ResultWrapper<List<String>> = withContext(Dispatchers.IO) {
        ResultWrapper.catching {
            val pkg = model.pageRepository.packages.packageDao.getPackage(model.formatId)
            if (pkg != null && pkg.cryptKey.isNotEmpty()) {
                throw EncryptionException("no cipher for the files of format ${model.formatId}", UnsupportedOperationException())
            }
            val folder = File(String.format(FilePathConstants.decryptPathPattern, cacheDir, model.formatId))
            files.map { name ->
                File(File(cacheDir, "book_cache/${model.formatId}"), name as String).copyTo(File(folder, name), true).path
            }
        }
    }
}
