/*
 * Settings value with an enabled flag and a name, both taken from a builder; DEFAULT holds the
 * values of a freshly created builder. Two instances are equal when enabled matches and the names
 * compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class SettingsOptions implements Parcelable2
{
    public static final SettingsOptions DEFAULT;
    public final boolean enabled;
    public final String name;
    
    static {
        DEFAULT = new SettingsOptions(new SettingsBuilder2());
    }
    
    public SettingsOptions(final SettingsBuilder2 settingsBuilder2) {
        this.enabled = settingsBuilder2.enabled;
        this.name = settingsBuilder2.name;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsOptions)) {
            return false;
        }
        final SettingsOptions settingsOptions = (SettingsOptions)o;
        // The first equalsNullable call compares two null constants, so only enabled and name
        // decide the result.
        return CommonUtils.equalsNullable((Object)null, (Object)null) && this.enabled == settingsOptions.enabled && CommonUtils.equalsNullable((Object)this.name, (Object)settingsOptions.name);
    }
    
    @Override
    public final int hashCode() {
        // The hash array holds a constant null slot ahead of enabled and name, matching the fields
        // equals compares.
        return Arrays.hashCode(new Object[] { null, this.enabled, this.name });
    }
}
