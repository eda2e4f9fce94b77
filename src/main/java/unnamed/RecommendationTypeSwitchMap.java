/*
 * Maps RecommendationType ordinals to case numbers at class load; only Recommendation gets 1, and
 * every other constant's slot stays 0.
 */
package unnamed;

public abstract class RecommendationTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RecommendationType;

    static {
        int[] iArr = new int[RecommendationType.values().length];
        try {
            iArr[RecommendationType.Recommendation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RecommendationType = iArr;
    }
}
