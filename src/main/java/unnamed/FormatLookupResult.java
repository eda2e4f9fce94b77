package unnamed;

/**
 * Result of looking up a product's format to open: NoFormatFound, a format found, or no format option.
 */
public abstract class FormatLookupResult {
}
