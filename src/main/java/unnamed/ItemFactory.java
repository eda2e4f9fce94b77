/*
 * Declares one factory method that builds a Presenter from ItemParams.
 */
package unnamed;

public interface ItemFactory {
    Presenter create(ItemParams itemParams);
}
