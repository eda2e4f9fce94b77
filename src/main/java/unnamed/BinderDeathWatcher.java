/*
 * Abstract binder death recipient with a public owner field; its final binderDied callback does
 * nothing.
 */
package unnamed;

import android.os.IBinder;

public abstract class BinderDeathWatcher implements IBinder.DeathRecipient {
  public DeathWatcherTarget owner;

  public BinderDeathWatcher() {
    new DeathWatcherHandle(this);
  }

  @Override
  public final void binderDied() {
  }
}
