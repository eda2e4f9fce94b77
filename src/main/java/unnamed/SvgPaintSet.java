/*
 * An SvgNode whose node name is "svg", holding clip, fill, mask and stroke values.
 */
package unnamed;

public final class SvgPaintSet extends SvgNode {
    public SvgLength clipPaint;
    public SvgLength fillPaint;
    public SvgLength maskPaint;
    public SvgLength strokePaint;

    @Override // unnamed.SvgNode
    public final String getNodeName() {
        return "svg";
    }
}
