package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Callback that is both a function reference holder and a one-argument function.
 */
public interface DownloadCallback extends FunctionDelegateHolder, Function1 {}
