/*
 * Builds, once at class load, a table from ProfileFilter ordinal to case number: ALL 1, TEENAGERS
 * 2, KIDS 3, and 0 for any other ordinal. Each NoSuchFieldError catch lets the table still load if
 * that constant is absent at run time.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileFilter;

public abstract class ProfileFilterOrdinals {
    // Maps each ProfileFilter ordinal to its switch case index.
    public static final int[] $SwitchMap$com$gtl$nextory$models$profile$ProfileFilter;

    static {
        int[] ordinals = new int[ProfileFilter.values().length];
        try {
            ordinals[ProfileFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileFilter.TEENAGERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileFilter.KIDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$models$profile$ProfileFilter = ordinals;
    }
}
