/*
 * Reports elapsed time by reading the owner's elapsedTimeMs field on each call; the callback is
 * handed to ContinuationBase2.
 */
package unnamed;

public final class ElapsedTimeSource extends ContinuationBase2 {
    public final SettingsOwner owner;

    public ElapsedTimeSource(final SettingsOwner owner, final TrackOutputCallback trackOutputCallback) {
        super(trackOutputCallback);
        this.owner = owner;
    }

    @Override
    public final long elapsedTimeMillis() {
        return this.owner.elapsedTimeMs;
    }
}
