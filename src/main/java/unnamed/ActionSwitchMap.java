/*
 * Maps each PendingAction constant's ordinal to a case number from 1 to 5, so a switch over the
 * enum can branch on a fixed int. The table is built once, when the class is first loaded.
 */
package unnamed;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ReviewFlowState;

    static {
        // The array is sized by the enum's constant count at runtime, and any slot not set below
        // stays 0, which matches no case. Each entry has its own try, so a constant missing at
        // runtime leaves only its own slot at 0.
        int[] switchMap = new int[PendingAction.values().length];
        try {
            switchMap[PendingAction.Await.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[PendingAction.RequestReview.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[PendingAction.ReviewViewed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[PendingAction.RequestRecommendations.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[PendingAction.RecommendationsViewed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ReviewFlowState = switchMap;
    }
}
