/*
 * Maps AppFeature ordinals to case numbers 1 to 7, in the order SaveForLater,
 * SaveForLaterCustomList, LibraryCustomList, SortAndFilter, PlayerProgressBar, BookmarkWithNotes,
 * ReferralBannerSettings; any other feature maps to 0.
 */
package unnamed;

public abstract class SettingsSwitchMap {
    public static final int[] $SwitchMap$unnamed$AppFeature;

    static {
        final int[] map = new int[AppFeature.values().length];
        // Each store is guarded on its own. A constant missing at run time throws
        // NoSuchFieldError, which is swallowed and leaves 0 for that feature, while later features
        // still get their numbers.
        try {
            map[AppFeature.SaveForLater.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AppFeature.SaveForLaterCustomList.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AppFeature.LibraryCustomList.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AppFeature.SortAndFilter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AppFeature.PlayerProgressBar.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AppFeature.BookmarkWithNotes.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AppFeature.ReferralBannerSettings.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AppFeature = map;
    }
}
