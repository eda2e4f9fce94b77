/*
 * A logger filter that rejects levels 2, 3 and 4 and accepts every other level.
 */
package unnamed;

public abstract class StatusFilter extends Logger2 {

    @Override
    public final boolean isLoggable(int i) {
        return i != 2 && i != 3 && i != 4;
    }
}
