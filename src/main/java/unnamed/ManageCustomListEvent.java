/*
 * Analytics event for an action taken on a custom list from a given screen; its name is fixed and
 * its attributes map is built once at construction from the action alias and the screen.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ManageCustomListEvent implements NamedAttributes {
    public final AnalyticsAction action;
    public final Object attributes;
    public final String screen;

    public ManageCustomListEvent(String screen, AnalyticsAction action) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(action, "action");
        this.screen = screen;
        this.action = action;
        // Built once, so getAttributes returns the same two-entry map on every call, keyed
        // nx_action and nx_screen.
        this.attributes = MapsKt.mapOf(new Pair("nx_action", action.getAlias()), new Pair("nx_screen", screen));
    }

    @Override
    public final String getName() {
        return "nx_lib_manage_custom_list";
    }

    @Override
    public final Map getAttributes() {
        return (Map) this.attributes;
    }

    @Override
    public final String toString() {
        return "ManageCustomListEvent(screen=" + this.screen + ", action=" + this.action + ')';
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + (this.screen.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageCustomListEvent)) {
            return false;
        }
        ManageCustomListEvent manageCustomListEvent = (ManageCustomListEvent) obj;
        // The action is compared by reference and the screen by value, the same two fields that
        // hashCode mixes.
        return Intrinsics.areEqual(this.screen, manageCustomListEvent.screen) && this.action == manageCustomListEvent.action;
    }
}
