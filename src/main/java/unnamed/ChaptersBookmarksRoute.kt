package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route of the chapters and bookmarks menu for one media item.
 */
@Serializable
@SerialName("com.mirarel.nextory.player.menu.navigation.ChaptersBookmarksRoute")
data class ChaptersBookmarksRoute(val mediaId: String, val isPreview: Boolean)
