/*
 * Wrapper around a ReactiveUtils list of TrackGroupState entries, built with ReactiveUtils.copyOf
 * and shared as an EMPTY instance. Equality and hashing go by that list. containsTrackType scans
 * the groups for a requested track type.
 */
package unnamed;

public final class TrackSelectionGroup {
    public static final TrackSelectionGroup EMPTY;
    public static final String FIELD_ZERO;
    public final ReactiveUtils groups;

    static {
        ListCursor emptyCursor = ReactiveUtils.EMPTY_CURSOR;
        EMPTY = new TrackSelectionGroup(ArrayBackedList.EMPTY);
        int sdkVersion = BuildInfo.sdkVersion;
        // FIELD_ZERO is 0 written in base 36, which is the string "0".
        FIELD_ZERO = Integer.toString(0, 36);
    }

    public TrackSelectionGroup(ReactiveUtils list) {
        this.groups = ReactiveUtils.copyOf(list);
    }

    /**
     * Walks the groups in order and returns true at the first group that has any supported track
     * and whose group type equals trackType. A group with no supported track is passed over, and
     * an empty list gives false.
     */
    public final boolean containsTrackType(int trackType) {
        int groupIndex = 0;
        while (true) {
            ReactiveUtils reactiveUtils = this.groups;
            if (groupIndex < reactiveUtils.size()) {
                TrackGroupState trackGroupState = (TrackGroupState) reactiveUtils.get(groupIndex);
                for (int trackIndex = 0; trackIndex < trackGroupState.trackSupported.length; trackIndex++) {
                    if (trackGroupState.trackSupported[trackIndex]) {
                        // Only the first supported track decides for this group.
                        if (trackGroupState.trackGroup.trackType == trackType) {
                            return true;
                        }
                        break;
                    }
                }
                groupIndex++;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass, and compares only the group lists.
        return obj != null && TrackSelectionGroup.class == obj.getClass() && this.groups.equals(((TrackSelectionGroup) obj).groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }
}
