/*
 * Builds a NamedSignature that pairs the member name with internalName + "." +
 * name(parameters)returnType. For example, "java/lang/String", "length", "" and "I" give
 * "java/lang/String.length()I".
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MemberSignatureKt {
    public static final NamedSignature createSignature(String internalName, String name, String parameters, String returnType) {
        ArrayList entries = SignatureTables.entries;
        MemberName memberName = MemberName.of(name);
        String jvmDescriptor = name + "(" + parameters + ")" + returnType;
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        String signature = internalName + "." + jvmDescriptor;
        return new NamedSignature(memberName, signature);
    }
}
