/*
 * Plain mutable holder for a width, a height and a float density, with no behaviour.
 */
package unnamed;

public final class RateTracker
{
    public int width;
    public int height;
    public float density;
}
