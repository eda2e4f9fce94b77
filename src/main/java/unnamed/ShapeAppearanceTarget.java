/*
 * Lets any implementing object receive a ShapeAppearance model through one setter.
 */
package unnamed;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeAppearance model);
}
