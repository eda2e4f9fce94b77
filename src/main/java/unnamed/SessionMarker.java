/*
 * An empty, package-private interface with no methods, so implementing it adds only a type.
 */
package unnamed;

interface SessionMarker {}
