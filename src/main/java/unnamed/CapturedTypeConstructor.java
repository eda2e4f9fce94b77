/*
 * Acts as the type constructor for a type built around one type projection. It has no parameters
 * and no declaration, and it is not denotable. Its built-ins come from the constructor of the
 * projection's own type, and it reports exactly one supertype, chosen by the projection's
 * variance.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CapturedTypeConstructor implements TypeConstructorBase {
   public final TypeProjection projection;
   public SupertypeCache supertypes;

   public CapturedTypeConstructor(TypeProjection projection) {
      super();
      // A null projection fails here with Kotlin's null-check exception, before any field is set.
      Intrinsics.checkNotNullParameter(projection, "projection");
      this.projection = projection;
      this.projection.getProjectionKind();
   }

   @Override
   public final BuiltIns getBuiltIns() {
      BuiltIns builtIns = this.projection.getType().getConstructor().getBuiltIns();
      Intrinsics.checkNotNullExpressionValue(builtIns, "projection.type.constructor.builtIns");
      return builtIns;
   }

   @Override
   public final Collection getSupertypes() {
      Object supertype;
      // An out-projected argument keeps its own type as the single supertype, and every other kind
      // widens to nullable Any. For example, an OUT_VARIANCE projection of String yields [String],
      // while an IN_VARIANCE one yields [Any?].
      if (this.projection.getProjectionKind() == VarianceKind.OUT_VARIANCE) {
         supertype = this.projection.getType();
      } else {
         supertype = this.getBuiltIns().getNullableAnyType();
      }

      Intrinsics.checkNotNullExpressionValue(supertype, "if (projection.projectio\u2026 builtIns.nullableAnyType");
      return CollectionHelpers.listOf((AbstractSettingsKey)supertype);
   }

   @Override
   public final List getParameters() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final boolean isDenotable() {
      return false;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CapturedTypeConstructor(");
      builder.append(this.projection);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final Declaration getDeclarationDescriptor() {
      return null;
   }

   @Override
   public final TypeProjection getProjection() {
      return this.projection;
   }
}
