package unnamed

import android.content.Context
import com.mirarel.nextory.player.player.AudioPlayerViewModel

/**
 * The player's share actions (AudioPlayerContent's three context actions): 0 = the share button,
 * 1 = the menu entry, 2 = the end-of-book card (GUESS: share is the one view-model action over a Context).
 */
class ContextActionLambda(private val viewModel: AudioPlayerViewModel, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.share(context, kind == 2, if (kind == 1) EntryType.MenuList else EntryType.Button)
}
