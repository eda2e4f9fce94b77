/*
 * Immutable triple of ints with value semantics. Two instances are equal when x, y and z all
 * match, and the hash combines them with factor 31.
 */
package unnamed;

public final class MotionVector {
    public final int x;
    public final int y;
    public final int z;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotionVector)) {
            return false;
        }
        MotionVector motionVector = (MotionVector) other;
        return this.x == motionVector.x && this.y == motionVector.y && this.z == motionVector.z;
    }

    @Override
    public final int hashCode() {
        // For example, (1, 2, 3) hashes to (1*31 + 2)*31 + 3 = 1026.
        return (((Integer.hashCode(this.x) * 31) + Integer.hashCode(this.y)) * 31) + Integer.hashCode(this.z);
    }

    @Override
    public final String toString() {
        // For example, (1, 2, 3) prints as MotionVector(x=1, y=2, z=3).
        return "MotionVector(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ')';
    }

    public MotionVector(int i, int i2, int i3) {
        this.x = i;
        this.y = i2;
        this.z = i3;
    }
}
