/*
 * Uses an ImageRequest2's id as its key and ignores the category.
 */
package unnamed;

public final class IdExtractor implements KeyExtractor {
    @Override // unnamed.KeyExtractor
    public final String extract(Object obj, Category category) {
        return ((ImageRequest2) obj).id;
    }
}
