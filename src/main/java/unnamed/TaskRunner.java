/*
 * Callback interface with a single run method, which takes no arguments and returns no result.
 */
package unnamed;

public interface TaskRunner {
    void run();
}
