package unnamed

class ChannelCloseAction(private val channel: FlowCollector5) : LambdaBase(1),
    Function1<Throwable?, Unit> {
    /**
     * The cause is ignored; the channel closes the same way for any cause.
     */
    override fun invoke(cause: Throwable?) {
        channel.close()
    }
}
