/*
 * Caches the last value written for one config source. A new value goes to BannerPreferences.save
 * only when it differs from the cached one, and the check happens under a lock on the shared state
 * object.
 */
package unnamed;

import java.util.Objects;
import java.util.Objects;

public final class ConfigUpdater {
    public final ConfigStore store;
    public final BannerPreferences state;

    public ConfigUpdater(ConfigStore fileStore, ConfigSource source) {
        this.store = fileStore;
        BannerPreferences state = new BannerPreferences();
        state.value = null;
        state.extra = null;
        state.source = source;
        this.state = state;
    }

    public final void update(String str) {
        BannerPreferences state = this.state;
        synchronized (state) {
            // Objects.equals treats two nulls as equal, so repeating the same string or null
            // triggers no save. The cache changes only after save returns without throwing.
            if (!Objects.equals((String) state.value, str)) {
                BannerPreferences.save((ConfigSource) state.source, str, (String) state.extra);
                state.value = str;
            }
        }
    }
}
