/*
 * Three positions, INITIAL, RECEIVER and OTHER, with no behaviour of their own.
 */
package unnamed;

public enum ReceiverPosition {
   INITIAL,
   RECEIVER,
   OTHER;
}
