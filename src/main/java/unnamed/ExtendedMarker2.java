/*
 * Marker interface that extends FunctionDescriptor and adds no members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface ExtendedMarker2 extends FunctionDescriptor {
}
