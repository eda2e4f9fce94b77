package unnamed

import android.os.Bundle
import androidx.media3.common.MediaItem

/** What the connected player holds: nothing ([Idle]) or a [Current] item; [extras] = its metadata extras. */
sealed class PlaybackInfo {
    open val extras: Bundle? get() = null

    object Idle : PlaybackInfo()

    data class Current(val item: MediaItem) : PlaybackInfo() {
        override val extras: Bundle? get() = item.mediaMetadata.extras
    }
}
