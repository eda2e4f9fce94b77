/*
 * Lazily yields a Java type for a callable parameter, with the kind choosing how. Kind 0 maps the
 * resolved descriptor through TypeMapper, and any other kind gives a receiver or parameter type.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ReceiverJavaTypeProvider(
    private val descriptor: CallableParameter,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> TypeMapper.mapDescriptor(descriptor.resolveDescriptor())
        else -> {
            val hotelRequest = descriptor
            val fvOwner = hotelRequest.resolveDescriptor()
            // Only a receiver descriptor can take the inherited-declaration path below.
            val isInheritedMethod = fvOwner is ReceiverDescriptor
            val type1 = hotelRequest.callable
            // A fake override whose instance receiver is this descriptor takes the Java class of
            // its containing class, and a ReflectionError is thrown when there is none.
            if (isInheritedMethod && TypeMapper.instanceReceiverOf(type1.memberDescriptor()) == fvOwner && type1.memberDescriptor().kind() == MemberKind.FAKE_OVERRIDE) {
                TypeMapper.toJavaClass(type1.memberDescriptor().containingDeclaration() as ClassDescriptor) ?: throw ReflectionError("Cannot determine receiver Java type of inherited declaration: $fvOwner")
            } else {
                // Otherwise the type is read from the caller's parameter types at this parameter's
                // index.
                type1.caller().parameterTypes()[hotelRequest.index]
            }
        }
    }
}
