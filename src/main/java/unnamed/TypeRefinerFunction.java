/*
 * One-argument function that refines the stored key type against a given Owner and the stored
 * list, then returns null. The constructor used decides which parameter name a null-argument error
 * reports.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlinx.serialization.Serializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypeRefinerFunction extends Lambda implements Function1 {
    /**
     * 0 from the first constructor and 1 from the second; invoke switches on this value.
     */
    public final int switching_field;
    public final KeyType typeRefiner;
    public final List protoTypeTable;

    public TypeRefinerFunction(KeyType dataType, List list, AttributeSet2 dataStructure, boolean z) {
        super(1);
        this.switching_field = 0;
        this.typeRefiner = dataType;
        this.protoTypeTable = list;
    }

    public TypeRefinerFunction(Serializer dirSerializationJobDao, AttributeSet2 dataStructure, KeyType dataType, List list, boolean z) {
        super(1);
        this.switching_field = 1;
        this.typeRefiner = dataType;
        this.protoTypeTable = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches cast to Owner and call DataType.refine with the same arguments; only the
        // name in the null check differs, so a change to one branch must be matched in the other.
        switch (this.switching_field) {
            case 0:
                Owner owner = (Owner) obj;
                Intrinsics.checkNotNullParameter(owner, "refiner");
                DataType.refine(this.typeRefiner, owner, this.protoTypeTable);
                return null;
            default:
                Owner refiner = (Owner) obj;
                Intrinsics.checkNotNullParameter(refiner, "kotlinTypeRefiner");
                DataType.refine(this.typeRefiner, refiner, this.protoTypeTable);
                return null;
        }
    }
}
