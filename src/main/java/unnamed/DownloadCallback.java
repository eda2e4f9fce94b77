/*
 * Kotlin one-argument function type that also exposes its function adapter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public interface DownloadCallback extends FunctionAdapter, Function1 {}
