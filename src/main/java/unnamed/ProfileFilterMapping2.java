/*
 * Table from ProfileFilter ordinals to switch case numbers: TEENAGERS maps to 1, ALL to 2, KIDS to
 * 3, and any other constant stays 0.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileFilter;

public abstract class ProfileFilterMapping2 {
    public static final int[] $SwitchMap$com$gtl$nextory$models$profile$ProfileFilter;

    static {
        int[] mapping = new int[ProfileFilter.values().length];
        // Each entry is guarded, so a constant missing at runtime leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[ProfileFilter.TEENAGERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileFilter.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileFilter.KIDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$models$profile$ProfileFilter = mapping;
    }
}
