/*
 * Maps ProfileFilter ordinals to case numbers 1, 2 and 3 for ALL, TEENAGERS and KIDS; unlisted
 * constants keep 0.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileFilter;

public abstract class ProfileFilterMapping {
    public static final int[] $SwitchMap$com$gtl$nextory$models$profile$ProfileFilter;

    static {
        int[] map = new int[ProfileFilter.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0.
        try {
            map[ProfileFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileFilter.TEENAGERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileFilter.KIDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$models$profile$ProfileFilter = map;
    }
}
