/*
 * Adds the width of each text piece passed to handleText, measured with the renderer's current
 * paint, starting from zero.
 */
package unnamed;

public final class TextWidthAccumulator extends CategoryMapper {

    public final SvgRenderer renderer;
    public float width;

    public TextWidthAccumulator(SvgRenderer renderer) {
        this.renderer = renderer;
        this.width = 0.0f;
    }

    @Override
    public final void handleText(String str) {
        this.width = ((SvgRenderState) this.renderer.state).paint.measureText(str) + this.width;
    }
}
