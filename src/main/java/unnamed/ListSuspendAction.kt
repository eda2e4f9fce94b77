/*
 * Hands the list unchanged to owner.processList from a suspending context.
 */
package unnamed

internal suspend fun ListSuspendAction(owner: TaskRunner, list: List<*>) {
    owner.processList(list)
}
