/*
 * A key type with no fields: every instance equals every other instance and shares one fixed hash
 * code, so all instances act as a single map key.
 */
package unnamed;

public final class ZeroFloatKey {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ZeroFloatKey.class == object.getClass()) {
            ZeroFloatKey key = (ZeroFloatKey) object;
            // both sides hold the constant 0.0F
            return Float.compare(0.0F, 0.0F) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0F) + 16337;
    }
}
