package unnamed

import com.mirarel.nextory.database.download.DownloadDao
import java.io.InputStream
import retrofit2.HttpException

/**
 * The download store (AppComponent.createDownloadStore): the downloads table, the file download
 * service that streams a book file, and the store of download notification ids.
 */
class DownloadStore(
    val dao: DownloadDao,
    val api: FileDownloadService,
    val notificationIdStore: Any,
) {
    /** Streams the file at [url]; a response other than 2xx throws its HttpException. */
    suspend fun openStream(url: String): InputStream {
        val response = api.downloadFile(url)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        return body.byteStream()
    }
}
