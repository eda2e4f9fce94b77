/*
 * A type constructor whose supertypes depend on the function kind of its descriptor.
 */
package unnamed

public class FunctionTypeDescriptor(loader: BaseLoader, descriptor: OwnerDescriptor) :
  TypeConstructorBase(loader, descriptor) {

  override fun getSupertypes(): List<*> {
    // Throws ClassCastException if the descriptor is not a FunctionClassDescriptor.
    val functionClass = descriptor as FunctionClassDescriptor
    // Function and SuspendFunction each get one supertype that differs only in the boolean flag;
    // every other kind gets none.
    return when (functionClass.functionKind) {
      FunctionKind.Function -> listOf(DeviceSupport.createFunctionType(functionClass, false))
      FunctionKind.SuspendFunction -> listOf(DeviceSupport.createFunctionType(functionClass, true))
      else -> emptyList<Any>()
    }
  }
}
