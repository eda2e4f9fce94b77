/*
 * Chooses how a loaded image appears in its target. A DrawableAsset whose dataSource is anything
 * other than MEMORY_CACHE gets a CrossfadeAction lasting durationMillis. A memory-cache hit, or
 * any result that is not a DrawableAsset, gets a PairedAction. Equality and hashing depend only on
 * durationMillis.
 */
package unnamed;

public final class CrossfadeTransitionFactory implements TransitionFactory {
    public final int durationMillis;

    public CrossfadeTransitionFactory() {
        // Bit 1 is set in the mask 3, so the 0 is replaced and the no-argument form ends up with
        // 100 ms.
        this(0, 3);
    }

    @Override
    public final Action2 createTransition(ImageView2 target, AppIconSource result) {
        if (result instanceof DrawableAsset) {
            DrawableAsset successResult = (DrawableAsset) result;
            if (successResult.dataSource != DataSource.MEMORY_CACHE) {
                return new CrossfadeAction(target, result, durationMillis);
            }
            TransitionTracker transitionTracker = TransitionFactory.TRACKER;
            // getClass only checks that TRACKER is not null; the tracker is not otherwise used.
            transitionTracker.getClass();
            return new PairedAction(target, result);
        }
        TransitionTracker transitionTracker2 = TransitionFactory.TRACKER;
        transitionTracker2.getClass();
        return new PairedAction(target, result);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CrossfadeTransitionFactory) && durationMillis == ((CrossfadeTransitionFactory) other).durationMillis;
    }

    @Override
    public final int hashCode() {
        // With durationMillis 100 the hash is 100 * 31 + 1237 = 4337.
        return Integer.hashCode(durationMillis) * 31 + 1237;
    }

    public CrossfadeTransitionFactory(int i, int i2) {
        // A set bit 1 in i2 replaces the supplied i with 100.
        if ((i2 & 1) != 0) {
            i = 100;
        }
        this.durationMillis = i;
        // Rejects zero or negative durations after the default is applied: (0, 0) keeps 0 and
        // throws IllegalArgumentException, while (0, 1) becomes 100.
        if (!(i > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }
}
