package com.mirarel.nextory.epub.listen

import android.content.Intent
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Rating
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import javax.inject.Inject

/**
 * Media session service built around the injected ExoPlayer. It also serves as the callback object
 * passed into the session in onCreate.
 */
class ListenMediaSessionService : Hilt_ListenMediaSessionService(), MediaSession.Callback {
    @Inject
    lateinit var player: ExoPlayer

    lateinit var mediaSession: MediaSession

    /**
     * Always returns a result built around an UnsupportedOperationException. This path is never
     * served.
     */
    override fun onPlaybackResumption(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        val e = UnsupportedOperationException()
        val b = SettableFuture.create<MediaSession.MediaItemsWithStartPosition>()
        b.setException(e)
        return b
    }

    /**
     * Always accepts. The session commands depend only on whether the session is a library
     * session.
     */
    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
    ): MediaSession.ConnectionResult {
        val i = MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS
        val hm =
            if (session is androidx.media3.session.MediaLibraryService.MediaLibrarySession) {
                MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS
            } else {
                MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS
            }

        return MediaSession.ConnectionResult.accept(hm, i)
    }

    /**
     * Items are processed by onAddMediaItems() first. The given index and start position are
     * then attached unchanged.
     */
    override fun onSetMediaItems(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
        index: Int,
        positionMs: Long,
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        val item = onAddMediaItems(session, controller, mediaItems)
        return Futures.transform(
            item,
            { MediaSession.MediaItemsWithStartPosition(it, index, positionMs) },
            MoreExecutors.directExecutor(),
        )
    }

    /**
     * Same fixed code -6 (not supported) as the other rating call and custom commands, so none
     * of these requests is ever served.
     */
    override fun onSetRating(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaId: String,
        rating: Rating,
    ): ListenableFuture<SessionResult> {
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
    }

    override fun onSetRating(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        rating: Rating,
    ): ListenableFuture<SessionResult> {
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
    }

    override fun onDisconnected(session: MediaSession, controller: MediaSession.ControllerInfo) {
    }

    override fun onMediaButtonEvent(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        intent: Intent,
    ): Boolean = false

    /**
     * Rebuilds every incoming item, copying its request metadata URI into the builder's URI.
     * Input order is kept.
     */
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<MutableList<MediaItem>> {
        val list: MutableList<MediaItem> = ArrayList(mediaItems.size)
        val iterator = mediaItems.listIterator(0)
        while (iterator.hasNext()) {
            val l: MediaItem = iterator.next()
            val x: MediaItem.Builder = l.buildUpon()
            // This value is set on every rebuilt item, overwriting whatever the builder held.
            x.setUri(l.requestMetadata.mediaUri)
            list.add(x.build())
        }

        return Futures.immediateFuture(list.toMutableList())
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        action: SessionCommand,
        bundle: Bundle,
    ): ListenableFuture<SessionResult> {
        // Custom actions always get the fixed -6 result.
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
    }

    /**
     * The player must be injected before this runs, because the session is created with it here.
     */
    override fun onCreate() {
        super.onCreate()
        // This service is passed as the callback, so the overrides above answer this session.
        mediaSession =
            MediaSession.Builder(this, player)
                .setId("EPUB_WITH_AUDIO_SERVICE_ID")
                .setCallback(this)
                .build()
    }

    /**
     * The player is released first, then the session, then the service listener is cleared.
     */
    override fun onDestroy() {
        player.release()
        mediaSession.release()
        clearListener()

        super.onDestroy()
    }

    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        // The service stops only when the player is not set to play. Otherwise it keeps running
        // after the task is removed.
        if (!player.playWhenReady) {
            stopSelf()
        }
    }

    /**
     * Every controller gets the same single session, so onCreate must have run before this is
     * called.
     */
    override fun onGetSession(controller: MediaSession.ControllerInfo): MediaSession = mediaSession

    override fun onUpdateNotification(session: MediaSession) {
    }
}
