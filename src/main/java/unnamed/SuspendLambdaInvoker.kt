package unnamed

class SuspendLambdaInvoker : suspend () -> Unit {

    override suspend fun invoke() {
        // The only call of this step always runs on a null receiver.
        throw NullPointerException()
    }
}
