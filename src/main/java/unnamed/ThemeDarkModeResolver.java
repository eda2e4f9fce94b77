/*
 * Maps a StatusBarStyle to a Boolean as a function of Resources; the Resources argument is only
 * null-checked, never read.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDarkModeResolver implements Function1 {
    public final StatusBarStyle darkModeSetting;
    public final boolean systemDarkDefault;

    public ThemeDarkModeResolver(StatusBarStyle statusBarStyle, boolean systemDarkDefault) {
        this.darkModeSetting = statusBarStyle;
        this.systemDarkDefault = systemDarkDefault;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean equals = true;
        Resources resources = (Resources) obj;
        Intrinsics.checkNotNullParameter(resources, "it");
        // Dark gives false, Light gives true, and SystemDefault gives the systemDarkDefault
        // captured at construction; a constant outside these three throws
        // NoWhenBranchMatchedException.
        switch (this.darkModeSetting) {
            case Dark:
                equals = false;
                break;
            case Light:
                break;
            case SystemDefault:
                equals = this.systemDarkDefault;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Boolean.valueOf(equals);
    }
}
