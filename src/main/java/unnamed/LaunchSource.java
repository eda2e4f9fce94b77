/*
 * Lists launch sources, each tied to an integer number, with lookups from a number back to its
 * constant.
 */
package unnamed;

public enum LaunchSource {
    OWN_APP(1),
    COMPANION(2),
    ACTIVITY(3),
    LAUNCHCONFIG_NOT_SET(0);

    public final int number;

    LaunchSource(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    @Deprecated
    public static LaunchSource valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Maps 0 through 3 to their constants and returns null for any other number, such as 7.
     */
    public static LaunchSource forNumber(int i) {
        if (i == 0) {
            return LAUNCHCONFIG_NOT_SET;
        }
        if (i == 1) {
            return OWN_APP;
        }
        if (i == 2) {
            return COMPANION;
        }
        if (i != 3) {
            return null;
        }
        return ACTIVITY;
    }
}
