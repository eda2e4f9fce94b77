/*
 * Immutable value holding an attempt limit, a hedging delay in nanoseconds and a set of status
 * codes treated as non-fatal. Equality, hashing and the string form all use these three fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class Ka1 {
    public final int maxAttempts;
    public final long hedgingDelayNanos;
    public final DestinationList nonFatalStatusCodes;

    public Ka1(int maxAttempts, long hedgingDelayNanos, Set set) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        this.nonFatalStatusCodes = DestinationList.copyOf(set);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                Class<?> cls2 = Ka1.class;
                // Exact class match is required, so null or any other type returns false. After
                // that, all three fields must match.
                if (cls2 == cls) {
                    Ka1 other = (Ka1) obj;
                    // The status code sets are compared through CoroutineAdapters.equal and not
                    // with ==.
                    if (this.maxAttempts == other.maxAttempts && this.hedgingDelayNanos == other.hedgingDelayNanos && CoroutineAdapters.equal(this.nonFatalStatusCodes, other.nonFatalStatusCodes)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects give equal hash
        // codes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    @Override
    public final String toString() {
        // Labels the attempt count and the delay explicitly. The code set is added through
        // addObject, which takes its label second.
        SyncTaskRequest helper = ResultUnwrapper.toStringHelper(this);
        helper.addValue("maxAttempts", String.valueOf(this.maxAttempts));
        helper.addLong("hedgingDelayNanos", this.hedgingDelayNanos);
        helper.addObject(this.nonFatalStatusCodes, "nonFatalStatusCodes");
        return helper.toString();
    }
}
