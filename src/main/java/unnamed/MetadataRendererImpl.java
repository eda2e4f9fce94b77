/*
 * Renders timed metadata. render reads samples from the stream, decodes each one with a decoder
 * made for the current format, and flattens nested metadata into a single entry list. It holds at
 * most one pending batch until playback reaches that batch's timestamp. A due batch goes to the
 * player, through a Handler on the given looper or directly, and dispatchMetadata writes its
 * entries into the player's playback info and queues listener events. onStreamChanged must run
 * before render so that a decoder and an offset exist.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Format;

import java.util.ArrayList;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

public final class MetadataRendererImpl extends TrackRenderer implements Handler.Callback {
    public final MetadataInputBuffer buffer;
    public BiMap decoder;
    public final ReaderLegacy decoderFactory;
    public final Handler handler;
    public boolean inputEnded;
    public long offsetUs;
    public final PlayerComponentListener output;
    public TimedEntryList pendingEntries;
    public boolean outputReady;
    public long subsampleOffsetUs;

    public MetadataRendererImpl(PlayerComponentListener output, Looper looper) {
        super(5);
        ReaderLegacy factory = ReaderLegacy.DEFAULT;
        this.output = output;
        Handler null_handler = null;
        // A null looper leaves handler null, so due metadata is then dispatched synchronously on
        // the rendering thread.
        if (looper != null) {
            int sdkInt = BuildInfo.sdkInt;
            null_handler = new Handler(looper, this);
        }
        this.handler = null_handler;
        this.decoderFactory = factory;
        this.buffer = new MetadataInputBuffer();
        // This is Long.MIN_VALUE + 1 and marks the offset as unset; adjustTimestamp rejects it
        // until onStreamChanged supplies a real offset.
        this.offsetUs = -9223372036854775807L;
    }

    /**
     * Flattens depth first. An entry whose wrapped format the factory supports is decoded again
     * from its bytes and its children are added in its place, and any other entry is added as is,
     * so the list keeps source order.
     */
    public final void decodeMetadataEntries(TimedEntryList metadata, ArrayList list) {
        int i = 0;
        while (true) {
            MetadataEntry[] entries = metadata.entries;
            if (i >= entries.length) {
                return;
            }
            Format format = entries[i].getFormat();
            ReaderLegacy factory;
            if (format != null && (factory = this.decoderFactory).supportsFormat(format)) {
                // entries wrapping another metadata format are decoded recursively
                BiMap entryDecoder = factory.createDecoder(format);
                byte[] bs = entries[i].getData();
                bs.getClass();
                MetadataInputBuffer buf = this.buffer;
                // Clear, size, copy, then flip: the buffer must be flipped to read mode before
                // decode can see the copied bytes.
                buf.clear();
                buf.ensureSpaceForWrite(bs.length);
                buf.data.put(bs);
                buf.flip();
                TimedEntryList decoded = entryDecoder.decode(buf);
                if (decoded != null) {
                    decodeMetadataEntries(decoded, list);
                }
            } else {
                list.add(entries[i]);
            }
            i++;
        }
    }

    /**
     * Converts stream time to renderer-relative time: with offsetUs at 1,000,000, a timeUs of
     * 1,500,000 becomes 500,000. Both values must be set, or checkArgument throws.
     */
    public final long adjustTimestamp(long timeUs) {
        Assertions.checkArgument(timeUs != -9223372036854775807L);
        Assertions.checkArgument(this.offsetUs != -9223372036854775807L);
        return timeUs - this.offsetUs;
    }

    public final void dispatchMetadata(TimedEntryList metadata) {
        PlayerComponentListener listener = this.output;
        ExoPlayerImpl player = listener.player;
        // The entries are written into a writer seeded from the current playbackInfo, and the
        // rebuilt info then replaces it.
        ByteWriter writer = player.playbackInfo.toWriter();
        int i = 0;
        while (true) {
            MetadataEntry[] entries = metadata.entries;
            if (i >= entries.length) {
                break;
            }
            entries[i].writeTo(writer);
            i++;
        }
        player.playbackInfo = new PlaybackInfo(writer);
        PlaybackInfo info = player.buildPlaybackInfo();
        // Only a changed result updates lastPlaybackInfo and queues event 14. Event 28, which
        // carries the metadata, is queued every time, and flushEvents delivers both.
        boolean equals = info.equals(player.lastPlaybackInfo);
        ListenerSet listeners = player.listeners;
        if (!equals) {
            player.lastPlaybackInfo = info;
            listeners.queueEvent(14, new TaskListenerAdapter(listener, 13));
        }
        listeners.queueEvent(28, new TaskListenerAdapter(metadata, 14));
        listeners.flushEvents();
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.outputReady;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only what 1, which render posts, is expected; any other message type throws.
        if (message.what == 1) {
            dispatchMetadata((TimedEntryList) message.obj);
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void onDisabled() {
        // Dropping the decoder and resetting offsetUs means onStreamChanged must run again before
        // the next render.
        this.pendingEntries = null;
        this.decoder = null;
        this.offsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // A position reset discards the pending batch and reopens input, so reading restarts from
        // the new position.
        this.pendingEntries = null;
        this.inputEnded = false;
        this.outputReady = false;
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, DownloadTask2 mediaPeriodId) {
        Format format = formats[0];
        ReaderLegacy factory = this.decoderFactory;
        // Only the first format of the new stream picks the decoder.
        this.decoder = factory.createDecoder(format);
        TimedEntryList metadata = this.pendingEntries;
        if (metadata != null) {
            long presentationTimeUs = metadata.presentationTimeUs;
            // Rebases the pending batch from the old offset to the new one. For example, time 700
            // with old offset 200 and new offset 500 gives 400, which keeps the same stream time
            // of 900.
            long newPresentationTimeUs = presentationTimeUs + this.offsetUs - offsetUs;
            if (presentationTimeUs != newPresentationTimeUs) {
                metadata = new TimedEntryList(newPresentationTimeUs, metadata.entries);
            }
            this.pendingEntries = metadata;
        }
        this.offsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean keepRendering = true;
        // The loop continues while each pass delivers a batch, so several due batches can go out
        // in one render call.
        while (keepRendering) {
            boolean ended = this.inputEnded;
            // A new sample is read only when nothing is pending, which keeps at most one batch
            // buffered at a time.
            if (!ended && this.pendingEntries == null) {
                MetadataInputBuffer buf = this.buffer;
                buf.clear();
                FormatHolder holder = this.formatHolder;
                holder.clear();
                int result = this.readSource(holder, buf, 0);
                // -4 is the branch that consumes the buffer's contents and -5 the one that reads
                // holder.format. Any other result changes nothing here, and only the pending check
                // below runs.
                if (result == -4) {
                    if (buf.getFlag(4)) {
                        this.inputEnded = true;
                    } else if (buf.timeUs >= this.lastResetPositionUs) {
                        buf.subsampleOffsetUs = this.subsampleOffsetUs;
                        buf.flip();
                        BiMap entryDecoder = this.decoder;
                        int sdkInt = BuildInfo.sdkInt;
                        TimedEntryList metadata = entryDecoder.decode(buf);
                        if (metadata != null) {
                            ArrayList list = new ArrayList(metadata.entries.length);
                            decodeMetadataEntries(metadata, list);
                            // An empty flattened list creates no batch, so nothing is dispatched
                            // for that sample.
                            if (!list.isEmpty()) {
                                this.pendingEntries = new TimedEntryList(adjustTimestamp(buf.timeUs), (MetadataEntry[]) list.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    Format format = holder.format;
                    format.getClass();
                    this.subsampleOffsetUs = format.subsampleOffsetUs;
                }
            }
            TimedEntryList metadata2 = this.pendingEntries;
            // A batch is due once its adjusted time is at or before the adjusted position. A later
            // batch ends the loop and waits for a later render call.
            if (metadata2 == null || metadata2.presentationTimeUs > adjustTimestamp(positionUs)) {
                keepRendering = false;
            } else {
                TimedEntryList metadata3 = this.pendingEntries;
                Handler handler = this.handler;
                if (handler != null) {
                    // With a handler, the batch reaches handleMessage on the looper's thread;
                    // without one, it is dispatched here before pendingEntries is cleared.
                    handler.obtainMessage(1, metadata3).sendToTarget();
                } else {
                    dispatchMetadata(metadata3);
                }
                this.pendingEntries = null;
                keepRendering = true;
            }
            // The renderer reports ended only once input has ended and the last batch has gone
            // out.
            if (this.inputEnded && this.pendingEntries == null) {
                this.outputReady = true;
            }
        }
    }

    @Override
    public final int supportsFormat(Format format) {
        if (this.decoderFactory.supportsFormat(format)) {
            // A supported format reports 4 when cryptoType is 0 and 2 otherwise, packed with the
            // remaining fields at 0. An unsupported format packs 0.
            return ComposeNodeSetup.packCapabilities(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        }
        return ComposeNodeSetup.packCapabilities(0, 0, 0, 0);
    }
}
