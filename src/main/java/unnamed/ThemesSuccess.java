/*
 * Result wrapper carrying a list of themes. Two instances are equal when their lists are equal,
 * the hash is the list's hash, and it prints as Success(themes=...).
 */
package unnamed;

import java.util.ArrayList;

public final class ThemesSuccess implements EmptyMarker4 {

    public final ArrayList themes;

    public ThemesSuccess(ArrayList themes) {
        this.themes = themes;
    }

    @Override
    public final boolean equals(Object others) {
        if (this != others) {
            if (others instanceof ThemesSuccess && themes.equals(((ThemesSuccess) others).themes)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return themes.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Success(themes=").append(themes).append(")").toString();
    }
}
