/*
 * Analytics screen-view event named nx_screen_view, whose single attribute nx_screen_name carries
 * the screen name given at construction.
 */
package unnamed;

import java.util.Map;

/** Analytics event for a screen being shown. */
public final class ScreenViewEvent implements NamedAttributes {
    public final String screenName;

    public ScreenViewEvent(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public Map getAttributes() {
        // singletonMap gives an immutable one-entry map and keeps a null screenName as the value.
        return java.util.Collections.singletonMap("nx_screen_name", screenName);
    }

    @Override
    public String getName() {
        return "nx_screen_view";
    }
}
