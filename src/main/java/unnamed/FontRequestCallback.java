/*
 * Receives a typeface request's outcome: an int failure code, or the retrieved Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public abstract void onTypefaceRequestFailed(int i);

    public abstract void onTypefaceRetrieved(Typeface typeface, boolean z);
}
