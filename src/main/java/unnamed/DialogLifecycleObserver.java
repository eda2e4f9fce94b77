/*
 * A lifecycle observer that passes each lifecycle event and its owner to DialogHostKt.c, along
 * with the back stack entry, entry list and save flag captured at construction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;

import java.util.List;

public final class DialogLifecycleObserver implements LifecycleEventObserver {
    public final boolean save;
    public final List entries;
    public final NavBackStackEntry entry;

    public DialogLifecycleObserver(NavBackStackEntry entry, List list, boolean save) {
        this.save = save;
        entries = list;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The three fields never change after construction, so every event is passed with the same
        // entry, list and flag.
        DialogHostKt.c(save, entries, entry, owner, event);
    }
}
