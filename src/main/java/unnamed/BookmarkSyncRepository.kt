/*
 * Keeps bookmarks in a local database and mirrors each change to a remote bookmark API through
 * WorkManager jobs. Local writes (insert, note edit, delete) happen first and then enqueue a
 * uniquely named sync job, so the local change stands even while offline; the job waits for
 * network. The upload methods call the API directly, map failures to exceptions, and write the
 * server-assigned id back into the stored row. Reads go through the Store keyed by format and
 * profile.
 */
package unnamed

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.mirarel.nextory.common.domain.ApiException
import com.mirarel.nextory.common.domain.DomainException
import com.mirarel.nextory.common.domain.InternalException
import com.mirarel.nextory.data.bookmark.AddBookmarkFailedException
import com.mirarel.nextory.data.bookmark.EditBookmarkFailedException
import com.mirarel.nextory.data.bookmark.tasks.SyncAddBookmarkTask
import com.mirarel.nextory.data.bookmark.tasks.SyncDeleteBookmarkTask
import com.mirarel.nextory.data.bookmark.tasks.SyncEditBookmarkTask
import com.mirarel.nextory.database.bookmark.BookmarkDao
import com.mirarel.nextory.database.bookmark.BookmarkEntity
import com.mirarel.nextory.network.bookmark.UpdateBookmarkBody
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.impl.extensions.get

class BookmarkSyncRepository(
  private val bookmarkApi: BookmarkApi,
  private val bookmarkDao: BookmarkDao,
  val bookmarkStore: Store<BookmarkQuery, List<BookmarkEntity>>,
  private val workManager: WorkManager,
  private val transactionRunner: TransactionRunner,
) : BookmarkRepository2 {
  /**
   * Saves the bookmark locally and returns it with the database id that updateOrInsert reported;
   * with isNeedSync it also queues a create job carrying that id.
   */
  suspend fun insertBookmark(bookmark: Bookmark, isNeedSync: Boolean): Bookmark =
    BookmarkEntity(
      id = bookmark.id,
      bookmarkId = bookmark.bookmarkId,
      formatId = bookmark.formatId,
      profileId = bookmark.profileId,
      spineId = bookmark.spineId,
      path = bookmark.path,
      position = bookmark.position,
      blurb = bookmark.blurb,
      bookmarkedAt = bookmark.bookmarkedAt,
      elapsedTimeInSpine = bookmark.elapsedTimeInSpine,
      note = bookmark.note
    ).let { entity ->
      val id = bookmarkDao.updateOrInsert(entity)

      // A negative id means nothing was written; require throws IllegalArgumentException before
      // any sync job is queued.
      require(id >= 0) { "Bookmark not inserted" }

      // The copied entity, not the input, is queued so the job gets the real row id.
      entity.copy(id = id).also {
        if (isNeedSync) {
          enqueueBookmarkSync(it, isUpdate = false)
        }
      }
    }.asExternalModel()

  /**
   * The row is removed locally first; the remote delete is queued only when a server id exists, so
   * a bookmark that was never uploaded is only deleted locally.
   */
  override suspend fun deleteBookmark(bookmark: Bookmark) {
    BookmarkEntity(
      id = bookmark.id,
      bookmarkId = bookmark.bookmarkId,
      formatId = bookmark.formatId,
      profileId = bookmark.profileId,
      spineId = bookmark.spineId,
      path = bookmark.path,
      position = bookmark.position,
      blurb = bookmark.blurb,
      bookmarkedAt = bookmark.bookmarkedAt,
      elapsedTimeInSpine = bookmark.elapsedTimeInSpine,
      note = bookmark.note
    ).let { entity ->
      bookmarkDao.delete(entity)

      if (bookmark.bookmarkId != null) {
        entity.bookmarkId?.let { bookmarkId ->
          syncTaskRequest<SyncDeleteBookmarkTask>{
            addTag("DELETE_BOOKMARK")
            setInputData(workDataOf("PARAM_BOOKMARK_ID" to bookmarkId))
            setExpeditedIfSupported()
            setConstraints(networkAvailableConstraints)
          }.let { request ->
            val name =
              "DELETE_BOOKMARK_${entity.formatId}_${entity.profileId}_${entity.spineId}_${entity.position ?: 0.0}"

            // REPLACE means a newer delete for the same format, profile, spine and position
            // supersedes a pending one; a null position becomes 0.0 in the name.
            workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
          }
        }
      }
    }
  }

  /**
   * Throws "Bookmark not found" when no row has this id, and "Bookmark not updated" when update
   * reports zero rows; the edit job is queued only after a row was changed.
   */
  override suspend fun updateBookmarkNote(bookmarkId: Long, note: String): Bookmark =
    bookmarkDao.getBookmark(bookmarkId)
      ?.let { entity ->
        entity.copy(note = note)
          .let { updateEntity ->
            bookmarkDao.update(updateEntity)
              .takeIf { it > 0 }
              ?.let {
                enqueueBookmarkSync(updateEntity, isUpdate = true)
                updateEntity.asExternalModel()
              }
              ?: throw IllegalArgumentException("Bookmark not updated")
          }
      }
      ?: throw IllegalArgumentException("Bookmark not found")

  /**
   * Goes through the Store rather than the DAO, so the Store decides whether cached or fetched
   * data answers the query.
   */
  override suspend fun getBookmarks(formatId: Long, profileId: Long): List<Bookmark> =
    bookmarkStore
      .get(BookmarkQuery(formatId, profileId))
      .map { it.asExternalModel() }

  /**
   * Packs every entity field into the job input because the job runs later and may not find the
   * row unchanged; a null position is sent as 0.0 and bookmarkedAt as epoch milliseconds.
   */
  fun enqueueBookmarkSync(entity: BookmarkEntity, isUpdate: Boolean) {
    // Edits and creates run different worker classes but share the ADD_BOOKMARK tag and name
    // prefix, so they fall into the same unique chain for one position.
    val syncWorkClazz = if (isUpdate) SyncEditBookmarkTask::class.java else SyncAddBookmarkTask::class.java

    syncTaskRequest(syncWorkClazz){
      addTag("ADD_BOOKMARK")
      setInputData(
        workDataOf(
          "PARAM_BOOKMARK_ID" to entity.bookmarkId,
          "PARAM_BOOKMARK_DB_ID" to entity.id,
          "PARAM_FORMAT_ID" to entity.formatId,
          "PARAM_PROFILE_ID" to entity.profileId,
          "PARAM_SPINE_ID" to entity.spineId,
          "PARAM_PATH" to entity.path,
          "PARAM_PROGRESS" to (entity.position ?: 0.0),
          "PARAM_BLURB" to entity.blurb,
          "PARAM_ELAPSED_TIME_IN_SPINE" to entity.elapsedTimeInSpine,
          "PARAM_BOOKMARKED_AT" to entity.bookmarkedAt.toEpochMilli(),
          "PARAM_NOTE" to entity.note,
        )
      )

      setExpeditedIfSupported()

      setConstraints(networkAvailableConstraints)
    }.let { request ->
      val name = "ADD_BOOKMARK_${entity.formatId}_${entity.profileId}_${entity.spineId}_${entity.position ?: 0.0}"
      // Edits are appended to the pending chain, new bookmarks replace it
      val policy = if (isUpdate) ExistingWorkPolicy.APPEND else ExistingWorkPolicy.REPLACE

      // With position null, format 5, profile 7 and spine 3, the name ends in "_5_7_3_0.0"; the
      // delete job uses a different prefix, so it never replaces a pending add or edit.
      workManager.enqueueUniqueWork(name, policy, request)
    }
  }

  /**
   * Timestamps are formatted as ISO offset date-times in UTC, so the offset is written as "Z".
   */
  override suspend fun uploadNewBookmark(bookmark: Bookmark) {
    // The when branches are checked in order, so the three listed ApiException cases are rethrown
    // unchanged before the broader DomainException branch can wrap them.
    bookmarkApi.createBookmark(
      formatId = bookmark.formatId,
      profileId = bookmark.profileId,
      bookmark = UpdateBookmarkBody(
        bookmark = UpdateBookmarkBody.UpdateBookmark(
          spineId = bookmark.spineId,
          path = bookmark.path,
          position = bookmark.position,
          blurb = bookmark.blurb,
          elapsedTimeInSpine = bookmark.elapsedTimeInSpine,
          bookmarkedAt = DateTimeFormatter
            .ISO_OFFSET_DATE_TIME
            .withZone(ZoneId.from(ZoneOffset.UTC))
            .format(bookmark.bookmarkedAt),
          note = bookmark.note,
        )
      )
    )
      .toResult()
      .onError { throwable ->
        when(throwable) {
          is ApiException.MissingParameterException,
          is ApiException.InvalidDataException,
          is ApiException.DeprecatedApiException -> throw throwable
          is DomainException -> throw AddBookmarkFailedException(throwable)
          is InternalException -> throw AddBookmarkFailedException(throwable)
          else -> throw throwable
        }
      }
      .onSuccess { response ->
        bookmarkDao.getBookmark(bookmark.id)
          ?.let { bookmarkEntity ->
            bookmarkEntity.copy(bookmarkId = response.id)
              .also { newEntity -> bookmarkDao.update(newEntity) }
          }
      }
  }

  /**
   * Every ApiException is rethrown as is; only InternalException is wrapped.
   */
  override suspend fun deleteRemoteBookmark(bookmarkId: Long) {
    bookmarkApi.deleteBookmark(bookmarkId)
      .toResult()
      .onError { throwable ->
        when(throwable) {
          is ApiException -> throw throwable
          is InternalException -> throw AddBookmarkFailedException(throwable)
          else -> throw throwable
        }
      }
  }

  /**
   * Reads the stored row first so a server id saved there by uploadNewBookmark can be used when
   * the passed bookmark has none; if neither has one, requireNotNull throws
   * IllegalArgumentException before any request.
   */
  override suspend fun uploadBookmarkEdit(bookmark: Bookmark) {
    val entity = bookmarkDao.getBookmark(bookmark.id)
      ?: throw IllegalArgumentException("Bookmark not found")

    bookmarkApi.updateBookmark(
      bookmarkId = requireNotNull(bookmark.bookmarkId ?: entity.bookmarkId){
        "bookmarkId is null"
      },
      bookmark = UpdateBookmarkBody(
        bookmark = UpdateBookmarkBody.UpdateBookmark(
          spineId = bookmark.spineId,
          path = bookmark.path,
          position = bookmark.position,
          blurb = bookmark.blurb,
          elapsedTimeInSpine = bookmark.elapsedTimeInSpine,
          bookmarkedAt = DateTimeFormatter
            .ISO_OFFSET_DATE_TIME
            .withZone(ZoneId.from(ZoneOffset.UTC))
            .format(bookmark.bookmarkedAt),
          note = bookmark.note,
        )
      )
    )
      .toResult()
      .onError { throwable ->
        when(throwable) {
          is ApiException.MissingParameterException,
          is ApiException.InvalidDataException,
          is ApiException.DeprecatedApiException -> throw throwable
          is DomainException -> throw EditBookmarkFailedException(throwable)
          is InternalException -> throw EditBookmarkFailedException(throwable)
          else -> throw throwable
        }
      }
  }
}
