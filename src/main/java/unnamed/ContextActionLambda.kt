package unnamed

import android.content.Context
import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel

/**
 * The share actions over a Context. The player's (AudioPlayerContent's three context actions):
 * 0 = the share button, 1 = the menu entry, 2 = the end-of-book card (share is the one
 * view-model action over a Context). The options sheet's (OptionsBottomSheetKt's open actions,
 * which OptionsSheetContent shows as give-to-a-friend and share): 0 = give to a friend,
 * 1 = share; each closes the sheet first.
 */
class ContextActionLambda private constructor(
    private val player: AudioPlayerViewModel?,
    private val options: OptionsViewModel?,
    private val context: Context,
    private val onDismiss: NavigationActionRef?,
    private val kind: Int,
) : () -> Unit {
    constructor(viewModel: AudioPlayerViewModel, context: Context, kind: Int) : this(viewModel, null, context, null, kind)
    constructor(viewModel: OptionsViewModel, context: Context, onDismiss: NavigationActionRef, kind: Int) : this(null, viewModel, context, onDismiss, kind)

    override fun invoke() {
        if (options != null) {
            onDismiss?.invoke()
            options.share(context, kind == 0)
        } else {
            player!!.share(context, kind == 2, if (kind == 1) EntryType.MenuList else EntryType.Button)
        }
    }
}
