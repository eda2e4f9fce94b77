/*
 * Immutable value recording whether the reader menu and its settings menu are shown. The
 * no-argument constructor starts with both hidden, and equals, hashCode and toString all use both
 * flags.
 */
package unnamed;

public final class ReaderMenuState {
    public final boolean displayMenu;
    public final boolean displaySettingsMenu;

    public ReaderMenuState() {
        this(false, false);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReaderMenuState)) {
            return false;
        }
        ReaderMenuState readerMenuState = (ReaderMenuState) other;
        return this.displayMenu == readerMenuState.displayMenu && this.displaySettingsMenu == readerMenuState.displaySettingsMenu;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // (true, false) hashes to 1231*31+1237 = 39398.
        return ((this.displayMenu ? 1231 : 1237) * 31) + (this.displaySettingsMenu ? 1231 : 1237);
    }

    public final String toString() {
        return "ReaderMenuState(displayMenu=" + this.displayMenu + ", displaySettingsMenu=" + this.displaySettingsMenu + ")";
    }

    public ReaderMenuState(boolean displayMenu, boolean displaySettingsMenu) {
        this.displayMenu = displayMenu;
        this.displaySettingsMenu = displaySettingsMenu;
    }
}
