/*
 * Suspends while collecting the owner's flow into an AccountStateCollector built for owner.
 */
package unnamed

suspend fun FlowCollectCoroutine3(owner: FlowOwner) {
    owner.flow.collect(AccountStateCollector(owner, 11))
}
