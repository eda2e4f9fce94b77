/*
 * Holds lookup tables that turn an enum constant's ordinal into a small case number, so switch
 * statements elsewhere can branch on an int. Each table is sized by its enum's values() and filled
 * once in the static initializer. Slots for constants not listed stay 0, which a switch treats as
 * no match. Each assignment sits in its own try block that catches NoSuchFieldError, so if a
 * constant is missing from the enum at run time, only that entry is skipped and the rest of the
 * table is still built.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
   /**
    * Indexed by ClassModality ordinal: FINAL is 1, OPEN 2, ABSTRACT 3 and SEALED 4, and any other
    * ordinal reads 0.
    */
   public static final int[] $SwitchMap$unnamed$ClassModality;
   public static final int[] $SwitchMap$unnamed$MetadataModality;
   public static final int[] $SwitchMap$unnamed$DescriptorClassKind;
   /**
    * Indexed by ProjectionKind ordinal: IN is 1, OUT 2, INV 3, and STAR gets its own number, 4.
    */
   public static final int[] $SwitchMap$unnamed$ProjectionKind;

   static {
      // The length equals the number of constants, so every valid ordinal is in range. For
      // example, whatever ordinal SEALED has, the slot at that index holds 4, and a switch on 4
      // picks its SEALED branch.
      int[] modalityMap = new int[ClassModality.values().length];
      try {
         // The order of these try blocks sets the numbers. Inserting a constant mid-list renumbers
         // every later one, and each switch that reads the table must change with it.
         modalityMap[ClassModality.FINAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         modalityMap[ClassModality.OPEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         modalityMap[ClassModality.ABSTRACT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         modalityMap[ClassModality.SEALED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ClassModality = modalityMap;
      // Filled exactly like the ClassModality table, with FINAL through SEALED as 1 to 4, but
      // keyed by MetadataModality ordinals.
      int[] metadataModalityMap = new int[MetadataModality.values().length];
      try {
         metadataModalityMap[MetadataModality.FINAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         metadataModalityMap[MetadataModality.OPEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         metadataModalityMap[MetadataModality.ABSTRACT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         metadataModalityMap[MetadataModality.SEALED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      // Visibilities are numbered in the listed order, from INTERNAL as 1 to LOCAL as 6, using the
      // same skip-on-NoSuchFieldError pattern.
      int[] visibilityMap = new int[MetadataVisibility.values().length];
      try {
         visibilityMap[MetadataVisibility.INTERNAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         visibilityMap[MetadataVisibility.PRIVATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         visibilityMap[MetadataVisibility.PRIVATE_TO_THIS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         visibilityMap[MetadataVisibility.PROTECTED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         visibilityMap[MetadataVisibility.PUBLIC.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         visibilityMap[MetadataVisibility.LOCAL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      int[] classKindMap = new int[MetadataClassKind.values().length];
      try {
         classKindMap[MetadataClassKind.CLASS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         classKindMap[MetadataClassKind.INTERFACE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         classKindMap[MetadataClassKind.ENUM_CLASS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         classKindMap[MetadataClassKind.ENUM_ENTRY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         classKindMap[MetadataClassKind.ANNOTATION_CLASS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         classKindMap[MetadataClassKind.OBJECT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         classKindMap[MetadataClassKind.COMPANION_OBJECT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      // This field is given the metadata modality map: FINAL through SEALED become 1 to 4.
      $SwitchMap$unnamed$MetadataModality = metadataModalityMap;
      int[] descriptorKindMap = new int[DescriptorClassKind.values().length];
      try {
         descriptorKindMap[DescriptorClassKind.CLASS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         descriptorKindMap[DescriptorClassKind.INTERFACE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         descriptorKindMap[DescriptorClassKind.ENUM_CLASS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         descriptorKindMap[DescriptorClassKind.ENUM_ENTRY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         descriptorKindMap[DescriptorClassKind.ANNOTATION_CLASS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         descriptorKindMap[DescriptorClassKind.OBJECT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      int[] varianceMap = new int[MetadataVariance.values().length];
      try {
         varianceMap[MetadataVariance.IN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         varianceMap[MetadataVariance.OUT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         varianceMap[MetadataVariance.INV.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // This field is given the descriptor class-kind map, with CLASS through OBJECT as 1 to 6.
      $SwitchMap$unnamed$DescriptorClassKind = descriptorKindMap;
      // Uses the same numbering as the variance tables for IN, OUT and INV, and adds STAR as 4.
      int[] projectionKindMap = new int[ProjectionKind.values().length];
      try {
         projectionKindMap[ProjectionKind.IN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         projectionKindMap[ProjectionKind.OUT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         projectionKindMap[ProjectionKind.INV.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         projectionKindMap[ProjectionKind.STAR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ProjectionKind = projectionKindMap;
      int[] varianceKindMap = new int[VarianceKind.values().length];
      try {
         varianceKindMap[VarianceKind.IN_VARIANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         varianceKindMap[VarianceKind.OUT_VARIANCE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         varianceKindMap[VarianceKind.INVARIANT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
