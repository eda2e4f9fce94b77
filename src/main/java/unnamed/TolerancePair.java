/*
 * Holds two non-negative tolerances that form a window from candidate minus the lower tolerance to
 * candidate plus the upper one. It picks which of two neighbouring values falls inside that
 * window. The bounds saturate at the long limits instead of wrapping on overflow. NONE, with both
 * tolerances zero, makes clampToTolerance return the candidate unchanged.
 */
package unnamed;

public final class TolerancePair {
    public static final TolerancePair NONE = new TolerancePair(0, 0);
    public final long minusTolerance;
    public final long plusTolerance;

    static {
        new TolerancePair(Long.MAX_VALUE, Long.MAX_VALUE);
        new TolerancePair(Long.MAX_VALUE, 0L);
        new TolerancePair(0L, Long.MAX_VALUE);
    }

    public TolerancePair(long minusTolerance, long plusTolerance) {
        // Negative tolerances fail these argument checks.
        Assertions.checkArgument(minusTolerance >= 0);
        Assertions.checkArgument(plusTolerance >= 0);
        this.minusTolerance = minusTolerance;
        this.plusTolerance = plusTolerance;
    }

    /**
     * Returns the neighbour that lies inside the window. If both lie inside, it returns the closer
     * one, and previousCandidate on a tie. For example, candidate 100, minus 10 and plus 20 give
     * the window 90 to 120; previous 95 and next 115 are both inside, at distances 5 and 15, so 95
     * is returned.
     */
    public final long clampToTolerance(long candidate, long previousCandidate, long nextCandidate) {
        long minus = this.minusTolerance;
        long plus = this.plusTolerance;
        if (minus == 0 && plus == 0) {
            return candidate;
        }
        boolean prevCandidateInRange;
        boolean nextCandidateInRange;
        long startWithMinusTolerance;
        long endWithPlusTolerance;

        int sdkInt = BuildInfo.SDK_INT;
        // saturate on overflow
        startWithMinusTolerance = candidate - minus;
        // Subtraction overflowed only when the operands have different signs and the result's sign
        // differs from candidate. For example, Long.MIN_VALUE + 5 minus 10 wraps to a positive
        // value and is clamped to Long.MIN_VALUE.
        if (((candidate ^ minus) & (candidate ^ startWithMinusTolerance)) < 0) {
            startWithMinusTolerance = Long.MIN_VALUE;
        }
        endWithPlusTolerance = candidate + plus;
        // Addition overflowed only when the result's sign differs from the signs of both operands.
        if (((candidate ^ endWithPlusTolerance) & (plus ^ endWithPlusTolerance)) < 0) {
            endWithPlusTolerance = Long.MAX_VALUE;
        }

        prevCandidateInRange = startWithMinusTolerance <= previousCandidate && previousCandidate <= endWithPlusTolerance;
        nextCandidateInRange = startWithMinusTolerance <= nextCandidate && nextCandidate <= endWithPlusTolerance;

        if (prevCandidateInRange && nextCandidateInRange) {
            return Math.abs(previousCandidate - candidate) <= Math.abs(nextCandidate - candidate) ? previousCandidate : nextCandidate;
        }
        if (prevCandidateInRange) {
            return previousCandidate;
        }
        if (nextCandidateInRange) {
            return nextCandidate;
        }
        // If neither neighbour is in range, the lower bound is returned, which is Long.MIN_VALUE
        // after saturation.
        return startWithMinusTolerance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null || TolerancePair.class != other.getClass()) {
                return false;
            }
            TolerancePair tolerancePair = (TolerancePair) other;
            if (this.minusTolerance != tolerancePair.minusTolerance || this.plusTolerance != tolerancePair.plusTolerance) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to its low 32 bits before combining; equal pairs truncate the
        // same way, so the hash agrees with equals.
        return (int) this.minusTolerance * 31 + (int) this.plusTolerance;
    }
}
