/*
 * Wraps an Android Bundle so that two wrappers compare by contents: same size, same keys and equal
 * values for each key. EMPTY is a shared instance around an empty bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Set;

public final class SavedBundle implements Parcelable2 {
    public static final SavedBundle EMPTY = new SavedBundle(new Bundle());
    public final Bundle bundle;

    public SavedBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SavedBundle)) {
            return false;
        }
        Bundle bundle = ((SavedBundle) obj).bundle;
        Bundle bundle2 = this.bundle;
        // A null bundle equals only another wrapper whose bundle is also null.
        if (bundle2 == null || bundle == null) {
            return bundle2 == bundle;
        }
        // Equal sizes plus containment in one direction imply equal key sets, so no reverse check
        // is needed.
        if (bundle2.size() != bundle.size()) {
            return false;
        }
        Set<String> keySet = bundle2.keySet();
        if (!keySet.containsAll(bundle.keySet())) {
            return false;
        }
        for (String key : keySet) {
            // Each value pair is compared through CommonUtils.equalsNullable, one key at a time.
            if (!CommonUtils.equalsNullable(bundle2.get(key), bundle.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes by the Bundle's key set, so instances that compare equal hash the same.
        return Arrays.hashCode(new Object[]{this.bundle == null ? null : this.bundle.keySet()});
    }
}
