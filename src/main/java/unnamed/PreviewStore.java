/*
 * Wraps a DataStore and builds per-book preference keys. Every constructor mode stores the same
 * non-null DataStore.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewStore {
    public final DataStore dataStore;

    public PreviewStore(DataStore dataStore, int mode) {
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(dataStore, "dataStore");
                this.dataStore = dataStore;
                return;
            default:
                Intrinsics.checkNotNullParameter(dataStore, "dataStore");
                this.dataStore = dataStore;
                return;
        }
    }

    /**
     * Builds a boolean key from a fixed prefix plus bookId, so each book id gets its own key. For
     * example, 42 gives has_completed_book_preview_42.
     */
    public static final Preferences.Key completedBookPreviewKey(PreviewStore previewStore, long bookId) {
        return PreferencesKeys.booleanKey("has_completed_book_preview_" + bookId);
    }
}
