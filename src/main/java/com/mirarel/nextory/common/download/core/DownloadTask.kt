/*
 * Runs one WorkManager download of a product format as a foreground job and reports it through
 * ongoing, completion and error notifications. doWork reads the product, format and profile ids,
 * and prepareDownload builds or reuses a Download record and loads the cover. runDownload then
 * checks storage, collects progress from the downloader and publishes each value through the
 * download service. Errors go to handleDownloadError: a cancellation marks the record cancelled, a
 * connection error pauses it and restarts runDownload once the network returns, and any other
 * error marks it failed. The three Jobs scope the progress ticker, the connectivity collector and
 * the error handlers.
 */
package com.mirarel.nextory.common.download.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.bitmapConfig
import com.mirarel.nextory.R
import com.mirarel.nextory.common.download.core.exceptions.InvalidDataException
import com.mirarel.nextory.common.download.core.exceptions.StorageUnavailableException
import java.io.File
import java.time.Instant
import java.util.Random
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BookRatingRepository
import unnamed.ChatRepository
import unnamed.ConnectivityMonitor
import unnamed.DispatcherProvider
import unnamed.Download
import unnamed.DownloadStatus
import unnamed.FailureReason
import unnamed.FeedbackSyncPolicy
import unnamed.FormatSyncManager
import unnamed.FormatType
import unnamed.getOrNull
import unnamed.lookupDownload
import unnamed.isConnectionError
import androidx.work.workDataOf

/**
 * The three notification builders all post to this channel, and startDownload creates it at low
 * importance if it does not exist yet.
 */
private const val NOTIFICATION_CHANNEL_ID = "com.mirarel.nextory.common.download.DOWNLOAD_CHANNEL_ID"

/**
 * Each completion notification and the summary from notifyDownloadComplete share this group key,
 * so several finished downloads collapse under one summary.
 */
private const val NOTIFICATION_COMPLETE_GROUP = "com.mirarel.nextory.common.download.DOWNLOAD_COMPLETE_GROUP"

/**
 * The summary always uses this fixed id, so each completion replaces the same summary instead of
 * adding another.
 */
private const val NOTIFICATION_COMPLETE_SUMMARY_ID = 45889

/**
 * The constructor hands the shared services to BaseDownloadTask; only requirementService and
 * bookReadingService are kept as properties of this class.
 */
class DownloadTask(
    context: Context,
    parameters: WorkerParameters,
    downloadService: FormatSyncManager,
    downloaderFactory: ChatRepository,
    productService: BookRatingRepository,
    logger: AppLogger,
    ioDispatcher: CoroutineDispatcher,
    connectivityMonitor: ConnectivityMonitor,
    val requirementService: FeedbackSyncPolicy,
    val bookReadingService: DispatcherProvider,
) : BaseDownloadTask(context, parameters, ioDispatcher, downloadService, downloaderFactory, productService, logger) {

  /**
   * This is set inside the coroutine launched by startDownload, so it is null until that coroutine
   * runs, and every cancel call uses a safe call.
   */
  var progressChannel: ReceiveChannel<Unit>? = null
  val downloadJob = Job()
  /**
   * The connectedState collector runs under this job, and doWork's finally cancels it to stop that
   * collection.
   */
  val ioJob = Job()
  /**
   * This is the parent of the coroutines that record a cancellation or a failure from
   * handleDownloadError.
   */
  val errorJob = Job()
  /**
   * Connectivity is kept as a boolean StateFlow that starts at false and drops repeated values.
   * Eager sharing starts the collection at construction, so handleDownloadError can suspend on
   * first { it } until a true value arrives.
   */
  val connectedState = connectivityMonitor.observeNetworkState()
      .map { it.isConnected }
      .distinctUntilChanged()
      .stateIn(CoroutineScope(ioDispatcher + ioJob), started = SharingStarted.Eagerly, initialValue = false)
  val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  val imageLoader = SingletonImageLoader.get(context)
  /**
   * Cover requests are sized to these dimensions; they are read lazily without locking on the
   * first loadCoverImage call.
   */
  val coverWidth by lazy(LazyThreadSafetyMode.NONE) {
    context.resources.getDimensionPixelSize(R.dimen.download_cover_width)
  }
  val coverHeight by lazy(LazyThreadSafetyMode.NONE) {
    context.resources.getDimensionPixelSize(R.dimen.download_cover_height)
  }
  /**
   * prepareDownload sets this, and it becomes the large icon on the progress, completion and error
   * notifications. It stays null when the image does not load as a bitmap.
   */
  var coverBitmap: Bitmap? = null

  // Ongoing notification shown while the download runs, with an action that cancels this work
  val progressNotification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
    setSmallIcon(android.R.drawable.stat_sys_download)
    setOngoing(true)
    setOnlyAlertOnce(true)
    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    // The pending intent cancels this worker by its own id, which cancels the running coroutine.
    val cancelIntent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
    addAction(0, applicationContext.getString(R.string.global_button_cancel), cancelIntent)
  }
  /**
   * One builder is reused for every completion; notifyDownloadComplete sets the title and icon on
   * each call.
   */
  val completeNotification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    setGroup(NOTIFICATION_COMPLETE_GROUP)
    setSmallIcon(2131231068)
    setContentText(applicationContext.getString(R.string.OS_notification_download_complete))
  }
  val errorNotification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    setSmallIcon(R.drawable.ic_download_error)
    setContentText(applicationContext.getString(R.string.OS_notification_generic_error))
  }

  /**
   * -1L marks a missing id. Success is returned without any work when prepareDownload returns null
   * (the download is skipped) or when its download is null (already downloaded).
   */
  override suspend fun doWork(): Result {
    logger.logDebug("Download started")
    with(inputData) {
      val dataRef: Long = getLong("PARAM_PRODUCT_ID", -1L)
      val refId: Long = getLong("PARAM_FORMAT_ID", -1L)
      val dataId: Long = getLong("PARAM_PROFILE_ID", -1L)
      var valueToReturn = try {
        // require throws IllegalArgumentException, which the catch below turns into
        // Result.failure.
        require(dataRef != -1L && refId != -1L && dataId != -1L)
        val (download, title, formatType) = prepareDownload(dataRef, refId, dataId)
            ?: return Result.success()
        if (download == null) return Result.success()
        runDownload(download, title, formatType)
      } catch(e:Throwable) {
        logger.logWarning("Unexpected exception while downloading (should have been caught before)")
        logger.logThrowable(e)
        Result.failure()
      } finally {
        progressChannel?.cancel()
        ioJob.cancel()
      }
      return valueToReturn
    }
  }

  /**
   * The notification is cancelled by the id that awaitFormatIndex gives for the format, the same
   * lookup combine stores as notificationId for new records.
   */
  suspend fun handleDownloadCancel(download: Download) {
    download.status = DownloadStatus.CANCELLED
    downloadService.publishFormat(download)
    removeIfNotPresent(download, false)
    notificationManager.cancel(downloadService.awaitFormatIndex(download.formatId))
  }

  suspend fun handleDownloadFailure(download: Download, title: String, error: Exception) {
    download.status = DownloadStatus.FAILED
    // Only StorageUnavailableException maps to STORAGE_UNAVAILABLE; every other error is recorded
    // with NONE.
    download.failureReason = if (error is StorageUnavailableException) {
      FailureReason.STORAGE_UNAVAILABLE
    } else {
      FailureReason.NONE
    }
    downloadService.publishFormat(download)
    removeIfNotPresent(download, false)
    download.notificationId?.also { notificationManager.cancel(it) }
    errorNotification.setContentTitle(title)
    errorNotification.setLargeIcon(coverBitmap)
    // A random id keeps this error notification separate from the progress notification, so
    // failures of different downloads stack.
    notificationManager.notify(Random().nextInt(), errorNotification.build())
  }

  /**
   * Builds a new QUEUED record with zero progress and size, with start and update time both set to
   * startTime. For example, formatId 42 of type EPUB gets the directory <cacheDir>/book_cache/42,
   * while HLS or MP3 use audiobook_cache.
   */
  suspend fun combine(
      productId: Long,
      formatId: Long,
      profileId: Long,
      formatType: FormatType,
      startTime: Instant,
      isForced: Boolean,
  ): Download {
    val notificationId = downloadService.awaitFormatIndex(formatId)
    val root = applicationContext.cacheDir
    val fileName = when (formatType) {
      FormatType.EPUB, FormatType.PDF -> "book_cache"
      FormatType.HLS, FormatType.MP3 -> "audiobook_cache"
    }
    val path = File(File(root, fileName), formatId.toString()).path
    return Download(0f, formatId, productId, profileId, 0L, FailureReason.NONE, DownloadStatus.QUEUED, notificationId, path, startTime, startTime, isForced)
  }

  suspend fun updateForeground(download: Download, notification: Notification) {
    // A record without a notification id never goes to the foreground.
    val notificationId = download.notificationId ?: return
    try {
      // On SDK 34 and later a foreground service type must be given, so data sync is passed there.
      val foregroundInfo = if (Build.VERSION.SDK_INT >= 34) ForegroundInfo(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC) else ForegroundInfo(notificationId, notification)
      setForeground(foregroundInfo)
    } catch (e: IllegalStateException) {
      logger.logWarning("DownloadTask called setForeground while already completed")
      logger.logThrowable(e)
    }
  }

  /**
   * Runs the storage check, the transfer and the completion notice in that order. If
   * handleDownloadError returns normally, as after a cancellation or a successful retry, the
   * success result at the end is returned. If it throws, the result is a failure carrying the
   * error message.
   */
  suspend fun runDownload(download: Download, title: String, formatType: FormatType): Result {
    try {
      coroutineScope {
        downloadService.ensureStorageAvailable(download, formatType)
      }
      startDownload(download, title, formatType)
      notifyDownloadComplete(download, title)
      logger.logDebug("Download successful")
    } catch (e: Exception) {
      progressChannel?.cancel()
      try {
        handleDownloadError(download, title, formatType, e)
      } catch (t: Throwable) {
        val message = applicationContext.getString(R.string.global_download_error, title)
        return Result.failure(workDataOf("PARAM_RESULT_MESSAGE" to message))
      }
    }
    return Result.success(workDataOf("PARAM_RESULT_MESSAGE" to applicationContext.getString(R.string.bookcard_action_has_downloaded)))
  }

  @OptIn(ObsoleteCoroutinesApi::class)
  suspend fun startDownload(download: Download, title: String, formatType: FormatType) {
    val context: Context = applicationContext
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // The channel is created only once; later runs find it and skip this.
    if (notificationManagerCompat.getNotificationChannelCompat(NOTIFICATION_CHANNEL_ID) == null) {
      val channel = NotificationChannelCompat.Builder(NOTIFICATION_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
          .setName(context.getString(R.string.OS_notification_download_status_title))
          .build()
      notificationManagerCompat.createNotificationChannel(channel)
    }
    progressNotification.setContentTitle(context.getString(R.string.OS_notification_initializing_download))
    progressNotification.setContentText(null)
    // The progress bar stays indeterminate until the first tick of the ticker.
    progressNotification.setProgress(100, 0, true)
    progressNotification.setLargeIcon(coverBitmap)
    updateForeground(download, progressNotification.build())
    val downloader = downloaderFactory.getDownloader(formatType)
    // Every 1000 ms this loop, running under downloadJob, reposts the notification with
    // download.progress truncated to an int, so 37.8 shows as 37 out of 100. It runs alongside the
    // collection below.
    CoroutineScope(ioDispatcher + downloadJob).launch {
      // Refreshes the progress notification while the download is running
      val channel = ticker(1000L)
      progressChannel = channel
      for (tick in channel) {
        progressNotification.setContentTitle(title)
        progressNotification.setContentText(null)
        progressNotification.setProgress(100, download.progress.toInt(), false)
        updateForeground(download, progressNotification.build())
      }
    }
    // Each emitted value is stored and published, and collect returns when the flow completes.
    // Cancelling the ticker afterwards ends the refresh loop.
    downloader.downloadBook(download)
        .collect { progress ->
          download.progress = progress
          downloadService.publishFormat(download)
        }
    progressChannel?.cancel()
  }

  /**
   * Loads the cover as an ARGB_8888 bitmap at the cover dimensions. It returns null if there is no
   * image or the drawable is not a BitmapDrawable.
   */
  suspend fun loadCoverImage(url: String): Bitmap? {
    val appContext = applicationContext
    val request = ImageRequest.Builder(appContext)
        .data(url)
        .bitmapConfig(Bitmap.Config.ARGB_8888)
        .size(coverWidth, coverHeight)
        .build()
    return imageLoader.execute(request).image?.asDrawable(appContext.resources)
        ?.let { it as? BitmapDrawable }
        ?.bitmap
  }

  @Throws(Exception::class)
  suspend fun handleDownloadError(download: Download, title: String, formatType: FormatType, error: Exception) {
    when {
      error is CancellationException -> {
        logger.logDebug("CancellationException while downloading")
        // handleDownloadCancel runs in errorJob's scope, and this call waits for it to finish
        // before returning.
        CoroutineScope(ioDispatcher + errorJob).async {
          handleDownloadCancel(download)
        }.await()
      }
      else -> {
        when {
          // The record is paused, then this waits for connectedState to turn true and 2 s more
          // before calling runDownload again. Each further loss nests another call. If the retry
          // fails, the original error is rethrown, so the outer runDownload also fails.
          error.isConnectionError() -> {
            logger.logDebug("Lost connectivity while downloading")
            handleNetworkLoss(download, title)
            // Wait until the network is back before retrying
            connectedState.first { it }
            delay(2000L)
            logger.logDebug("Restart download")
            if (runDownload(download, title, formatType) is Result.Failure) throw error
          }
          else -> {
            logger.logWarning("Unexpected exception while downloading")
            logger.logThrowable(error)
            // The failure is recorded without waiting, and the error is rethrown so that
            // runDownload returns a failure with its message.
            CoroutineScope(ioDispatcher + errorJob).launch {
              handleDownloadFailure(download, title, error)
            }
            throw error
          }
        }
      }
    }
  }

  @Throws(InvalidDataException::class)
  suspend fun prepareDownload(productId: Long, formatId: Long, profileId: Long): Triple<Download?, String, FormatType>? {
    val productFormat = productService.observeFormat(productId, formatId).first().getOrNull()
        ?: throw InvalidDataException("Format with id $formatId and productId $productId was not found on the database")
    val existing = lookupDownload(downloadService, formatId)
    val isAutomatic = inputData.getBoolean("PARAM_IS_AUTOMATIC", false)
    if (isAutomatic && existing?.status == DownloadStatus.CANCELLED) {
      return null
    }
    // Automatic audiobook downloads have to meet the download requirements
    val isForced = !isAutomatic || productFormat.format.type == FormatType.EPUB || productFormat.format.type == FormatType.PDF
    // A CancellationException is rethrown so the worker still stops. Any other failure becomes
    // null, which skips a non-forced download.
    val requirements = runCatching { requirementService.shouldDownloadNow() to requirementService.hasEnoughStorage() }
        .onFailure { if (it is CancellationException) throw it }.getOrNull()
    if (!isForced && (requirements == null || !requirements.first || !requirements.second)) {
      return null
    }
    val now = Instant.now()
    val download: Download? = if (existing != null) {
      if (existing.status == DownloadStatus.DOWNLOADED) {
        null
      } else {
        val status = existing.status
        // A record still in progress, such as QUEUED or PAUSED, keeps its start time. A FAILED or
        // CANCELLED record restarts from now.
        val startTime = if (status != DownloadStatus.DOWNLOADED && status != DownloadStatus.FAILED && status != DownloadStatus.CANCELLED) {
          existing.startTime
        } else {
          now
        }
        // Download is a Java class without copy(): the same values, with the three changed ones.
        Download(existing.progress, existing.formatId, existing.productId, existing.profileId, existing.size, existing.failureReason,
            DownloadStatus.QUEUED, existing.notificationId, existing.directory, startTime, existing.updateTime,
            isForced || existing.ignoreRequirements)
      }
    } else {
      combine(productId, formatId, profileId, productFormat.format.type, now, isForced)
    }
    if (download != null) {
      // Publishing here lets observers see the QUEUED state before the transfer starts.
      downloadService.publishFormat(download)
    }
    // The cover is loaded even when download is null.
    coverBitmap = loadCoverImage(productFormat.format.imageUrl)
    return Triple(download, productFormat.product.title, productFormat.format.type)
  }

  suspend fun handleNetworkLoss(download: Download, title: String) {
    // PAUSED is published while the notification shows an indeterminate bar with the network
    // message.
    download.status = DownloadStatus.PAUSED
    downloadService.publishFormat(download)
    progressNotification.setContentTitle(title)
    progressNotification.setContentText(applicationContext.getString(R.string.OS_notification_network_not_available))
    progressNotification.setProgress(100, 0, true)
    updateForeground(download, progressNotification.build())
  }

  suspend fun notifyDownloadComplete(download: Download, title: String) {
    download.status = DownloadStatus.DOWNLOADED
    download.progress = 100f
    // The size is computed only after the transfer, and it is published together with the
    // DOWNLOADED status and 100 percent progress.
    download.size = downloadService.calculateSize(download)
    downloadService.publishFormat(download)
    download.notificationId?.also { notificationManager.cancel(it) }
    completeNotification.setContentTitle(title)
    completeNotification.setLargeIcon(coverBitmap)
    val appContext: Context = applicationContext
    val summaryBuilder = NotificationCompat.Builder(appContext, NOTIFICATION_CHANNEL_ID)
    summaryBuilder.setSmallIcon(2131231068)
    summaryBuilder.setContentTitle(appContext.getString(R.string.OS_notification_downloads_complete))
    summaryBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    summaryBuilder.setGroup(NOTIFICATION_COMPLETE_GROUP)
    summaryBuilder.setGroupSummary(true)
    // The summary is posted before the child so the group has its summary, and the random id lets
    // several completions coexist.
    notificationManager.notify(NOTIFICATION_COMPLETE_SUMMARY_ID, summaryBuilder.build())
    notificationManager.notify(Random().nextInt(), completeNotification.build())
  }
}
