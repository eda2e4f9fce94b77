/*
 * Holds, for one track group, an int code and a boolean flag per track, plus whether adaptive
 * selection applies. The constructor requires both arrays to match the group's length. It clones
 * both arrays, so later changes by the caller do not alter this object. Equality and hashing cover
 * the group, the adaptive flag and both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState {
   public static final String FIELD_EXTRAS;
   public static final String FIELD_SUPPORTED;
   public static final String FIELD_TRACK_GROUP_INDEX;
   public static final String FIELD_TRACK_INDEX;
   public final boolean adaptive;
   public final int length;
   public final int[] supportedFormats;
   public final boolean[] trackSupported;
   public final TrackGroupInfo trackGroup;

   static {
      int sdkInt = BuildInfo.SDK_INT;
      // The keys are the base-36 strings "0", "1", "3" and "4"; no key uses 2.
      FIELD_TRACK_GROUP_INDEX = Integer.toString(0, 36);
      FIELD_TRACK_INDEX = Integer.toString(1, 36);
      FIELD_SUPPORTED = Integer.toString(3, 36);
      FIELD_EXTRAS = Integer.toString(4, 36);
   }

   public TrackGroupState(TrackGroupInfo trackGroup, boolean adaptiveSupported, int[] supportedFormats, boolean[] trackSupported) {
      this.length = trackGroup.length;
      boolean adaptive = true;
      boolean lengthsMatch;
      if (this.length == supportedFormats.length && this.length == trackSupported.length) {
         lengthsMatch = true;
      } else {
         lengthsMatch = false;
      }

      // A mismatch in length throws here, before any field except length is set.
      Assertions.checkArgument(lengthsMatch);
      this.trackGroup = trackGroup;
      // Adaptive needs both caller support and more than one track; a one-track group with
      // adaptiveSupported true still gets false.
      if (!adaptiveSupported || this.length <= 1) {
         adaptive = false;
      }

      this.adaptive = adaptive;
      this.supportedFormats = (int[])supportedFormats.clone();
      this.trackSupported = (boolean[])trackSupported.clone();
   }

   /**
    * True only when the track's code is exactly 4. An index outside 0 to length-1 throws
    * ArrayIndexOutOfBoundsException.
    */
   public final boolean isSupported(int index) {
      return this.supportedFormats[index] == 4;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TrackGroupState.class == other.getClass()) {
         TrackGroupState state = (TrackGroupState)other;
         if (this.adaptive != state.adaptive || !this.trackGroup.equals(state.trackGroup) || !Arrays.equals(this.supportedFormats, state.supportedFormats) || !Arrays.equals(this.trackSupported, state.trackSupported)) {
            return false;
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return ((this.trackGroup.hashCode() * 31 + (this.adaptive ? 1 : 0)) * 31 + Arrays.hashCode(this.supportedFormats)) * 31 + Arrays.hashCode(this.trackSupported);
   }
}
