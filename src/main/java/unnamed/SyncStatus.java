/*
 * Enumerates four status values: one success state and three failure kinds.
 */
package unnamed;

public enum SyncStatus {
   OK,
   TRANSIENT_ERROR,
   FATAL_ERROR,
   INVALID_PAYLOAD;
}
