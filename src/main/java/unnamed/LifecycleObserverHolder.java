/*
 * A marker type: a DefaultLifecycleObserver that adds no members of its own.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleObserverHolder extends DefaultLifecycleObserver {
}
