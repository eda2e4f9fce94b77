/*
 * An immutable holder pairing a type parameter with its in and out projection keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterProjections {
   public final AbstractSettingsKey inProjection;
   public final AbstractSettingsKey outProjection;
   public final TypeParameterInfo typeParameter;

   /**
    * Each of the three arguments is null-checked, so a null in any of them fails at construction.
    */
   public TypeParameterProjections(TypeParameterInfo typeParameter, AbstractSettingsKey inProjection, AbstractSettingsKey outProjection) {
      Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
      Intrinsics.checkNotNullParameter(inProjection, "inProjection");
      Intrinsics.checkNotNullParameter(outProjection, "outProjection");
      this.typeParameter = typeParameter;
      this.inProjection = inProjection;
      this.outProjection = outProjection;
   }
}
