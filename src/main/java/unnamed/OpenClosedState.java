/*
 * Two-valued state, Open or Closed, with no fields or behavior.
 */
package unnamed;

public enum OpenClosedState {
   Open,
   Closed;

   OpenClosedState() {}
}
