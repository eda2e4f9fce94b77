/*
 * Shape model whose createNode yields rectangle content for kind 0 and repeater content otherwise,
 * with toString following the same split.
 */
package unnamed;

public final class RectangleShape implements ShapeFactory {
    // 0 builds a rectangle, 1 the model made by the first constructor
    public final int kind;
    public final AnimatedProperty position;
    public final Object size;
    public final FloatProperty paint;
    public final boolean filled;

    /**
     * Builds the kind 1 model. The transform goes into the shared size field, which therefore
     * holds a TransformProperty here and a PointProperty for kind 0.
     */
    public RectangleShape(final String name, final FloatProperty paint, final FloatProperty position, final TransformProperty transform, final boolean filled) {
        this.kind = 1;
        this.position = position;
        this.size = transform;
        this.paint = paint;
        this.filled = filled;
    }

    public RectangleShape(final String name, final AnimatedProperty position, final PointProperty size, final FloatProperty paint, final boolean filled) {
        this.kind = 0;
        this.position = position;
        this.size = size;
        this.paint = paint;
        this.filled = filled;
    }

    @Override
    public final ShapeContent createNode(final TaskOwner taskOwner, final AnimationTarget animationTarget, final ContentLayer layer) {
        switch (this.kind) {
            default: {
                // Every kind except 0 comes here, so the model from the first constructor yields
                // RepeaterContent.
                return new RepeaterContent(taskOwner, layer, this);
            }
            case 0: {
                return new RectangleContent(taskOwner, layer, this);
            }
        }
    }
    
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                // The PointProperty cast holds because only the second constructor sets kind 0,
                // and it stores a PointProperty in size.
                return "RectangleShape{position=" + this.position + ", size=" + (PointProperty)this.size + '}';
            }
        }
    }
}
