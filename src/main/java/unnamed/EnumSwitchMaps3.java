/*
 * Holds three lookup tables, one per enum, each indexed by a constant's ordinal and giving a small
 * case number, built once when the class initializes. Constants not listed keep 0, so
 * LibraryListType.COMPLETED maps to 4 while any unlisted list type maps to 0.
 */
package unnamed;

import com.mirarel.nextory.models.library.LibraryListType;

public abstract class EnumSwitchMaps3 {
    public static final int[] $SwitchMap$unnamed$ChangeType;
    public static final int[] $SwitchMap$unnamed$ReviewFlowState;
    public static final int[] $SwitchMap$com$gtl$nextory$models$library$LibraryListType;

    static {
        int[] changeTypes = new int[ChangeType.values().length];
        // Each entry sits in its own try so that a constant absent from the enum at run time,
        // which raises NoSuchFieldError, only leaves that entry at 0 instead of failing class
        // initialization.
        try {
            changeTypes[ChangeType.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            changeTypes[ChangeType.REMOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ChangeType = changeTypes;
        int[] reviewStates = new int[ReviewFlowState.values().length];
        try {
            reviewStates[ReviewFlowState.Await.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reviewStates[ReviewFlowState.ReviewViewed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReviewFlowState = reviewStates;
        int[] listTypes = new int[LibraryListType.values().length];
        try {
            listTypes[LibraryListType.WANT_TO_READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listTypes[LibraryListType.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            listTypes[LibraryListType.ONGOING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            listTypes[LibraryListType.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$models$library$LibraryListType = listTypes;
    }
}
