/*
 * Contract for building a suspendable provider from an item list and decode options.
 */
package unnamed;

public interface ComponentFactory {

    SuspendAction createProvider(ItemList itemList, DecodeOptions decodeOptions);
}
