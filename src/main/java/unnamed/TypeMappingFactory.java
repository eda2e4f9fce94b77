/*
 * Lazy factory whose kind chooses what it builds from the BuiltIns provider. Kind 0 returns a
 * fixed-order list of four classifiers looked up by reserved names in the provider's package
 * scope. Any other kind walks every PrimitiveTypeKind and builds LookupTables with three maps
 * between primitive kinds, primitive types and array types. A null name or type triggers
 * reportNull and then a NullPointerException.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public final class TypeMappingFactory implements Function0
{
    /**
     * Any value other than 0 selects the lookup-table branch.
     */
    public final int kind;
    public final BuiltIns provider;

    public TypeMappingFactory(final BuiltIns provider, final int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        final BuiltIns provider = this.provider;
        int i = 0;
        switch (kind) {
            case 0: {
                // The four lookups run in order, and the list keeps that order.
                return Arrays.asList(new Classifier[] { provider.getPackageScope().getClassifier(ReservedNames.ENTRY_ONE), provider.getPackageScope().getClassifier(ReservedNames.ENTRY_TWO), provider.getPackageScope().getClassifier(ReservedNames.ENTRY_THREE), provider.getPackageScope().getClassifier(ReservedNames.ENTRY_FOUR) });
            }
            default: {
                // Maps each primitive kind to its array type and back.
                final EnumMap enumMap = new EnumMap<>(PrimitiveTypeKind.class);
                final HashMap hashMap = new HashMap();
                final HashMap hashMap2 = new HashMap();
                final PrimitiveTypeKind[] values = PrimitiveTypeKind.values();
                final int length = values.length;
                while (i < length) {
                    final PrimitiveTypeKind typeKind = values[i];
                    final String typeName = typeKind.getTypeName().asString();
                    if (typeName == null) {
                        BuiltIns.reportNull(46);
                        // throw null raises a NullPointerException right after reportNull records
                        // the numbered case.
                        throw null;
                    }
                    // The element type and the array type are each resolved from the provider by
                    // name.
                    final AnnotatedKotlinType builtInType = provider.getBuiltInClass(typeName).getBuiltInType();
                    if (builtInType == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    final String arrayTypeName = typeKind.getArrayTypeName().asString();
                    if (arrayTypeName == null) {
                        BuiltIns.reportNull(46);
                        throw null;
                    }
                    final AnnotatedKotlinType arrayType = provider.getBuiltInClass(arrayTypeName).getBuiltInType();
                    if (arrayType == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    // For a kind K with type T and array type A, the maps gain K to A, T to A, and
                    // A to T, so lookups work in both directions. A second kind with the same
                    // types would overwrite these entries.
                    enumMap.put(typeKind, arrayType);
                    hashMap.put(builtInType, arrayType);
                    hashMap2.put(arrayType, builtInType);
                    i++;
                }
                return new LookupTables(enumMap, hashMap, hashMap2);
            }
        }
    }
}
