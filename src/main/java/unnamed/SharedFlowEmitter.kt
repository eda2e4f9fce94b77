/*
 * Emits a Unit error event, then refreshes the count once emit returns.
 */
package unnamed

suspend fun SharedFlowEmitter(account: AccountViewModel) {
    val event = Unit
    account.errorEvents.emit(event)
    AccountViewModel.refreshCount(account)
}
