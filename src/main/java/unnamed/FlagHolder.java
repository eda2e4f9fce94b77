/*
 * Holds one immutable boolean flag.
 */
package unnamed;

import android.content.res.Configuration;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean z) {
        this.enabled = z;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * The configuration is ignored; only the flag is kept.
     */
    public FlagHolder(boolean z, Configuration configuration) {
        this(z);
    }
}
