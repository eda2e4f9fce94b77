/*
 * A single fixed event named nx_usr_gave_push_consent that carries no attributes and is used
 * through INSTANCE.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class GavePushConsent implements NamedAttributes {
    public static final GavePushConsent INSTANCE = new GavePushConsent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on type, so every instance equals INSTANCE. The constant hashCode
        // is consistent with that.
        return other instanceof GavePushConsent;
    }

    @Override
    public int hashCode() {
        return -521845605;
    }

    @Override
    public String toString() {
        return "GavePushConsent";
    }

    @Override
    public Map getAttributes() {
        return MapsKt.emptyMap();
    }

    @Override
    public String getName() {
        return "nx_usr_gave_push_consent";
    }
}
