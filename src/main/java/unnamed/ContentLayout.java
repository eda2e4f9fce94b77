/*
 * Another empty interface; implementing it adds a marker type and nothing else.
 */
package unnamed;

public interface ContentLayout {}
