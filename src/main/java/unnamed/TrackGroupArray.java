/*
 * Immutable list of track groups built from varargs; duplicate groups are logged as a warning but
 * kept. Lookups go by position or by the list's indexOf, equality compares length and contents,
 * and the hash is computed once and then cached.
 */
package unnamed;

public final class TrackGroupArray {
   public static final TrackGroupArray EMPTY;
   public static final String FIELD_GROUPS;
   public int cachedHashCode;
   public final TrackGroupList trackGroups;
   public final int length;

   public TrackGroupArray(TrackGroup... trackGroups) {
      this.trackGroups = ReactiveUtils.copyOf(trackGroups);
      this.length = trackGroups.length;
      int i = 0;

      // Every pair is compared once, so building cost grows with the square of the group count.
      while(i < this.trackGroups.size) {
         int j = i + 1;

         while(j < this.trackGroups.size) {
            if (((TrackGroup)this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
               Logger.warning("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
            }

            ++j;
         }

         ++i;
      }

   }

   public final TrackGroup getTrackGroup(int index) {
      return (TrackGroup)this.trackGroups.get(index);
   }

   public final int indexOfTrackGroup(TrackGroup trackGroup) {
      int index = this.trackGroups.indexOf(trackGroup);
      // Any negative result from indexOf becomes -1, meaning the group is absent.
      return index < 0 ? -1 : index;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && TrackGroupArray.class == obj.getClass()) {
         TrackGroupArray other = (TrackGroupArray)obj;
         return this.length == other.length && this.trackGroups.equals(other.trackGroups);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // 0 doubles as "not yet computed", so a list whose hash is 0 is rehashed on every call.
      if (this.cachedHashCode == 0) {
         this.cachedHashCode = this.trackGroups.hashCode();
      }

      return this.cachedHashCode;
   }

   @Override
   public final String toString() {
      return this.trackGroups.toString();
   }

   static {
      EMPTY = new TrackGroupArray();
      int sdkInt = MediaUtil.SDK_INT;
      // Integer.toString(0, 36) is "0".
      FIELD_GROUPS = Integer.toString(0, 36);
   }
}
