/*
 * Declares setters for a block, a range, and a range paired with a float fraction.
 */
package unnamed;

public interface IntValueSink {

    void setBlock(int block);

    void setRange(int range);

    void setScaledValue(int range, float fraction);
}
