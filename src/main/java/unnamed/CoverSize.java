package unnamed;

/**
 * How a product cover is sized: the shared default (DefaultSingleton, fills the height), the full
 * width (SpacingValue), a square of a given height (FloatValueHolder), or a fixed height or width.
 */
public abstract sealed class CoverSize permits DefaultSingleton, SpacingValue, FloatValueHolder, FixedHeightSize, FixedWidthSize {
}
