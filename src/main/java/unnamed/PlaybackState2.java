/*
 * Base state that adds a timestamp and a playing flag; reset clears both along with the inherited
 * flags.
 */
package unnamed;

public abstract class PlaybackState2 extends BaseState {
    public long timestampMs;
    public boolean isPlaying;

    public void reset() {
        this.flags = 0;
        this.timestampMs = 0L;
        this.isPlaying = false;
    }

    public abstract void update();
}
