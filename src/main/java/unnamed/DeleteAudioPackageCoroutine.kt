/*
 * Deletes a book's audio package from the DAO by its format id.
 */
package unnamed

import com.mirarel.nextory.database.audio.AudioPackageDao

internal suspend fun AudioPackageDao.deleteBook(filesParams: BookFilesParams) {
  delete(filesParams.formatId)
}
