/*
 * Chooses a WindowBoundsProvider implementation for the running Android SDK level, checking the
 * highest threshold first.
 */
package unnamed;

import android.os.Build;

public final class ReaderSelector {
    public static final ReaderSelector INSTANCE = new ReaderSelector();
    public static final String TAG;

    static {
        TAG = WindowBoundsProvider.class.getSimpleName();
    }

    public static WindowBoundsProvider selectImplementation() {

        WindowBoundsProvider result;

        // The checks go in descending order: 30 and up, 29, 28, then 24 to 27, else the legacy
        // reader; e.g. SDK 26 gets ReaderApi24.
        if (Build.VERSION.SDK_INT >= 30) {
            result = ReaderApi30.INSTANCE;
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                result = ReaderApi29.INSTANCE;
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    result = ReaderApi28.INSTANCE;
                } else {
                    if (Build.VERSION.SDK_INT >= 24) {
                        result = ReaderApi24.INSTANCE;
                    } else {
                        result = ReaderLegacy.INSTANCE;
                    }

                }
            }

        }

        return result;

    }
}
