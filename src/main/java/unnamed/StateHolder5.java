/*
 * StateHolder whose state is a new DefaultMarker created for each instance; the int constructor
 * argument is ignored.
 */
package unnamed;

public final class StateHolder5 extends StateHolder {

    public final AbstractMarker state;

    public StateHolder5() {
        this(0);
    }

    public StateHolder5(int i) {
        DefaultMarker marker = new DefaultMarker();
        this.state = marker;
    }

    public final AbstractMarker getState() {
        return this.state;
    }
}
