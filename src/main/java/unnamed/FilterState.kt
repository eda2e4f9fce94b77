package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.audio.common.MediaId

/**
 * A three-argument navigation callback on the app's controller, [kind] selecting the target.
 * Kind 6 (NavGraphRegistrar2 -> PlayerScreenComposable -> ListItemAdapter 0): the next audiobook
 * (productId, formatId, autoplay) opens in the full player. Kind 1 (the subcategory list's product
 * click: title, type, id): the product's book card; other kinds (0, 5) have no readable use.
 */
class FilterState(private val navController: NavController, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            6 -> navController.navigateToAudioPlayerGraph(
                MediaId.buildMediaId((p1 as Number).toLong(), (p2 as Number).toLong()),
                playWhenReady = p3 as Boolean,
                isPreview = false,
            )
            1 -> navController.navigateToBookCard((p3 as Number).toInt(), "Sub category", null, null, 0)
            else -> throw IllegalStateException("FilterState kind $kind")
        }
    }
}
