/*
 * Holds one ad group's description: its time, ad count, group index, and per-ad states, media
 * items and durations, along with the content duration, live, mime-type and end-of-stream values.
 * The constructor requires the states and media items to be the same length. It then derives a Uri
 * array that runs parallel to the media items. getNextStateIndex walks the states to find where
 * playback can go next. equals and hashCode cover every field except the derived uris.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackGroup {
   public AdPlaybackGroup(long timeUs, int adCount, int adGroupIndex, int[] states, SmilRef[] mediaItems, long[] durationsUs, long contentDurationUs, boolean live, String[] mimeTypes, boolean endOfStream) {
      // Only states and mediaItems are length-checked against each other; a mismatch fails
      // checkArgument before any field is assigned.
      int stateCount = states.length;
      int mediaItemCount = mediaItems.length;
      boolean sameLength;
      if (stateCount == mediaItemCount) {
         sameLength = true;
      } else {
         sameLength = false;
      }

      Assertions.checkArgument(sameLength);
      this.timeUs = timeUs;
      this.adCount = adCount;
      this.adGroupIndex = adGroupIndex;
      this.states = states;
      this.mediaItems = mediaItems;
      this.durationsUs = durationsUs;
      this.contentDurationUs = contentDurationUs;
      this.live = live;
      // uris is sized from mediaItems, so slot i always holds the Uri of mediaItems[i].
      this.uris = new Uri[mediaItems.length];

      for(int index = 0; true; ++index) {
         Uri[] uris = this.uris;
         if (index >= uris.length) {
            break;
         }

         SmilRef mediaItem = mediaItems[index];
         Uri uri;
         // A null media item leaves a null slot instead of failing.
         if (mediaItem == null) {
            uri = null;
         } else {
            UriHolder holder = mediaItem.uriHolder;
            // getClass() only dereferences holder, so a media item with a null uriHolder throws
            // NullPointerException here.
            holder.getClass();
            uri = holder.uri;
         }

         uris[index] = uri;
      }

      this.mimeTypes = mimeTypes;
      this.endOfStream = endOfStream;
   }

   /**
    * Returns the first index after index whose state is 0 or 1, or states.length if there is none;
    * when live is set it returns index + 1 without looking at states. Example: states {2, 3, 0}
    * with index -1 skips 0 and 1 and returns 2; with index 2 it returns 3, which callers must read
    * as "past the end".
    */
   public final int getNextStateIndex(int index) {
      int next = index + 1;

      while(true) {
         int[] states = this.states;
         if (next >= states.length || this.live) {
            return next;
         }

         int state = states[next];
         if (state != 0 && state != 1) {
            ++next;
         } else {
            return next;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return equal;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            // The exact class must match, so only another AdPlaybackGroup can compare equal.
            Class ownClass = AdPlaybackGroup.class;
            if (ownClass.equals(otherClass)) {
               AdPlaybackGroup group = (AdPlaybackGroup)other;
               if (this.timeUs != group.timeUs || this.adCount != group.adCount || this.adGroupIndex != group.adGroupIndex) {
                  return false;
               }

               // uris is left out because it is derived from mediaItems, which is compared element
               // by element here.
               if (Arrays.equals(this.mediaItems, group.mediaItems)) {
                  if (!Arrays.equals(this.states, group.states)) {
                     return false;
                  }

                  if (!Arrays.equals(this.durationsUs, group.durationsUs)) {
                     return false;
                  }

                  if (this.contentDurationUs != group.contentDurationUs) {
                     return false;
                  }

                  if (this.live != group.live) {
                     return false;
                  }

                  if (!Arrays.equals(this.mimeTypes, group.mimeTypes)) {
                     return false;
                  }

                  if (this.endOfStream != group.endOfStream) {
                     return false;
                  }

                  return equal;
               }

               return false;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order adCount, adGroupIndex, timeUs, mediaItems, states,
      // durationsUs, contentDurationUs, live, mimeTypes, endOfStream, so groups that equals
      // accepts hash alike; each long is folded as x ^ (x >>> 32).
      int result = this.adCount;
      int hash = this.adGroupIndex;
      long timeUs = this.timeUs;
      hash = (result * 31 + hash) * 31 + (int)(timeUs ^ timeUs >>> 32);
      hash = (hash * 31 + Arrays.hashCode(this.mediaItems)) * 31;
      hash = (hash + Arrays.hashCode(this.states)) * 31;
      hash = (hash + Arrays.hashCode(this.durationsUs)) * 31;
      long contentDurationUs = this.contentDurationUs;
      result = (hash + (int)(contentDurationUs ^ contentDurationUs >>> 32)) * 31;
      // Starts at 1 and drops to 0 when endOfStream is false; hash is likewise reused to hold live
      // as 1 or 0.
      byte endOfStreamHash = 1;
      if (this.live) {
         hash = 1;
      } else {
         hash = 0;
      }

      result = (result + hash) * 31 + Arrays.hashCode(this.mimeTypes);
      if (!this.endOfStream) {
         endOfStreamHash = 0;
      }

      return result * 31 + endOfStreamHash;
   }

   /**
    * FIELD_0 to FIELD_10 hold the base-36 text of their own numbers and are set in the static
    * block.
    */
   public static final String FIELD_0;
   public static final String FIELD_1;
   public static final String FIELD_10;
   public static final String FIELD_2;
   public static final String FIELD_3;
   public static final String FIELD_4;
   public static final String FIELD_5;
   public static final String FIELD_6;
   public static final String FIELD_7;
   public static final String FIELD_8;
   public static final String FIELD_9;
   public final  int adCount;
   public final  int adGroupIndex;
   public final  boolean endOfStream;
   public final  boolean live;
   public final  long timeUs;
   public final  long contentDurationUs;
   public final  SmilRef[] mediaItems;
   public final  String[] mimeTypes;
   /**
    * getNextStateIndex stops only at codes 0 and 1 and steps over every other code.
    */
   public final  int[] states;
   public final  long[] durationsUs;
   /**
    * Runs parallel to mediaItems and is null wherever the media item is null.
    */
   public final  Uri[] uris;

   static {
      int sdkInt = BuildInfo.SDK_INT;
      // Radix 36 gives "0" to "9" for 0–9 and "a" for 10, so each key is a single character.
      FIELD_0 = Integer.toString(0, 36);
      FIELD_1 = Integer.toString(1, 36);
      FIELD_2 = Integer.toString(2, 36);
      FIELD_3 = Integer.toString(3, 36);
      FIELD_4 = Integer.toString(4, 36);
      FIELD_5 = Integer.toString(5, 36);
      FIELD_6 = Integer.toString(6, 36);
      FIELD_7 = Integer.toString(7, 36);
      FIELD_8 = Integer.toString(8, 36);
      FIELD_9 = Integer.toString(9, 36);
      FIELD_10 = Integer.toString(10, 36);
   }

}
