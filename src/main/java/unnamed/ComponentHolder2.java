package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Anything that holds a component of the graph: the Application, the Hilt activities, fragments
 * and services, and their component managers.
 */
public interface ComponentHolder2 extends GeneratedComponentManager<Object> {
}
