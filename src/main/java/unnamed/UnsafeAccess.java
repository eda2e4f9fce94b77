/*
 * Wraps a sun.misc.Unsafe instance for raw reads and writes at field and array offsets. Int, long
 * and object access, along with offset and array-layout queries, go straight to Unsafe, while
 * boolean, byte, float and double access is left to subclasses.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
    public final Unsafe unsafe;

    public UnsafeAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int arrayBaseOffset(Class type) {
        return this.unsafe.arrayBaseOffset(type);
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract byte getByte(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    /**
     * The argument order differs from Unsafe: offset comes first here and is swapped when passed
     * on. putInt also takes the offset before the target, unlike putLong and putObject.
     */
    public final int getInt(long offset, Object target) {
        return this.unsafe.getInt(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    public final Object getObject(long offset, Object target) {
        return this.unsafe.getObject(target, offset);
    }

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public final void putInt(long offset, Object target, int value) {
        this.unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public final void putObject(Object target, long offset, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    /**
     * An array element's offset is arrayBaseOffset plus index times arrayIndexScale for the same
     * array class. For example, a base of 16 and a scale of 4 put element 3 at 28.
     */
    public final int arrayIndexScale(Class type) {
        return this.unsafe.arrayIndexScale(type);
    }

    /**
     * Returns the offset that the get and put accessors here expect for this field.
     */
    public final long fieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }
}
