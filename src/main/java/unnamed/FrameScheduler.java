/*
 * Drains queued video frames to a listener, asking a FrameSink, for the timestamp at the head,
 * whether to render now, render at a scheduled time, drop, retry or stop. Side tables keyed by
 * presentation time supply stream position changes and new frame sizes; a new size updates the
 * published raw video format before the frame is delivered. Each rendered or dropped frame
 * consumes one entry of the delegate's pending queue.
 */
package unnamed;

import android.os.SystemClock;

import java.util.NoSuchElementException;

public final class FrameScheduler {
   public final LongArrayMap formats;
   public long lastPosition;
   public final ObjectHolder output;
   public final LongQueue queue;
   public final FrameSink sink;
   public long startTime;
   public final TimestampBuffer timestampBuffer;
   public final LongArrayMap timestamps;
   public FrameSize videoSize;

   public FrameScheduler(ObjectHolder output, FrameSink sink) {
      this.output = output;
      this.sink = sink;
      this.timestampBuffer = new TimestampBuffer();
      this.formats = new LongArrayMap();
      this.timestamps = new LongArrayMap();
      this.queue = new LongQueue();
      this.startTime = -9223372036854775807L;
      this.videoSize = FrameSize.NONE;
   }

   /**
    * Runs until the queue is empty or the sink answers 5; positionUs and elapsedRealtimeUs go
    * unchanged to every decide call.
    */
   public final void drainQueue(long positionUs, long elapsedRealtimeUs) {
      FrameSink sink = this.sink;
      LongQueue queue = this.queue;

      while(true) {
         int size = queue.size;
         if (size == 0) {
            return;
         }

         if (size == 0) {
            throw new NoSuchElementException();
         }

         long presentationTime = queue.values[queue.head];
         // A recorded position that differs from lastPosition is stored and the sink is notified
         // with 2 before deciding, so decide sees the new position.
         Long position = (Long)this.timestamps.get(presentationTime);
         if (position != null && position != this.lastPosition) {
            this.lastPosition = position;
            sink.notifyChanged(2);
         }

         int decision = sink.decide(presentationTime, positionUs, elapsedRealtimeUs, this.lastPosition, false, false, this.timestampBuffer);
         ObjectHolder output = this.output;
         FrameDelegate delegate = (FrameDelegate)output.secondary;
         // 0 and 1 render the frame and 2 and 3 drop it; the other values are handled first.
         if (decision != 0 && decision != 1) {
            if (decision != 2 && decision != 3) {
               // 4: look at the queue again, 5: stop without error
               if (decision == 4) {
                  continue;
               }

               if (decision != 5) {
                  throw new IllegalStateException(String.valueOf(decision));
               }

               return;
            }

            // A dropped frame still leaves the queue and one pending entry, and a FrameOutputTask
            // with 1 is posted on the delegate's executor.
            queue.poll();
            delegate.executor.execute(new FrameOutputTask(output, 1));
            Object pendingItem = delegate.pending.remove();
            pendingItem.getClass();
            continue;
         }

         // 0 releases at once with System.nanoTime(); 1 uses the offset the sink wrote into
         // timestampBuffer.
         boolean renderNow;
         if (decision == 0) {
            renderNow = true;
         } else {
            renderNow = false;
         }

         long frameTime = queue.poll();
         int notify = 0;
         FrameSize frameSize = (FrameSize)this.formats.get(frameTime);
         // A new size replaces the output format with a raw video format that carries its width
         // and height; NONE and repeats are ignored.
         if (frameSize != null && !frameSize.equals(FrameSize.NONE) && !frameSize.equals(this.videoSize)) {
            this.videoSize = frameSize;
            FormatBuilder builder = new FormatBuilder();
            builder.width = frameSize.width;
            builder.height = frameSize.height;
            builder.sampleMimeType = StringUtil2.normalizeMimeType("video/raw");
            output.primary = new androidx.media3.common.b(builder);
            delegate.executor.execute(new IndexedTask(22, output, frameSize));
         }

         long offset = 0L;
         if (!renderNow) {
            offset = this.timestampBuffer.offset;
         }

         // notify is set only when the sink was not already in state 3.
         if (sink.state != 3) {
            notify = 1;
         }

         sink.state = 3;
         sink.clock.getClass();
         sink.lastUpdate = BuildInfo.convertTime(SystemClock.elapsedRealtime());
         if (notify != 0) {
            delegate.getClass();
         }

         androidx.media3.common.b format = (androidx.media3.common.b)output.primary;
         // Before any size has been seen, frames go out with a format built from an empty
         // FormatBuilder.
         if (format == null) {
            FormatBuilder builder = new FormatBuilder();
            format = new androidx.media3.common.b(builder);
         }

         delegate.clock.getClass();
         delegate.frameListener.onFrame(frameTime, renderNow ? System.nanoTime() : offset, format, null);
         Object released = delegate.pending.remove();
         released.getClass();
         continue;
      }
   }
}
