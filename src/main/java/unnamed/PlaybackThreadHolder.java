/*
 * Shares one playback HandlerThread and its Looper among callers by reference count: the first
 * acquireLooper starts the thread, and the releaseLooper that brings the count to zero quits it.
 * All three fields change only under lock.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

public final class PlaybackThreadHolder {
   public final Object lock = new Object();
   public Looper looper = null;
   public HandlerThread thread = null;
   public int referenceCount = 0;

   public final Looper acquireLooper() {
      synchronized (this.lock) {
         if (this.looper == null) {
            // With no looper, there may be neither a thread nor an outstanding reference.
            StateChecks.check(this.referenceCount == 0 && this.thread == null);
            // -16 is the audio thread priority.
            HandlerThread playbackThread = new HandlerThread("ExoPlayer:Playback", -16);
            this.thread = playbackThread;
            playbackThread.start();
            // getLooper blocks until the started thread has prepared its Looper.
            this.looper = this.thread.getLooper();
         }

         Looper current = this.looper;
         this.referenceCount++;
         return current;
      }
   }

   public final void releaseLooper() {
      synchronized (this.lock) {
         // Each release must match an earlier acquire.
         StateChecks.check(this.referenceCount > 0);
         int remaining = this.referenceCount - 1;
         this.referenceCount = remaining;
         if (remaining == 0) {
            HandlerThread playbackThread = this.thread;
            if (playbackThread != null) {
               playbackThread.quit();
               this.thread = null;
               // Clearing both fields lets the next acquire start a fresh thread.
               this.looper = null;
            }
         }
      }
   }
}
