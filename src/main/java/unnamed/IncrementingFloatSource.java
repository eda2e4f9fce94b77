package unnamed;

public final class IncrementingFloatSource implements FloatSource {
   public final float increment;
   public float start;

   /**
    * The first argument is the starting value and the second the step; the first value returned is
    * start plus step.
    */
   public IncrementingFloatSource(float f, float f2) {
      this.increment = f2;
      this.start = f;
   }

   // Adds the increment to the stored value and returns the result
   @Override
   public final float value() {
      float f = this.start;
      float nextValue = f + this.increment;
      this.start = nextValue;
      return nextValue;
   }
}
