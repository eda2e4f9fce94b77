package unnamed;

/**
 * Returns a timestamp adjusted from the given one.
 */
public interface DateAdjuster {
    Timestamp3 adjustInto(Timestamp3 timestamp);
}
