/*
 * Holds a single SparseArray, created with the object and never replaced.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final SparseArray entries = new SparseArray();
}
