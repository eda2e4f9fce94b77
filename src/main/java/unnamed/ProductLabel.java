package unnamed;

/**
 * A product's upcoming-release label: which formats are still to come and when (BothFormats,
 * the single-date labels, ...).
 */
public abstract class ProductLabel {
}
