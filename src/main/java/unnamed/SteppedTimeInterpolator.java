/*
 * Maps animation progress onto segments of given lengths. It returns the index of the segment
 * reached, divided by segmentCount, plus the leftover as a fraction of totalLength.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class SteppedTimeInterpolator implements TimeInterpolator {
   public int[] segmentLengths;
   public int segmentCount;
   public int totalLength;

   @Override
   public final float getInterpolation(float input) {
      // Example: lengths {2, 2}, totalLength 4 and input 0.75 give (int) 3.5 = 3. The first
      // segment uses 2, leaving 1, so the result is 1/2 + 1/4 = 0.75. Input 1 uses up both
      // segments and returns exactly 1.
      int remaining = (int)((float)this.totalLength * input + 0.5F);
      int segmentCount = this.segmentCount;
      int[] segmentLengths = this.segmentLengths;
      int segment = 0;

      float fraction;
      while(true) {
         if (segment < segmentCount) {
            int length = segmentLengths[segment];
            if (remaining >= length) {
               remaining -= length;
               ++segment;
               continue;
            }
         }

         if (segment < segmentCount) {
            fraction = (float)remaining / (float)this.totalLength;
         } else {
            fraction = 0.0F;
         }

         return (float)segment / (float)segmentCount + fraction;
      }
   }
}
