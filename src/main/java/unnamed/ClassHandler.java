/*
 * Declares an empty interface with no methods for implementors to supply.
 */
package unnamed;

public interface ClassHandler {}
