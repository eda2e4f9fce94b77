/*
 * Success result carrying output Data, compared and hashed by that Data alone.
 */
package unnamed;

import androidx.work.Data;

public final class AM1 extends BM1 {
    public final Data a;

    /**
     * Without arguments, the shared Data.c instance is used as the output.
     */
    public AM1() {
        this(Data.c);
    }

    public AM1(Data data) {
        this.a = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && object.getClass() == AM1.class) {
            AM1 other = (AM1)object;
            return this.a.equals(other.a);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the class name's hash times 31 to the data hash, consistent with equals, which
        // needs the exact class and equal data.
        return this.a.hashCode() + AM1.class.getName().hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.a + "}";
    }
}
