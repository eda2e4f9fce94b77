/*
 * Supplies a count and a title string to whatever reads it.
 */
package unnamed;

public interface HomeCardSource {

    int getCount();

    String getTitle();
}
