/*
 * Produces an object on each construct call, taking no arguments.
 */
package unnamed;

public interface ObjectFactory {
   Object construct();
}
