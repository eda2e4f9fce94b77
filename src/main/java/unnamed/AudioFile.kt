package unnamed

import com.mirarel.nextory.audio.common.MediaId
import kotlin.time.Duration

/**
 * One file (chapter) of an audiobook's audio package: the player's form of AudioFileEntity.
 * [idRef] names the file in its package; [startTime]/[endTime] are where it lies in the whole book
 * (ms, the EXTRA_START_AT of its media item); [audioPackageId] is the format id; [index] its place
 * in the package.
 */
data class AudioFile(
    val idRef: String,
    val title: String,
    val startTime: Int,
    val endTime: Int,
    val duration: Duration,
    val url: String,
    val productId: Long,
    val audioPackageId: Long,
    val index: Int,
    val position: Int,
    val isDownloaded: Boolean,
) : BookItem {

    /** The file is stored (and bookmarks refer to it) by its id in the package. */
    override fun getId(): String = idRef

    /** The file is fetched from its url. */
    override fun getToken(): String = url

    override fun isValid(): Boolean = url.isNotEmpty()

    /** The chapter's media id in the player queue: "productId/formatId/index". */
    fun mediaId(): MediaId = MediaId(MediaId.buildMediaIdFromThree(productId, audioPackageId, index.toLong()))
}
