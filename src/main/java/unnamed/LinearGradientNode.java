/*
 * Describes an SVG linearGradient element, holding its endpoint coordinates x1, y1 and x2, y2 as
 * lengths.
 */
package unnamed;

public final class LinearGradientNode extends SvgNode {
    public SvgLength x1;
    public SvgLength x2;
    public SvgLength y1;
    public SvgLength y2;

    @Override
    public final String tagName() {
        return "linearGradient";
    }
}
