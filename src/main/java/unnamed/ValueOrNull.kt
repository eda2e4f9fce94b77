package unnamed

/** The value of a success, or null (callers VisitorBookAccessViewModel, EndOfBookLoadSuspendLambda, ProduceValueCoroutine). */
fun <T> ResultWrapper<T>.valueOrNull(): T? = ResultUnwrapper.getOrNull(this)
