/*
 * Empty class with no fields or behavior beyond a public no-argument constructor.
 */
package unnamed;

public class EmptyMarker12 {

    public EmptyMarker12() {}
}
