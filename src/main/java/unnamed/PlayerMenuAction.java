/*
 * Zero-argument menu callback for the audio player, in which kind picks one of three actions on
 * the view model using the stored Context.
 */
package unnamed;

import android.content.Context;

import com.mirarel.nextory.player.player.AudioPlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PlayerMenuAction implements Function0 {
    /**
     * 0 opens refer-a-friend, 1 calls onMenuAction with true from a menu list, and any other value
     * calls it with false from a button.
     */
    public final int kind;
    public final AudioPlayerViewModel viewModel;

    public final Context context;

    public PlayerMenuAction(AudioPlayerViewModel viewModel, Context context, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Context context = this.context;
        AudioPlayerViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                // Only this case checks context for null; the other cases pass it on as stored.
                Intrinsics.checkNotNullParameter(context, "context");
                DownloadActionType downloadActionType = DownloadActionType.ReferAFriend;
                ThreeDotsMenuEvent threeDotsMenuEvent = 
                        new ThreeDotsMenuEvent(
                                downloadActionType,
                                    "Player - Three Dots"
                        );
                // The three-dots event is tracked before the referral screen opens, tagged with
                // the same source text that is passed to openReferAFriend.
                viewModel.eventTracker.track(threeDotsMenuEvent);
                Integer bookId = (int) viewModel.bookId;
                viewModel.referralHandler.openReferAFriend(
                        context,
                        bookId,
                        "Player - Three Dots",
                        InteractionElementType.MenuList
                );
                break;
            case 1:
                viewModel.onMenuAction(context, true, InteractionElementType.MenuList);
                break;
            default:
                viewModel.onMenuAction(context, false, InteractionElementType.Button);
                break;
        }
        return Unit.INSTANCE;
    }
}
