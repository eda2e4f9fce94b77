package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component of the graph: it outlives configuration changes of its activity.
 */
public abstract class ProviderBase extends ComponentBase implements ActivityRetainedComponent,
    GeneratedComponent {
}
