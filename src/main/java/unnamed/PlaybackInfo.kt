package unnamed

import android.os.Bundle
import androidx.media3.common.MediaItem

/** What the connected player holds: nothing ([Idle]) or a [Current] item; [extras] = its metadata extras, [chapterIndex] = its item's index in the queue. */
sealed class PlaybackInfo {
    open val extras: Bundle? get() = null
    open val chapterIndex: Int get() = 0

    object Idle : PlaybackInfo()

    data class Current(val item: MediaItem, override val chapterIndex: Int = 0) : PlaybackInfo() {
        override val extras: Bundle? get() = item.mediaMetadata.extras
    }
}
