package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds an activity's view-model creation extras for as long as its retained component lives; the
 * Hilt activity bases fill it in onCreate and clear it in onDestroy.
 */
public final class CreationExtrasHolder {
    public CreationExtras extras;

    public CreationExtrasHolder(CreationExtras extras) {
        this.extras = extras;
    }
}
