/*
 * Builds a WindowInsets2 on top of the platform WindowInsets.Builder: each setter forwards the
 * insets of the given value to that builder, and build turns the builder's output into a
 * WindowInsets2. The copying constructor seeds the builder from the source's platform insets when
 * it has any, and otherwise starts from a fresh builder.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderCompat extends WindowInsetsBase {
   public final WindowInsets.Builder builder;

   public InsetsBuilderCompat() {
      this.builder = BuilderFactory.create();
   }

   public InsetsBuilderCompat(WindowInsets2 insets) {
      super(insets);
      WindowInsets platformInsets = insets.toPlatform();
      this.builder = platformInsets != null ? InsetsHelper.fromWindowInsets(platformInsets) : BuilderFactory.create();
   }

   @Override
   public WindowInsets2 build() {
      // Runs before the platform build, so anything it applies is part of the built insets.
      this.applyPending();
      WindowInsets2 insets = WindowInsets2.of(null, this.builder.build());
      InsetsValue[] values = this.values;
      // Attaches this builder's values array to the base of the new insets, after the platform
      // build.
      insets.base.setValues(values);
      return insets;
   }

   @Override
   public void setDisplayCutout(InsetsValue value) {
      // Each setter forwards only value.getInsets(); nothing else from the value reaches the
      // platform builder.
      InsetsHelper.setDisplayCutout(this.builder, value.getInsets());
   }

   @Override
   public void setMandatorySystemGestureInsets(InsetsValue value) {
      InsetsBuilderOps.setMandatorySystemGestureInsets(this.builder, value.getInsets());
   }

   @Override
   public void setSystemGestureInsets(InsetsValue value) {
      InsetsBuilderOps.setSystemGestureInsets(this.builder, value.getInsets());
   }

   @Override
   public void setSystemWindowInsets(InsetsValue value) {
      InsetsBuilderOps.setSystemWindowInsets(this.builder, value.getInsets());
   }

   @Override
   public void setTappableElementInsets(InsetsValue value) {
      InsetsBuilderOps.setTappableElementInsets(this.builder, value.getInsets());
   }
}
