/*
 * Three refresh states, UNBLOCKED, COMPLETED and REQUIRES_REFRESH, with no behaviour of their own.
 */
package unnamed;

public enum RefreshStatus {
   UNBLOCKED,
   COMPLETED,
   REQUIRES_REFRESH;
}
