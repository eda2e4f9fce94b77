package unnamed;

/**
 * Download progress of a product's formats, as the screens show it.
 */
public interface MediaUrls {
}
