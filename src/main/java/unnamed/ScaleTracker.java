/*
 * Keeps timing targets and speed bounds; updateTarget chooses the current target and resets the
 * per-target state when the target changes.
 */
package unnamed;

public final class ScaleTracker {
    public long lastAdjust;
    public long lastSystemTime;
    public long currentTime;
    public long nextTime;
    public long targetTime;
    public final long minScale;
    public final long maxScale;
    public final float scaleFactor;
    public long lastTimeOffset;
    public long lastTime;
    public long startTime;
    public long endTime;
    public float minSpeed;
    public float maxSpeed;
    public float speedFactor;

    // -9223372036854775807L marks a time that is not set.
    public ScaleTracker(long minScale, long maxScale, float scaleFactor) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.scaleFactor = scaleFactor;
        this.targetTime = -9223372036854775807L;
        this.lastTime = -9223372036854775807L;
        this.startTime = -9223372036854775807L;
        this.endTime = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.speedFactor = 1.0f;
        this.lastAdjust = -9223372036854775807L;
        this.currentTime = -9223372036854775807L;
        this.nextTime = -9223372036854775807L;
        this.lastTimeOffset = -9223372036854775807L;
        this.lastSystemTime = -9223372036854775807L;
    }

    // Resolves the target from the explicit time or the clamped default and resets tracking on change.
    public final void updateTarget() {
        long j = this.targetTime;
        long j2;
        if (j != -9223372036854775807L) {
            // A set lastTime is used as is, ahead of targetTime and without clamping.
            j2 = this.lastTime;
            if (j2 == -9223372036854775807L) {
                long j3 = this.startTime;
                // Otherwise targetTime is clamped to startTime and endTime, each only when set; a
                // target of 500 with a start of 1000 gives 1000, and 5000 with an end of 3000
                // gives 3000.
                if (j3 != -9223372036854775807L && j < j3) {
                    j = j3;
                }
                j2 = this.endTime;
                if (j2 == -9223372036854775807L || j <= j2) {
                    j2 = j;
                }
            }
        } else {
            // An unset targetTime makes the result unset, even when lastTime is set.
            j2 = -9223372036854775807L;
        }
        // An unchanged result returns early, so offsets and adjust times survive repeated calls.
        if (this.currentTime == j2) {
            return;
        }
        // A new result sets both currentTime and nextTime and clears the offset, system time and
        // adjust time.
        this.currentTime = j2;
        this.nextTime = j2;
        this.lastTimeOffset = -9223372036854775807L;
        this.lastSystemTime = -9223372036854775807L;
        this.lastAdjust = -9223372036854775807L;
    }
}
