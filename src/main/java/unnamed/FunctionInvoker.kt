package unnamed

/** A six-argument callback (item, positions, list type, section) that Java classes implement. */
interface FunctionInvoker : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
