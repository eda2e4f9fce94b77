/*
 * Builds the media buttons shown in the audio playback notification, on top of the default media3
 * notification provider. Rewind always comes first and forward always last. Previous and next
 * buttons are added only when the service is not connected and has multiple tracks. The play/pause
 * button is added when player command 1 is available, and it is the button marked for the compact
 * view.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.session.CommandButton;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;
import com.google.common.collect.ImmutableList;

import com.mirarel.nextory.R;
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;
import kotlin.jvm.internal.Intrinsics;

public final class MediaNotificationProvider extends DefaultMediaNotificationProvider {

    public final AudioPlaybackService service;

    public MediaNotificationProvider(AudioPlaybackService service, AudioPlaybackService context, DefaultMediaNotificationProvider.NotificationIdProvider adapter) {
        // The channel id string and the now-playing title resource are passed straight to the
        // default provider.
        super(context, adapter, "com.mirarel.nextory.audio.core.AUDIO", R.string.OS_notification_center_now_playing_title);
        this.service = service;
    }

    @Override
    public final ImmutableList<CommandButton> getMediaButtons(MediaSession session, Player.Commands playerCommands, ImmutableList<CommandButton> customLayout, boolean showPauseButton) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(playerCommands, "playerCommands");
        Intrinsics.checkNotNullParameter(customLayout, "customLayout");
        // True when command 9 or 8 is available; it picks the next button's icon but does not
        // decide whether the button appears.
        boolean canSeekToNext = playerCommands.containsAny(9, 8);
        ImmutableList.Builder<CommandButton> buttons = new ImmutableList.Builder<>();
        int flags = AudioPlaybackService.DEFAULT_FLAGS;
        AudioPlaybackService service = this.service;
        // Rewind is added unconditionally, so it is always the first button.
        buttons.add(service.buildRewindButton(true));
        // The previous button needs three things: no connection, more than one track, and command
        // 7 or 6 available. The next button below skips the command check.
        if (!ConnectionChecks.isConnected(service.getConnectionState()) && service.getHasMultipleTracks() && playerCommands.containsAny(7, 6)) {
            CommandButton.Builder previousButton = new CommandButton.Builder();
            previousButton.setPlayerCommand(6);
            previousButton.setIconResId(R.drawable.ic_media3_notification_seek_to_previous);
            previousButton.setDisplayName(service.getString(R.string.accessibility_audio_control_previous_chapter_button));
            buttons.add(previousButton.build());
        }

        if (playerCommands.contains(1)) {
            Bundle extras = new Bundle();
            // Compact view index 1 places play/pause in slot 1 of the compact notification.
            extras.putInt("androidx.media3.session.command.COMPACT_VIEW_INDEX", 1);
            CommandButton.Builder playPauseButton = new CommandButton.Builder();
            playPauseButton.setPlayerCommand(1);
            int iconResId;
            // showPauseButton picks both the icon and the matching accessibility text, so the two
            // always describe the same action.
            if (showPauseButton) {
                iconResId = R.drawable.ic_media3_notification_pause;
            } else {
                iconResId = R.drawable.ic_media3_notification_play;
            }

            playPauseButton.setIconResId(iconResId);
            // The button gets its own copy of the extras bundle.
            playPauseButton.setExtras(new Bundle(extras));
            if (showPauseButton) {
                String pauseDescription = service.getString(R.string.accessibility_audio_control_pause_button);
                playPauseButton.setDisplayName(pauseDescription);
            } else {
                String playDescription = service.getString(R.string.accessibility_audio_control_play_button);
                playPauseButton.setDisplayName(playDescription);
            }

            buttons.add(playPauseButton.build());
        }

        // Same connection and track test as for previous, without a command check, so the next
        // button is shown even when seeking is unavailable, with the deactivated icon. Example:
        // disconnected, multiple tracks, commands 1, 6 and 8 available gives rewind, previous,
        // play/pause, next, forward.
        if (!ConnectionChecks.isConnected(service.getConnectionState()) && service.getHasMultipleTracks()) {
            int nextIconResId;
            if (canSeekToNext) {
                nextIconResId = R.drawable.ic_media3_notification_seek_to_next;
            } else {
                nextIconResId = R.drawable.ic_media3_notification_seek_to_next_deactivated;
            }

            CommandButton.Builder nextButton = new CommandButton.Builder();
            nextButton.setPlayerCommand(8);
            nextButton.setIconResId(nextIconResId);
            nextButton.setDisplayName(service.getString(R.string.accessibility_audio_control_next_chapter_button));
            buttons.add(nextButton.build());
        }

        // Forward is added unconditionally, so it is always the last button. When connected, with
        // command 1 available, the layout is rewind, play/pause, forward.
        buttons.add(service.buildForwardButton(true));
        ImmutableList<CommandButton> layout = buttons.build();
        Intrinsics.checkNotNullExpressionValue(layout, "build(...)");
        return layout;
    }
}
