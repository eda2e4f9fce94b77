/*
 * Gives access to a current object and a way to refresh it.
 */
package unnamed;

public interface DataFetcher {
   Object getCurrent();

   void refresh();
}
