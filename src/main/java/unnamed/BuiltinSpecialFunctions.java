/*
 * Finds the override of a function descriptor when the function's name is in
 * SpecialBuiltinSignatures.BUILTIN_NAMES. findBuiltinOverride tests the name with
 * isBuiltinSpecialName. On a match it hands the descriptor and ServiceKeys.BUILTIN_OVERRIDE to
 * DescriptorUtils.findOverride.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import kotlin.jvm.internal.Intrinsics;

/** Lookup of built-in functions whose names are in the set of special names. */
public final class BuiltinSpecialFunctions extends SpecialBuiltinSignatures {
  public static final BuiltinSpecialFunctions INSTANCE = new BuiltinSpecialFunctions();

  public static final FunctionDescriptor findBuiltinOverride(FunctionDescriptor functionDescriptor) {
    Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
    SlotKey name = ((NamedDescriptor) functionDescriptor).getName_2();
    Intrinsics.checkNotNullExpressionValue(name, "functionDescriptor.name");
    // Names outside the set return null at once, without searching for an override.
    if (!isBuiltinSpecialName(name)) {
      return null;
    }
    return (FunctionDescriptor) DescriptorUtils.findOverride(functionDescriptor, ServiceKeys.BUILTIN_OVERRIDE);
  }

  public static boolean isBuiltinSpecialName(SlotKey $this$isBuiltinSpecialName) {
    Intrinsics.checkNotNullParameter($this$isBuiltinSpecialName, "<this>");
    return SpecialBuiltinSignatures.BUILTIN_NAMES.contains($this$isBuiltinSpecialName);
  }
}
