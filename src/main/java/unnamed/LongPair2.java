/*
 * Carries the two longs of a LongPair through Java serialization. writeExternal and readExternal
 * move high and then low, and readResolve turns the object that was read back into a LongPair.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import kotlin.jvm.internal.Intrinsics;

public final class LongPair2 implements Externalizable {
    public long high;
    public long low;

    public LongPair2(long high, long low) {
        this.high = high;
        this.low = low;
    }

    /**
     * Externalizable deserialization needs this public no-argument constructor; readExternal fills
     * the fields afterwards.
     */
    public LongPair2() {
        this(0L, 0L);
    }

    private final Object readResolve() {
        long high = this.high;
        final long low = this.low;
        Object o;
        // An all-zero pair resolves to the shared LongPair.ZERO instead of a new object.
        if (high == 0L && low == 0L) {
            o = LongPair.ZERO;
        }
        else {
            o = new LongPair(high, low);
        }
        return o;
    }

    @Override
    public final void readExternal(final ObjectInput objectInput) throws IOException {
        Intrinsics.checkNotNullParameter(objectInput, "input");
        this.high = objectInput.readLong();
        this.low = objectInput.readLong();
    }

    @Override
    public final void writeExternal(final ObjectOutput objectOutput) throws IOException {
        Intrinsics.checkNotNullParameter(objectOutput, "output");
        objectOutput.writeLong(this.high);
        objectOutput.writeLong(this.low);
    }
}
