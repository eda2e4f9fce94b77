/*
 * Callback with a single notifyDone method that signals completion.
 */
package unnamed;

public interface Completable {  void notifyDone(); }
