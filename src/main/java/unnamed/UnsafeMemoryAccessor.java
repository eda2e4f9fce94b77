/*
 * Byte, boolean, float and double access on an object at a raw offset, built on UnsafeHelper's
 * byte primitives and on the int and long accessors inherited from UnsafeAccess. Each byte
 * operation picks the big- or little-endian helper by reading UnsafeHelper.bigEndian at call time.
 * Floats and doubles are stored as their raw bit patterns through the int and long accessors, so
 * reads and writes of the same offset round-trip. Reads take the offset first and the target
 * second, while writes take the target first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccess {
    /**
     * Stored, but both switch branches in every method run identical code, so any value behaves
     * the same as 0.
     */
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public void writeByte(Object target, long offset, byte value) {
        switch (variant) {
            case 0:
                if (UnsafeHelper.bigEndian) {
                    UnsafeHelper.putByteBigEndian(target, offset, value);
                } else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value);
                }
                return;
            default:
                if (UnsafeHelper.bigEndian) {
                    UnsafeHelper.putByteBigEndian(target, offset, value);
                } else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value);
                }
                return;
        }
    }

    @Override
    public boolean readBoolean(long offset, Object target) {
        switch (variant) {
            case 0:
                // A boolean is read as one byte; any non-zero byte yields true, not only 1.
                return !UnsafeHelper.bigEndian ? UnsafeHelper.getByteLittleEndian(offset, target) != 0 : UnsafeHelper.getByteBigEndian(offset, target) != 0;
            default:
                return !UnsafeHelper.bigEndian ? UnsafeHelper.getByteLittleEndian(offset, target) != 0 : UnsafeHelper.getByteBigEndian(offset, target) != 0;
        }
    }

    @Override
    public double readDouble(long offset, Object target) {
        switch (variant) {
            case 0:
                // Reinterprets the eight bytes from readLong as IEEE 754 bits; e.g. the bits
                // 0x3FF0000000000000 read back as 1.0.
                return Double.longBitsToDouble(readLong(offset, target));
            default:
                return Double.longBitsToDouble(readLong(offset, target));
        }
    }

    @Override
    public void writeDouble(Object target, long offset, double value) {
        switch (variant) {
            case 0:
                // doubleToLongBits maps every NaN to one canonical pattern, so a NaN's payload
                // bits are not kept.
                writeLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                writeLong(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public float readFloat(long offset, Object target) {
        switch (variant) {
            case 0:
                // E.g. int bits 0x3F800000 read back as 1.0f, the value writeFloat stores for
                // 1.0f.
                return Float.intBitsToFloat(readInt(offset, target));
            default:
                return Float.intBitsToFloat(readInt(offset, target));
        }
    }

    @Override
    public void writeFloat(Object target, long offset, float value) {
        switch (variant) {
            case 0:
                // writeInt takes the offset before the target, the reverse of this method's own
                // parameter order.
                writeInt(offset, target, Float.floatToIntBits(value));
                return;
            default:
                writeInt(offset, target, Float.floatToIntBits(value));
                return;
        }
    }

    @Override
    public void writeBoolean(Object target, long offset, boolean value) {
        switch (variant) {
            case 0:
                if (UnsafeHelper.bigEndian) {
                    // true is stored as byte 1 and false as byte 0, which readBoolean turns back
                    // into the same value.
                    UnsafeHelper.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                } else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                }
                return;
            default:
                if (UnsafeHelper.bigEndian) {
                    UnsafeHelper.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                } else {
                    UnsafeHelper.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                }
                return;
        }
    }

    @Override
    public byte readByte(long offset, Object target) {
        switch (variant) {
            case 0:
                // The byte is returned as read, with no conversion; only the helper choice depends
                // on UnsafeHelper.bigEndian.
                return UnsafeHelper.bigEndian ? UnsafeHelper.getByteBigEndian(offset, target) : UnsafeHelper.getByteLittleEndian(offset, target);
            default:
                return UnsafeHelper.bigEndian ? UnsafeHelper.getByteBigEndian(offset, target) : UnsafeHelper.getByteLittleEndian(offset, target);
        }
    }
}
