/*
 * An abstract class with no members of its own that gathers eleven interfaces, including nested
 * entry point and marker types of several initializer classes, into one supertype.
 */
package unnamed;

import com.mirarel.nextory.app.initializers.AnalyticsInitializer;
import com.mirarel.nextory.logger.impl.TimberInitializer;
import com.mirarel.nextory.push.blueshift.PushInitializer;
import com.mirarel.nextory.strictmode.StrictModeInitializer;

public abstract class AppInitializers implements AppInitializerBase,
        AnalyticsInitializer.AnalyticsEntryPoint, StartupComponent,
        UiStateMarker, TimberInitializer.TimberEntryPoint,
        PushInitializer.Marker, StrictModeInitializer.StrictModeEntryPoint,
        ConfigurableComponent, LifecycleAware, SettingsProvider,
        ConfigPreloader {
}
