/*
 * Immutable state holder for saving to a list, with two loading statuses, two
 * notification-permission flags, value equality and a copy helper. New states come from
 * copy$default, which takes replacement values plus a bit mask naming the fields to keep from the
 * old state, then null-checks both statuses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaveToListState {
    public final ListLoadingStatus loadingInitialStateStatus;
    public final ListLoadingStatus savingStatus;
    public final boolean askNotificationPermission;
    public final boolean isNotificationPermissionBottomSheetOpen;

    public SaveToListState() {
        this(0);
    }

    /**
     * Each set mask bit keeps the old field instead of the argument: 1 loading, 2 saving, 4
     * askNotificationPermission, 8 sheet open. With mask 13 (1+4+8), only savingStatus comes from
     * the arguments.
     */
    public static SaveToListState copy$default(SaveToListState saveToListState, ListLoadingStatus status, ListLoadingStatus savingStatus, boolean askNotificationPermission, boolean isNotificationPermissionBottomSheetOpen, int mask) {
        ListLoadingStatus loadingStatus = status;
        if ((mask & 1) != 0) {
            loadingStatus = saveToListState.loadingInitialStateStatus;
        }
        if ((mask & 2) != 0) {
            savingStatus = saveToListState.savingStatus;
        }
        if ((mask & 4) != 0) {
            askNotificationPermission = saveToListState.askNotificationPermission;
        }
        if ((mask & 8) != 0) {
            isNotificationPermissionBottomSheetOpen = saveToListState.isNotificationPermissionBottomSheetOpen;
        }
        // Checked after the mask is applied, so a null argument is accepted when its bit is set.
        Intrinsics.checkNotNullParameter(loadingStatus, "loadingInitialStateStatus");
        Intrinsics.checkNotNullParameter(savingStatus, "savingStatus");
        return new SaveToListState(loadingStatus, savingStatus, askNotificationPermission, isNotificationPermissionBottomSheetOpen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveToListState)) {
            return false;
        }
        SaveToListState saveToListState = (SaveToListState) obj;
        if (!Intrinsics.areEqual(this.loadingInitialStateStatus, saveToListState.loadingInitialStateStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savingStatus, saveToListState.savingStatus)) {
            return false;
        }
        // Booleans are compared directly, while statuses go through Intrinsics.areEqual, which
        // handles null.
        if (this.askNotificationPermission != saveToListState.askNotificationPermission) {
            return false;
        }
        return this.isNotificationPermissionBottomSheetOpen == saveToListState.isNotificationPermissionBottomSheetOpen;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; booleans add 1231 for true and 1237 for false, matching
        // Boolean.hashCode.
        int hash = loadingInitialStateStatus.hashCode() * 31;
        return ((((savingStatus.hashCode() + hash) * 31) + (askNotificationPermission ? 1231 : 1237)) * 31) + (isNotificationPermissionBottomSheetOpen ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SaveToListState(loadingInitialStateStatus=" + loadingInitialStateStatus + ", savingStatus=" + savingStatus + ", askNotificationPermission=" + askNotificationPermission + ", isNotificationPermissionBottomSheetOpen=" + isNotificationPermissionBottomSheetOpen + ")";
    }

    public SaveToListState(int flags) {
        // Default state: both statuses are LoadingStatusIdle.INSTANCE and both flags are false.
        this(LoadingStatusIdle.INSTANCE, LoadingStatusIdle.INSTANCE, false, false);
    }

    /**
     * Stores the values as given, with no null check here, unlike copy$default.
     */
    public SaveToListState(ListLoadingStatus loadingInitialStateStatus, ListLoadingStatus savingStatus, boolean askNotificationPermission, boolean isNotificationPermissionBottomSheetOpen) {
        this.loadingInitialStateStatus = loadingInitialStateStatus;
        this.savingStatus = savingStatus;
        this.askNotificationPermission = askNotificationPermission;
        this.isNotificationPermissionBottomSheetOpen = isNotificationPermissionBottomSheetOpen;
    }
}
