/*
 * Memory accessor over sun.misc.Unsafe that sends boolean and byte access through aligned or
 * unaligned helpers, chosen by a shared flag, and builds float and double access on top of int and
 * long access.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        boolean isAligned;
        // The helper is picked on every call from MemoryAccess.aligned rather than once at
        // construction.
        isAligned = MemoryAccess.aligned;
        if (isAligned) {
            return MemoryAccess.getBooleanAligned(offset, target);
        }
        return MemoryAccess.getBooleanUnaligned(offset, target);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        // Doubles travel as their 64-bit pattern, so negative zero survives a put and get, while
        // NaN values are stored in the canonical form doubleToLongBits produces.
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        boolean isAligned;
        isAligned = MemoryAccess.aligned;
        if (isAligned) {
            // True is stored as byte 1 and false as byte 0.
            MemoryAccess.putByteAligned(target, offset, (byte) (value ? 1 : 0));
        } else {
            MemoryAccess.putByteUnaligned(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        boolean isAligned;
        isAligned = MemoryAccess.aligned;
        if (isAligned) {
            MemoryAccess.putByteAligned(target, offset, value);
        } else {
            MemoryAccess.putByteUnaligned(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(offset, target, Float.floatToIntBits(value));
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        // Reports no unaligned-access support regardless of the aligned flag.
        return false;
    }
}
