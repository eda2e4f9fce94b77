/*
 * Downloads every part of a book in parallel and turns per-part progress into one overall fraction
 * on a flow. The public downloadBook wraps the private worker in a channelFlow, retries it on
 * disk-full errors and runs it on the given dispatcher. The worker removes the book and fetches a
 * fresh package. It then launches one coroutine per part, capped by a semaphore. A job driven by a
 * one-second ticker reports the summed progress. Subclasses supply the file download, the package
 * fetch and the removal.
 */
package unnamed

import kotlin.math.max

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Downloads the files of a book and reports the download progress.
 */
abstract class BookDownloader(
	private val dispatcher: CoroutineDispatcher,
	private val fileDownloadConcurrency: Int
) {

	/**
	 * Emits Unit every 1000 ms, starting at once; one ticker is shared by every download run on
	 * this instance.
	 */
	internal val progressTickerChannel: ReceiveChannel<Unit> = ticker(
		delayMillis = 1000,
		initialDelayMillis = 0
	)
	abstract suspend fun downloadBookFile(
		bookItem: Download,
		resource: BookItem,
		updateProgress: (partProgress: Int) -> Unit
	)
	abstract suspend fun getFreshBookPackage(book: Download): ResultWrapper<List<BookItem>>
	abstract suspend fun removeBook(bookItem: Download)

	/**
	 * Holds only the latest progress reporter, so a new run can stop the previous one.
	 */
	private var job: Job? = null

	/**
	 * Attempts to download the whole book.
	 * emits progression as a Float.
	 */
	fun downloadBook(download: Download): Flow<Float> {
		val downloadFlow = channelFlow {
			downloadBook(download) { send(it) }
		}
		// The attempt count starts at 0, so a disk-full error allows up to four retries 3 s apart;
		// each retry reruns the whole worker, including removeBook.
		return downloadFlow.retryWhen { cause, attempt ->
			if (cause is DiskFullException && attempt < 4) {
				delay(3000)
				return@retryWhen true
			}
			false
		}.flowOn(dispatcher)
	}

	private suspend fun downloadBook(book: Download, progressHandler: suspend (Float) -> Unit) = coroutineScope {

		// before we start removing files, cancel the job
		// that progresses the downloads.
		job?.cancel()

		removeBook(book)
		val parts = getFreshBookPackage(book).getOrThrow()
		// One slot per part, indexed like parts and written only through that part's progress
		// callback.
		val partProgress = IntArray(parts.size)
		val semaphore = Semaphore(fileDownloadConcurrency)

		// The extra 1 keeps the result below 1.0. With 3 parts the maximum is 301, and all parts
		// at 100 gives 300/301, about 0.997.
		val maxProgress = parts.size * 100 + 1
		// listen progress ticker channel to inform progress handler about the whole book
		// download progress
		job = progressTickerChannel.receiveAsFlow()
			.onEach {
				progressHandler((partProgress.sum().toFloat() / maxProgress))
			}
			.launchIn(this)
		parts.mapIndexed { index, item ->
			launch {
				semaphore.withPermit {
					downloadBookFile(book, item) { progress ->
						partProgress[index] = max(partProgress[index], progress) // progress never goes back
					}
				}
			}
		}.joinAll()
		// The ticker flow never ends, so without this cancel coroutineScope would wait on the
		// reporter forever and never return.
		job?.cancel()
	}

	companion object {
		const val HLS_DOWNLOADER_CLASS_NAME = "com.mirarel.nextory.common.download.hls.HlsDownloader"
		const val SPINE_DOWNLOADER_CLASS_NAME = "com.mirarel.nextory.common.download.spine.SpineDownloader"
	}
}
