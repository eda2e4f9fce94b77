/*
 * Supplies a type-enhancement base with Kotlin-type views of its inputs: settings and default
 * qualifiers come from the container context, while the annotation, bound and class-name queries
 * cast their markers to KotlinType. A marker of any other implementation makes those queries fail
 * with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaTypeEnhancementContext extends TypeEnhancementBase {
   public final TypeSystemContext typeContext;
   public final boolean isNullabilityAware;
   public final TextAndImageBuilder containerContext;
   public final ContainerApplicabilityType containerApplicabilityType;
   public final boolean isSkipRawTypes;

   public JavaTypeEnhancementContext(TypeSystemContext typeContext, boolean isNullabilityAware, TextAndImageBuilder containerContext, ContainerApplicabilityType containerApplicabilityType, boolean isSkipRawTypes) {
      super();
      Intrinsics.checkNotNullParameter(containerContext, "containerContext");
      Intrinsics.checkNotNullParameter(containerApplicabilityType, "containerApplicabilityType");
      this.typeContext = typeContext;
      this.isNullabilityAware = isNullabilityAware;
      this.containerContext = containerContext;
      this.containerApplicabilityType = containerApplicabilityType;
      this.isSkipRawTypes = isSkipRawTypes;
   }

   @Override
   public final EnhancementSettings getSettings() {
      // The container context's dispatcher must be a ResolverComponents, or this cast throws.
      return ((ResolverComponents) this.containerContext.dispatcher).settings;
   }

   @Override
   public final Annotations getAnnotations(Keyed type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      return ((KotlinType) type).getAnnotations();
   }

   @Override
   public final DefaultTypeQualifiers getTypeFactory() {
      // Reads the container context's cache, which must be a KSerializer2, through getValue on
      // each call.
      return (DefaultTypeQualifiers) ((KSerializer2) this.containerContext.cache).getValue();
   }

   @Override
   public final KotlinType toSimpleType(Keyed type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      // Flexible types are reduced to their lower bound before use.
      return FilterMapper.lowerIfFlexible((KotlinType) type);
   }

   @Override
   public final boolean isSkipRawTypes() {
      return this.isSkipRawTypes;
   }

   @Override
   public final boolean isRawType(TypeParameterMarker parameter) {
      Intrinsics.checkNotNullParameter(parameter, "<this>");
      // Only a JavaTypeParameterDescriptor counts as raw here; any other marker gives false.
      return parameter instanceof JavaTypeParameterDescriptor;
   }

   /**
    * Looks up the declaration behind the type's key type; only a ClassDescriptor yields a
    * qualified name, and every other declaration, or a null one, yields null.
    */
   public final QualifiedName getClassDescriptor(TypeMarker type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      KotlinType kotlinType = (KotlinType) type;
      SpecialType special = TypeUtils.SPECIAL;
      Declaration declaration = kotlinType.getKeyType().getDeclarationDescriptor();
      ClassDescriptor classDescriptor;
      if (declaration instanceof ClassDescriptor) {
         classDescriptor = (ClassDescriptor) declaration;
      } else {
         classDescriptor = null;
      }

      if (classDescriptor != null) {
         return DescriptorNames.qualifiedNameOf(classDescriptor);
      }
      return null;
   }
}
