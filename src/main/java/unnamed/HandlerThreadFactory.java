/*
 * Creates new, unstarted Android HandlerThreads named from key and a prefix. initializationOrder
 * picks the prefix: 0 gives the async adapter name, and any other value gives the queueing thread
 * name.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ThreadSupplier {

  public final int initializationOrder;
  public final int key;

  public HandlerThreadFactory(int key, int initializationOrder) {
    this.initializationOrder = initializationOrder;
    this.key = key;
  }

  @Override
  public final Object get() {
    switch (initializationOrder) {
      case 0:
        return new HandlerThread(ThreadNames.format(key, "ExoPlayer:MediaCodecAsyncAdapter:"));
      default:
        return new HandlerThread(
                ThreadNames.format(key, "ExoPlayer:MediaCodecQueueingThread:"));
    }
  }
}
