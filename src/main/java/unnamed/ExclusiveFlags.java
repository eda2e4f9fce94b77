package unnamed;

/**
 * A pair of booleans - where at most one can be true - together with a status.
 */
public class ExclusiveFlags {
    public static final FlagPair DEFAULT = new FlagPair(false, false, FlagStatus.PRESENT);

    static {
        // Instances built here are discarded; only the exclusivity check runs.
        new ExclusiveFlags(true, false, FlagStatus.PRESENT);
        new ExclusiveFlags(false, true, FlagStatus.PRESENT);
    }

    public final boolean first;
    public final boolean second;
    public final FlagStatus status;
    public ExclusiveFlags(boolean first, boolean second, FlagStatus status) {
        this.first = first;
        this.second = second;
        this.status = status;
        // Fields are assigned before the check, but the constructor still fails when both flags
        // are true.
        if (first && second) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    };
}
