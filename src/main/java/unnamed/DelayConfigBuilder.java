/*
 * Mutable builder whose three properties are all required; build produces a DelayConfigValue only
 * when none is null.
 */
package unnamed;

import java.util.Set;

public final class DelayConfigBuilder extends SchedulingConfig.Value.Builder {
    public Long delta;
    public Long maxAllowedDelay;
    public Set flags;

    public final DelayConfigValue build() {
        // Each unset property adds its name with a leading space, so missing delta and flags gives
        // " delta flags" and the message "Missing required properties: delta flags".
        String str = "";
        if (delta == null) {
            str = " delta";
        }
        if (maxAllowedDelay == null) {
            str = str + " maxAllowedDelay";
        }
        if (flags == null) {
            str = str + " flags";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new DelayConfigValue(delta, maxAllowedDelay, flags);
    }
}
