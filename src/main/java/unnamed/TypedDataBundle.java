/*
 * MenuWrapper built from a Bundle and a type string that rejects an empty type with
 * IllegalArgumentException.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public class TypedDataBundle extends MenuWrapper {

    public TypedDataBundle(Bundle bundle, String str) {
        super(bundle, str);
        Intrinsics.checkNotNullParameter(bundle, "data");
        // The superclass constructor has already run with these arguments before this check.
        if (str.length() <= 0) {
            throw new IllegalArgumentException("type should not be empty");
        }
    }
}
