package unnamed;

import android.os.Bundle;

import com.mirarel.nextory.R;
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the media notification's button row for the audio playback service.
 */
public final class MediaNotificationProvider extends BaseNotificationProvider {

    public final AudioPlaybackService service;

    public MediaNotificationProvider(AudioPlaybackService service, AudioPlaybackService context, MultiTypeAdapter adapter) {
        super(context, adapter, "com.mirarel.nextory.audio.core.AUDIO", R.string.OS_notification_center_now_playing_title);
        this.service = service;
    }

    @Override
    public final CommandButtonList buildCustomLayout(MediaLibrarySession session, RequestState playerCommands, CommandButtonList customLayout, boolean showPauseButton) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(playerCommands, "playerCommands");
        Intrinsics.checkNotNullParameter(customLayout, "customLayout");
        BitSet2 commands = playerCommands.commands;
        // Next is shown as enabled when command 9 or 8 is available.
        boolean canSeekToNext = commands.containsAny(new int[]{9, 8});
        ButtonListBuilder buttons = new ButtonListBuilder();
        int flags = AudioPlaybackService.DEFAULT_FLAGS;
        AudioPlaybackService service = this.service;
        // Rewind always comes first and forward always last.
        buttons.add(service.buildRewindButton(true));
        // Previous appears only when not connected, with several tracks, and when command 7 or 6
        // is available.
        if (!ConnectionChecks.isConnected(service.getConnectionState()) && service.hasMultipleTracks && commands.containsAny(7, 6)) {
            CommandButtonBuilder previousButton = new CommandButtonBuilder();
            previousButton.setPlayerCommand(6);
            previousButton.iconResId = R.drawable.ic_media3_notification_seek_to_previous;
            previousButton.displayName = service.getString(R.string.accessibility_audio_control_previous_chapter_button);
            buttons.add(previousButton.build());
        }

        // Play/pause appears only when command 1 is available.
        if (playerCommands.contains(1)) {
            Bundle extras = new Bundle();
            // Pins play/pause to slot 1 of the compact notification view.
            extras.putInt("androidx.media3.session.command.COMPACT_VIEW_INDEX", 1);
            CommandButtonBuilder playPauseButton = new CommandButtonBuilder();
            playPauseButton.setPlayerCommand(1);
            int iconResId;
            // The icon and its accessibility text both follow showPauseButton, so the two always
            // match.
            if (showPauseButton) {
                iconResId = R.drawable.ic_media3_notification_pause;
            } else {
                iconResId = R.drawable.ic_media3_notification_play;
            }

            playPauseButton.iconResId = iconResId;
            // The button gets its own copy of the extras bundle.
            playPauseButton.extras = new Bundle(extras);
            if (showPauseButton) {
                String pauseDescription = service.getString(R.string.accessibility_audio_control_pause_button);
                playPauseButton.displayName = pauseDescription;
            } else {
                String playDescription = service.getString(R.string.accessibility_audio_control_play_button);
                playPauseButton.displayName = playDescription;
            }

            buttons.add(playPauseButton.build());
        }

        // Next is shown under the same connection and track rules as previous, but is never hidden
        // for a missing command.
        if (!ConnectionChecks.isConnected(service.getConnectionState()) && service.hasMultipleTracks) {
            int nextIconResId;
            if (canSeekToNext) {
                nextIconResId = R.drawable.ic_media3_notification_seek_to_next;
            } else {
                // Without a next command the button stays in place with a deactivated icon.
                nextIconResId = R.drawable.ic_media3_notification_seek_to_next_deactivated;
            }

            CommandButtonBuilder nextButton = new CommandButtonBuilder();
            nextButton.setPlayerCommand(8);
            nextButton.iconResId = nextIconResId;
            nextButton.displayName = service.getString(R.string.accessibility_audio_control_next_chapter_button);
            buttons.add(nextButton.build());
        }

        buttons.add(service.buildForwardButton(true));
        CommandButtonList layout = buttons.build();
        Intrinsics.checkNotNullExpressionValue(layout, "build(...)");
        return layout;
    }
}
