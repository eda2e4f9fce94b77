/*
 * Kotlin function-base type with no members of its own.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface MessageSource extends FunctionBase {}
