/*
 * Wraps an InputStream and records network response metrics while it is consumed: the timer value
 * at the first read or skip becomes the response-initiated time, each byte count adds to the
 * payload size, and end of stream or close sets the completed time and builds the metrics. The
 * value -1 marks a field not yet set, and every I/O failure is reported through the metrics before
 * it is rethrown.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.io.IOException;
import java.io.InputStream;

public final class MetricsInputStream extends InputStream implements AutoCloseable {
   public final InputStream inputStream;
   public final NetworkMetricsBuilder networkMetrics;
   public final Timer timer;
   /**
    * -1 until the first count arrives, so having no count at all stays distinct from a count of
    * zero.
    */
   public long bytesRead = -1L;
   /**
    * Starts from the value already in the metrics builder and is set by the first read or skip
    * only if that value is -1.
    */
   public long timeToResponseUs;
   /**
    * Set once, at the first end of stream, a zero-length skip of a nonzero request, or close,
    * whichever comes first.
    */
   public long endTimeUs = -1L;

   public MetricsInputStream(InputStream inputStream, NetworkMetricsBuilder networkMetrics, Timer timer) {
      this.timer = timer;
      this.inputStream = inputStream;
      this.networkMetrics = networkMetrics;
      this.timeToResponseUs = ((NetworkRequestMetric) networkMetrics.builder.instance).getTimeToResponseInitiatedUs();
   }

   /**
    * Treats -1 as empty: adding 5 gives 5, then adding 3 gives 8; adding 0 to -1 gives 0.
    */
   public final void addBytesRead(long bytesRead) {
      long current = this.bytesRead;
      if (current == -1L) {
         this.bytesRead = bytesRead;
      } else {
         this.bytesRead = current + bytesRead;
      }
   }

   @Override
   public final int available() throws IOException {
      // A failure here records the completed time and logs the metrics as an error before
      // rethrowing; a successful call records nothing.
      try {
         return this.inputStream.available();
      } catch (IOException e) {
         long now = this.timer.a();
         NetworkMetricsBuilder metrics = this.networkMetrics;
         metrics.setTimeToResponseCompletedMicros(now);
         NetworkMetricsUtils.logError(metrics);
         throw e;
      }
   }

   @Override
   public final void close() throws IOException {
      NetworkMetricsBuilder metrics = this.networkMetrics;
      Timer timer = this.timer;
      long now = timer.a();
      // An end time already taken at end of stream is kept, so close only fills it in when the
      // stream was not read to the end.
      if (this.endTimeUs == -1L) {
         this.endTimeUs = now;
      }

      try {
         this.inputStream.close();
         long bytes = this.bytesRead;
         if (bytes != -1L) {
            metrics.setResponsePayloadBytes(bytes);
         }

         // Writes the response-initiated time back, with copyOnWrite first so the builder holds
         // its own message before the setter runs.
         long responseTime = this.timeToResponseUs;
         if (responseTime != -1L) {
            GeneratedMessageLite.Builder builder = metrics.builder;
            builder.copyOnWrite();
            ((NetworkRequestMetric) builder.instance).setTimeToResponseInitiatedUs(responseTime);
         }

         metrics.setTimeToResponseCompletedMicros(this.endTimeUs);
         metrics.build();
      } catch (IOException e) {
         CommonUtils2.recordTimerMetrics(timer, metrics, metrics);
         throw e;
      }
   }

   @Override
   public final void mark(int readLimit) {
      this.inputStream.mark(readLimit);
   }

   @Override
   public final boolean markSupported() {
      return this.inputStream.markSupported();
   }

   @Override
   public final int read() throws IOException {
      Timer timer = this.timer;
      NetworkMetricsBuilder metrics = this.networkMetrics;

      try {
         int result = this.inputStream.read();
         long now = timer.a();
         // Only the first read or skip sets the response-initiated time; later calls leave it.
         if (this.timeToResponseUs == -1L) {
            this.timeToResponseUs = now;
         }

         // At end of stream the first -1 sets the end time and builds the metrics; later -1
         // results return without building again.
         if (result == -1 && this.endTimeUs == -1L) {
            this.endTimeUs = now;
            metrics.setTimeToResponseCompletedMicros(now);
            metrics.build();
            return result;
         }
         if (result == -1) {
            return result;
         }
         // The single-byte read counts exactly one byte, since result is a byte value here, not a
         // count.
         this.addBytesRead(1L);
         metrics.setResponsePayloadBytes(this.bytesRead);
         return result;
      } catch (IOException e) {
         CommonUtils2.recordTimerMetrics(timer, metrics, metrics);
         throw e;
      }
   }

   @Override
   public final void reset() throws IOException {
      try {
         this.inputStream.reset();
      } catch (IOException e) {
         long now = this.timer.a();
         NetworkMetricsBuilder metrics = this.networkMetrics;
         metrics.setTimeToResponseCompletedMicros(now);
         NetworkMetricsUtils.logError(metrics);
         throw e;
      }
   }

   @Override
   public final long skip(long count) throws IOException {
      Timer timer = this.timer;
      NetworkMetricsBuilder metrics = this.networkMetrics;

      try {
         long skipped = this.inputStream.skip(count);
         long now = timer.a();
         if (this.timeToResponseUs == -1L) {
            this.timeToResponseUs = now;
         }

         // A request for bytes that skips none counts as end of stream and sets the completed time
         // without building; skip(0) returning 0 falls through instead and adds 0.
         if (skipped == 0L && count != 0L && this.endTimeUs == -1L) {
            this.endTimeUs = now;
            metrics.setTimeToResponseCompletedMicros(now);
            return skipped;
         }
         this.addBytesRead(skipped);
         metrics.setResponsePayloadBytes(this.bytesRead);
         return skipped;
      } catch (IOException e) {
         CommonUtils2.recordTimerMetrics(timer, metrics, metrics);
         throw e;
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      Timer timer = this.timer;
      NetworkMetricsBuilder metrics = this.networkMetrics;

      try {
         int result = this.inputStream.read(buffer, offset, length);
         long now = timer.a();
         if (this.timeToResponseUs == -1L) {
            this.timeToResponseUs = now;
         }

         if (result == -1 && this.endTimeUs == -1L) {
            this.endTimeUs = now;
            metrics.setTimeToResponseCompletedMicros(now);
            metrics.build();
            return result;
         }
         if (result == -1) {
            return result;
         }
         this.addBytesRead(result);
         metrics.setResponsePayloadBytes(this.bytesRead);
         return result;
      } catch (IOException e) {
         CommonUtils2.recordTimerMetrics(timer, metrics, metrics);
         throw e;
      }
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      Timer timer = this.timer;
      NetworkMetricsBuilder metrics = this.networkMetrics;

      try {
         int result = this.inputStream.read(buffer);
         long now = timer.a();
         if (this.timeToResponseUs == -1L) {
            this.timeToResponseUs = now;
         }

         if (result == -1 && this.endTimeUs == -1L) {
            this.endTimeUs = now;
            metrics.setTimeToResponseCompletedMicros(now);
            metrics.build();
            return result;
         }
         if (result == -1) {
            return result;
         }
         this.addBytesRead(result);
         metrics.setResponsePayloadBytes(this.bytesRead);
         return result;
      } catch (IOException e) {
         CommonUtils2.recordTimerMetrics(timer, metrics, metrics);
         throw e;
      }
   }
}
