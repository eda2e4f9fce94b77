/*
 * An immutable signature description made of a return type, value parameters, type parameters and
 * errors. equals and hashCode use exactly these four fields. toString also prints a receiverType
 * and a hasStableParameterNames entry that have no backing fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
    public final ModalitySemantics returnType;
    public final List valueParameters;
    public final ArrayList typeParameters;
    public final List errors;

    public MethodSignatureData(ModalitySemantics returnType, List valueParameters, ArrayList typeParameters, List errors) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another MethodSignatureData whose four fields are each equal by their own
        // equals; identity short-circuits first.
        if ((obj instanceof MethodSignatureData) && this.returnType.equals(((MethodSignatureData) obj).returnType) && this.valueParameters.equals(((MethodSignatureData) obj).valueParameters) && this.typeParameters.equals(((MethodSignatureData) obj).typeParameters) && this.errors.equals(((MethodSignatureData) obj).errors)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so objects that are equal there always get the same
        // hash.
        return (this.typeParameters.hashCode() + ComposeNodeHelper.combineHash(this.returnType.hashCode() * 31 * 31, 31, this.valueParameters)) * 31 * 31 + this.errors.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder d3 = new StringBuilder("MethodSignatureData(returnType=");
        d3.append(this.returnType);
        d3.append(", receiverType=");
        // receiverType has no field, so it is always printed as null; hasStableParameterNames is
        // likewise always printed as false.
        d3.append((Object) null);
        d3.append(", valueParameters=");
        d3.append(this.valueParameters);
        d3.append(", typeParameters=");
        d3.append(this.typeParameters);
        d3.append(", hasStableParameterNames=");
        d3.append(false);
        d3.append(", errors=");
        // ToStringTails.appendClosing receives the builder, the errors list and ')' to finish the
        // text.
        return ToStringTails.appendClosing(d3, this.errors, ')');
    }
}
