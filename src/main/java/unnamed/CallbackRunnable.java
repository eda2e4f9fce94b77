/*
 * Delivers one media load event later, as a Runnable. When run, it reads the session listener from
 * the owning controller at that moment and unpacks an index and a period key from the pair. It
 * then forwards both, with the stored callback, to the collector.
 */
package unnamed;

import android.util.Pair;

public final class CallbackRunnable implements Runnable {

  public final int kind;
  public final Controller owner;
  public final Pair pair;
  public final Callback3 listener;

  public CallbackRunnable(Controller owner, Pair pair, Callback3 listener, int t) {
    this.kind = t;
    this.owner = owner;
    this.pair = pair;
    this.listener = listener;
  }

  @Override
  public final void run() {
        // Kind 0 reports a load, and every other value reports a discard.
        switch (kind) {
            case 0: {
                // The listener is looked up at run time, not at construction, and must be an
                // EventCollector or the cast throws.
                Listener target = owner.session.listener;
                // Unboxing fails with NullPointerException if the pair's first element is null.
                int index = (Integer) pair.first;
                MediaPeriodKey key = (MediaPeriodKey) pair.second;
                ((EventCollector) target).onDataLoaded(index, key, listener);
                break;
            }
            default: {
                Listener target = owner.session.listener;
                int index = (Integer) pair.first;
                MediaPeriodKey key = (MediaPeriodKey) pair.second;
                ((EventCollector) target).onDataDiscarded(index, key, listener);
                break;
            }
        }
  }

}
