/*
 * Maps each ProfileFilter ordinal to a fixed case number: 1 for ALL, 2 for KIDS, 3 for TEENAGERS.
 * Switches on this table stay correct even if the enum's ordinals change. Any other constant maps
 * to 0, and a NoSuchFieldError for a missing constant is swallowed, leaving 0.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileFilter;

public abstract class ProfileFilterSwitchMap {
    public static final int[] $SwitchMap$com$gtl$nextory$models$profile$ProfileFilter;

    static {
        int[] map = new int[ProfileFilter.values().length];
        try {
            map[ProfileFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ProfileFilter.KIDS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ProfileFilter.TEENAGERS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$gtl$nextory$models$profile$ProfileFilter = map;
    }
}
