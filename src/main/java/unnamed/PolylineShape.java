/*
 * Shape element holding polyline points and reporting its type as "polyline".
 */
package unnamed;

public class PolylineShape extends TransformedElement {
    public float[] points;

    @Override // unnamed.TransformedElement
    public String typeName() {
        return "polyline";
    }
}
