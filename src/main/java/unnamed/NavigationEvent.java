/*
 * Named event for one onboarding step, carrying a single-entry attribute map with key nx_action
 * and the action's alias as its value.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NavigationEvent implements NamedAttributes {
    public final NavigationEventType action;
    public final Map params;

    public NavigationEvent(NavigationEventType navigationEventType) {
        Intrinsics.checkNotNullParameter(navigationEventType, "action");
        this.action = navigationEventType;
        String alias = navigationEventType.getAlias();
        // The map is built once in the constructor, so the alias is read at construction and never
        // refreshed.
        this.params = MapsKt.mapOf(new Pair("nx_action", alias));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationEvent)) {
            return false;
        }
        // Equality and hashCode use only action; params come from it, so two events with the same
        // action match.
        if (this.action == ((NavigationEvent) obj).action) {
            return true;
        }
        return false;
    }

    @Override
    public final String getName() {
        // Every instance reports the same name whatever its action; the step shows only in the
        // attributes.
        return "nx_usr_onboarding_step";
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final Map getAttributes() {
        return this.params;
    }

    @Override
    public final String toString() {
        return "OnboardingStep(action=" + this.action + ")";
    }
}
