/*
 * Declares an interface with no methods, which any class can implement.
 */
package unnamed;

public interface Marker6 {}
