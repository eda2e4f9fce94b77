/*
 * A marker type with no members that groups callback payload values.
 */
package unnamed;

public interface CallbackPayload {}
