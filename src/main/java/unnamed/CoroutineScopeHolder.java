/*
 * Tracks the status bar style in a state flow that starts at SystemDefault and exposes a read-only
 * view to collectors. On each destination change, updateForDestination first leaves the style
 * alone for excluded routes. Otherwise it picks Light when the destination or its parent graph
 * matches a light-icon route, and SystemDefault when none does. setColor writes a style directly.
 * While locked is true, both methods return without touching the style.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CoroutineScopeHolder {
    public final StatusBarConfig config;
    public final MutableStateFlow colorState;
    public final StateFlow colorFlow;
    /**
     * Nothing in this class changes locked; while it is true, every write through this class is
     * skipped.
     */
    public boolean locked;

    public CoroutineScopeHolder(
            StatusBarConfig config
    ) {
        this.config = config;
        this.colorState = StateFlowKt.MutableStateFlow(StatusBarStyle.SystemDefault);
        // Collectors get this read-only view, so only this class's methods can change the style.
        this.colorFlow = FlowKt.asStateFlow(colorState);
    }

    public final void updateForDestination(NavDestination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (this.locked) return;
        StatusBarConfig config = this.config;

        boolean isExcluded = false;
        List excludedRoutes = config.excludedRoutes;
        // An empty exclusion list means nothing is excluded, so no scan is needed.
        if (excludedRoutes != null && excludedRoutes.isEmpty()) {
            isExcluded = false;
        } else {
            Iterator iterator = excludedRoutes.iterator();
            while (iterator.hasNext()) {
                KClass item = (KClass) iterator.next();
                // Exclusion checks only the destination itself, not its parent graph, and a match
                // returns without writing, so the previous style stays.
                if (NavDestination.Companion.hasRoute(destination, item)) {
                    isExcluded = true;
                    break;
                }
            }
        }

        if (isExcluded) {
            return;
        }

        boolean hasLightRoute = false;
        List lightIconRoutes = config.lightIconRoutes;
        if (lightIconRoutes != null && lightIconRoutes.isEmpty()) {
            hasLightRoute = false;
        } else {
            Iterator iterator = lightIconRoutes.iterator();
            while (iterator.hasNext()) {
                KClass route = (KClass) iterator.next();
                NavDestination.Companion companion = NavDestination.Companion;
                boolean matches;
                // A light-icon route also matches through the destination's direct parent graph,
                // so a screen nested in a light graph gets Light; only one level up is checked.
                if (companion.hasRoute(destination, route)) {
                    matches = true;
                } else {
                    NavGraph parent = destination.getParent();
                    if (parent != null && NavDestination.Companion.hasRoute(parent, route)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                }
                if (matches) {
                    hasLightRoute = true;
                    break;
                }
            }
        }

        StatusBarStyle newStyle;
        if (hasLightRoute) {
            newStyle = StatusBarStyle.Light;
        } else {
            newStyle = StatusBarStyle.SystemDefault;
        }

        // MutableStateFlow ignores a value equal to the current one, so repeated visits to the
        // same kind of destination emit nothing new.
        this.colorState.setValue(newStyle);
    }

    public final void setColor(StatusBarStyle color) {
        Intrinsics.checkNotNullParameter(color, "color");
        if (!this.locked) {
            this.colorState.setValue(color);
        }
    }
}
