package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel that destroys all of its entries and empties its array when cleared.
 */
public class ListenerViewModel extends ViewModel {
    /**
     * Shared factory instance.
     */
    public static final ViewModelFactory4 SENTINEL = new ViewModelFactory4();

    public final SparseArrayCompat listeners = new SparseArrayCompat();
    public boolean cleared = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        SparseArrayCompat listeners = this.listeners;
        final int size = listeners.size();
        // Every entry is destroyed before the array is emptied, so no entry is dropped
        // undestroyed.
        for (int i = 0; i < size; i++) {
            ((ManagedEntry) listeners.valueAt(i)).destroy();
        }
        // empty the array in place
        int count = listeners.size;
        Object[] values = listeners.values;
        // Values are nulled so the cleared array no longer holds references to the destroyed
        // entries.
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        listeners.size = 0;
        // Emptied array has no deleted slots, so nothing is left to compact.
        listeners.garbage = false;
    }
}
