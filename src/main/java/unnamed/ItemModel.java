/*
 * Declares ItemModel, an interface with no members.
 */
package unnamed;

public interface ItemModel {}
