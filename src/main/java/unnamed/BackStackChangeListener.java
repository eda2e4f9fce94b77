/*
 * Callback contract for a back stack change, reported as it starts, as it progresses with back
 * events, and when it commits or is cancelled, plus a plain notice that the stack changed.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface BackStackChangeListener {
    void onBackStackChangeCancelled();

    void onBackStackChangeCommitted(Fragment fragment, boolean z);

    void onBackStackChangeProgressed(BackProgressEvent event);

    void onBackStackChangeStarted(Fragment fragment, boolean z);

    void onBackStackChanged();
}
