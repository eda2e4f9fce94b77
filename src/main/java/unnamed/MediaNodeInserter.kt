package unnamed

import com.mirarel.nextory.database.media.MediaItemNodeDao
import com.mirarel.nextory.database.media.MediaItemNodeEntity

// Suspend helper that inserts a media node with the SELECTION_NODE type.
suspend fun ChatRepository.insertMediaNode(mediaId: String, sortOrder: Int) {
    ((holder as DatabaseHolder).dao as MediaItemNodeDao).insert(
        MediaItemNodeEntity(
            mediaId,
            sortOrder,
            MediaNodeType.SELECTION_NODE
        )
    )
}
