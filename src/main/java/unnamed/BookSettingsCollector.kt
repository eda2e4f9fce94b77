/*
 * Adapts values from several flows for one book, with kind choosing the handling. Kind 0 replaces
 * a null BookSettingsEntity with a default for the book. Kind 1 reads that book's feedback-dialog
 * flag from preferences. Kind 2 maps stored reading progress to FormatProgress. Any other kind
 * reads the value as a playback state number. For kinds 0 to 2, target must be a FlowCollector;
 * otherwise it must be an AudioControlFlowWaiter.
 */
package unnamed

import com.mirarel.nextory.database.booksettings.BookSettingsEntity
import com.mirarel.nextory.database.product.FormatReadingProgressEntity
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class BookSettingsCollector(
    val target: Any,
    val bookId: Long,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Always builds a kind 1 collector that forwards to downstream.
     */
    constructor(downstream: FlowCollector<Any?>, store: DataStore<Preferences>, bookId: Long) : this(downstream, bookId, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as FlowCollector<Any?>).emit((value as BookSettingsEntity?) ?: BookSettingsEntity(bookId))
            1 -> (target as FlowCollector<Any?>).emit(
                (value as Preferences).get(booleanPreferencesKey("has_seen_feedback_dialog_" + bookId))
            )
            // A null entity emits null; otherwise a percentage of 45.0 yields a fraction of 0.45.
            2 -> (target as FlowCollector<Any?>).emit((value as FormatReadingProgressEntity?)?.toProgress(bookId))
            else -> onPlaybackState((value as Number).toInt())
        }
    }

    // Marks the book as finished when playback ends within 100 ms of the book's duration.
    suspend fun onPlaybackState(state: Int) {
        val tracker = target as AudioControlFlowWaiter
        if (state == 4 && tracker.wasPlaying) {
            val player = tracker.player
            // For example, a duration of 60000 and a position of 59950 differ by 50, which marks
            // the book finished; a position of 59800 differs by 200 and does not. Nothing happens
            // when progressRepository is null.
            if (player.extras.value.getLong("com.mirarel.nextory.audio.common.EXTRA_BOOK_DURATION", -9223372036854775807L) - player.getPosition() <= 100L) {
                tracker.progressRepository?.markFinished(bookId.toInt())
            }
        }
        // The flag is updated after the check, so state 4 tests whether the previous state was 3.
        when (state) {
            3 -> tracker.wasPlaying = true
            4 -> tracker.wasPlaying = false
        }
    }
}

/** A stored reading progress as the format's progress (the mapping of its network twin, FormatReadingResponse). */
private fun FormatReadingProgressEntity.toProgress(bookId: Long) =
    FormatProgress(percentage?.div(100), percentage, isLatest || (percentage ?: 0.0) > 0)
